/*
 * Sets up the shared application state held in Constants.publicClassVar and other static fields of
 * Constants, creating each helper only while it is still null, so that repeated calls reuse
 * earlier instances. initPublicClass creates the preference reader first, because createObject
 * reads font type, size, color and help flags from it. It also creates GlobalFunction before
 * createObject, which needs it to measure density. It opens both databases on every call, and only
 * then runs checkDataBase, which queries both of them. When that check returns true, data is
 * copied over by manageOldDatabaseAndTable.
 */
package com.prilavel.badesaba;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.view.Display;
import android.view.WindowManager;

import com.prilavel.database.ManageDBCity;
import com.prilavel.database.ManageSqlLiteInMemory;
import com.prilavel.database.ManageSqlLiteInPrivate;
import com.prilavel.database.manageOldDatabaseAndTable;
import com.taltarex.perference.GetPreference;

public class InitPublicClass {

    /**
     * Context used for assets and system services, and handed to every helper created here.
     */
    private Context mcontext;

    public InitPublicClass(Context _context)
    {
        mcontext = _context;
    }

    public void initPublicClass()
    {
        //public class
        if (Constants.publicClassVar == null)
            Constants.publicClassVar = new PublicClassVar();

        // GetPreference
        if (Constants.publicClassVar.getPreference == null)
            Constants.publicClassVar.getPreference = new GetPreference(mcontext);

        //bookmark

        BookMark bookmark = new BookMark(mcontext);
        // Unlike the helpers around it, bookmarks are built and read again on every call, with no
        // null check.
        bookmark.ReadData();

        // create GlobalFunction
        if (Constants.publicClassVar.glfu == null)
            Constants.publicClassVar.glfu = new GlobalFunction();

        // open DataBase in Memory
        if(Constants.publicClassVar.manageSqlLiteInMemory == null)
        {
            Constants.publicClassVar.manageSqlLiteInMemory = new ManageSqlLiteInMemory(mcontext);
        }

        // openDB runs on every call, even when the manager object was created by an earlier call.
        Constants.publicClassVar.manageSqlLiteInMemory.openDB();

        // open DataBase in Private
        if (Constants.publicClassVar.manageSqlLiteInPrivate == null)
            Constants.publicClassVar.manageSqlLiteInPrivate = new ManageSqlLiteInPrivate(mcontext);
        Constants.publicClassVar.manageSqlLiteInPrivate.openDB();

        // Create Data Reader
        if (Constants.publicClassVar.dataReader == null)
            Constants.publicClassVar.dataReader = new DataReader(mcontext);

        // create Object in normal class
        createObject();

        // Must run after both openDB calls, because checkDataBase queries both databases.
        if (checkDataBase())
        {
            //copy info from old database
            manageOldDatabaseAndTable oldDatabaseAndTable = new manageOldDatabaseAndTable(mcontext);
            oldDatabaseAndTable.copyInfoFromOld();
        }
    }

    /**
     * Each typeface is loaded from assets only when its field is null. The user font's path is
     * "fonts/" plus the preference value, so a stored name "a.ttf" loads "fonts/a.ttf".
     */
    private void createObject() {

        if (Constants.syria == null)
            Constants.syria = Typeface.createFromAsset(mcontext.getAssets(), "fonts/Mj_Two Light.ttf");

        if (Constants.naskh == null)
            Constants.naskh = Typeface.createFromAsset(mcontext.getAssets(), "fonts/Mj_Two Bold.ttf");

        if (Constants.bkoodak == null)
            Constants.bkoodak = Typeface.createFromAsset(mcontext.getAssets(), "fonts/BKOODB.TTF");

        if (Constants.typeface == null)
            Constants.typeface = Typeface.createFromAsset(
                    mcontext.getAssets()
                    , "fonts/" + Constants.publicClassVar.getPreference.getFontType()
            );

        if (Constants.btitr == null)
            Constants.btitr = Typeface.createFromAsset(mcontext.getAssets(), "fonts/Mj_Zobeir.ttf");

        //seed for decrypt
        ManageDBCity.seed = "YOUR_DB_SEED" ;

        //density and scaleddensity
        if (Constants.myDensity == -1 || Constants.myScaled == -1)
        {
            // A value of -1 means not yet measured; if either value is -1, both are measured
            // again.
            WindowManager wm = (WindowManager) mcontext.getSystemService(Context.WINDOW_SERVICE);
            Constants.myDensity = Constants.publicClassVar.glfu.getDensityDevise(wm);
            Constants.myScaled = Constants.publicClassVar.glfu.getscaledDensityDevise(wm);

        }

        // Width and height use the same -1 sentinel and are always set together.
        if (Constants.SCREEN_WIDTH == -1
                || Constants.SCREEN_HEIGHT == -1)
        {
            setScreenSize();
        }

        // Only sizefont is tested, so colorfont and the help flags are loaded just when sizefont
        // is still -1.
        if (Constants.sizefont == -1)
        {
            Constants.sizefont = Constants.publicClassVar.getPreference.getFontSize();
            Constants.colorfont = Constants.publicClassVar.getPreference.getFontColor();
            ManageShowHelp.HelpShow = Constants.publicClassVar.getPreference.getManagehelp();
        }

    }

    private void setScreenSize()
    {
        WindowManager wm = (WindowManager) mcontext.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        // Display.getWidth and getHeight give the default display's size in pixels.
        Constants.SCREEN_WIDTH = display.getWidth();
        Constants.SCREEN_HEIGHT = display.getHeight();
    }

    private boolean checkDataBase() {
        // true if the news table has too few columns or the moazen table too few rows

        boolean flag = false;

        String strSQL;
        int num;

        strSQL = "pragma table_info('TABALE_NEWS')";
        Cursor cu = Constants.publicClassVar.manageSqlLiteInMemory.getDB().rawQuery(strSQL, null);
        cu.moveToFirst();
        num = cu.getCount();
        cu.close();
        if (num < 14)
        {
            flag = true;
        }

        strSQL = "select * from moazen_tbl";
        // Both checks always run; either one can set the flag, and neither can clear it. An empty
        // moazen_tbl gives 0 < 28 and so true.
        cu = Constants.publicClassVar.manageSqlLiteInPrivate.getDB().rawQuery(strSQL, null);
        cu.moveToFirst();
        num = cu.getCount();
        cu.close();


        if (num < 28)
        {
            flag = true;
        }

        return flag;
    }
}
