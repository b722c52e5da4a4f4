/*
 * An AsyncQueryHandler bound to the given content resolver; the SonyHomeBadger argument is
 * accepted but not kept.
 */
package unnamed;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;

import me.leolin.shortcutbadger.impl.SonyHomeBadger;

public class BadgeQueryHandler extends AsyncQueryHandler {

    public BadgeQueryHandler(SonyHomeBadger sonyHomeBadger, ContentResolver contentResolver) {
        super(contentResolver);
    }
}
