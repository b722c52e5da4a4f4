package unnamed;

import android.content.Context;

import com.prilavel.badesaba.R;

/**
 * A lazily created singleton that appends a localized error-code line built from a status code to
 * a message.
 */
public class ErrorFormatter {

    public static ErrorFormatter instance;
    public final Context context;

    private ErrorFormatter(Context context) {
        this.context = context;
    }

    /**
     * The context from the first call is kept, and later arguments are ignored.
     */
    public static ErrorFormatter getInstance(Context context) {
        if (instance == null)
            instance = new ErrorFormatter(context);
        return instance;
    }

    /**
     * e.g. status 404 is passed as the text "404" into the code_error format and appended after
     * message.
     */
    public final String buildErrorMessage(int statusCode, String message) {
        return ViewUtils2.newBuilder(message)
                .append(String.format(context.getString(R.string.code_error), String.valueOf(statusCode)))
                .toString();
    }
}
