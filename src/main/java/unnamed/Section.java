/*
 * Immutable JSON-mapped section: a title, an icon and a list of item responses. None of these may
 * be null. Equality and hashing use all three fields, so two sections built from equal values act
 * as one key in maps and sets.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import java.util.List;

public final class Section {

    @JsonField("title")
    private final String title;
    @JsonField("icon")
    private final String icon;
    @JsonField("items")
    private final List<SectionItemResponse> items;

    public Section(String title, String icon, List<SectionItemResponse> items) {
        // Calling getClass on a null argument throws NullPointerException, so construction fails
        // at once instead of leaving a null field that hashCode would dereference later.
        title.getClass();
        icon.getClass();
        items.getClass();
        this.title = title;
        this.icon = icon;
        this.items = items;
    }

    public final String getIcon() {
        return icon;
    }

    /**
     * Returns the list reference given to the constructor, typed as a raw List.
     */
    public final List getItems() {
        return items;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Section)) {
            return false;
        }
        Section other = (Section) o;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(icon, other.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(items, other.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // title and icon feed the helper first, and the items hash is then added on top, so a
        // change in any field can change the result.
        int hash = StringUtils.combineHash(title.hashCode() * 31, 31, icon);
        return items.hashCode() + hash;
    }

    @Override
    public final String toString() {
        String title = this.title;
        String icon = this.icon;
        List<SectionItemResponse> items = this.items;
        // Builds the text from the literal labels and the field values in order, ending with the
        // items and a closing parenthesis.
        return ViewUtils2.buildFive("Section(title=", title, ", icon=", icon, ", items=").append(items).append(")").toString();
    }
}
