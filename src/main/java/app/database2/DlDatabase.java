/*
 * Keeps one shared AssetDatabase for the mth.dl asset at version 2; getInstance sets both fields
 * before returning, and copyFromAssets uses them to locate the target file.
 */
package app.database2;

import android.content.Context;

public final class DlDatabase extends AssetDatabase {
    public static DlDatabase instance;

    public static synchronized DlDatabase getInstance(Context context) {
        if (instance == null) {
            DlDatabase dlDatabase = new DlDatabase(context);
            dlDatabase.assetName = "mth.dl";
            dlDatabase.version = 2;
            instance = dlDatabase;
        }
        return instance;
    }

    public DlDatabase(Context context) {
        super(context);
    }
}
