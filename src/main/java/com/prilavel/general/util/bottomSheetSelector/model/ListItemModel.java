/*
 * Holds one selectable row, a title and a selected flag, and flattens it into a Parcel so a list
 * of rows can travel in a fragment's arguments Bundle.
 */
package com.prilavel.general.util.bottomSheetSelector.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ListItemModel implements Parcelable
{
    public String title;
    public boolean selected;

    public ListItemModel(String title, boolean selected)
    {
        super();
        this.title = title;
        this.selected = selected;
    }

    public ListItemModel()
    {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int param) {
        // The write order, title and then flag, must match the read order in createFromParcel.
        parcel.writeString(title);

        // The flag is written as an int. The reader treats any nonzero value as true, so 1
        // round-trips to true and 0 to false.
        if (selected) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
        }
    }

    @Override
    public final int describeContents() {
        // Nothing here holds a file descriptor, so no content flags are reported.
        return 0;
    }

    /**
     * Reads what writeToParcel wrote (R8's merged ParcelableCreator kind 17): the title, then
     * selected as 1 or 0.
     */
    public static final Creator<ListItemModel> CREATOR =
            new Creator<ListItemModel>() {
                @Override
                public ListItemModel createFromParcel(Parcel parcel) {
                    return new ListItemModel(parcel.readString(), parcel.readInt() != 0);
                }

                @Override
                public ListItemModel[] newArray(int size) {
                    return new ListItemModel[size];
                }
            };

}
