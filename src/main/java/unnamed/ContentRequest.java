/*
 * Immutable set of fields describing one piece of content, built from a mutable Builder. The
 * private constructor freezes the builder's extras map and int list builder into copies. Equality
 * compares every field, and hashCode folds the same fields together with the usual multiplier of
 * 31.
 */
package unnamed;

import com.google.android.exoplayer2.util.Util;

import android.net.Uri;

import java.util.HashMap;

@SuppressWarnings("WeakerAccess")
public final class ContentRequest {
    public final ParamMap config;
    public final ImmutableIntList options;
    public final String title;
    public final String name;
    public final String subtitle;
    public final Uri uri;
    public final String actionName;
    public final String tagName;
    public final String label;
    public final String description;
    public final String iconName;
    public final int category;

    private ContentRequest(Builder builder) {
        // The copy keeps the request independent of any later change to the builder's extras map.
        this.config = ParamMap.copyOf(builder.extras);
        // The accumulated ints are turned into an ImmutableIntList at construction time.
        this.options = builder.headerBuilder.build();
        this.title = builder.title;
        this.name = builder.name;
        this.subtitle = builder.subtitle;
        this.iconName = builder.iconName;
        this.uri = builder.uri;
        this.actionName = builder.actionName;
        this.tagName = builder.tagName;
        this.label = builder.label;
        this.description = builder.description;
        this.category = builder.category;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            ContentRequest that = (ContentRequest) o;
            // The int category is checked first, then config through MapUtils.mapEquals, the int
            // list through equals, and every remaining field through Util.areEqual.
            return this.category == that.category
                    && MapUtils.mapEquals(that.config, this.config)
                    && this.options.equals(that.options)
                    && Util.areEqual(this.title, that.title)
                    && Util.areEqual(this.name, that.name)
                    && Util.areEqual(this.subtitle, that.subtitle)
                    && Util.areEqual(this.iconName, that.iconName)
                    && Util.areEqual(this.uri, that.uri)
                    && Util.areEqual(this.actionName, that.actionName)
                    && Util.areEqual(this.tagName, that.tagName)
                    && Util.areEqual(this.label, that.label)
                    && Util.areEqual(this.description, that.description);
        } else {
            return false;
        }
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Starts at 7, then for each field multiplies by 31 and adds that field's hash, using 0
        // for a null field. For example, with every string and the uri null, the result depends
        // only on config, options and category.
        int result = 7;
        result = 31 * result + this.config.hashCode();
        result = 31 * result + this.options.hashCode();
        result = 31 * result + (this.title != null ? this.title.hashCode() : 0);
        result = 31 * result + (this.name != null ? this.name.hashCode() : 0);
        result = 31 * result + (this.subtitle != null ? this.subtitle.hashCode() : 0);
        result = 31 * result + this.category;
        result = 31 * result + (this.iconName != null ? this.iconName.hashCode() : 0);
        result = 31 * result + (this.uri != null ? this.uri.hashCode() : 0);
        result = 31 * result + (this.actionName != null ? this.actionName.hashCode() : 0);
        result = 31 * result + (this.tagName != null ? this.tagName.hashCode() : 0);
        result = 31 * result + (this.label != null ? this.label.hashCode() : 0);
        result = 31 * result + (this.description != null ? this.description.hashCode() : 0);
        return result;
    }

    /**
     * Builder for {@link ContentRequest}.
     */
    public final static class Builder {

        /**
         * Collects ints for the options list; the request's constructor builds it.
         */
        public final IntList.Builder headerBuilder = new IntList.Builder();
        /**
         * Raw map that is copied into config when the request is constructed.
         */
        public final HashMap extras = new HashMap();
        public String title;
        public String subtitle;
        public String iconName;
        public Uri uri;
        public String actionName;
        public String tagName;
        public String label;
        public String description;
        public String name;
        /**
         * Defaults to -1 unless set, and it takes part in equals and hashCode like every other
         * field.
         */
        public int category = -1;

    }

}
