/*
 * Pairs a result source with items built from the list through IntList.copyOf. The int argument is
 * ignored.
 */
package unnamed;

import java.util.List;

public final class ResultList {
    public final ResultSource source;
    public final IntList items;

    public ResultList(int ignored, ResultSource source, List<ResultEntry> list) {
        this.source = source;
        this.items = IntList.copyOf(list);
    }
}
