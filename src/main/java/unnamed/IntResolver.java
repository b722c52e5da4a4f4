/*
 * Maps an Integer id to text from the OccasionListBuilder's repository: its name when kind is 0,
 * its description for any other kind.
 */
package unnamed;

public final class IntResolver implements Mapper {
    public final int kind;
    public final OccasionListBuilder source;

    public IntResolver(OccasionListBuilder source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object map(Object value) {
        int kind = this.kind;
        OccasionListBuilder source = this.source;
        // Unboxing throws if the value is null or not an Integer.
        int id = (Integer) value;

        if (kind == 0) {
            return source.repository.getName(id);
        } else {
            return source.repository.getDescription(id);
        }
    }
}
