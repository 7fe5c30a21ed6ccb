/*
 * describeConstructor returns Gson's ReflectionHelper.constructorToString text unchanged; the
 * private constructor leaves only static use.
 */
package reflection;

import com.google.gson.internal.reflect.ReflectionHelper;

import java.lang.reflect.Constructor;

import checks.Preconditions2;

/** Gson's ReflectionHelper under a renamed name: describeConstructor is constructorToString. */
public final class ReflectionUtils {
    public static final Preconditions2 preconditions = null;

    private ReflectionUtils() {
    }

    public static String describeConstructor(Constructor<?> constructor) {
        return ReflectionHelper.constructorToString(constructor);
    }
}
