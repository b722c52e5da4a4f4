/*
 * Decides whether two object arrays hold equal contents, walking them position by position. Nested
 * object arrays are compared by recursion, the eight primitive array kinds and the four unsigned
 * array wrappers by Arrays.equals over their contents, and every other element by its own equals
 * method. The comparison stops at the first mismatch.
 */
package unnamed;

import java.util.Arrays;

public class ArrayDeepEquality extends RangeChecks {

    /**
     * Two references to the same array, including two nulls, are equal at once; otherwise the
     * lengths must match and each position must pass the checks below. Example: {new int[]{1}} and
     * {new int[]{1}} are equal because the inner arrays are compared by content, not by identity.
     */
    public static boolean deepEquals(Object[] array1, Object[] array2) {
        if (array1 != array2) {
            if (array1.length != array2.length) {
                return false;
            } else {
                int i = 0;

                for (int n = array1.length; i < n; ++i) {
                    Object e1 = array1[i];
                    Object e2 = array2[i];
                    // Identical elements, and two nulls, match without any type check.
                    if (e1 != e2) {
                        // Since e1 != e2 here, a null on just one side means a mismatch.
                        if (e1 == null) {
                            return false;
                        }

                        if (e2 == null) {
                            return false;
                        }

                        // Each branch needs both elements to be the same array kind; mixed kinds
                        // such as an int[] against a long[] reach the final equals call, which for
                        // arrays is reference identity and so fails here.
                        if (e1 instanceof Object[] && e2 instanceof Object[]) {
                            if (!deepEquals((Object[]) e1, (Object[]) e2)) {
                                return false;
                            }
                        } else if (e1 instanceof byte[] && e2 instanceof byte[]) {
                            if (!Arrays.equals((byte[]) e1, (byte[]) e2)) {
                                return false;
                            }
                        } else if (e1 instanceof short[] && e2 instanceof short[]) {
                            if (!Arrays.equals((short[]) e1, (short[]) e2)) {
                                return false;
                            }
                        } else if (e1 instanceof int[] && e2 instanceof int[]) {
                            if (!Arrays.equals((int[]) e1, (int[]) e2)) {
                                return false;
                            }
                        } else if (e1 instanceof long[] && e2 instanceof long[]) {
                            if (!Arrays.equals((long[]) e1, (long[]) e2)) {
                                return false;
                            }
                        } else if (e1 instanceof float[] && e2 instanceof float[]) {
                            if (!Arrays.equals((float[]) e1, (float[]) e2)) {
                                return false;
                            }
                        } else if (e1 instanceof double[] && e2 instanceof double[]) {
                            if (!Arrays.equals((double[]) e1, (double[]) e2)) {
                                return false;
                            }
                        } else if (e1 instanceof char[] && e2 instanceof char[]) {
                            if (!Arrays.equals((char[]) e1, (char[]) e2)) {
                                return false;
                            }
                        } else if (e1 instanceof boolean[] && e2 instanceof boolean[]) {
                            if (!Arrays.equals((boolean[]) e1, (boolean[]) e2)) {
                                return false;
                            }
                        } else if (e1 instanceof UByteArray && e2 instanceof UByteArray) {
                            // The wrappers match when their backing storage arrays hold equal
                            // values, even though the wrapper objects themselves are distinct.
                            if (!Arrays.equals(((UByteArray) e1).storage, ((UByteArray) e2).storage)) {
                                return false;
                            }
                        } else if (e1 instanceof ReadOnlyUShortArray && e2 instanceof ReadOnlyUShortArray) {
                            if (!Arrays.equals(((ReadOnlyUShortArray) e1).storage, ((ReadOnlyUShortArray) e2).storage)) {
                                return false;
                            }
                        } else if (e1 instanceof ReadOnlyUIntArray && e2 instanceof ReadOnlyUIntArray) {
                            if (!Arrays.equals(((ReadOnlyUIntArray) e1).storage, ((ReadOnlyUIntArray) e2).storage)) {
                                return false;
                            }
                        } else if (e1 instanceof ReadOnlyULongArray && e2 instanceof ReadOnlyULongArray) {
                            if (!Arrays.equals(((ReadOnlyULongArray) e1).storage, ((ReadOnlyULongArray) e2).storage)) {
                                return false;
                            }
                        } else if (!e1.equals(e2)) {
                            return false;
                        }
                    }
                }

                // Reached only when every position matched.
                return true;
            }
        } else {
            return true;
        }
    }
}
