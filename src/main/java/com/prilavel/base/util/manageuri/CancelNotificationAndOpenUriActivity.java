/*
 * Opens the URI passed in the "action_uri" extra with an ACTION_VIEW intent. It then cancels the
 * notification whose id is in "notificationId" and finishes without showing anything.
 */
package com.prilavel.base.util.manageuri;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import unnamed.SimpleActivity;
import unnamed.j96;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CancelNotificationAndOpenUriActivity extends SimpleActivity {
    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        try {
            String stringExtra = intent.getStringExtra("action_uri");
            if (stringExtra != null) {
                Uri uri = Uri.parse(stringExtra);
                if (uri != null) {
                    Intent viewIntent = new Intent("android.intent.action.VIEW", uri);
                    // The target opens in a new task, with CLEAR_TOP added.
                    viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(viewIntent);
                }
            }
            // -1 marks a missing extra, so a notification whose id is -1 cannot be cancelled here.
            int intExtra = intent.getIntExtra("notificationId", -1);
            if (intExtra != -1) {
                j96.b(this).b.cancel(null, intExtra);
            }
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }
}
