package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cloudmessaging.zzd;

/**
 * Rebuilds zzd objects from a Parcel by reading one strong binder and passing it to the zzd
 * constructor; newArray supplies the typed array the Parcelable framework asks for.
 */
public final class MessengerCreator implements Parcelable.Creator<zzd> {
    @Override // android.os.Parcelable.Creator
    public final zzd createFromParcel(Parcel parcel) {
        IBinder readStrongBinder = parcel.readStrongBinder();
        return new zzd(readStrongBinder);
    }

    @Override // android.os.Parcelable.Creator
    public final zzd[] newArray(int size) {
        return new zzd[size];
    }
}
