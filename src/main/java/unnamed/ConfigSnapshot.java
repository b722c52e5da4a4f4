/*
 * Pairs a name with a list of Rule items, both fixed at construction; Builder holds mutable
 * starting values for the two.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ConfigSnapshot {

    public static final int stability;

    public final List<Rule> items;

    public final String name;

    public ConfigSnapshot(String str, List<Rule> list) {
        name = str;
        items = list;
    }

    public static final class Builder {

        public List<Rule> items = new ArrayList<>();

        public String name = "";
    }

    static {
        stability = 0;
        Builder builder = new Builder();
        // unmodifiableList wraps the builder's list, so the snapshot cannot change it, though
        // changes made through builder.items would still show.
        new ConfigSnapshot(builder.name, Collections.unmodifiableList(builder.items));
    }
}
