/*
 * Holds one recent-search title with a mutable usage count. Equality, hashing and toString use
 * only the title.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RecentSearchEntity {
    public final String title;
    /**
     * Left out of equals and hashCode, so entries with the same title but different counts are
     * equal and collide as set members or map keys.
     */
    public int usageCount;

    static {
        new Companion(null);
    }

    public RecentSearchEntity(String title) {
        // A null title throws NullPointerException here.
        title.getClass();
        this.title = title;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof RecentSearchEntity) {
            RecentSearchEntity other = (RecentSearchEntity) object;
            if (title.equals(other.title)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return title.hashCode();
    }

    @Override
    public final String toString() {
        return CommonUtils.concatThree("RecentSearchEntity(title=", title, ")");
    }
}
