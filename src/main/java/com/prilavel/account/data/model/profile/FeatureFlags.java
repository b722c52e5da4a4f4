/*
 * Parcelable value holding the customAzan switch and an optional list of EventFeatureFlags, mapped
 * from the annotated keys. The no-argument and mask constructors supply defaults. writeToParcel
 * and ParcelCreator carry the list behind a presence marker and a size. ProfileModel hands out a
 * default instance of this when it has none stored.
 */
package com.prilavel.account.data.model.profile;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class FeatureFlags implements Parcelable {
    public static final Parcelable.Creator<FeatureFlags> CREATOR = new ParcelCreator();

    @SerializedName("customAzan")
    private final boolean customAzan;
    @SerializedName("event")
    private final List<EventFeatureFlags> event;

    /**
     * Stores list exactly as given, so event can be null through this constructor, and also after
     * a parcel round-trip of a null list.
     */
    public FeatureFlags(boolean customAzan, List<EventFeatureFlags> list) {
        this.customAzan = customAzan;
        this.event = list;
    }

    public FeatureFlags() {
        // Mask 3 sets both default bits, so a no-argument instance has customAzan false and
        // EmptyList.INSTANCE as event, never null.
        this(false, null, 3, null);
    }

    public final boolean isCustomAzan() {
        return this.customAzan;
    }

    public final List getEvent() {
        return this.event;
    }

    @Override
    public final int hashCode() {
        int i = (this.customAzan ? 1231 : 1237) * 31;
        List<EventFeatureFlags> list = this.event;
        return i + (list == null ? 0 : list.hashCode());
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        out.getClass();
        out.writeInt(this.customAzan ? 1 : 0);
        List<EventFeatureFlags> list = this.event;
        // Marker 0 stands for a null list and stops the write. Marker 1 is followed by the size
        // and then each EventFeatureFlags in order, matching the reads in ParcelCreator.
        if (list == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        out.writeInt(list.size());
        for (EventFeatureFlags eventFeatureFlags : list) {
            eventFeatureFlags.writeToParcel(out, flags);
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeatureFlags)) {
            return false;
        }
        FeatureFlags featureFlags = (FeatureFlags) other;
        if (this.customAzan != featureFlags.customAzan) {
            return false;
        }
        if (!Intrinsics.areEqual(this.event, featureFlags.event)) {
            return false;
        }
        return true;
    }

    public FeatureFlags(boolean customAzan, List list, int mask, DefaultConstructorMarker marker) {
        // Bit 1 defaults customAzan to false, and bit 2 replaces list with EmptyList.INSTANCE. For
        // example, mask 2 keeps the given customAzan but drops the given list.
        this((mask & 1) != 0 ? false : customAzan, (mask & 2) != 0 ? EmptyList.INSTANCE : list);
    }

    @Override
    public final String toString() {
        return "FeatureFlags(customAzan=" + this.customAzan + ", event=" + this.event + ")";
    }

    public static final class ParcelCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            ArrayList list;
            parcel.getClass();
            boolean customAzan = parcel.readInt() != 0;
            if (parcel.readInt() == 0) {
                list = null;
            } else {
                // Reads exactly as many EventFeatureFlags as were counted on write; each one
                // consumes its own fields and its nested button list.
                int readInt = parcel.readInt();
                ArrayList items = new ArrayList(readInt);
                for (int i = 0; i != readInt; i++) {
                    items.add(EventFeatureFlags.CREATOR.createFromParcel(parcel));
                }
                list = items;
            }
            return new FeatureFlags(customAzan, list);
        }

        @Override
        public final Object[] newArray(int i) {
            return new FeatureFlags[i];
        }
    }
}
