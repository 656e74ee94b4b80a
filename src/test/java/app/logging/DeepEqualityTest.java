/*
 * Tests DeepEquality.deepEquals across several cases. Primitive arrays compare by content within
 * one array type. Object arrays, lists and maps compare element by element, at any depth. A null
 * map value differs from a missing key, and anything else falls back to equals. The last test
 * checks the three-part description that describeException builds.
 */
package app.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeepEqualityTest {
    final DeepEquality deep = DeepEquality.INSTANCE;

    @Test
    public void primitiveArraysOfOneTypeCompareByContent() {
        assertTrue(deep.deepEquals(new byte[]{1, 2}, new byte[]{1, 2}));
        assertTrue(deep.deepEquals(new long[]{1, 2}, new long[]{1, 2}));
        // NaN is equal to itself here, unlike ==.
        assertTrue(deep.deepEquals(new double[]{Double.NaN}, new double[]{Double.NaN}));
        assertFalse(deep.deepEquals(new int[]{1, 2}, new int[]{1, 3}));
        // Arrays of different primitive types differ even with equal values.
        assertFalse(deep.deepEquals(new byte[]{1, 2}, new int[]{1, 2}));
    }

    @Test
    public void arraysListsAndMapsCompareElementByElementAndNested() {
        Object[] one = {List.of(new int[]{1}, "a"), Map.of("k", new Object[]{new long[]{2}})};
        Object[] same = {List.of(new int[]{1}, "a"), Map.of("k", new Object[]{new long[]{2}})};
        Object[] other = {List.of(new int[]{1}, "a"), Map.of("k", new Object[]{new long[]{3}})};
        assertTrue(deep.deepEquals(one, same));
        assertFalse(deep.deepEquals(one, other));
        // Object arrays compare by elements whatever their declared component type.
        assertTrue(deep.deepEquals(new String[]{"a"}, new Object[]{"a"}));
        assertFalse(deep.deepEquals(new Object[]{"a"}, new Object[]{"a", "b"}));
        // Collections of different sizes differ even when one is a prefix of the other.
        assertFalse(deep.deepEquals(List.of(1), List.of(1, 2)));
        assertFalse(deep.deepEquals(Map.of("a", 1), Map.of("a", 1, "b", 2)));
    }

    @Test
    public void aNullValueDiffersFromAMissingKey() {
        assertTrue(deep.deepEquals(Collections.singletonMap("a", null), Collections.singletonMap("a", null)));
        // Keys must match too, even when both values are null.
        assertFalse(deep.deepEquals(Collections.singletonMap("a", null), Collections.singletonMap("b", null)));
    }

    @Test
    public void everythingElseComparesWithEquals() {
        assertTrue(deep.deepEquals("a", new String("a")));
        assertTrue(deep.deepEquals(null, null));
        // Integer 1 and Long 1 differ, as Integer.equals holds.
        assertFalse(deep.deepEquals(1, 1L));
        // A List and a Set with the same element differ.
        assertFalse(deep.deepEquals(List.of(1), Collections.singleton(1)));
    }

    @Test
    public void describeExceptionGivesTheNameTheTextAndTheCauseWithTheStackTrace() {
        Exception exception = new IllegalStateException("boom", new RuntimeException("cause"));
        List description = deep.describeException(exception);

        // The description has three parts in order. First the simple class name, then the
        // exception's toString. Last comes "Cause: ", the cause's toString, ", Stacktrace: " and
        // the exception's own stack trace.
        assertEquals("IllegalStateException", description.get(0));
        assertEquals("java.lang.IllegalStateException: boom", description.get(1));
        String cause = (String) description.get(2);
        assertTrue(cause.startsWith("Cause: java.lang.RuntimeException: cause, Stacktrace: java.lang.IllegalStateException: boom"));
        // The stack trace includes this test method's frame, whose name starts with
        // describeException.
        assertTrue(cause.contains("at app.logging.DeepEqualityTest.describeException"));
    }
}
