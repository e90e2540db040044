package app.zenrono.compose;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reaches library members that are private in the real artifact. R8 merged some library lambda
 * bodies into the app's classes, where they read such members directly; a merged class compiles
 * whole (PLAN decision 4), so those reads and calls go through here, by the member's real name.
 */
public final class PrivateAccess {
    private PrivateAccess() {
    }

    public static Object get(Object owner, Class<?> type, String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void set(Object owner, Class<?> type, String name, Object value) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(owner, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Object call(Object owner, Class<?> type, String name, Class<?>[] parameterTypes, Object... args) {
        try {
            Method method = type.getDeclaredMethod(name, parameterTypes);
            method.setAccessible(true);
            return method.invoke(owner, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
