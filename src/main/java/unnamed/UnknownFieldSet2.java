/*
 * Keeps fields a parser did not recognise as two parallel arrays, where tags[i] and values[i]
 * belong together and only the first count slots are live. A mutable set grows through storeField
 * and ensureCapacity, and an immutable one refuses stores. getSerializedSize walks the entries by
 * wire type and caches the total in memoizedSize. writeTo emits the same entries through a
 * ProtoWriterAdapter, recursing into nested sets for groups. equals and hashCode read only the
 * live entries in order, so the same fields in a different order are unequal.
 */
package unnamed;

import java.util.Arrays;

public final class UnknownFieldSet2 {
    /**
     * Shared empty set with zero-length arrays and mutable false, so any storeField on it is
     * rejected.
     */
    public static final UnknownFieldSet2 DEFAULT_INSTANCE = new UnknownFieldSet2(0, new int[0], new Object[0], false);
    public int count;
    public boolean mutable;
    /**
     * -1 means not computed yet; any other value is returned as is by getSerializedSize.
     */
    public int memoizedSize = -1;
    public int[] tags;
    public Object[] values;

    private UnknownFieldSet2() {
        this(0, new int[8], new Object[8], true);
    }

    private UnknownFieldSet2(int count, int[] tags, Object[] values, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    /**
     * Builds a new mutable set holding first's entries followed by second's. Arrays.copyOf makes
     * new arrays, so later stores touch neither input, but the value objects are shared by
     * reference. With counts 2 and 3 the result holds 5 entries, and second's start at index 2.
     */
    public static UnknownFieldSet2 concat(UnknownFieldSet2 first, UnknownFieldSet2 second) {
        int i = first.count + second.count;
        int[] copyOf = Arrays.copyOf(first.tags, i);
        System.arraycopy(second.tags, 0, copyOf, first.count, second.count);
        Object[] copyOf2 = Arrays.copyOf(first.values, i);
        System.arraycopy(second.values, 0, copyOf2, first.count, second.count);
        return new UnknownFieldSet2(i, copyOf, copyOf2, true);
    }

    public static UnknownFieldSet2 newInstance() {
        return new UnknownFieldSet2();
    }

    /**
     * Grows both arrays together only when i exceeds capacity, to the larger of i and count * 1.5,
     * with a floor of 8. For count 8 and i 9 the new capacity is 12. A concat result with count
     * and capacity 2 asks for 3 on its next store, and the floor lifts that to 8.
     */
    public final void ensureCapacity(int i) {
        if (i > this.tags.length) {
            int i2 = this.count;
            int i3 = (i2 / 2) + i2;
            if (i3 >= i) {
                i = i3;
            }
            if (i < 8) {
                i = 8;
            }
            this.tags = Arrays.copyOf(this.tags, i);
            this.values = Arrays.copyOf(this.values, i);
        }
    }

    public final int getSerializedSize() {
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < this.count; i3++) {
            // A tag holds the field number above the low three wire-type bits.
            int i4 = this.tags[i3];
            int i5 = i4 >>> 3;
            int i6 = i4 & 7;
            // Wire type 0 is a varint whose length depends on the value, so the Long itself is
            // sized.
            if (i6 == 0) {
                long longValue = ((Long) this.values[i3]).longValue();
                i = ProtoWriter.tagSize(i5);
                i2 += ProtoWriter.varint64Size(longValue) + i;
            } else if (i6 == 1) {
                ((Long) this.values[i3]).getClass();
                // The line above only checks that the entry is a non-null Long, because a fixed
                // 64-bit value always takes eight bytes after the tag.
                i2 += ProtoWriter.tagSize(i5) + 8;
            } else if (i6 == 2) {
                i2 += ProtoWriter.bytesFieldSize(i5, (ByteString) this.values[i3]);
            } else if (i6 == 3) {
                // A group is framed by a start tag and an end tag.
                i = ProtoWriter.tagSize(i5) * 2;
                // The nested set's own cached size is used, so sizing recurses once per group.
                i2 = ((UnknownFieldSet2) this.values[i3]).getSerializedSize() + i + i2;
            } else if (i6 == 5) {
                ((Integer) this.values[i3]).getClass();
                i2 += ProtoWriter.tagSize(i5) + 4;
            } else {
                // Wire types 4, 6 and 7 have no branch above and fail here.
                throw new IllegalStateException(ProtocolException2.invalidWireTypeException());
            }
        }
        // Once cached, later calls return this value without walking the entries again.
        this.memoizedSize = i2;
        return i2;
    }

    /**
     * Appends one tag/value pair at index count after making room. On an immutable set it goes to
     * ThrowHelper.throwUnsupportedOperation and stores nothing.
     */
    public final void storeField(int i, Object obj) {
        if (this.mutable) {
            ensureCapacity(this.count + 1);
            int[] iArr = this.tags;
            int i2 = this.count;
            iArr[i2] = i;
            this.values[i2] = obj;
            this.count = i2 + 1;
            return;
        }
        ThrowHelper.throwUnsupportedOperation();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof UnknownFieldSet2)) {
            return false;
        }
        UnknownFieldSet2 unknownFieldSet2 = (UnknownFieldSet2) obj;
        // Slots beyond count are never compared, so spare capacity does not affect equality.
        // Values use their own equals, which recurses for nested sets.
        int i = this.count;
        if (i != unknownFieldSet2.count) {
            return false;
        }
        int[] iArr = this.tags;
        int[] iArr2 = unknownFieldSet2.tags;
        for (int i2 = 0; i2 < i; i2++) {
            if (iArr[i2] != iArr2[i2]) {
                return false;
            }
        }
        Object[] objArr = this.values;
        Object[] objArr2 = unknownFieldSet2.values;
        int i3 = this.count;
        for (int i4 = 0; i4 < i3; i4++) {
            if (!objArr[i4].equals(objArr2[i4])) {
                return false;
            }
        }
        return true;
    }

    public final void writeTo(CodedWriter codedWriter) {
        if (this.count != 0) {
            ((ProtoWriterAdapter) codedWriter).getClass();
            FieldOrder fieldOrder = FieldOrder.ASCENDING;
            for (int i = 0; i < this.count; i++) {
                int i2 = this.tags[i];
                Object obj = this.values[i];
                int i3 = i2 >>> 3;
                int i4 = i2 & 7;
                if (i4 != 0) {
                    if (i4 != 1) {
                        if (i4 != 2) {
                            if (i4 != 3) {
                                if (i4 != 5) {
                                    // An unsupported wire type is logged and ends the loop, so
                                    // entries after it are not written while earlier ones already
                                    // are.
                                    Logger7.logError(ProtocolException2.invalidWireTypeException());
                                    return;
                                }
                                ((ProtoWriterAdapter) codedWriter).writeInt32(i3, ((Integer) obj).intValue());
                            } else {
                                ProtoWriterAdapter protoWriterAdapter = (ProtoWriterAdapter) codedWriter;
                                FieldOrder fieldOrder2 = FieldOrder.ASCENDING;
                                ProtoWriter protoWriter = protoWriterAdapter.writer;
                                // Wire types 3 and 4 bracket the recursive write, which goes to
                                // the same codedWriter so the nested fields land between them.
                                protoWriter.writeTag(i3, 3);
                                ((UnknownFieldSet2) obj).writeTo(codedWriter);
                                protoWriter.writeTag(i3, 4);
                            }
                        } else {
                            ((ProtoWriterAdapter) codedWriter).writeBytes(i3, (ByteString) obj);
                        }
                    } else {
                        ((ProtoWriterAdapter) codedWriter).writeInt64(i3, ((Long) obj).longValue());
                    }
                } else {
                    ((ProtoWriterAdapter) codedWriter).writeFixed64(i3, ((Long) obj).longValue());
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        int i = this.count;
        // Mixes count, the tag sequence and the value sequence, each chain seeded with 17 and
        // stepped by 31. Like equals, it reads only live entries in order.
        int i2 = (i + 527) * 31;
        int[] iArr = this.tags;
        int i3 = 17;
        int i4 = 17;
        for (int i5 = 0; i5 < i; i5++) {
            i4 = (i4 * 31) + iArr[i5];
        }
        int i6 = (i2 + i4) * 31;
        Object[] objArr = this.values;
        int i7 = this.count;
        for (int i8 = 0; i8 < i7; i8++) {
            i3 = (i3 * 31) + objArr[i8].hashCode();
        }
        return i6 + i3;
    }
}
