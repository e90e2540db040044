package n;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;

/**
 * R8-merged builder lambdas of kotlinx-serialization Json instances; kind selects the
 * body. Kind 17: the audit ledger's Json, which shows an entry's hashed payload in the detail
 * dialog, one key to a line.
 */
public final class JsonBuilderLambda implements Function1 {
    public final int kind;

    public JsonBuilderLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object builder) {
        switch (this.kind) {
            case 17:
                ((JsonBuilder) builder).setPrettyPrint(true);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("JsonBuilderLambda: no body for kind " + this.kind);
        }
    }
}
