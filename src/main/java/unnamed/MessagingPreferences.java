/*
 * Opens a private SharedPreferences file with a fixed name.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class MessagingPreferences {
    private MessagingPreferences() {
    }

    public static SharedPreferences getMessagingPreferences(Context context) {
        // Uses the application context when there is one, otherwise the given context.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }
        return context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
    }
}
