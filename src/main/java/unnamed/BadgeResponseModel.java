/*
 * Value object for a badge that holds the title text, the title color and the background color.
 * Each field is read and written under the key given by @SerializedName, and equals compares all
 * three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class BadgeResponseModel {
    @SerializedName("title")
    private final String title;
    @SerializedName("titleColor")
    private final String titleColor;
    @SerializedName("backgroundColor")
    private final String backgroundColor;

    public BadgeResponseModel(String str, String str1, String str2) {
        // hashCode calls hashCode on title and backgroundColor directly, so these two must never
        // be null.
        CommonUtils.requireNonNulls(str, str1, str2);
        this.title = str;
        this.titleColor = str1;
        this.backgroundColor = str2;
    }

    public final String getBackgroundColor() {
        return this.backgroundColor;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTitleColor() {
        return this.titleColor;
    }

    @Override
    public final boolean equals(Object object0) {
        if(this == object0) {
            return true;
        }

        if(!(object0 instanceof BadgeResponseModel)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.title, ((BadgeResponseModel)object0).title)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.titleColor, ((BadgeResponseModel)object0).titleColor)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.backgroundColor, ((BadgeResponseModel)object0).backgroundColor)) {
            return false;
        }

        return true;
    }


    @Override
    public final int hashCode() {
        // title's hash times 31 is combined with titleColor by StringUtils.hashCombine, and
        // backgroundColor's hash is added last. The three fields are the same ones equals
        // compares, so equal objects hash alike.
        int h1 = StringUtils.hashCombine((this.title.hashCode() * 0x1F), 31, this.titleColor);
        return this.backgroundColor.hashCode() + h1;
    }


    @Override
    public final String toString() {
        // The title is printed under the label "text".
        StringBuilder stringBuilder0 = ViewUtils2.buildFive("BadgeResponseModel(text=", this.title, ", titleColor=", this.titleColor, ", backgroundColor=");
        return ViewUtils2.appendTwoToString(this.backgroundColor, ")", stringBuilder0);
    }
}
