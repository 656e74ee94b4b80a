package query;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Reads a list given as text, one item per line. Items are trimmed and blank lines skipped.
 */
public final class ListQuery {
    private ListQuery() {
    }

    /**
     * When data does not end with a line break, its last line may be cut off: useSafeCompletion
     * drops it, otherwise it is kept. No items throw, unless force gives an empty list.
     */
    public static List load(String data, boolean force, boolean useSafeCompletion) throws QueryException {
        if (data == null) {
            throw new QueryException("No data");
        }
        String[] lines = data.split("\n", -1);
        int count = lines.length;
        if (useSafeCompletion && !data.endsWith("\n")) {
            count--;
        }
        List<String> items = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            String item = lines[i].trim();
            if (!item.isEmpty()) {
                items.add(item);
            }
        }
        if (items.isEmpty() && !force) {
            throw new QueryException("No items");
        }
        return items;
    }

    /** Returns a new list without repeated items, the first of each kept. */
    public static List postProcess(List items) {
        return new ArrayList<>(new LinkedHashSet<>(items));
    }

    public static class QueryException extends Exception {
        public QueryException(String message) {
            super(message);
        }
    }
}
