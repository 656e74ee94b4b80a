/*
 * Defines how a list is loaded: DEFAULT calls ListQuery.load directly, and CHECKED also passes
 * that result through ListQuery.postProcess, letting QueryException propagate.
 */
package query;

import java.util.List;

public interface ListProvider {

    List load(String data, boolean force, boolean useSafeCompletion) throws ListQuery.QueryException;

    static ListProvider DEFAULT = ListQuery::load;

    static ListProvider CHECKED = (data, force, useSafeCompletion) ->
    {
        return ListQuery.postProcess(ListProvider.DEFAULT.load(data, force, useSafeCompletion));
    };
}
