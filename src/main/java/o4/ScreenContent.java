package o4;

import kotlin.Unit;

import n4.k0_2;
import n4.n0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * Keeps every argument of n6.d_2.c so the same call can be replayed later with a fresh composer.
 */
public final class ScreenContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final Alignment arrangement;

    public final k0_2 content;
    public final int flags;

    public final kotlin.jvm.functions.Function1 firstMapper;

    public final kotlin.jvm.functions.Function1 secondMapper;

    public final kotlin.jvm.functions.Function1 thirdMapper;

    public final kotlin.jvm.functions.Function1 fourthMapper;
    public final int kind;
    public final Modifier modifier;
    public final n0 navigation;

    public ScreenContent(n0 navigation, k0_2 content, Modifier modifier, Alignment arrangement, kotlin.jvm.functions.Function1 firstMapper, kotlin.jvm.functions.Function1 secondMapper, kotlin.jvm.functions.Function1 thirdMapper, kotlin.jvm.functions.Function1 fourthMapper, int flags, int kind) {
        super(2);
        this.kind = kind;
        this.navigation = navigation;
        this.content = content;
        this.modifier = modifier;
        this.arrangement = arrangement;
        this.firstMapper = firstMapper;
        this.secondMapper = secondMapper;
        this.thirdMapper = thirdMapper;
        this.fourthMapper = fourthMapper;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // All three kinds make the identical call, so kind changes nothing about the output.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The low bit is added to the stored flags on every call. The field itself is
                // never modified, so each replay derives the same value.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                n6.d_2.c(this.navigation, this.content, this.modifier, this.arrangement, this.firstMapper, this.secondMapper, this.thirdMapper, this.fourthMapper, composer, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                n6.d_2.c(this.navigation, this.content, this.modifier, this.arrangement, this.firstMapper, this.secondMapper, this.thirdMapper, this.fourthMapper, composer2, updatedFlags2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int updatedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                n6.d_2.c(this.navigation, this.content, this.modifier, this.arrangement, this.firstMapper, this.secondMapper, this.thirdMapper, this.fourthMapper, composer3, updatedFlags3);
                return Unit.INSTANCE;
        }
    }
}
