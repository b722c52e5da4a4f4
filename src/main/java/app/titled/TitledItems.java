/*
 * Pairs a name with a list of Event items, keeping the list reference exactly as it was passed in.
 */
package app.titled;

import app.model2.Event;

import java.util.List;

public final class TitledItems {
    public TitledItems(String name, List<Event> groupItemCollection) {
        this.name = name;
        this.groupItemCollection = groupItemCollection;
    }

    public final String name;
    public final List<Event> groupItemCollection;

}
