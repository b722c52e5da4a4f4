/*
 * Value type wrapping a non-null encoding name, compared and hashed by that name.
 */
package unnamed;

public final class EncodingName {
    public final String name;

    private EncodingName(String name) {
        // A null name is reported to Logger2, and then throw null raises a NullPointerException.
        if (name != null) {
            this.name = name;
            return;
        }
        Logger2.reportNull("name is null");
        throw null;
    }

    public static EncodingName of(String name) {
        return new EncodingName(name);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EncodingName)) {
            return false;
        }
        return this.name.equals(((EncodingName) other).name);
    }

    @Override
    public final int hashCode() {
        // Derived only from the name, so equal names give equal hashes, as equals requires.
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Encoding{name=\"");
        return ViewUtils2.appendTwoToString(this.name, "\"}", sb);
    }
}
