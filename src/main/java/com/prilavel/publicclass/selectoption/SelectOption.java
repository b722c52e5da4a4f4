/*
 * Shows a translucent full-screen dialog with a list of menu entries and icons, and reports the
 * chosen entry or a back press to a caller-supplied listener. Callers construct it, call prepare
 * with the context, listener, titles, icon resource ids and screen size, optionally call
 * setGravity, and then call onCreateDialog to build and show the list. Row taps arrive through
 * onClick, which reads each row's tag as its position. Both click paths and the back key close the
 * dialog before they notify the listener, and the dialog field is also the shown flag that isShow
 * reads.
 */
package com.prilavel.publicclass.selectoption;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.prilavel.badesaba.Constants;
import com.prilavel.badesaba.R;

public class SelectOption implements AdapterView.OnItemClickListener, View.OnClickListener {

    private Context parent;
    private int[] bgWH;
    /**
     * Only the height slot is filled, with the measured font height, and it sets the dialog
     * height.
     */
    private int[] ItemWH = new int[2];
    //0=W;1=H;
    private OnItemClickListener mListener = null;
    private Dialog dialog;
    private String[] menu;
    private LayoutInflater inflater;
    private int[] idImages;
    /**
     * Extra vertical space per row, scaled by the display factor in the constructor; a factor of
     * 1.5 turns 30 into 45.
     */
    private int dy = 30;
    private int ScreenW, ScreenH;
    private int gravity;

    public SelectOption() {
        Paint mPaint = new Paint();
        mPaint.setTypeface(Constants.typeface);
        mPaint.setTextSize(18f * Constants.myScaled);
        // Row height is the font height of the app typeface at 18 scaled units.
        ItemWH[1] = Constants.publicClassVar.glfu.getFontHeight(mPaint);
        dy *= Constants.myScaled;
    }

    public void setGravity(int _gravity) {
        this.gravity = _gravity;
    }

    public void prepare(Context mContext, OnItemClickListener listener, String[] mMenu, int[] idimages, int screenW, int screenH) {
        parent = mContext;
        mListener = listener;
        idImages = idimages;
        menu = mMenu;
        inflater = (LayoutInflater) parent.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.ScreenW = screenW;
        this.ScreenH = screenH;
        // prepare resets gravity to centre, so setGravity has an effect only when called after
        // prepare.
        gravity = Gravity.CENTER;
    }

    public void onCreateDialog(int id) {

        // A dialog that is still open is reused; Close nulls the field, so the next call builds a
        // new one.
        if (dialog == null)
            dialog = new Dialog(parent, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent arg2) {
                boolean res = false;
                // Key code 4 is Android's back key: the dialog closes, the listener then gets
                // BackPressed, and the event is consumed, while any other key is passed on.
                if (keyCode == 4) {
                    Close();
                    mListener.BackPressed();
                    res = true;
                }
                return res;
            }
        });

        View v = inflater.inflate(R.layout.option_menu_layout, null);


        // Height grows with the entry count: a row height of 30 plus dy 45 gives 300 pixels for
        // four entries, capped at the screen height.
        int H = (ItemWH[1] + dy) * menu.length;
        int W = 0;

        // A landscape screen gets a third of its width and a portrait one two thirds, so 720
        // pixels wide in portrait gives 480.
        if (ScreenW > ScreenH)
            W = ScreenW / 3;
        else
            W = ScreenW * 2 / 3;

        if (H > ScreenH)
            H = ScreenH;

        FrameLayout.LayoutParams p1 = new FrameLayout.LayoutParams(W, H);
        p1.gravity = gravity;

        dialog.setContentView(v, p1);
        setOptions(dialog);
        dialog.show();
    }


    private void setOptions(Dialog dialog) {
        ListView mlist = (ListView) dialog.findViewById(R.id.list);

        SelectOptionItemsAdapter mAdapter = new SelectOptionItemsAdapter(parent, menu, idImages);
        mAdapter.setClickListener(this);
        mlist.setAdapter(mAdapter);

    }


    public void onClick(View v) {
        Close();

        // The adapter tags each row with its position, so the position is read back here and
        // passed as both position and id, with no adapter view.
        int mID = Integer.valueOf(v.getTag().toString());
        mListener.OnItemClick(null, v, mID, mID);
    }

    public void onItemClick(AdapterView<?> adapter, View v, int position, long id) {
        Close();
        mListener.OnItemClick(adapter, v, position, id);
    }

    public void Close() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public boolean isShow() {
        return dialog != null;
    }

    //+++++++++++++++++++++ interface +++++++++++++++++++++++++
    public interface OnItemClickListener {
        public void OnItemClick(AdapterView<?> adapter, View v, int position, long id);

        public void BackPressed();
    }
}
