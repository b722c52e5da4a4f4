/*
 * Pair of boolean options with shared ALL and NONE instances and a copy constructor.
 * normalizeEntries uses keepTrailing to decide whether KeyNormalizer rewrites non-blank attribute
 * entries in place.
 */
package unnamed;

public class ExpansionFlags {
    public static final ExpansionFlags ALL = new ExpansionFlags(true, true);
    public static final ExpansionFlags NONE = new ExpansionFlags(false, false);
    public final boolean keepLeading;
    public final boolean keepTrailing;

    public ExpansionFlags(boolean keepLeading, boolean keepTrailing) {
        this.keepLeading = keepLeading;
        this.keepTrailing = keepTrailing;
    }

    public ExpansionFlags(ExpansionFlags other) {
        this(other.keepLeading, other.keepTrailing);
    }

    /**
     * Normalizes every entry that is not blank, unless keepTrailing is set.
     */
    public final void normalizeEntries(AttributeList attributes) {
        if (!this.keepTrailing) {
            // Loops up to attributes.count rather than the array length, so slots past count are
            // left as they are.
            int count = attributes.count;

            for(int index = 0; index < count; ++index) {
                String entry = attributes.entries[index];
                if (!AttributeList.isBlank(entry)) {
                    attributes.entries[index] = KeyNormalizer.normalize(entry);
                }
            }
        }

    }
}
