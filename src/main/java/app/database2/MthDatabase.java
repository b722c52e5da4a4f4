/*
 * Keeps one shared AssetDatabase for the mth.ll asset at version 2, built from the application
 * context that AppContextProvider supplies, so callers pass no Context; openDatabase copies the
 * asset when it is missing.
 */
package app.database2;

import android.content.Context;

import app.di4.AppContextProvider;

public final class MthDatabase extends AssetDatabase {
    public static MthDatabase instance;

    public static synchronized MthDatabase getInstance() {
        if (instance == null) {
            MthDatabase mthDatabase = new MthDatabase(AppContextProvider.getAppContext());
            mthDatabase.assetName = "mth.ll";
            mthDatabase.version = 2;
            instance = mthDatabase;
        }
        return instance;
    }

    public MthDatabase(Context context) {
        super(context);
    }
}
