package app.ui;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.o_2;
import androidx.lifecycle.t_2;
import androidx.lifecycle.v_2;

import app.ui.l_2;
import app.ui.r_2;

/**
 * type 0 reacts only to ON_STOP. Any other type reacts only to ON_DESTROY.
 */
public final class ActivityLifecycleObserver implements t_2 {
    public final int type;
    public final r_2 owner;

    public ActivityLifecycleObserver(r_2 owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void i(v_2 source, o_2 event) {
            Window window;
            View decorView;
            switch (this.type) {
            case 0: {
                Activity activity = this.owner;
                // peekDecorView does not create a decor view, so an activity that never built one
                // is left alone.
                if (event == o_2.ON_STOP && (window = activity.getWindow()) != null && (decorView = window.peekDecorView()) != null) {
                    decorView.cancelPendingInputEvents();
                }
                return;
            }
            default: {
                r_2 activity = this.owner;
                if (event == o_2.ON_DESTROY) {
                    activity.j.b = null;
                    // Skipped while the activity is being recreated for a configuration change.
                    if (!activity.isChangingConfigurations()) {
                        activity.e().a();
                    }
                    l_2 reporter = activity.n;
                    Activity reporterActivity = reporter.l;
                    // The reporter is removed both as a posted callback and as a draw listener so
                    // neither fires after destruction.
                    reporterActivity.getWindow().getDecorView().removeCallbacks(reporter);
                    reporterActivity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(reporter);
                }
                return;
            }
            }
        }
    }
