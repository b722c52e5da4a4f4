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

    public final void setMessage(String message) {
        this.message = message;
    }

    public ErrorDetail(String field, String message, int code) {
        this.field = field;
        this.message = message;
        this.code = code;
    }

    /**
     * This two-argument form leaves code at 0.
     */
    public ErrorDetail(String field, String message) {
        this.field = field;
        this.message = message;
    }

    public ErrorDetail() {
    }
}
