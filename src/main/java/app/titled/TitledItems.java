package app.titled;

import java.util.List;

/**
 * Pairs a name with a list that is stored as given, not copied.
 */
public final class TitledItems {
    public TitledItems(String name, List items) {
        this.name = name;
        this.items = items;
    }

    public final String name;
    public final List items;

}
