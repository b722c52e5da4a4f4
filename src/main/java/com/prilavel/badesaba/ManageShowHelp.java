/*
 * Shows full-screen translucent help dialogs for two pages, numbered by CalendarHelp (0) and
 * QibleHelp (1); these numbers index both layouts and HelpShow. showHelpPage creates the dialog
 * only when none is held, and takes its content from getView. getView inflates the page layout and
 * fills it with HTML text read from asset files. Pressing Back marks the page as seen in the
 * static HelpShow, saves it through the preferences, and closes the dialog. InitPublicClass loads
 * HelpShow from preferences, and getHelpStatus reads it.
 */
package com.prilavel.badesaba;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ManageShowHelp {


    /**
     * Order must match CalendarHelp and QibleHelp, since initCalendar and initQible pick layouts
     * by index.
     */
    private int[] layouts = {R.layout.help_calendar , R.layout.help_qible};
    private LayoutInflater inflater;
    public static final int CalendarHelp = 0;
    public static final int QibleHelp = 1;



    private Dialog dialog;
    private Context mContext;
    /**
     * Static and shared by all instances; its length of 2 matches the two page numbers.
     */
    public static boolean[] HelpShow = new boolean[2];

    public ManageShowHelp(Context _context) {
        mContext = _context;
    }


    public void showHelpPage(final int page) {


        // A dialog that is still held is reused; its key listener and content are replaced below.
        if (dialog == null)
            dialog = new Dialog(mContext, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);

        dialog.setOnKeyListener(new Dialog.OnKeyListener() {

        @Override
        public boolean onKey(DialogInterface dialogInterface, int keyCode,
                KeyEvent event) {
            boolean Action = false;
            // Only Back is consumed; other keys return false and get default handling.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                HelpShow[page] = true;
                Constants.publicClassVar.getPreference.writeManageHelp();
                Close();
                Action = true;
            }
            return Action;
        }
    });

    dialog.setContentView(getView(page));

    WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
    // Dims the content behind the dialog by 0.6; it takes effect together with FLAG_DIM_BEHIND
    // below.
    lp.dimAmount = 0.6f;
    dialog.getWindow().setAttributes(lp);
    dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

    dialog.show();

    }

    public View getView(int page) {

        // initCalendar and initQible use this field, so they rely on getView having set it first.
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = null;

        // A page other than 0 or 1 leaves view null.
        switch (page) {
            case CalendarHelp:
                view = initCalendar();
                break;
            case QibleHelp:
                view = initQible();
                break;
        }
        return view;
    }

    public View initCalendar() {
        View view = inflater.inflate(layouts[0], null);



        TextView textView;



        textView = (TextView) view.findViewById(R.id.tv_menu);


        AssetManager am = mContext.getAssets();
        InputStream is = null;
        // The file's first three lines are HTML and go, in order, to tv_menu, tv_longpress and
        // tv_pocket.
        try {
            is = am.open("mth.da/help_calendar.txt");
            InputStreamReader inputStreamReader = new InputStreamReader(is, "UTF8");
            BufferedReader f = new BufferedReader(inputStreamReader);

            //line1
            String stringBilder = f.readLine();
            textView.setText(Html.fromHtml(stringBilder));


            //set Font
            textView.setTypeface(Constants.syria);

            textView = (TextView) view.findViewById(R.id.tv_longpress);
            //line2
            stringBilder = f.readLine();
            textView.setText(Html.fromHtml(stringBilder));

            //set Font
            textView.setTypeface(Constants.syria);

            textView = (TextView) view.findViewById(R.id.tv_pocket);
            //line 3
            stringBilder = f.readLine();
            textView.setText(Html.fromHtml(stringBilder));

            //set Font
            textView.setTypeface(Constants.syria);



            f.close();
        } catch (IOException e) {
            e.printStackTrace();
        }


        return view;
    }

    public View initQible() {
        View view = inflater.inflate(layouts[1], null);

        String data = "";
        String dataLine = null;
        AssetManager am = mContext.getAssets();
        InputStream is = null;
        InputStreamReader inputStreamReader;
        BufferedReader f;

        try {
            is = am.open("mth.da/help_qible.txt");
            inputStreamReader = new InputStreamReader(is, "UTF8");
            f = new BufferedReader(inputStreamReader);
            // Lines are joined with no separator, so breaks must come from HTML markup: "a<br>"
            // followed by "b" becomes "a<br>b".
            do {
                dataLine = f.readLine();
                if (dataLine != null) {
                    data = data + dataLine;
                }
            } while (dataLine != null);
            f.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // If reading fails, data holds whatever was read before the error, or "" if nothing was
        // read.
        data = data.trim();


        TextView textView = (TextView) view.findViewById(R.id.tv_comment);
        textView.setText(Html.fromHtml(data));
        //set Font
        textView.setTypeface(Constants.bkoodak);

        return view;
    }


    public void Close() {

        if (dialog != null) {
            dialog.dismiss();
            // Clearing the field makes the next showHelpPage build a new Dialog.
            dialog = null;
        }
    }

    /**
     * page must be 0 or 1 to index HelpShow.
     */
    public static boolean getHelpStatus(int page) {
        return HelpShow[page];
    }
}
