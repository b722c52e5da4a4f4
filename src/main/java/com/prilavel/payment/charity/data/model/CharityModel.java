/*
 * Holds one charity record (identity, display text, contact details and three optional nested
 * lists of provinces, purposes and tags) and carries it across Android Parcels. writeToParcel and
 * CREATOR.createFromParcel must walk the fields in the same order: four strings, the province
 * list, the purpose list, two strings, then the tag list. Each list is written as a presence flag
 * and, when present, a count followed by its elements. Because of that flag, a null list and an
 * empty list come back as different values. equals, hashCode and toString all cover the same nine
 * fields.
 */
package com.prilavel.payment.charity.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class CharityModel implements Parcelable {
    /**
     * Rebuilds a model by reading the parcel in exactly the order writeToParcel wrote it; reading
     * any field out of turn shifts every later value.
     */
    public static final Parcelable.Creator<CharityModel> CREATOR = new Parcelable.Creator<CharityModel>() {
        @Override // android.os.Parcelable.Creator
        public CharityModel createFromParcel(Parcel in) {
            String id = in.readString();
            String title = in.readString();
            String code = in.readString();
            String image = in.readString();
            ArrayList provinces = null;
            // A flag of 0 means the list was null when written; any other value means a count
            // follows. Example: a stored flag 1 and count 0 yields an empty list, not null.
            if (in.readInt() == 0) {
                provinces = null;
            } else {
                int provinceCount = in.readInt();
                provinces = new ArrayList(provinceCount);
                for (int i = 0; i != provinceCount; i++) {
                    // Provinces were written with writeParcelable, which stores the class name
                    // ahead of the data. They must therefore come back through readParcelable,
                    // with a class loader able to resolve CharityProvinceModel; here it is the one
                    // that loaded CharityModel.
                    provinces.add(in.readParcelable(CharityModel.class.getClassLoader()));
                }
            }
            ArrayList purposes = null;
            if (in.readInt() == 0) {
                purposes = null;
            } else {
                int purposeCount = in.readInt();
                purposes = new ArrayList(purposeCount);
                for (int i = 0; i != purposeCount; i++) {
                    // Purposes are stored inline without a class name, so they are read straight
                    // through CharityPurposesModel.CREATOR; each one consumes three strings.
                    purposes.add(CharityPurposesModel.CREATOR.createFromParcel(in));
                }
            }
            String address = in.readString();
            String phone = in.readString();
            ArrayList tags = null;
            if (in.readInt() == 0) {
                tags = null;
            } else {
                int tagCount = in.readInt();
                ArrayList tagList = new ArrayList(tagCount);
                for (int i = 0; i != tagCount; i++) {
                    // Each tag consumes four strings through CharityTagModel.CREATOR.
                    tagList.add(CharityTagModel.CREATOR.createFromParcel(in));
                }
                tags = tagList;
            }
            return new CharityModel(id, title, code, image, provinces, purposes, address, phone, tags);
        }

        @Override // android.os.Parcelable.Creator
        public CharityModel[] newArray(int size) {
            return new CharityModel[size];
        }
    };

    @SerializedName("address")
    private String address;

    @SerializedName("code")
    private String code;

    @SerializedName("_id")
    private String id;

    @SerializedName("image")
    private String image;

    @SerializedName("phone")
    private String phone;

    @SerializedName("title")
    private String title;

    /**
     * The wildcard lets lists of CharityProvinceModel subclasses be stored; the constructor and
     * getter hand the list through without copying it.
     */
    @SerializedName("provinces")
    private List<? extends CharityProvinceModel> provinces = null;

    @SerializedName("purposes")
    private List<CharityPurposesModel> purposes = null;

    @SerializedName("tags")
    private List<CharityTagModel> tags = null;

    public CharityModel() {
        // Passes mask 511, binary 111111111 with all nine bits set, so every field starts null.
        this(null, null, null, null, null, null, null, null, null, 511, null);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CharityModel)) {
            return false;
        }
        CharityModel charityModel = (CharityModel) other;
        // Compares all nine fields with Intrinsics.areEqual; lists are compared as whole lists, so
        // element order matters.
        return Intrinsics.areEqual(this.id, charityModel.id) && Intrinsics.areEqual(this.title, charityModel.title) && Intrinsics.areEqual(this.code, charityModel.code) && Intrinsics.areEqual(this.image, charityModel.image) && Intrinsics.areEqual(this.provinces, charityModel.provinces) && Intrinsics.areEqual(this.purposes, charityModel.purposes) && Intrinsics.areEqual(this.address, charityModel.address) && Intrinsics.areEqual(this.phone, charityModel.phone) && Intrinsics.areEqual(this.tags, charityModel.tags);
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final List<? extends CharityProvinceModel> getProvinces() {
        return this.provinces;
    }

    public final List<CharityPurposesModel> getPurposes() {
        return this.purposes;
    }

    public final List<CharityTagModel> getTags() {
        return this.tags;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        int tagsHash = 0;
        // Folds fields in declaration order with a multiplier of 31, and a null field contributes
        // 0. Example: a model whose only non-null field is tags hashes to tags.hashCode(). The
        // same nine fields are used as in equals.
        int afterId = (id == null ? 0 : id.hashCode()) * 31;
        String title = this.title;
        int afterTitle = (afterId + (title == null ? 0 : title.hashCode())) * 31;
        String code = this.code;
        int afterCode = (afterTitle + (code == null ? 0 : code.hashCode())) * 31;
        String image = this.image;
        int afterImage = (afterCode + (image == null ? 0 : image.hashCode())) * 31;
        List<? extends CharityProvinceModel> provinces = this.provinces;
        int afterProvinces = (afterImage + (provinces == null ? 0 : provinces.hashCode())) * 31;
        List<CharityPurposesModel> purposes = this.purposes;
        int afterPurposes = (afterProvinces + (purposes == null ? 0 : purposes.hashCode())) * 31;
        String address = this.address;
        int afterAddress = (afterPurposes + (address == null ? 0 : address.hashCode())) * 31;
        String phone = this.phone;
        int afterPhone = (afterAddress + (phone == null ? 0 : phone.hashCode())) * 31;
        List<CharityTagModel> tags = this.tags;
        if (tags != null) {
            tagsHash = tags.hashCode();
        }
        return afterPhone + tagsHash;
    }

    @Override
    public String toString() {
        String id = this.id;
        String title = this.title;
        String code = this.code;
        String image = this.image;
        List<? extends CharityProvinceModel> provinces = this.provinces;
        List<CharityPurposesModel> purposes = this.purposes;
        String address = this.address;
        String phone = this.phone;
        List<CharityTagModel> tags = this.tags;
        return "CharityModel(id=" + id + ", title=" + title + ", code=" + code + ", image=" + image + ", provinces=" + provinces + ", purposes=" + purposes + ", address=" + address + ", phone=" + phone + ", tags=" + tags + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.code);
        parcel.writeString(this.image);
        // Each list goes out as 0 when null, or as 1, its size and then its elements. Example: two
        // purposes write 1, 2, then three strings per purpose.
        List<? extends CharityProvinceModel> provinces = this.provinces;
        if (provinces == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(provinces.size());
            for (CharityProvinceModel province : provinces) {
                // writeParcelable prefixes the class name, so the exact province class can be
                // recovered through readParcelable.
                parcel.writeParcelable(province, flags);
            }
        }
        List<CharityPurposesModel> purposes = this.purposes;
        if (purposes == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(purposes.size());
            Iterator<CharityPurposesModel> purposeIterator = purposes.iterator();
            while (purposeIterator.hasNext()) {
                // Purposes and tags are written inline through their own writeToParcel, matching
                // the direct CREATOR reads on the other side.
                purposeIterator.next().writeToParcel(parcel, flags);
            }
        }
        parcel.writeString(this.address);
        parcel.writeString(this.phone);
        List<CharityTagModel> tags = this.tags;
        if (tags == null) {
            parcel.writeInt(0);
            // Returning here skips the tag count and elements; nothing follows the tag list in the
            // layout.
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(tags.size());
        Iterator<CharityTagModel> tagIterator = tags.iterator();
        while (tagIterator.hasNext()) {
            tagIterator.next().writeToParcel(parcel, flags);
        }
    }

    // Each set bit in mask replaces the matching argument with null.
    public CharityModel(String id, String title, String code, String image, List list, List list2, String address, String phone, List list3, int mask, DefaultConstructorMarker marker) {
        // Bits map to parameters in order: 1 id, 2 title, 4 code, 8 image, 16 provinces, 32
        // purposes, 64 address, 128 phone, 256 tags. Mask 5 therefore nulls id and code and keeps
        // the rest.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? null : code, (mask & 8) != 0 ? null : image, (mask & 16) != 0 ? null : list, (mask & 32) != 0 ? null : list2, (mask & 64) != 0 ? null : address, (mask & 128) != 0 ? null : phone, (mask & 256) != 0 ? null : list3);
    }

    /**
     * Stores every argument as given, and any of them may be null. Lists are kept by reference, so
     * later changes to a caller's list show through the getters.
     */
    public CharityModel(String id, String title, String code, String image, List<? extends CharityProvinceModel> provinces, List<CharityPurposesModel> purposes, String address, String phone, List<CharityTagModel> tags) {
        this.id = id;
        this.title = title;
        this.code = code;
        this.image = image;
        this.provinces = provinces;
        this.purposes = purposes;
        this.address = address;
        this.phone = phone;
        this.tags = tags;
    }
}
