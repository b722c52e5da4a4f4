/*
 * Holds protobuf unknown fields as parallel arrays. tags[i] packs a field number and a wire type,
 * and values[i] holds the matching payload: Integer for fixed32, Long for fixed64 and varint,
 * ProtoBytes for length-delimited, and a nested table for groups. Mutable tables grow through
 * addField and ensureCapacity, while EMPTY is read-only and shares zero-length arrays. writeTo and
 * getSerializedSize decode each tag the same way and recurse into group tables, and the computed
 * size is cached in memoizedSize. merge builds a new mutable table and leaves both inputs
 * unchanged.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

// Represents a set of unknown fields in a Protobuf serialization format.
public final class UnknownFieldTable {

    // SINGLETON instance
    public static final UnknownFieldTable EMPTY = new UnknownFieldTable(0, new int[0], new Object[0], false);

    // State fields
    public int count;
    /**
     * Only the first count slots of tags and values are live; the arrays may be longer.
     */
    public int[] tags;
    public Object[] values;
    public boolean mutable;
    /**
     * -1 means not yet computed; getSerializedSize stores its total here and returns it on every
     * later call.
     */
    public int memoizedSize = -1;

    // Private constructor
    private UnknownFieldTable(int count, int[] tags, Object[] values, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    // Construction/builder methods
    public static UnknownFieldTable newMutable() {
        // Starts with room for eight fields, so the first additions need no array copy.
        return new UnknownFieldTable(0, new int[8], new Object[8], true);
    }

    // Merging unknown fields sets
    public static UnknownFieldTable merge(UnknownFieldTable from, UnknownFieldTable to) {
        // Fields of from come first, then those of to. For example, counts 2 and 3 give five slots
        // with to's entries at indexes 2 to 4. Copying only count entries from each side keeps
        // spare capacity out of the result.
        int mergedCount = from.count + to.count;
        int[] mergedTags = Arrays.copyOf(from.tags, mergedCount);
        System.arraycopy(to.tags, 0, mergedTags, from.count, to.count);
        Object[] mergedValues = Arrays.copyOf(from.values, mergedCount);
        System.arraycopy(to.values, 0, mergedValues, from.count, to.count);
        return new UnknownFieldTable(mergedCount, mergedTags, mergedValues, true);
    }

    // Writing to output
    public final void writeTo(ProtoWriter output) throws IOException {
        ProtoOutput writer = output.stream;
        if (count == 0) {
            return;
        }
        for (int i = 0; i < count; i++) {
            int tag = tags[i];
            Object value = values[i];
            // The low three bits are the wire type and the rest is the field number, so tag 26
            // decodes to field 3, wire type 2.
            int wireType = tag & 7;
            int fieldNumber = tag >>> 3;
            switch (wireType) {
                case 5: {
                    writer.writeFixed32Field(fieldNumber, ((Integer) value).intValue());
                    break;
                }
                case 3: {
                    // Group
                    writer.writeTag(fieldNumber, 3);
                    // A group is framed by a start tag and a matching end tag, with the nested
                    // fields written between them through the same output.
                    UnknownFieldTable nested = (UnknownFieldTable) value;
                    nested.writeTo(output);
                    writer.writeTag(fieldNumber, 4);
                    break;
                }
                case 2: {
                    // Length-delimited
                    writer.writeBytesField(fieldNumber, (ProtoBytes) value);
                    break;
                }
                case 1: {
                    writer.writeFixed64Field(fieldNumber, ((Long) value).longValue());
                    break;
                }
                case 0: {
                    writer.writeVarintField(fieldNumber, ((Long) value).longValue());
                    break;
                }
                default:
                    // An unknown wire type stops the loop, so any fields after it are not written.
                    Logger7.reportError(new InvalidWireTypeException("Protocol message tag had invalid wire type."));
                    return;
            }
        }
    }

    // Computing serialized size
    public final int getSerializedSize() {
        int memo = memoizedSize;
        if (memo != -1) {
            return memo;
        }
        int total = 0;
        for (int i = 0; i < count; i++) {
            int tag = tags[i];
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            int size;
            switch (wireType) {
                case 5: {
                    int val = ((Integer) values[i]).intValue();
                    // fixed32 always takes four bytes after the tag, so the value itself never
                    // changes the size.
                    size = ProtoOutput.varintSize(fieldNumber << 3) + 4;
                    break;
                }
                case 3: {
                    int startTagSize = ProtoOutput.varintSize(fieldNumber << 3);
                    // The end tag differs from the start tag only in the low three bits, which sit
                    // in the first varint byte, so both encode to the same length.
                    int endTagSize = startTagSize;
                    int innerSize = ((UnknownFieldTable) values[i]).getSerializedSize();
                    size = startTagSize + endTagSize + innerSize;
                    break;
                }
                case 2: {
                    ProtoBytes value = (ProtoBytes) values[i];
                    int tagSize = ProtoOutput.varintSize(fieldNumber << 3);
                    int length = value.size();
                    // The tag, the varint length prefix and the bytes themselves.
                    size = tagSize + ProtoOutput.varintSize(length) + length;
                    break;
                }
                case 1: {
                    long val = ((Long) values[i]).longValue();
                    size = ProtoOutput.varintSize(fieldNumber << 3) + 8;
                    break;
                }
                case 0: {
                    long val = ((Long) values[i]).longValue();
                    // A varint takes one to ten bytes, so the value's encoded length is measured
                    // rather than fixed.
                    size = ProtoOutput.varintSize(fieldNumber << 3) + ProtoOutput.varint64Size(val);
                    break;
                }
                default:
                    // Unlike writeTo, an invalid wire type here throws instead of being reported.
                    throw new IllegalStateException(new InvalidWireTypeException("Protocol message tag had invalid wire type."));
            }
            total += size;
        }
        memoizedSize = total;
        return total;
    }

    // Helper methods
    public final void addField(int tag, Object value) {
        // Read-only tables such as EMPTY go to ThrowHelper.throwUnsupportedOperation and store
        // nothing.
        if (mutable) {
            ensureCapacity(count + 1);
            int index = count;
            tags[index] = tag;
            values[index] = value;
            count = index + 1;
        } else {
            ThrowHelper.throwUnsupportedOperation();
        }
    }

    // Overriding equals and hashCode
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof UnknownFieldTable)) {
            return false;
        }
        UnknownFieldTable other = (UnknownFieldTable) obj;
        // Only live slots are compared, so two tables with equal entries but different array
        // capacities are equal.
        if (count != other.count) {
            return false;
        }
        int[] thisTags = tags;
        int[] otherTags = other.tags;
        for (int i = 0; i < count; i++) {
            if (thisTags[i] != otherTags[i]) {
                return false;
            }
        }
        Object[] thisValues = values;
        Object[] otherValues = other.values;
        for (int i = 0; i < count; i++) {
            if (!thisValues[i].equals(otherValues[i])) {
                return false;
            }
        }
        return true;
    }

    public final void ensureCapacity(int minCapacity) {
        int currentCapacity = tags.length;
        if (minCapacity > currentCapacity) {
            int oldCount = count;
            // Growth is based on count, not the array length. With count 8 and capacity 8, asking
            // for 9 gives 8 + 4 = 12 slots; the floor of 8 covers small counts.
            int newLength = oldCount + (oldCount / 2);
            if (newLength < minCapacity) {
                newLength = minCapacity;
            }
            if (newLength < 8) {
                newLength = 8;
            }
            tags = Arrays.copyOf(tags, newLength);
            values = Arrays.copyOf(values, newLength);
        }
    }

    @Override
    public final int hashCode() {
        // Mixes in count, then the tags, then the values, folding each list with 31. An empty
        // table hashes to (527·31 + 17)·31 + 17 = 506991.
        int currentHash = (count + 527) * 31;
        int tagsHash = 17;
        int[] currentTags = tags;
        for (int i = 0; i < count; i++) {
            tagsHash = (tagsHash * 31) + currentTags[i];
        }
        int combined = currentHash + tagsHash;
        int valuesHash = 17;
        Object[] currentValues = values;
        for (int i = 0; i < count; i++) {
            valuesHash = (valuesHash * 31) + currentValues[i].hashCode();
        }
        return (combined * 31) + valuesHash;
    }

    /**
     * Builds the same empty, mutable eight-slot table as newMutable.
     */
    private UnknownFieldTable() {
        this(0, new int[8], new Object[8], true);
    }
}
