package app.zenrono;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.LifecycleOwnerKt;

import app.updater.BackgroundInstallObserver;
import app.zenrono.ui.FunctionDispatcher;

import tasks.TaskCoroutine;

/**
 * The start: the app's theme around appContent (FunctionDispatcher kind 4), the observer that
 * installs a parked update when the app goes to the background, and the update check (task 2),
 * which runs while the activity is started.
 */
public final class MainActivity extends ComponentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-1931470372, true, new FunctionDispatcher(4)));
        Context context = getApplicationContext();
        getLifecycle().addObserver(new BackgroundInstallObserver(this, context));
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TaskCoroutine(this, context, null, 2));
    }
}
