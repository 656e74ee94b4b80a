/*
 * Compares two values structurally, recursing through nested arrays, lists and maps, and turns a
 * Throwable into three strings for logging. Both methods live on a stateless singleton, and
 * recursion goes back through INSTANCE.
 */
package app.logging;

import android.util.Log;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.IntIterator;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class DeepEquality {
    public static final DeepEquality INSTANCE = new DeepEquality();

    /**
     * Compares primitive arrays by content, object arrays, lists and maps element by element,
     * and everything else with equals.
     */
    public final boolean deepEquals(Object obj1, Object obj2) {
        // Each branch fires only when both sides have the same shape, and mixed pairs such as
        // int[] against List fall to areEqual. float[], short[], char[] and boolean[] have no
        // branch, so they compare by reference there.
        if (obj1 instanceof byte[] && obj2 instanceof byte[]) {
            return Arrays.equals((byte[]) obj1, (byte[]) obj2);
        }
        if (obj1 instanceof int[] && obj2 instanceof int[]) {
            return Arrays.equals((int[]) obj1, (int[]) obj2);
        }
        if (obj1 instanceof long[] && obj2 instanceof long[]) {
            return Arrays.equals((long[]) obj1, (long[]) obj2);
        }
        if (obj1 instanceof double[] && obj2 instanceof double[]) {
            return Arrays.equals((double[]) obj1, (double[]) obj2);
        }
        // Also covers nested arrays. An int[][] is an Object[] whose int[] elements recurse into
        // the branch above, so [[1,2]] against a separate [[1,2]] is true.
        if (obj1 instanceof Object[] && obj2 instanceof Object[]) {
            Object[] array1 = (Object[]) obj1;
            Object[] array2 = (Object[]) obj2;
            if (array1.length == array2.length) {
                Iterable indices = ArraysKt.getIndices(array1);
                // An empty index range skips the loop, so two zero-length arrays are equal.
                if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                    Iterator it = indices.iterator();
                    while (it.hasNext()) {
                        // The iterator must be an IntIterator, otherwise this cast throws.
                        int index = ((IntIterator) it).nextInt();
                        if (!INSTANCE.deepEquals(array1[index], array2[index])) {
                            return false;
                        }
                    }
                }
                return true;
            }
            return false;
        }
        if (obj1 instanceof List && obj2 instanceof List) {
            List list1 = (List) obj1;
            List list2 = (List) obj2;
            if (list1.size() == list2.size()) {
                // Indices come from the first list; the size check above makes them valid for the
                // second.
                Iterable indices = CollectionsKt.getIndices((Collection) obj1);
                if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                    Iterator it = indices.iterator();
                    while (it.hasNext()) {
                        int index = ((IntIterator) it).nextInt();
                        if (!INSTANCE.deepEquals(list1.get(index), list2.get(index))) {
                            return false;
                        }
                    }
                }
                return true;
            }
            return false;
        }
        if (obj1 instanceof Map && obj2 instanceof Map) {
            Map map1 = (Map) obj1;
            Map map2 = (Map) obj2;
            if (map1.size() == map2.size()) {
                if (!map1.isEmpty()) {
                    for (Map.Entry entry : (Set<Map.Entry>) map1.entrySet()) {
                        // containsKey is needed because get returns null both for a missing key
                        // and for a null value: {a=null} against {b=null} has equal size, but
                        // containsKey(a) fails. Keys are looked up with map2's own equals and
                        // hashCode, not deepEquals.
                        if (!map2.containsKey(entry.getKey()) || !INSTANCE.deepEquals(entry.getValue(), map2.get(entry.getKey()))) {
                            return false;
                        }
                    }
                }
                return true;
            }
            return false;
        }
        // Covers nulls: two nulls are equal, and one null against a value is not.
        return Intrinsics.areEqual(obj1, obj2);
    }


    public final List describeException(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        String simpleName = exception.getClass().getSimpleName();
        String exceptionText = exception.toString();
        Throwable cause = exception.getCause();
        // Yields the simple class name, the toString text, and one line joining the cause with the
        // stack trace text. A missing cause prints as null.
        return CollectionsKt.listOf(new String[]{simpleName, exceptionText, "Cause: " + cause + ", Stacktrace: " + Log.getStackTraceString(exception)});
    }
}
