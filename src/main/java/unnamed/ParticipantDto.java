package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ParticipantDto {
    @SerializedName("cellphone")
    private final String cellphone;
    @SerializedName("deletedAt")
    private final Long deletedAt;
    @SerializedName("isHost")
    private final boolean isHost;
    @SerializedName("message")
    private final String message;
    @SerializedName("name")
    private final String name;
    @SerializedName("remind")
    private final List<String> remind;
    @SerializedName("status")
    private final String status;

    /**
     * Argument order is isHost, cellphone, name, status, message, deletedAt, remind. The three
     * leading strings are checked, and the rest are stored as given.
     */
    public ParticipantDto(boolean z, String str, String str2, String str3, String str4, Long l, List<String> list) {
        CommonUtils.requireNonNulls(str, str2, str3);
        this.isHost = z;
        this.cellphone = str;
        this.name = str2;
        this.status = str3;
        this.message = str4;
        this.deletedAt = l;
        this.remind = list;
    }

    public final String getCellphone() {
        return this.cellphone;
    }

    public final Long getDeletedAt() {
        return this.deletedAt;
    }

    public final String getMessage() {
        return this.message;
    }

    public final List getRemind() {
        return this.remind;
    }

    public final String getStatus() {
        return this.status;
    }

    public final boolean isHost() {
        return this.isHost;
    }

    /**
     * Only isHost, cellphone, name, status and message are copied. j is the entity's first
     * argument, and name is passed before cellphone.
     */
    public final ParticipantEntity toDomain(long j) {
        boolean z = this.isHost;
        String str = this.cellphone;
        String str2 = this.name;
        String str3 = this.status;
        String str4 = this.message;
        return new ParticipantEntity(j, str2, str, z, str3, str4);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParticipantDto)) {
            return false;
        }
        ParticipantDto participantDto = (ParticipantDto) obj;
        // All seven fields take part, so two DTOs that differ only in deletedAt or remind are
        // unequal.
        if (this.isHost != participantDto.isHost || !Intrinsics.areEqual(this.cellphone, participantDto.cellphone) || !Intrinsics.areEqual(this.name, participantDto.name) || !Intrinsics.areEqual(this.status, participantDto.status) || !Intrinsics.areEqual(this.message, participantDto.message) || !Intrinsics.areEqual(this.deletedAt, participantDto.deletedAt) || !Intrinsics.areEqual(this.remind, participantDto.remind)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from isHost as 1231 or 1237, the values Boolean.hashCode uses. It folds in
        // cellphone, name and status through StringUtils.addHash with multiplier 31. Then it adds
        // message, deletedAt and remind, multiplying by 31 between steps and using 0 for any null.
        int h = StringUtils.addHash(StringUtils.addHash(StringUtils.addHash((this.isHost ? 1231 : 1237) * 31, 31, this.cellphone), 31, this.name), 31, this.status);
        String str = this.message;
        int i = 0;
        int hashCode;
        if (str == null) {
            hashCode = 0;
        } else {
            hashCode = str.hashCode();
        }
        int i2 = (h + hashCode) * 31;
        Long l = this.deletedAt;
        int hashCode2;
        if (l == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = l.hashCode();
        }
        int i3 = (i2 + hashCode2) * 31;
        List<String> list = this.remind;
        if (list != null) {
            i = list.hashCode();
        }
        return i3 + i;
    }

    @Override
    public final String toString() {
        boolean z = this.isHost;
        String str = this.cellphone;
        String str2 = this.name;
        String str3 = this.status;
        String str4 = this.message;
        Long l = this.deletedAt;
        List<String> list = this.remind;
        // Produces ParticipantDto(isHost=..., cellphone=..., name=..., status=..., message=...,
        // deletedAt=..., remind=...), with nulls printed as null. appendFour writes name, the
        // status label, status and the message label.
        StringBuilder sb = new StringBuilder("ParticipantDto(isHost=");
        sb.append(z);
        sb.append(", cellphone=");
        sb.append(str);
        sb.append(", name=");
        ViewUtils2.appendFour(sb, str2, ", status=", str3, ", message=");
        sb.append(str4);
        sb.append(", deletedAt=");
        sb.append(l);
        sb.append(", remind=");
        sb.append(list);
        sb.append(")");
        return sb.toString();
    }
}
