/*
 * AssetDatabase subclass built from a Context, plus a public static instance field that callers
 * fill.
 */
package app.database4;

import android.content.Context;

import app.database2.AssetDatabase;

public final class DatabaseHelper extends AssetDatabase {
    public static DatabaseHelper instance;

    public DatabaseHelper(Context context) {
        super(context);
    }
}
