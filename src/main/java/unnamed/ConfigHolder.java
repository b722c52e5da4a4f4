/*
 * Holds source info, an item list, metadata and a label in final fields. Its Builder supplies
 * defaults: null header and metadata, an empty list and an empty label.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ConfigHolder {
    public static final int DEFAULT_FLAGS;
    public final lh9 sourceInfo;
    public final List items;
    public final un3 metadata;
    public final String label;

    static {
        DEFAULT_FLAGS = 0;
        Builder builder = new Builder();
        // The static block builds an instance from a fresh Builder and wraps its list as
        // unmodifiable, while the constructor stores whatever list reference it receives.
        new ConfigHolder(builder.header, Collections.unmodifiableList(builder.items), builder.metadata, builder.label);
    }

    public ConfigHolder(lh9 sourceInfo, List<v35> items, un3 metadata, String label) {
        this.sourceInfo = sourceInfo;
        this.items = items;
        this.metadata = metadata;
        this.label = label;
    }

    public static final class Builder {
        public lh9 header = null;
        public final ArrayList items = new ArrayList();
        public un3 metadata = null;
        public String label = "";
    }
}
