/*
 * Value object for a link check: the link, how to open it, whether a token is needed, and a title.
 * The bitmask constructor fills in defaults for each set bit (1 link "", 2 openType null, 4
 * needToken null, 8 title ""), so the no-argument form passes 15 and gets every default. For
 * example, mask 5 defaults link and needToken and keeps the given openType and title. equals and
 * hashCode use all four fields, with a null nullable field hashing as 0, so equal objects hash the
 * same.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CheckUriModel {
    public String link;
    public final String openType;
    public Boolean needToken;
    public final String title;

    public CheckUriModel() {
        this((String) null, (String) null, (Boolean) null, (String) null, 15, (DefaultConstructorMarker) null);
    }

    public CheckUriModel(String link, String openType, Boolean bool, String title, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? "" : link, (mask & 2) != 0 ? null : openType, (mask & 4) != 0 ? null : bool, (mask & 8) != 0 ? "" : title);
    }

    public CheckUriModel(String link, String openType, Boolean bool, String title) {
        // link must not be null: getClass() throws a NullPointerException here, which is why
        // hashCode can call link.hashCode() without a check.
        link.getClass();
        this.link = link;
        this.openType = openType;
        this.needToken = bool;
        this.title = title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CheckUriModel)) {
            return false;
        }
        CheckUriModel checkUriModel = (CheckUriModel) other;
        return Intrinsics.areEqual((Object) this.link, (Object) checkUriModel.link) && Intrinsics.areEqual((Object) this.openType, (Object) checkUriModel.openType) && Intrinsics.areEqual((Object) this.needToken, (Object) checkUriModel.needToken) && Intrinsics.areEqual((Object) this.title, (Object) checkUriModel.title);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.link.hashCode() * 31;
        String openType = this.openType;
        int titleHash = 0;
        int hashCode2 = (hashCode + (openType == null ? 0 : openType.hashCode())) * 31;
        Boolean bool = this.needToken;
        int hashCode3 = (hashCode2 + (bool == null ? 0 : bool.hashCode())) * 31;
        String title = this.title;
        if (title != null) {
            titleHash = title.hashCode();
        }
        return hashCode3 + titleHash;
    }

    @Override
    public final String toString() {
        String link = this.link;
        String openType = this.openType;
        Boolean bool = this.needToken;
        return ViewUtils2.buildFive("CheckUriModel(link=", link, ", openType=", openType, ", needToken=").append(bool)
                .append(", title=").append(this.title).append(")").toString();
    }
}
