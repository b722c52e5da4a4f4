/*
 * Two-state update status that crosses a Parcel by constant name.
 */
package com.prilavel.update.ui.bottomsheet;

import android.os.Parcel;
import android.os.Parcelable;

public enum UpdateType implements Parcelable {
    UPDATE_DONE("done"), UPDATE_AVAILABLE("available");
    
    public static final Parcelable.Creator<UpdateType> CREATOR = new Creator();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        // Only the constant name is written, not the string given to the constructor.
        parcel.writeString(name());
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            parcel.getClass();
            // valueOf throws IllegalArgumentException for an unknown name and NullPointerException
            // for a null one.
            return UpdateType.valueOf(parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            return new UpdateType[i];
        }
    }

    /**
     * The string argument is not stored, so "done" and "available" are not kept at runtime.
     */
    private UpdateType(String str) {
    }
}
