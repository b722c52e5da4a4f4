/*
 * Writes typed fields into a Parcel, each behind a two-int header: a tag whose low 16 bits carry
 * the field id and whose high 16 bits are all set, then a length slot. beginObjectHeader writes
 * the header and reserves the slot, the payload follows, and finishObjectHeader goes back to fill
 * in the payload size. Null values write nothing at all, so the field is simply absent. Array and
 * list writers also write a count and give every element its own presence-and-size slot.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ParcelWriter {

    private ParcelWriter() {
    }

    public static void writeBundle(Parcel parcel, int id, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        // Same three steps in every field writer: header, payload, then patch the length slot.
        int objectHeader = beginObjectHeader(parcel, id);
        parcel.writeBundle(bundle);
        finishObjectHeader(parcel, objectHeader);
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] bytes) {
        if (bytes == null) {
            return;
        }
        int objectHeader = beginObjectHeader(parcel, id);
        parcel.writeByteArray(bytes);
        finishObjectHeader(parcel, objectHeader);
    }

    public static void writeByteArrayArray(Parcel parcel, int id, byte[][] byteArrays) {
        if (byteArrays == null) {
            return;
        }
        int objectHeader = beginObjectHeader(parcel, id);
        int length = byteArrays.length;
        // Count first, then each inner array as Parcel.writeByteArray stores it.
        parcel.writeInt(length);
        for (int index = 0; index < length; index++) {
            parcel.writeByteArray(byteArrays[index]);
        }
        finishObjectHeader(parcel, objectHeader);
    }

    public static void writeBinder(Parcel parcel, int id, IBinder iBinder) {
        if (iBinder == null) {
            return;
        }
        int objectHeader = beginObjectHeader(parcel, id);
        parcel.writeStrongBinder(iBinder);
        finishObjectHeader(parcel, objectHeader);
    }

    public static void writeIntArray(Parcel parcel, int id, int[] values) {
        if (values == null) {
            return;
        }
        int objectHeader = beginObjectHeader(parcel, id);
        parcel.writeIntArray(values);
        finishObjectHeader(parcel, objectHeader);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable parcelable, int flags) {
        if (parcelable == null) {
            return;
        }
        int objectHeader = beginObjectHeader(parcel, id);
        parcelable.writeToParcel(parcel, flags);
        finishObjectHeader(parcel, objectHeader);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int objectHeader = beginObjectHeader(parcel, id);
        parcel.writeString(value);
        finishObjectHeader(parcel, objectHeader);
    }

    public static void writeParcelableArray(Parcel parcel, int id, Parcelable[] parcelableArr, int flags) {
        if (parcelableArr == null) {
            return;
        }
        int objectHeader = beginObjectHeader(parcel, id);
        int length = parcelableArr.length;
        parcel.writeInt(length);
        for (int index = 0; index < length; index++) {
            Parcelable parcelable = parcelableArr[index];
            // A null element is a single int 0 with no payload.
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                // A 1 is written as a placeholder and then overwritten with the element's byte
                // size. For example, an element writing 12 bytes at slot p leaves 12 at p, and the
                // position ends at p+16.
                int dataPosition = parcel.dataPosition();
                parcel.writeInt(1);
                int dataPosition2 = parcel.dataPosition();
                parcelable.writeToParcel(parcel, flags);
                int dataPosition3 = parcel.dataPosition();
                parcel.setDataPosition(dataPosition);
                parcel.writeInt(dataPosition3 - dataPosition2);
                parcel.setDataPosition(dataPosition3);
            }
        }
        finishObjectHeader(parcel, objectHeader);
    }

    public static void writeParcelableList(Parcel parcel, int id, List list) {
        if (list == null) {
            return;
        }
        int objectHeader = beginObjectHeader(parcel, id);
        int size = list.size();
        parcel.writeInt(size);
        for (int index = 0; index < size; index++) {
            Parcelable parcelable = (Parcelable) list.get(index);
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                int dataPosition = parcel.dataPosition();
                parcel.writeInt(1);
                int dataPosition2 = parcel.dataPosition();
                // List elements are always written with flags 0, unlike the array writer, which
                // passes flags.
                parcelable.writeToParcel(parcel, 0);
                int dataPosition3 = parcel.dataPosition();
                parcel.setDataPosition(dataPosition);
                parcel.writeInt(dataPosition3 - dataPosition2);
                parcel.setDataPosition(dataPosition3);
            }
        }
        finishObjectHeader(parcel, objectHeader);
    }

    /**
     * Packs id in the low 16 bits and value in the high bits; for example, id=3 and value=8 give
     * 0x00080003. This holds only while id fits in 16 bits.
     */
    public static void writeInt16Pair(Parcel parcel, int id, int value) {
        parcel.writeInt(id | (value << 16));
    }

    public static int beginObjectHeader(Parcel parcel, int id) {
        // -65536 sets the upper 16 bits, so id 2 becomes 0xFFFF0002, and ids must fit in 16 bits.
        // The 0 is the length placeholder, and the returned position is where the payload starts.
        parcel.writeInt(id | -65536);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /**
     * The length slot sits 4 bytes before the payload start. For example, a payload from 100 to
     * 140 writes 40 at 96, and the position is restored to 140.
     */
    public static void finishObjectHeader(Parcel parcel, int payloadStart) {
        int dataPosition = parcel.dataPosition();
        parcel.setDataPosition(payloadStart - 4);
        parcel.writeInt(dataPosition - payloadStart);
        parcel.setDataPosition(dataPosition);
    }
}
