/*
 * Badge-count provider: a() names the one launcher package it serves, and b() passes the count to
 * that launcher's content provider.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import java.util.Arrays;
import java.util.List;

public class EverythingBadger implements i50 {

    @Override
    public final List<String> a() {
        return Arrays.asList("me.everything.launcher");
    }

    @Override
    public final void b(Context context, ComponentName componentName, int badgeCount) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("package_name", componentName.getPackageName());
        contentValues.put("activity_name", componentName.getClassName());
        contentValues.put("count", badgeCount);
        // Each call inserts a row carrying the component's package name, class name and count;
        // nothing in the shown code removes or updates earlier rows.
        context.getContentResolver().insert(Uri.parse("content://me.everything.badger/apps"), contentValues);
    }
}
