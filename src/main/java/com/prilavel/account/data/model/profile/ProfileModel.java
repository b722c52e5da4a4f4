/*
 * Immutable parcelable profile record: id, account id, key, name, expiry value, theme and optional
 * FeatureFlags, each bound to an annotated key, with featureFlags also accepted under an alternate
 * key. equals and hashCode use all seven fields. writeToParcel and ParcelCreator round-trip the
 * fields in a fixed order, nesting FeatureFlags behind a presence marker. getFeatureFlags hides a
 * missing value behind a default, and copyWithDefaultId produces the same profile under the id
 * "0".
 */
package com.prilavel.account.data.model.profile;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.CommonUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import unnamed.StringUtils;
import unnamed.ViewUtils2;

public final class ProfileModel implements Parcelable {
    public static final Parcelable.Creator<ProfileModel> CREATOR = new ParcelCreator();

    @SerializedName("_id")
    private final String profileId;
    @SerializedName("key")
    private final String profileKey;
    @SerializedName("name")
    private final String name;
    @SerializedName("expireDate")
    private final long expireDate;
    @SerializedName("theme")
    private final String theme;

    @SerializedName(alternate = "defaultFeatureFlags", value = "featureFlags")
    private final FeatureFlags featureFlags;
    @SerializedName("accountId")
    private final long accountId;

    /**
     * requireNonNulls covers profileId, profileKey and name; theme and featureFlags may be null.
     */
    public ProfileModel(String profileId, long accountId, String profileKey, String name, long expireDate, String theme, FeatureFlags featureFlags) {
        CommonUtils.requireNonNulls(profileId, profileKey, name);
        this.profileId = profileId;
        this.accountId = accountId;
        this.profileKey = profileKey;
        this.name = name;
        this.expireDate = expireDate;
        this.theme = theme;
        this.featureFlags = featureFlags;
    }

    public ProfileModel(String profileId, long accountId, String profileKey, String name, long expireDate, String theme, FeatureFlags featureFlags, int mask, DefaultConstructorMarker marker) {
        // Bit 4 replaces profileKey with an empty string and bit 0x20 replaces theme with null, so
        // mask 0x24 applies both. Every other field is always taken as passed.
        this(profileId, accountId, (mask & 4) != 0 ? "" : profileKey, name, expireDate, (mask & 0x20) != 0 ? null : theme, featureFlags);
    }

    // copy of the given profile with the id "0"
    public static ProfileModel copyWithDefaultId(ProfileModel model) {
        // Every field except the id is carried over, and the FeatureFlags reference is shared with
        // the source rather than copied.
        long accountId = model.accountId;
        String profileKey = model.profileKey;
        String name = model.name;
        long expireDate = model.expireDate;
        String theme = model.theme;
        FeatureFlags featureFlags = model.featureFlags;
        // getClass() throws NullPointerException for a null key or name before the new profile is
        // built.
        profileKey.getClass();
        name.getClass();
        return new ProfileModel("0", accountId, profileKey, name, expireDate, theme, featureFlags);
    }

    public final long getAccountId() {
        return this.accountId;
    }

    public final long getExpireDate() {
        return this.expireDate;
    }

    public final String getName() {
        return this.name;
    }

    public final String getProfileKey() {
        return this.profileKey;
    }

    public final String getTheme() {
        return this.theme;
    }

    public final String getProfileId() {
        return this.profileId;
    }

    public final FeatureFlags getFeatureFlags() {
        // When no flags were stored, a new default is built on every call: mask 3 gives customAzan
        // false and an empty event list. The field itself stays null, so equals, hashCode and
        // writeToParcel still see null.
        FeatureFlags featureFlags = this.featureFlags;
        if (featureFlags == null) {
            return new FeatureFlags(false, null, 3, null);
        }
        return featureFlags;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.profileId.hashCode() * 31;
        long accountId = this.accountId;
        // accountId is folded to an int by XOR-ing its high and low 32 bits; for example, 1L<<32
        // contributes 1. profileKey and name are then mixed in with multiplier 31, and expireDate
        // is folded the same way as accountId.
        int i = StringUtils.addHash(StringUtils.addHash((hashCode + ((int) (accountId ^ (accountId >>> 32)))) * 31, 31, this.profileKey), 31, this.name);
        long expireDate = this.expireDate;
        int i2 = (i + ((int) (expireDate ^ (expireDate >>> 32)))) * 31;
        String theme = this.theme;
        int i3 = (i2 + (theme == null ? 0 : theme.hashCode())) * 31;
        FeatureFlags featureFlags = this.featureFlags;
        return i3 + (featureFlags != null ? featureFlags.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String profileId = this.profileId;
        long accountId = this.accountId;
        String profileKey = this.profileKey;
        String name = this.name;
        long expireDate = this.expireDate;
        String theme = this.theme;
        FeatureFlags featureFlags = this.featureFlags;
        StringBuilder sb = new StringBuilder("ProfileModel(profileId=");
        sb.append(profileId);
        sb.append(", accountId=");
        sb.append(accountId);
        ViewUtils2.appendFour(sb, ", profileKey=", profileKey, ", name=", name);
        // The labels printed for theme and featureFlags are defaultTheme and _featureFlags, not
        // the field names.
        StringUtils.appendLong(sb, ", expireDate=", expireDate, ", defaultTheme=");
        sb.append(theme);
        sb.append(", _featureFlags=");
        sb.append(featureFlags);
        sb.append(")");
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        out.getClass();
        out.writeString(this.profileId);
        out.writeLong(this.accountId);
        out.writeString(this.profileKey);
        out.writeString(this.name);
        out.writeLong(this.expireDate);
        out.writeString(this.theme);
        FeatureFlags featureFlags = this.featureFlags;
        // 0 marks absent flags and ends the write. 1 is followed by the FeatureFlags fields,
        // including that object's own list marker.
        if (featureFlags == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        featureFlags.writeToParcel(out, flags);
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
        if (!(other instanceof ProfileModel)) {
            return false;
        }
        ProfileModel profileModel = (ProfileModel) other;
        if (!Intrinsics.areEqual(this.profileId, profileModel.profileId)) {
            return false;
        }
        if (this.accountId != profileModel.accountId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profileKey, profileModel.profileKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, profileModel.name)) {
            return false;
        }
        if (this.expireDate != profileModel.expireDate) {
            return false;
        }
        if (!Intrinsics.areEqual(this.theme, profileModel.theme)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.featureFlags, profileModel.featureFlags)) {
            return false;
        }
        return true;
    }

    public static final class ParcelCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            parcel.getClass();
            // Arguments are evaluated left to right, so the reads follow writeToParcel exactly.
            // The last argument reads the marker and parses FeatureFlags only when the marker is
            // nonzero, leaving null otherwise.
            return new ProfileModel(
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readString(),
                    (FeatureFlags) (parcel.readInt() != 0 ? FeatureFlags.CREATOR.createFromParcel(parcel) : null)
            );
        }

        @Override
        public final Object[] newArray(int i) {
            return new ProfileModel[i];
        }
    }

}
