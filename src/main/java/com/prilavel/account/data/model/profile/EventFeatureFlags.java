/*
 * Immutable parcelable model of one event feature. It holds a required name, an enabled flag,
 * optional title, description, icon URL and format, and an optional list of EventFeatureButtons,
 * each mapped to the key in its SerializedName annotation. Equality and hashing cover all seven
 * fields, with the buttons list compared as a whole. writeToParcel writes the scalar fields and
 * then each button through the button's own writeToParcel. ParcelCreator rebuilds everything in
 * the same order and hands each element to EventFeatureButtons.CREATOR. FeatureFlags nests a list
 * of these in the same way.
 */
package com.prilavel.account.data.model.profile;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import unnamed.ViewUtils2;

public final class EventFeatureFlags implements Parcelable {
    public static final Parcelable.Creator<EventFeatureFlags> CREATOR = new ParcelCreator();

    @SerializedName("name")
    private final String name;
    @SerializedName("title")
    private final String title;
    @SerializedName("description")
    private final String description;
    @SerializedName("iconUrl")
    private final String iconUrl;
    @SerializedName("format")
    private final String format;
    @SerializedName("buttons")
    private final List<EventFeatureButtons> buttons;
    @SerializedName("isEnable")
    private final boolean enabled;

    public EventFeatureFlags(String name, boolean enabled, String title, String description, String iconUrl, String format, List<EventFeatureButtons> buttons) {
        // getClass() on a null name throws NullPointerException, so name is the only field that
        // must be present; every other field may be null.
        name.getClass();
        this.name = name;
        this.enabled = enabled;
        this.title = title;
        this.description = description;
        this.iconUrl = iconUrl;
        this.format = format;
        this.buttons = buttons;
    }

    /**
     * Each set bit of mask swaps the matching argument for its default: 2 sets enabled to false,
     * and 4, 8, 16, 32 and 64 set title, description, iconUrl, format and buttons to null. For
     * example, mask 0x60 (32+64) keeps name through iconUrl and nulls format and buttons. name has
     * no bit and is always taken as passed.
     */
    public EventFeatureFlags(String name, boolean enabled, String title, String description, String iconUrl, String format, List list, int mask, DefaultConstructorMarker marker) {
        this(name, (mask & 2) != 0 ? false : enabled, (mask & 4) != 0 ? null : title, (mask & 8) != 0 ? null : description, (mask & 16) != 0 ? null : iconUrl, (mask & 32) != 0 ? null : format, (mask & 64) != 0 ? null : list);
    }

    public final List getButtons() {
        return this.buttons;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getFormat() {
        return this.format;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    public final String getName() {
        return this.name;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final int hashCode() {
        // Starts from name and enabled, then adds each nullable field (0 when null), multiplying
        // by 31 between fields in the same order that equals compares them.
        int i = ((this.name.hashCode() * 31) + (enabled ? 1231 : 1237)) * 31;
        String title = this.title;
        int i1 = (i + (title == null ? 0 : title.hashCode())) * 31;
        String description = this.description;
        int i2 = (i1 + (description == null ? 0 : description.hashCode())) * 31;
        String iconUrl = this.iconUrl;
        int i3 = (i2 + (iconUrl == null ? 0 : iconUrl.hashCode())) * 31;
        String format = this.format;
        int i4 = (i3 + (format == null ? 0 : format.hashCode())) * 31;
        List<EventFeatureButtons> list = this.buttons;
        return i4 + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        String name = this.name;
        boolean isEnable = this.enabled;
        String title = this.title;
        String description = this.description;
        String iconUrl = this.iconUrl;
        String format = this.format;
        List<EventFeatureButtons> list = this.buttons;
        StringBuilder sb = new StringBuilder("EventFeatureFlags(name=");
        sb.append(name);
        sb.append(", isEnable=");
        sb.append(isEnable);
        sb.append(", title=");
        ViewUtils2.appendFour(sb, title, ", description=", description, ", iconUrl=");
        ViewUtils2.appendFour(sb, iconUrl, ", format=", format, ", buttons=");
        sb.append(list);
        sb.append(")");
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        out.getClass();
        out.writeString(this.name);
        out.writeInt(this.enabled ? 1 : 0);
        out.writeString(this.title);
        out.writeString(this.description);
        out.writeString(this.iconUrl);
        out.writeString(this.format);
        List<EventFeatureButtons> list = this.buttons;
        // List presence is written as an int. 0 means null and ends the write. 1 is followed by
        // the size and then each button's own fields, so an empty list writes 1 then 0 and reads
        // back as an empty list, not null.
        if (list == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        out.writeInt(list.size());
        for (EventFeatureButtons buttons : list) {
            buttons.writeToParcel(out, flags);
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
        if (!(other instanceof EventFeatureFlags)) {
            return false;
        }
        EventFeatureFlags eventFeatureFlags = (EventFeatureFlags) other;
        if (!Intrinsics.areEqual(this.name, eventFeatureFlags.name)) {
            return false;
        }
        if (this.enabled != eventFeatureFlags.enabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, eventFeatureFlags.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, eventFeatureFlags.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconUrl, eventFeatureFlags.iconUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.format, eventFeatureFlags.format)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buttons, eventFeatureFlags.buttons)) {
            return false;
        }
        return true;
    }

    public static final class ParcelCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            ArrayList list;
            parcel.getClass();
            String name = parcel.readString();
            boolean enabled = parcel.readInt() != 0;
            String title = parcel.readString();
            String description = parcel.readString();
            String iconUrl = parcel.readString();
            String format = parcel.readString();
            // Mirrors the presence marker: 0 gives a null list. Otherwise the size is read and
            // that many buttons are parsed in order, each consuming exactly the fields its
            // writeToParcel produced.
            if (parcel.readInt() == 0) {
                list = null;
            } else {
                int readInt = parcel.readInt();
                ArrayList items = new ArrayList(readInt);
                for (int i = 0; i != readInt; i++) {
                    items.add(EventFeatureButtons.CREATOR.createFromParcel(parcel));
                }
                list = items;
            }
            return new EventFeatureFlags(name, enabled, title, description, iconUrl, format, list);
        }

        @Override
        public final Object[] newArray(int i) {
            return new EventFeatureFlags[i];
        }
    }
}
