/*
 * Stores and serializes unknown fields for lite messages. Each write method packs the field number
 * and a wire type into one tag (field number shifted left three bits, OR'd with the type) and
 * appends the value to the set. The accessors read or replace the set held on the message, and
 * getMutableUnknownFields must be used before writing so the shared default instance is never
 * appended to. Sizes are memoized, merges append in place only while the target set is still
 * mutable, and writeTo emits entries by field number in stored order.
 */
package unnamed;

public class UnknownFieldSetLiteSchema2 extends SchemaBase
{
    @Override
    public final void writeFixed32(Object messageInstance, int tagId, int value)
    {
        ((UnknownFieldSet2) messageInstance).storeField(tagId << 3 | 5, value);
    }

    @Override
    public final void writeFixed64(Object messageInstance, long value, int tagId)
    {
        ((UnknownFieldSet2) messageInstance).storeField(tagId << 3 | 1, value);
    }

    @Override
    public final void writeGroup(Object messageInstance, int tagId, Object value)
    {
        ((UnknownFieldSet2) messageInstance).storeField(tagId << 3 | 3, (UnknownFieldSet2) value);
    }

    @Override
    public final void writeBytes(Object messageInstance, int tagId, ByteString value)
    {
        ((UnknownFieldSet2) messageInstance).storeField(tagId << 3 | 2, value);
    }

    @Override
    public final void writeVarint64(Object messageInstance, long value, int tagId)
    {
        ((UnknownFieldSet2) messageInstance).storeField(tagId << 3 | 0, value);
    }

    @Override
    public final UnknownFieldSet2 getMutableUnknownFields(Object messageInstance)
    {
        Descriptor messageCasted = (Descriptor) messageInstance;
        UnknownFieldSet2 result = messageCasted.unknownFields;
        // The default instance is shared by every message, so it is swapped for a fresh set and
        // stored back on the message before anyone can write into it.
        if (result == UnknownFieldSet2.DEFAULT_INSTANCE)
        {
            result = UnknownFieldSet2.newInstance();
            messageCasted.unknownFields = result;
        }
        return result;
    }

    @Override
    public final UnknownFieldSet2 getUnknownFields(Object messageInstance)
    {
        return ((Descriptor) messageInstance).unknownFields;
    }

    @Override
    public final int getSerializedSize(Object messageInstance)
    {
        return ((UnknownFieldSet2) messageInstance).getSerializedSize();
    }

    @Override
    public final int computeSerializedSize(Object messageInstance)
    {
        UnknownFieldSet2 messageCasted = (UnknownFieldSet2) messageInstance;
        // -1 marks a size not yet computed; any other value is returned as is, so the cached size
        // must be reset elsewhere if entries change afterwards.
        int result = messageCasted.memoizedSize;
        if (result != -1) {
            return result;
        }

        result = 0;
        for (int i = 0; i < messageCasted.count; i++) {
            int tagId = messageCasted.tags[i] >>> 3;
            // Every value is read as a ByteString here, so this size only holds for sets whose
            // entries are all byte strings.
            ByteString value = (ByteString) messageCasted.values[i];
            int tagId1 = SizeCalculator.tagSize(1);
            // Each entry counts the field-1 tag twice, plus a field-2 tag with the field number as
            // a varint, plus field 3 holding the bytes with their length prefix.
            int itemSize = tagId1 * 2;
            itemSize += SizeCalculator.tagSize(2);
            itemSize += SizeCalculator.varintSize(tagId);
            itemSize += SizeCalculator.computeBytesSize(3, value);
            result += itemSize;
        }

        messageCasted.memoizedSize = result;
        return result;
    }

    @Override
    public final void makeImmutable(Object messageInstance)
    {
        UnknownFieldSet2 messageCasted = ((Descriptor) messageInstance).unknownFields;
        // Clearing the flag makes a later mergeFrom into this set fall through to the unsupported
        // branch instead of appending.
        if (messageCasted.mutable) {
            messageCasted.mutable = false;
        }
    }

    @Override
    public final UnknownFieldSet2 mergeFrom(Object messageInstance, Object fromMessageInstance)
    {
        UnknownFieldSet2 messageCasted = (UnknownFieldSet2) messageInstance;
        UnknownFieldSet2 fromMessageInstanceCasted = (UnknownFieldSet2) fromMessageInstance;
        UnknownFieldSet2 defaultInstance = UnknownFieldSet2.DEFAULT_INSTANCE;
        // An empty source changes nothing, so the target is returned unchanged.
        if (defaultInstance.equals(fromMessageInstanceCasted)) {
            return messageCasted;
        }
        if (defaultInstance.equals(messageCasted)) {
            // When the target is the shared default, concat builds the result instead of appending
            // into the shared instance.
            return UnknownFieldSet2.concat(messageCasted, fromMessageInstanceCasted);
        }

        // Throws NullPointerException if the target is null.
        messageCasted.getClass();
        if (fromMessageInstanceCasted.equals(UnknownFieldSet2.DEFAULT_INSTANCE)) {
            return messageCasted;
        }
        // In-place append: the arrays are grown to hold both sets, then the source's tags and
        // values are copied after the target's current entries, and count is raised only after
        // both copies. Example: 3 entries plus 2 puts the new ones at indexes 3 and 4 and sets
        // count to 5.
        if (messageCasted.mutable) {
            int newCount = messageCasted.count + fromMessageInstanceCasted.count;
            messageCasted.ensureCapacity(newCount);
            System.arraycopy(fromMessageInstanceCasted.tags, 0, messageCasted.tags, messageCasted.count, fromMessageInstanceCasted.count);
            System.arraycopy(fromMessageInstanceCasted.values, 0, messageCasted.values, messageCasted.count, fromMessageInstanceCasted.count);
            messageCasted.count = newCount;
            return messageCasted;
        }
        // A non-empty source merged into a frozen set is rejected.
        OperationErrors.unsupported();
        return null;
    }

    @Override
    public final UnknownFieldSet2 newBuilder() {
        return UnknownFieldSet2.newInstance();
    }

    @Override
    public final void setUnknownFields(Object messageInstance, Object unknownFieldsObject)
    {
        UnknownFieldSet2 unknownFieldsCasted = (UnknownFieldSet2) unknownFieldsObject;
        ((Descriptor) messageInstance).unknownFields = unknownFieldsCasted;
    }

    @Override
    public final void setUnknownFieldsFromBuilder(Object messageInstance, Object builder)
    {
        UnknownFieldSet2 builderCasted = (UnknownFieldSet2) builder;
        ((Descriptor) messageInstance).unknownFields = builderCasted;
    }

    @Override
    public final UnknownFieldSet2 toImmutable(Object messageInstance)
    {
        UnknownFieldSet2 messageCasted = (UnknownFieldSet2) messageInstance;
        // Freezes the set in place and returns that same object.
        if (messageCasted.mutable) {
            messageCasted.mutable = false;
        }
        return messageCasted;
    }

    @Override
    public final void writeTo(Object messageInstance, CodedWriter writer)
    {
        UnknownFieldSet2 messageCasted = (UnknownFieldSet2) messageInstance;
        messageCasted.getClass();
        ((ProtoWriterAdapter) writer).getClass();
        int id;
        Object value;
        // The reverse loop runs only when these two constants are equal; otherwise entries are
        // written from index 0 upward.
        if (FieldOrder.ASCENDING == FieldOrder.DESCENDING) {
            for (int i = messageCasted.count - 1; i >= 0; i--) {
                id = messageCasted.tags[i] >>> 3;
                value = messageCasted.values[i];
                ((ProtoWriterAdapter) writer).writeObject(id, value);
            }
            return;
        }
        for (int i = 0; i < messageCasted.count; i++) {
            // Only the field number goes to the writer; the wire type in the low three bits is
            // dropped, so writeObject works from the value itself.
            id = messageCasted.tags[i] >>> 3;
            value = messageCasted.values[i];
            ((ProtoWriterAdapter) writer).writeObject(id, value);
        }
    }

    /**
     * Delegates to the set's own writeTo rather than the loop above.
     */
    @Override
    public final void writeAsMessageSetTo(Object messageInstance, CodedWriter writer)
    {
        ((UnknownFieldSet2) messageInstance).writeTo(writer);
    }

}
