/*
 * Decodes a count-prefixed list of typed flag entries from a CodedReader into an immutable sorted
 * collection, and compares sets by that collection. Each entry starts with a tag whose low three
 * bits give the value type. Its remaining bits give the id as a delta from the previous nonzero
 * id, or are zero when a name string follows instead.
 */
package unnamed;

public final class FlagSet {

    static {
        int i = ImmutableSortedCollection.MODE;
        DEFAULT = new FlagSet(RegularSortedCollection.NATURAL_EMPTY);
    }

    public FlagSet(ImmutableSortedCollection flags) {
        this.flags = flags;
    }

    /**
     * A count of zero yields an empty set. A negative count, a type above 5 or an id sum above the
     * limit is rejected through Errors.fail before any FlagSet is built. Example: tag 17 gives
     * delta 17>>>3 = 2 and type 17&7 = 1, so with lastId 0 the entry has id 2 and no payload; a
     * following tag 10 gives delta 1 and type 2, so its id is 3 and a uint64 is read.
     */
    public static FlagSet parseFrom(CodedReader reader) throws MapEntryParseException {
        int count;
        ImmutableSortedCollection.Builder builder;
        FlagEntry entry;
        count = reader.readInt32();
        if (count < 0) {
            Errors.fail("Negative number of flags");
            return null;
        }
        final int i2 = ImmutableSortedCollection.MODE;
        builder = new ImmutableSortedCollection.Builder(NaturalOrdering.INSTANCE);
        long lastId = 0;
        for (int index = 0; index < count; index++) {
            long tag = reader.readUInt64();
            // Narrowing to int keeps the low bits, which is all the type check needs.
            int tagBits = (int) tag;
            // Upper bits hold the id delta; zero means the name follows as a string
            long id = tag >>> 3;
            String name = null;
            if (id != 0) {
                long absoluteId = id + lastId;
                if (absoluteId > 2305843009213693951L) {
                    Errors.fail("Flag name larger than max size");
                    return null;
                }
                id = absoluteId;
            } else {
                id = 0;
                name = reader.readString();
            }
            // Types 0 and 1 carry no payload, 2 reads a uint64, 3 a double kept as its raw long
            // bits, 4 a string and 5 bytes.
            int type = tagBits & 7;
            if (type != 0) {
                if (type != 1) {
                    if (type != 2) {
                        if (type != 3) {
                            if (type != 4) {
                                if (type != 5) {
                                    Errors.fail(new StringBuilder(String.valueOf(type).length() + 23).append("Unrecognized flag type ").append(type).toString());
                                    return null;
                                }
                                entry = new FlagEntry(id, name, type, 0, reader.readBytes());
                            } else {
                                entry = new FlagEntry(id, name, type, 0, reader.readString());
                            }
                        } else {
                            entry = new FlagEntry(id, name, type, Double.doubleToRawLongBits(reader.readDouble()), null);
                        }
                    } else {
                        entry = new FlagEntry(id, name, type, reader.readUInt64(), null);
                    }
                } else {
                    entry = new FlagEntry(id, name, type, 0, null);
                }
            } else {
                entry = new FlagEntry(id, name, type, 0, null);
            }

            // Named entries have id 0 and leave lastId alone, so the next delta counts from the
            // last numbered entry.
            long entryId = entry.id;
            if (entryId != 0) {
                lastId = entryId;
            }
            builder.add(entry);
        }
        ImmutableSortedCollection flags = builder.build();
        return new FlagSet(flags);
    }

    public static final FlagSet DEFAULT;

    public final ImmutableSortedCollection flags;

    /**
     * Equality and hashing both depend only on the flag collection, so the two agree.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof FlagSet) {
            return this.flags.equals(((FlagSet) obj).flags);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.flags.hashCode();
    }
}
