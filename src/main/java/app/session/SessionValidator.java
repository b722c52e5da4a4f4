/*
 * Decides whether an installation entry's auth token needs a new one. Tokens that are missing, or
 * that expire within an hour of now, count as needing one. Also holds a pattern for the expected
 * token shape.
 */
package app.session;

import android.text.TextUtils;

import app.lantania.AppDatabaseHelper;

import fcm.handler.PersistedInstallationEntry;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class SessionValidator {
    /**
     * One hour, 3600 seconds: the margin before expiry at which isFresh already reports true.
     */
    public static final long MAX_AGE_SECONDS = TimeUnit.HOURS.toSeconds(1);

    public static SessionValidator instance;

    public final AppDatabaseHelper store;

    public SessionValidator(AppDatabaseHelper store) {
        this.store = store;
    }

    /**
     * Matches the whole string only: an 'A' followed by exactly 38 letters, digits, underscores or
     * hyphens, 39 characters in all.
     */
    public static final Pattern TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");

    // True when there is no token or it expires within MAX_AGE_SECONDS.
    public final boolean isFresh(PersistedInstallationEntry entry) {
        if (TextUtils.isEmpty(entry.authToken)) {
            return true;
        }
        // Example: created at 1000 with expiresIn 3600 gives 4600. At now 1000, 1000 + 3600 = 4600
        // is not below 4600, so the result is false. At now 1001 it is true.
        long expiresAt = entry.tokenCreationEpochInSecs + entry.expiresInSecs;
        return (expiresAt < (TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) + MAX_AGE_SECONDS));
    }
}
