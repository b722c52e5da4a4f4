/*
 * Reads a deep link, takes everything after "uri=" in its decoded form as the target and opens
 * that with ACTION_VIEW. It falls back to the calendar deep link and finishes in every case.
 */
package com.prilavel.base.util.manageuri;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.prilavel.base.ui.structure.BaseActivity;

public class ManageAppGeneralUriActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Uri data = getIntent().getData();
        if (data != null) {
            String decoded = Uri.decode(data.toString().trim());
            int indexOf = decoded.indexOf("uri=");
            // The check is > 0, so "uri=" at index 0 counts as absent. For example, "a?uri=b"
            // gives the target "b".
            String target = indexOf > 0 ? decoded.substring(indexOf + 4) : "";
            if (target.isEmpty()) {
                target = "badesaba://calendar?";
            }
            try {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(target));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                }
                finish();
            } catch (Exception e) {
                e.printStackTrace();
                finish();
            }
            return;
        }
        finish();
    }
}
