/*
 * An exception that carries a Status and whose message is status.i, a colon and a space, then
 * status.w, with a null w treated as empty; i of 7 with a null w gives "7: ".
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public class StatusException2 extends Exception {
    public final Status status;

    public StatusException2(Status status) {
        super(buildMessage(status));
        this.status = status;
    }

    private static String buildMessage(Status status) {
        String statusString = status.w;
        if (statusString == null) statusString = "";
        int statusCode = status.i;
        // The builder is sized exactly: the digits, two separator characters and the text.
        StringBuilder builder = new StringBuilder(String.valueOf(statusCode).length() + 2 + String.valueOf(statusString).length());
        builder.append(statusCode);
        builder.append(": ");
        builder.append(statusString);
        return builder.toString();
    }
}
