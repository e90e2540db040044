package app.navigation;

import android.net.Uri;
import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * R8-merged one-argument navigation callbacks over a NavController; kind selects the body.
 * Kind 2: the forum's thread-click callback: opens the thread's route "thread/{id}" (AppNavigation
 * registers it; the id is encoded the way the detail and messages routes encode theirs).
 */
public final class MemberComposablesKt implements Function1 {
    public final Object navController;
    public final int kind;

    public MemberComposablesKt(Object navController, int kind) {
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 2:
                ((NavController) this.navController).navigate("thread/" + Uri.encode((String) arg));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("MemberComposablesKt: no body for kind " + this.kind);
        }
    }
}
