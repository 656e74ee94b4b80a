/*
 * Pins how ListProvider.load turns text into items. The second argument allows an empty result,
 * and the third drops a last line that lacks a newline. DEFAULT keeps repeats; CHECKED removes
 * them.
 */
package query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.List;

import org.junit.Test;

public class ListProviderTest {
    @Test
    public void eachLineIsOneTrimmedItem() throws Exception {
        // Lines are trimmed, blank lines are skipped, the CRLF ending leaves no \r behind, and the
        // repeated a is kept.
        assertEquals(List.of("a", "b c", "a"), ListProvider.DEFAULT.load(" a \n\n b c\r\na\n", false, true));
    }

    @Test
    public void aCutOffLastLineIsDroppedWithSafeCompletion() throws Exception {
        assertEquals(List.of("a", "b"), ListProvider.DEFAULT.load("a\nb\nc", false, true));
        assertEquals(List.of("a", "b", "c"), ListProvider.DEFAULT.load("a\nb\nc", false, false));
    }

    @Test
    public void noItemsOrNoDataAreRefusedUnlessForcedForNoItems() throws Exception {
        assertThrows(ListQuery.QueryException.class, () -> ListProvider.DEFAULT.load("\n \n", false, false));
        assertEquals(List.of(), ListProvider.DEFAULT.load("\n \n", true, false));
        // Null text fails even when an empty result is allowed.
        assertThrows(ListQuery.QueryException.class, () -> ListProvider.DEFAULT.load(null, true, false));
    }

    @Test
    public void checkedDropsRepeatsAndPassesAQueryExceptionOn() throws Exception {
        assertEquals(List.of("a", "b"), ListProvider.CHECKED.load("a\nb\na\n", false, true));
        // The lone line has no newline, so it is dropped and the empty result is refused; CHECKED
        // lets that QueryException through.
        assertThrows(ListQuery.QueryException.class, () -> ListProvider.CHECKED.load("cut-off", false, true));
    }
}
