/*
 * Immutable Gson-serialized record of a user, an operation, a status, and an optional topic, error
 * message and error code, stored under the snake_case names in its annotations. The main
 * constructor requires operation and status. The marker constructor fills omitted optional fields
 * with null. copyWithUser rebuilds the record with another user. equals, hashCode and toString
 * cover all six fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

public final class FcmRegistrationContext {

    @SerializedName("user")
    private final UserModels.User user;

    @SerializedName("operation")
    private final String operation;

    @SerializedName("status")
    private final String status;

    @SerializedName("topic_name")
    private final String topicName;

    @SerializedName("error_message")
    private final String errorMessage;

    @SerializedName("error_code")
    private final String errorCode;

    public FcmRegistrationContext(UserModels.User user, String operation, String status, String topicName,
                                  String errorMessage, String errorCode) {
        // getClass on a null argument throws NullPointerException, so operation and status are
        // never null; user, topicName, errorMessage and errorCode may be null.
        operation.getClass();
        status.getClass();
        this.user = user;
        this.operation = operation;
        this.status = status;
        this.topicName = topicName;
        this.errorMessage = errorMessage;
        this.errorCode = errorCode;
    }

    /**
     * Each set bit in i replaces the matching argument with null: 1 for user, 8 for topicName, 16
     * for errorMessage and 32 for errorCode. Bits 2 and 4 are not checked, because operation and
     * status have no default. Example: i = 9 nulls user and topicName and keeps the rest.
     */
    public FcmRegistrationContext(UserModels.User user, String str, String str2, String str3, String str4, String str5, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : user, str, str2, (i & 8) != 0 ? null : str3, (i & 16) != 0 ? null : str4, (i & 32) != 0 ? null : str5);
    }

    /**
     * Returns a new record and leaves the given one untouched. Every field is copied except user,
     * which is replaced by the argument; a null user is allowed.
     */
    public static FcmRegistrationContext copyWithUser(FcmRegistrationContext fcmRegistrationContext, UserModels.User user) {
        String str = fcmRegistrationContext.operation;
        String str2 = fcmRegistrationContext.status;
        String str3 = fcmRegistrationContext.topicName;
        String str4 = fcmRegistrationContext.errorMessage;
        String str5 = fcmRegistrationContext.errorCode;
        str.getClass();
        str2.getClass();
        return new FcmRegistrationContext(user, str, str2, str3, str4, str5);
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FcmRegistrationContext)) {
            return false;
        }
        FcmRegistrationContext fcmRegistrationContext = (FcmRegistrationContext) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two records that both lack a topic or
        // an error still match.
        return Intrinsics.areEqual(this.user, fcmRegistrationContext.user) && Intrinsics.areEqual(this.operation, fcmRegistrationContext.operation) && Intrinsics.areEqual(this.status, fcmRegistrationContext.status) && Intrinsics.areEqual(this.topicName, fcmRegistrationContext.topicName) && Intrinsics.areEqual(this.errorMessage, fcmRegistrationContext.errorMessage) && Intrinsics.areEqual(this.errorCode, fcmRegistrationContext.errorCode);
    }

    @Override
    public int hashCode() {
        UserModels.User user = this.user;
        // Each nullable field contributes 0 when null, and the running total is multiplied by 31
        // before the next field is added. This matches equals, so equal records hash alike.
        int hashWithString = StringUtils.hashWithString(StringUtils.hashWithString((user == null ? 0 : user.hashCode()) * 31, 31, this.operation), 31, this.status);

        String str = this.topicName;
        int ht1 = (hashWithString + (str == null ? 0 : str.hashCode())) * 31;

        String str2 = this.errorMessage;
        int ht2 = (ht1 + (str2 == null ? 0 : str2.hashCode())) * 31;

        String str3 = this.errorCode;

        // errorCode is added last, with no further multiply.
        return ht2 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public String toString() {
        UserModels.User user = this.user;
        String str = this.operation;
        String str2 = this.status;
        String str3 = this.topicName;
        String str4 = this.errorMessage;
        String str5 = this.errorCode;
        StringBuilder sb = new StringBuilder("FcmRegistrationContext(user=");
        sb.append(user);
        sb.append(", operation=");
        sb.append(str);
        sb.append(", status=");
        // The remaining labels and values are passed to helper appenders in field order, ending
        // with ")".
        ViewUtils2.appendFour(sb, str2, ", topicName=", str3, ", errorMessage=");
        return CommonUtils.appendFour(sb, str4, ", errorCode=", str5, ")");
    }
}
