/*
 * Reads and writes versioned fields on a Parcel, framing each field as a size int, an id int and
 * the payload. writeField closes the previous field, records where the new one starts in
 * positionMap and reserves its size slot, which closeField back-patches. When reading, skipToField
 * walks the frames from position, using each stored size to jump to the next, until it reaches the
 * requested id.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

public class ParcelWriter2 extends BaseParcelWriter {

    /**
     * Bounds of the region this instance may read; position moves from start toward end one frame
     * at a time.
     */
    public final int start;
    public final int end;
    public final String tag;
    public final Parcel parcel;
    public final SparseIntArray positionMap;
    public int position;
    public int nextField = -1;
    /**
     * Field whose size slot still holds 0; -1 means no field is open, so closeField does nothing.
     */
    public int openField = -1;

    /**
     * Creates a new writer for the given parcel.
     *
     * @param parcel The parcel to write to or read from.
     */
    public ParcelWriter2(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(),
                "", new us(),
                new us(),
                new us());
    }

    private ParcelWriter2(Parcel parcel, int start, int end, String tag,
                          us readCache, us writeCache, us classCache) {
        super(readCache, writeCache, classCache);
        positionMap = new SparseIntArray();
        this.parcel = parcel;
        this.start = start;
        this.end = end;
        position = start;
        this.tag = tag;
    }

    @Override
    public final ParcelWriter2 createSubWriter() {
        Parcel parcel = this.parcel;
        int pos = parcel.dataPosition();
        // A reader that has not yet read a frame hands its own end to the child; otherwise the
        // child stops at position, where the next frame starts.
        int safeEnd = position == start ? end : position;
        String tag = this.tag;

        StringBuilder builder = new StringBuilder();
        String newTag = StringUtils.appendTwoToString(tag, "  ", builder);
        return new ParcelWriter2(parcel, pos, safeEnd, newTag, readCache, writeCache, classCache);
    }

    @Override
    public final boolean readBoolean() {
        Parcel parcel = this.parcel;
        return parcel.readInt() != 0;
    }

    @Override
    public final byte[] readByteArray() {
        Parcel parcel = this.parcel;
        int size = parcel.readInt();

        // A negative length, which writeByteArray writes for null, reads back as null.
        if (size < 0) return null;

        byte[] bytes = new byte[size];
        parcel.readByteArray(bytes);
        return bytes;
    }

    @Override
    public final CharSequence readCharSequence() {
        Parcel parcel = this.parcel;
        Parcelable.Creator creator = TextUtils.CHAR_SEQUENCE_CREATOR;
        return (CharSequence) creator.createFromParcel(parcel);
    }

    @Override
    public final boolean skipToField(int fieldId) {
        int leftToRead;
        while (position < end) {
            leftToRead = nextField;
            if (leftToRead == fieldId) {
                return true;
            }

            // Ids are compared as decimal text: at frame 9, a search for 10 stops with false
            // because "9" sorts after "10".
            if (String.valueOf(leftToRead).compareTo(String.valueOf(fieldId)) > 0) {
                return false;
            }

            Parcel parcel = this.parcel;
            // Each frame begins with its total size, counted from this position and including both
            // header ints, followed by its id; after these reads, the parcel sits at the payload.
            parcel.setDataPosition(position);

            int size = parcel.readInt();
            int n = parcel.readInt();
            nextField = n;
            position = position + size;
        }

        // Reached the end of the region: the result is true only if the last frame read has the
        // requested id.
        return nextField == fieldId;
    }

    @Override
    public final int readInt() {
        Parcel parcel = this.parcel;
        return parcel.readInt();
    }

    @Override
    public final Parcelable readParcelable() {
        ClassLoader classLoader = this.getClass().getClassLoader();
        return parcel.readParcelable(classLoader);
    }

    @Override
    public final String readString() {
        Parcel parcel = this.parcel;
        return parcel.readString();
    }

    @Override
    public final void writeField(int fieldId) {
        closeField();
        openField = fieldId;
        int position = parcel.dataPosition();
        positionMap.put(fieldId, position);
        // Placeholder for the size; for example, a field holding one int spans 4 + 4 + 4 = 12
        // bytes, and closeField writes that value here.
        writeInt(0);
        writeInt(fieldId);
    }

    @Override
    public final void writeBoolean(boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    @Override
    public final void writeByteArray(byte[] bytes) {
        Parcel parcel = this.parcel;
        if (bytes != null) {
            int length = bytes.length;
            parcel.writeInt(length);
            parcel.writeByteArray(bytes);
        } else {
            parcel.writeInt(-1);
        }
    }

    @Override
    public final void writeCharSequence(CharSequence sequence) {
        Parcel parcel = this.parcel;
        TextUtils.writeToParcel(sequence, parcel, 0);
    }

    @Override
    public final void writeInt(int value) {
        parcel.writeInt(value);
    }

    @Override
    public final void writeParcelable(Parcelable parcelable) {
        parcel.writeParcelable(parcelable, 0);
    }

    @Override
    public final void writeString(String value) {
        parcel.writeString(value);
    }

    // Writes the size of the open field into the slot reserved before its id.
    public final void closeField() {
        int fieldId = openField;
        if (fieldId < 0) return;

        int position = positionMap.get(fieldId);
        Parcel parcel = this.parcel;
        int index = parcel.dataPosition();
        parcel.setDataPosition(position);
        // The size runs from the frame start to the current write position, so it includes the
        // size and id ints.
        int size = index - position;
        parcel.writeInt(size);
        // Moves back to the end of the data so later writes append after the payload instead of
        // overwriting it.
        parcel.setDataPosition(index);
    }
}
