/*
 * Walks arrays recursively and throws a NullPointerException on any null element at any depth. The
 * two- to five-dimensional entry points differ only in static type.
 */
package app.util.nonnull;

import afu.org.checkerframework.checker.nullness.qual.EnsuresNonNull;

/**
 * 功能：NonNullArrays
 * 描述：数组-非空性检测器
 */
public final class NonNullArrays {
    /**
     * Throws on any instantiation; every member is static.
     */
    public NonNullArrays() {
        throw new AssertionError("shouldn't be instantiated");
    }

    /**
     * A null array fails when its length is read. For String[][] {{"a", null}}, the inner array is
     * descended into, and the null element fails in getClass.
     */
    public static <T> T[] checkElements(T[] array) {
        for (int i = 0; i < array.length; i++) {
            checkComponentsNonNull(array[i]);
        }
        return array;
    }

    @EnsuresNonNull(value = "#1")
    public static <T> T[] checkNonNullArray(T[] array) {
        return checkElements(array);
    }

    @EnsuresNonNull(value = "#1")
    public static <T> T[][]
    checkNonNullArray2D(T[][] array) {
        return checkElements(array);
    }

    @EnsuresNonNull(value = "#1")
    public static <T> T[][][]
    checkNonNullArray3D(T[][][] array) {
        return checkElements(array);
    }

    @EnsuresNonNull(value = "#1")
    public static <T> T[][][][]
    checkNonNullArray4D(T[][][][] array) {
        return checkElements(array);
    }

    @EnsuresNonNull(value = "#1")
    public static <T> T[][][][][]
    checkNonNullArray5D(T[][][][][] array) {
        return checkElements(array);
    }

    /**
     * Primitive arrays and non-array objects end the recursion.
     */
    public static void checkComponentsNonNull(Object object) {
        Class<?> componentType = object.getClass().getComponentType();
        if (componentType != null && !componentType.isPrimitive()) {
            checkElements((Object[]) object);
        }
    }

    @EnsuresNonNull(value = "#1")
    public static <T> T requireNonNull(T array) {
        return array;
    }
}
