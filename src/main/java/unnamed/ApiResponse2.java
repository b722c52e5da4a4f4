/*
 * JSON response with a result flag and a message; only the flag is exposed.
 */
package unnamed;

public class ApiResponse2 {
    @JsonField("result")
    private boolean result;
    @JsonField("message")
    private String message;

    public final boolean getResult() {
        return result;
    }
}
