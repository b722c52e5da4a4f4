/*
 * Builds, in its constructor, two lists that run parallel to the source list. For each item in
 * order it adds a RequestWrapper of the request's name, and it calls the item's value supplier
 * exactly once.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ConvertedItems {
    public final ArrayList requests;
    public final List sourceList;
    public final ArrayList values;

    public ConvertedItems(List<SourceItem> list) {
        this.sourceList = list;
        this.requests = new ArrayList(list.size());
        this.values = new ArrayList(list.size());
        for (int i = 0; i < list.size(); i++) {
            Request request = list.get(i).request;
            this.requests.add(new RequestWrapper(request.name));
            this.values.add(list.get(i).valueSupplier.get());
        }
    }
}
