package app.zenrono.lifecycle;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleOwner;

import app.oauth.OAuthSerializerProvider;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import kotlin.Deprecated;
import kotlin.Result.Failure;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class LocalLifecycleOwnerHolder {
    public static final ProvidableCompositionLocal localLifecycleOwner;

    static {
        Object obj;
        try {
            // The platform class is looked up at runtime through v_2's class loader. A missing
            // class or method throws and is handled below.
            ClassLoader classLoader = LifecycleOwner.class.getClassLoader();
            Intrinsics.checkNotNull(classLoader);
            Method declaredMethod = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt").getMethod("getLocalLifecycleOwner");
            Annotation[] annotations = declaredMethod.getAnnotations();
            int length = annotations.length;
            int i = 0;

            Object result = null;
            // The platform local is only used when the getter carries no excluding annotation.
            while (true) {
                if (i < length) {
                    Annotation annotation = annotations[i];
                    if (annotation instanceof Deprecated) {
                        result = null;
                        break;
                    }
                    i++;
                } else {
                    // The getter is static, so it is invoked with a null receiver.
                    result = declaredMethod.invoke(null);
                    break;
                }
            }
            if (result instanceof ProvidableCompositionLocal) {
                obj = (ProvidableCompositionLocal) result;
            } else {
                obj = null;
            }
        } catch (Throwable e) {
            // Any reflective failure is turned into a Failure and then into null.
            obj = kotlin.ResultKt.createFailure(e);
        }
        if (obj instanceof Failure) {
            obj = null;
        }
        ProvidableCompositionLocal providedLocal = (ProvidableCompositionLocal) obj;
        // Reached when the lookup failed, was excluded or returned something other than a
        // ProvidedLocal. A static local is then built around OAuthSerializerProvider(18).
        if (providedLocal == null) {
            providedLocal = new StaticProvidableCompositionLocal(new OAuthSerializerProvider(18));
        }
        localLifecycleOwner = providedLocal;
    }
}
