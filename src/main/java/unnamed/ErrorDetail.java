/*
 * Holds one error entry: a field name, a message and a numeric code. field and message carry SerializedName
 * name annotations; code does not.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ErrorDetail {
    @SerializedName("field")
    private String field;

    @SerializedName("message")
    private String message;
    public int code;

    public final String getMessage() {
        return this.message;
    }

    public final void setMessage(String str) {
        this.message = str;
    }

    public ErrorDetail(String str, String str2, int i) {
        this.field = str;
        this.message = str2;
        this.code = i;
    }

    /**
     * This two-argument form leaves code at 0.
     */
    public ErrorDetail(String str, String str2) {
        this.field = str;
        this.message = str2;
    }

    public ErrorDetail() {
    }
}
