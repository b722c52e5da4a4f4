/*
 * Provides one shared AssetDatabase, created on the first getInstance call with a fixed asset name
 * and version; later calls return that same object and ignore their context.
 */
package app.othercity;

import android.content.Context;

import app.database2.AssetDatabase;

public final class DefaultDbHelper extends AssetDatabase {
    public static DefaultDbHelper instance;

    public DefaultDbHelper(Context context) {
        super(context);
    }

    public static synchronized DefaultDbHelper getInstance(Context context) {
        if (instance == null) {
            DefaultDbHelper helper = new DefaultDbHelper(context);
            helper.assetName = "mth.df";
            helper.version = 2;
            instance = helper;
        }
        return instance;
    }
}
