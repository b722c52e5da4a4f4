/*
 * Shows a full-screen translucent dialog with a typed title, a message and one or two buttons,
 * then reports which button ended it. prepare must be called before onCreateDialog, since it
 * stores the context, inflater, message and listener the dialog is built from. A button press or
 * the back key dismisses the dialog, clears the dialog field and calls ButtonPressedAlert with 1
 * for OK or 2 for cancel. Because the field is cleared, a later onCreateDialog builds a fresh
 * Dialog.
 */
package com.prilavel.news;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prilavel.badesaba.Constants;
import com.prilavel.badesaba.R;

public class CustomAlertForDownload implements
        View.OnClickListener
{


    /**
     * The message type picks the title string; NONE_ALERT, or any other value, keeps the layout's
     * own title text.
     */
    public static final int NONE_ALERT = 0;
    public static final int ERROR_ALERT = 1;
    public static final int WARNING_ALERT = 2;
    public static final int INFORMATION_ALERT = 3;

    /**
     * These constants choose which buttons appear; NO_BUTTON sets up neither button and gives the
     * back key no effect.
     */
    public static final int NO_BUTTON = 0;
    public static final int OK_BUTTON = 1;
    public static final int CANCEL_BUTTON = 2;
    public static final int OK_CANCEL_BUTTON = 3;
    private String mess;
    private int messageType = 0;
    private int buttonStatus;
    private String okStr, canselStr;
    /**
     * True only when the longer prepare received a non-empty label; the shorter prepare resets
     * both, so a reused instance loses earlier labels.
     */
    private boolean setok, setCancel;

    private ButtonPressedListener mListener = null;
    private Context parent;

    public Dialog dialog = null;

    public CustomAlertForDownload()
    {

    }

    public void prepare(Context _parent, String _mess, int _messageType, int _buttonStatus, ButtonPressedListener _mListener)
    {
        parent = _parent;
        mess = _mess;
        inflater = (LayoutInflater) parent.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        messageType = _messageType;
        buttonStatus = _buttonStatus;
        mListener = _mListener;

        setok = false;
        setCancel = false;

    }


    /**
     * ok and cencel must be non-null; an empty string keeps the layout's default label.
     */
    public void prepare(Context _parent, String _mess, int _messageType, int _buttonStatus, ButtonPressedListener _mListener, String ok, String cencel)
    {
        prepare(_parent, _mess, _messageType, _buttonStatus, _mListener);

        if(ok.length() > 0)
        {
            okStr = ok;
            setok = true;
        }

        if(cencel.length() > 0)
        {
            canselStr = cencel;
            setCancel = true;
        }

    }

    public void onCreateDialog()
    {
        if(dialog == null)
            dialog = new Dialog(parent, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener()
        {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event)
            {
                // Back is acted on only at key-up: OK_BUTTON treats it as OK, and the other two
                // layouts treat it as cancel. Returning true consumes every key, so the dialog
                // never closes through default back handling.
                if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP)
                {
                    switch(buttonStatus)
                    {
                        case OK_BUTTON:
                            okBottonClick();
                            break;
                        case CANCEL_BUTTON:
                            cancelBottonClick();
                            break;
                        case OK_CANCEL_BUTTON:
                            cancelBottonClick();
                            break;
                    }
                }
                return true;
            }
        });
        View view = inflater.inflate(R.layout.dialog_sms, null);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);

        params.gravity = Gravity.CENTER;
        // setMargins takes pixels, so the side margin of 25 does not scale with screen density.
        params.setMargins(25, 0, 25, 0);


        TextView title_textview = (TextView) view.findViewById(R.id.title);
        title_textview.setTypeface(Constants.bkoodak);
        switch(messageType)
        {
            case ERROR_ALERT:
                title_textview.setText(parent.getString(R.string.error_str));
                break;
            case WARNING_ALERT:
                title_textview.setText(parent.getString(R.string.warrning_str));
                break;
            case INFORMATION_ALERT:
                title_textview.setText(parent.getString(R.string.information_str));
                break;
        }


        title_textview = (TextView) view.findViewById(R.id.titlelabel);
        title_textview.setTypeface(Constants.bkoodak);
        title_textview.setText(mess);


        switch(buttonStatus)
        {
            case OK_BUTTON:
                initOkBotton(view);
                break;
            case CANCEL_BUTTON:
                initCancelBotton(view);
                break;
            case OK_CANCEL_BUTTON:
                initOkBotton(view);
                initCancelBotton(view);
                break;

        }

        dialog.setContentView(view, params);
        dialog.show();
    }

    public boolean isShow()
    {
        return dialog.isShowing();
    }

    private void initOkBotton(View view)
    {
        Button btn_positive = (Button) view.findViewById(R.id.btn_positive);
        btn_positive.setOnClickListener(this);
        btn_positive.setTypeface(Constants.bkoodak);
        if(setok)
            btn_positive.setText(okStr);

        // In a single-button layout the other button is hidden; OK_CANCEL_BUTTON keeps both
        // because neither init call hides the other's button.
        if(buttonStatus != OK_CANCEL_BUTTON)
        {
            Button btn_negative = (Button) view.findViewById(R.id.btn_negative);
            btn_negative.setVisibility(View.GONE);
        }
    }

    private void initCancelBotton(View view)
    {
        Button btn_negative = (Button) view.findViewById(R.id.btn_negative);
        btn_negative.setOnClickListener(this);
        btn_negative.setTypeface(Constants.bkoodak);
        if(setCancel)
            btn_negative.setText(canselStr);

        if(buttonStatus != OK_CANCEL_BUTTON)
        {
            Button btn_positive = (Button) view.findViewById(R.id.btn_positive);
            btn_positive.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v)
    {

        // Both buttons share this listener and are told apart by view id.
        switch(v.getId())
        {
            case R.id.btn_positive:
                okBottonClick();
                break;
            case R.id.btn_negative:
                cancelBottonClick();
                break;
        }
    }

    private void closeDialog()
    {
        if(dialog != null)
            dialog.dismiss();
        dialog = null;
    }

    private void okBottonClick()
    {
        // The dialog is dismissed and the field cleared before the listener runs, so the listener
        // can open a new alert from this instance.
        closeDialog();
        mListener.ButtonPressedAlert(1);
    }

    private void cancelBottonClick()
    {
        closeDialog();
        mListener.ButtonPressedAlert(2);
    }

    /**
     * Set by prepare and used by onCreateDialog to inflate the dialog layout.
     */
    private LayoutInflater inflater;

    public interface ButtonPressedListener
    {
        void ButtonPressedAlert(int _button);
    }
}
