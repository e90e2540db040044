/*
 * Resolves a lifecycle-owner composition local once, during class initialization. It loads the
 * platform's getLocalLifecycleOwner getter by reflection through the class loader of v_2. The
 * getter's result is used only if the getter carries no ExcludingAnnotation and the result is a
 * ProvidedLocal. In every other case, including any exception during lookup, a StaticProvidedLocal
 * built around OAuthSerializerProvider(18) is used, so the field is never left null.
 */
package app.zenrono.lifecycle;

import support.Checks;

import androidx.lifecycle.v_2;

import app.oauth.OAuthSerializerProvider;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import core.ExcludingAnnotation;
import core.Failure;

import outcome.CoroutineUtils;

import runtime.ProvidedLocal;
import runtime.StaticProvidedLocal;

public abstract class LocalLifecycleOwnerHolder {
    public static final ProvidedLocal localLifecycleOwner;

    static {
        Object obj;
        try {
            // The class loader must be non-null before the reflective lookup starts.
            ClassLoader classLoader = v_2.class.getClassLoader();
            Checks.checkNotNull(classLoader);
            Method declaredMethod = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt").getMethod("getLocalLifecycleOwner");
            Annotation[] annotations = declaredMethod.getAnnotations();
            int length = annotations.length;
            int i = 0;

            Object result = null;
            // The platform local is only used when the getter carries no excluding annotation.
            while (true) {
                if (i < length) {
                    Annotation annotation = annotations[i];
                    if (annotation instanceof ExcludingAnnotation) {
                        result = null;
                        break;
                    }
                    i++;
                } else {
                    // The getter is static, so it is invoked with no receiver.
                    result = declaredMethod.invoke(null);
                    break;
                }
            }
            if (result instanceof ProvidedLocal) {
                obj = (ProvidedLocal) result;
            } else {
                obj = null;
            }
        } catch (Throwable e) {
            // A thrown error is wrapped instead of escaping the static initializer; a Failure
            // result is cleared below and leads to the fallback.
            obj = CoroutineUtils.failureOf(e);
        }
        if (obj instanceof Failure) {
            obj = null;
        }
        ProvidedLocal providedLocal = (ProvidedLocal) obj;
        if (providedLocal == null) {
            providedLocal = new StaticProvidedLocal(new OAuthSerializerProvider(18));
        }
        localLifecycleOwner = providedLocal;
    }
}
