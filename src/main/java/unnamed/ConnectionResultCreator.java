package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionResultCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.readStart(parcel);
        String str = null;
        PendingIntent pendingIntent = null;
        Integer num = null;
        int i = 0;
        int i2 = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c != '\u0001') {
                if (c != '\u0002') {
                    if (c != '\u0003') {
                        if (c != '\u0004') {
                            if (c != '\u0005') {
                                ParcelReader.skipField(parcel, readInt);
                            } else {
                                int readFieldSize = ParcelReader.readFieldSize(parcel, readInt);
                                if (readFieldSize == 0) {
                                    num = null;
                                } else {
                                    ParcelReader.checkSize(parcel, readFieldSize, 4);
                                    num = parcel.readInt();
                                }
                            }
                        } else {
                            str = ParcelReader.readStringField(parcel, readInt);
                        }
                    } else {
                        pendingIntent = (PendingIntent) ParcelReader.readParcelableField(parcel, readInt, PendingIntent.CREATOR);
                    }
                } else {
                    i2 = ParcelReader.readIntField(parcel, readInt);
                }
            } else {
                i = ParcelReader.readIntField(parcel, readInt);
            }
        }
        ParcelReader.readEnd(parcel, validateObjectHeader);
        return new ConnectionResult(i, i2, pendingIntent, str, num);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ConnectionResult[i];
    }
}
