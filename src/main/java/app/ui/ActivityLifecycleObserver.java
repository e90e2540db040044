/*
 * Reacts to an activity's lifecycle events in one of two modes chosen by type. Type 0 stops
 * pending input on ON_STOP, and any other type tears down activity state on ON_DESTROY. Events
 * that do not match the mode are ignored.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.activity.contextaware.ContextAwareHelper;
import android.view.ViewTreeObserver;
import app.zenrono.compose.PrivateAccess;
import androidx.activity.ComponentActivity;

public final class ActivityLifecycleObserver implements LifecycleEventObserver {
    public final int type;
    public final ComponentActivity owner;

    public ActivityLifecycleObserver(ComponentActivity owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            Window window;
            View decorView;
            switch (this.type) {
            case 0: {
                Activity activity = this.owner;
                // peekDecorView returns null when no decor exists yet, so no view is created just
                // to cancel input. A missing window or decor means nothing is done.
                if (event == Lifecycle.Event.ON_STOP && (window = activity.getWindow()) != null && (decorView = window.peekDecorView()) != null) {
                    decorView.cancelPendingInputEvents();
                }
                return;
            }
            default: {
                ComponentActivity activity = this.owner;
                if (event == Lifecycle.Event.ON_DESTROY) {
                    ((ContextAwareHelper) PrivateAccess.get(activity, ComponentActivity.class, "contextAwareHelper")).clearAvailableContext();
                    // During a configuration change the ViewModelStore is kept, so the recreated
                    // activity gets the same ViewModels; it is cleared only on a final destroy.
                    if (!activity.isChangingConfigurations()) {
                        activity.getViewModelStore().clear();
                    }
                    Object reporter = PrivateAccess.get(activity, ComponentActivity.class, "reportFullyDrawnExecutor");
                    // The reporter's enclosing activity is read from its this$0 outer reference.
                    // The reporter is then removed both as a posted callback and as a draw
                    // listener on that activity's decor view.
                    Activity reporterActivity = (Activity) PrivateAccess.get(reporter, reporter.getClass(), "this$0");
                    reporterActivity.getWindow().getDecorView().removeCallbacks((Runnable) reporter);
                    reporterActivity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener((ViewTreeObserver.OnDrawListener) reporter);
                }
                return;
            }
            }
        }
    }
