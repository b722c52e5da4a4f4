/*
 * Immutable value holding a push message's title, body and data map, with SerializedName giving each
 * field's serialized name. equals, hashCode and toString all cover the same three fields and
 * accept nulls, so bodies with equal fields behave as equal keys in hash collections.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;
import java.util.Map;

public final class FcmMessageBody {
    @SerializedName("body")
    private final String body;
    @SerializedName("data")
    private final Map<String, String> data;
    @SerializedName("title")
    private final String title;

    public FcmMessageBody(String str, String str2, Map<String, String> map) {
        this.title = str;
        this.body = str2;
        this.data = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FcmMessageBody)) {
            return false;
        }
        FcmMessageBody fcmMessageBody = (FcmMessageBody) obj;
        // Fields are compared with null-safe equality, so two null titles count as equal.
        if (!Intrinsics.areEqual(this.title, fcmMessageBody.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, fcmMessageBody.body)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, fcmMessageBody.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.title;
        // A 31-multiplier combination in which null fields count as 0: with title, body and data
        // all null the result is 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.body;
        int a = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        Map<String, String> map = this.data;
        return a + (map != null ? map.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String title = this.title;
        String body = this.body;
        Map<String, String> data = this.data;
        return StringHelpers.startBuilder("FcmMessageBody(title=", title, ", body=", body, ", data=").append(data).append(")").toString();
    }
}
