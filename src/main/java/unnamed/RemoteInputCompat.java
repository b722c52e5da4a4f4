/*
 * Holds the settings of a notification reply input: result key, label, choices, free-form flag,
 * edit-choices mode, extras and allowed data types. Builder starts with free-form input allowed,
 * edit mode 0 and empty extras and data types, and refuses a null result key. The constructor
 * allows edit mode 2 only together with free-form input. The nested Api classes forward single
 * calls to the platform RemoteInput and its Builder.
 */
package unnamed;

import android.app.RemoteInput;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

public final class RemoteInputCompat {
    public final boolean allowFreeFormInput;
    public final Set allowedDataTypes;
    public final CharSequence[] choices;
    public final int editChoicesBeforeSending;
    public final Bundle extras;
    public final CharSequence label;
    public final String resultKey;

    public static class AllowedDataTypesApi {
        private AllowedDataTypesApi() {
        }

        public static Set getAllowedDataTypes(RemoteInput remoteInput) {
            return remoteInput.getAllowedDataTypes();
        }

        /**
         * Always passes true, so this can only add an allowed data type, never remove one.
         */
        public static void setAllowDataType(RemoteInput.Builder builder, String mimeType) {
            builder.setAllowDataType(mimeType, true);
        }
    }

    public static class EditChoicesApi {
        private EditChoicesApi() {
        }

        public static int getEditChoicesBeforeSending(RemoteInput remoteInput) {
            return remoteInput.getEditChoicesBeforeSending();
        }

        public static void setEditChoicesBeforeSending(RemoteInput.Builder builder, int editChoicesBeforeSending) {
            builder.setEditChoicesBeforeSending(editChoicesBeforeSending);
        }
    }

    public static final class Builder {
        public boolean allowFreeFormInput;
        public final HashSet allowedDataTypes;
        public CharSequence[] choices;
        public int editChoicesBeforeSending;
        public final Bundle extras;
        public CharSequence label;
        public final String resultKey;

        /**
         * A null key reports the message and then throws a NullPointerException from throw null,
         * so no Builder is returned.
         */
        public Builder(String resultKey) {
            HashSet hashSet = new HashSet();
            this.allowedDataTypes = hashSet;
            this.extras = new Bundle();
            this.allowFreeFormInput = true;
            this.editChoicesBeforeSending = 0;
            if (resultKey != null) {
                this.resultKey = resultKey;
                return;
            }
            Logger3.report("Result key can't be null");
            throw null;
        }
    }

    public RemoteInputCompat(String resultKey, CharSequence charSequence, CharSequence[] charSequenceArr, boolean allowFreeFormInput, int editChoicesBeforeSending, Bundle bundle, Set<String> set) {
        this.resultKey = resultKey;
        this.label = charSequence;
        this.choices = charSequenceArr;
        this.allowFreeFormInput = allowFreeFormInput;
        this.editChoicesBeforeSending = editChoicesBeforeSending;
        this.extras = bundle;
        this.allowedDataTypes = set;
        // For example, editChoicesBeforeSending = 2 with allowFreeFormInput = false reports and throws, while editChoicesBeforeSending = 2 with allowFreeFormInput = true, or any
        // other mode, is accepted.
        if (editChoicesBeforeSending == 2 && !allowFreeFormInput) {
            Logger3.report("setEditChoicesBeforeSending requires setAllowFreeFormInput");
            throw null;
        }
    }
}
