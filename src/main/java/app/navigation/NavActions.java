/*
 * Turns each navigation action into a zero-argument callback bound to one NavHostController, with
 * the int given at construction choosing the target. Indexes 0, 1 and 4 go to "home", 2 to
 * "playcontrols", 3 and 5 to "signin", 6 to "casinos", and 7 or any other value pops the back
 * stack. Instances are built once and remembered by the composables that receive them, so invoke
 * may run many times on the same object.
 */
package app.navigation;

import app.zenrono.ui.LambdaDispatcher;

import kotlin.collections.ArraysKt;

import kotlin.jvm.functions.Function0;

import androidx.navigation.NavHostController;

import kotlin.Unit;

public final class NavActions implements Function0 {
    public final int index;
    public final NavHostController navController;

    public NavActions(NavHostController navController, int i) {
        this.index = i;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        NavHostController navController = this.navController;
        switch (i) {
            case 0:
                // The three "home" cases differ only in the int given to LambdaDispatcher, which
                // is passed as the options builder of this navigate call.
                LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(22);
                navController.navigate("home", lambdaDispatcher);
                break;
            case 1:
                LambdaDispatcher lambdaDispatcher2 = new LambdaDispatcher(24);
                navController.navigate("home", lambdaDispatcher2);
                break;
            case 2:
                navController.navigate("playcontrols");
                break;
            case 3:
                navController.navigate("signin");
                break;
            case 4:
                LambdaDispatcher lambdaDispatcher3 = new LambdaDispatcher(25);
                navController.navigate("home", lambdaDispatcher3);
                break;
            case 5:
                navController.navigate("signin");
                break;
            case 6:
                // Top-level destinations get their own navigation options
                boolean contains = ArraysKt.toList(new String[]{"home", "casinos", "forum"}).contains("casinos");
                if (contains) {
                    LambdaDispatcher lambdaDispatcher4 = new LambdaDispatcher(19);
                    navController.navigate("casinos", lambdaDispatcher4);
                    break;
                } else {
                    LambdaDispatcher lambdaDispatcher5 = new LambdaDispatcher(20);
                    navController.navigate("casinos", lambdaDispatcher5);
                    break;
                }
            case 7:
                // popBackStack returns whether a destination was popped; that result is ignored,
                // so on an empty stack this callback does nothing.
                navController.popBackStack();
                break;
            // Any index outside 0 to 7 behaves exactly like 7.
            default:
                navController.popBackStack();
                break;
        }
        // Every branch ends here, because Function0 must return a value.
        return Unit.INSTANCE;
    }
}
