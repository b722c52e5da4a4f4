/*
 * Activity-result contract whose input is already the Intent to launch. It returns the result code
 * and data together as an ActivityResult.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

public final class IntentResultContract extends ResultContract {
    static {
        // Creates a Companion once when the class loads; the instance is not kept.
        new Companion(null);
    }

    @Override
    public final Intent createIntent(Context context, Object input) {
        // The input must be an Intent, or the cast throws ClassCastException; it is returned as it
        // is, not copied.
        Intent intent = (Intent) input;
        return intent;
    }

    @Override
    public final ActivityResult parseResult(int resultCode, Intent intent) {
        // Any result code is accepted, and the data intent may be null.
        return new ActivityResult(resultCode, intent);
    }
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
