/*
 * Loads a class by name, builds an instance through the first declared constructor whose
 * parameters accept the given arguments, then calls declared methods on that instance by name and
 * argument match. Calls chain in that order: reflect, then newInstance, then any number of method
 * calls. Until newInstance runs, the held object is null, so only a static method can be called.
 * Constructor and method lookups both use accepts, which matches on argument count and on each
 * argument being an instance of its parameter type, with primitive parameters boxed and null
 * allowed only for non-primitive ones.
 */
package com.yh.librarycommon.util;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * Reaches a class that the caller does not link against: build an instance, then call a method.
 */
public class ReflectUtils {
    private final Class<?> type;
    private final Object object;

    private ReflectUtils(Class<?> type, Object object) {
        this.type = type;
        this.object = object;
    }

    public static ReflectUtils reflect(String className) {
        try {
            // Class.forName also initializes the class; a missing class becomes an unchecked
            // IllegalArgumentException.
            return new ReflectUtils(Class.forName(className), null);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public ReflectUtils newInstance(Object... args) {
        // Declared constructors include private ones but not a superclass's. The JDK returns them
        // in no set order, so when two overloads both accept the arguments, which one runs is not
        // fixed.
        for (Constructor<?> constructor : type.getDeclaredConstructors()) {
            if (accepts(constructor.getParameterTypes(), args)) {
                try {
                    // Needed to call private or package-private constructors from outside the
                    // class.
                    constructor.setAccessible(true);
                    return new ReflectUtils(type, constructor.newInstance(args));
                } catch (ReflectiveOperationException e) {
                    // An exception thrown inside the constructor arrives wrapped in
                    // InvocationTargetException, a ReflectiveOperationException, and is rewrapped
                    // here as unchecked.
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalArgumentException("No constructor of " + type.getName() + " takes these arguments");
    }

    public ReflectUtils method(String name, Object... args) {
        // Only the class's own methods are searched, so an inherited method is never found. The
        // first name and argument match wins.
        for (Method method : type.getDeclaredMethods()) {
            if (method.getName().equals(name) && accepts(method.getParameterTypes(), args)) {
                try {
                    method.setAccessible(true);
                    // The method's return value is dropped. Returning this lets the caller chain
                    // further calls on the same instance.
                    method.invoke(object, args);
                    return this;
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalArgumentException("No method " + name + " of " + type.getName() + " takes these arguments");
    }

    /**
     * Example: params (int, String) and args (5, null) gives true, because int boxes to Integer, 5
     * is an Integer, and null fits String. Args (null, "a") gives false, because null cannot fill
     * an int.
     */
    private static boolean accepts(Class<?>[] params, Object[] args) {
        if (params.length != args.length) {
            return false;
        }
        for (int i = 0; i < params.length; i++) {
            Class<?> param = params[i].isPrimitive() ? boxed(params[i]) : params[i];
            // A non-null argument must be an instance of the (boxed) parameter type. A null
            // argument fails only against a primitive parameter.
            if (args[i] != null ? !param.isInstance(args[i]) : params[i].isPrimitive()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only reached with primitive parameter types. short is the one primitive not tested above
     * that a parameter can have, so the fallback returns Short.
     */
    private static Class<?> boxed(Class<?> primitive) {
        if (primitive == boolean.class) return Boolean.class;
        if (primitive == int.class) return Integer.class;
        if (primitive == long.class) return Long.class;
        if (primitive == float.class) return Float.class;
        if (primitive == double.class) return Double.class;
        if (primitive == char.class) return Character.class;
        if (primitive == byte.class) return Byte.class;
        return Short.class;
    }
}
