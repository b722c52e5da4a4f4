/*
 * Gson-mapped ticket settings holding subject and type lists, accepted file types and a file size
 * limit, with value equality over all four fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import com.prilavel.ticket.data.model.TicketTypeModel;

import java.util.List;

public final class TicketSettingModel {

    @SerializedName("subjects")
    private final List<TicketTypeModel> subjects;

    @SerializedName("types")
    private final List<TicketTypeModel> types;

    @SerializedName("fileAcceptType")
    private final List<String> fileAcceptType;

    @SerializedName("fileSizeLimitation")
    private final int fileSizeLimitation;

    public TicketSettingModel(List<TicketTypeModel> subjects, List<TicketTypeModel> types, List<String> fileAcceptType, int fileSizeLimitation) {
        this.subjects = subjects;
        this.types = types;
        this.fileAcceptType = fileAcceptType;
        this.fileSizeLimitation = fileSizeLimitation;
    }

    public final int getFileSizeLimitation() {
        return fileSizeLimitation;
    }

    /**
     * Returns the stored list itself; no copy is made, so changes through the returned reference
     * are visible in this model.
     */
    public final List getSubjects() {
        return subjects;
    }

    public final List getTypes() {
        return types;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TicketSettingModel)) return false;

        TicketSettingModel that = (TicketSettingModel) other;
        // List equality is element-wise and ordered, so the same subjects in a different order
        // make two models unequal. Intrinsics.areEqual also treats two null lists as equal.
        if (!Intrinsics.areEqual(this.subjects, that.subjects)) return false;
        if (!Intrinsics.areEqual(this.types, that.types)) return false;
        if (!Intrinsics.areEqual(this.fileAcceptType, that.fileAcceptType)) return false;
        return this.fileSizeLimitation == that.fileSizeLimitation;
    }

    @Override
    public int hashCode() {
        // hashCode is called directly on each list, so it throws NullPointerException if any list
        // is null, while equals accepts nulls.
        int result = subjects.hashCode();
        result = result * 31 + types.hashCode();
        result = result * 31 + fileAcceptType.hashCode();
        result = result * 31 + fileSizeLimitation;
        return result;
    }

    @Override
    public String toString() {
        return "TicketSettingModel(subjects=" + subjects + ", types=" + types + ", fileAcceptType=" + fileAcceptType + ", fileSizeLimitation=" + fileSizeLimitation + ")";
    }
}
