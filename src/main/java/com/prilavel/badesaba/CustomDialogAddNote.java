/*
 * Dialog for writing a note with an optional reminder time. Callers pass the listener, title,
 * default text and reminder state to prepare, then call onCreateDialog(id). An id of 2 prefills
 * the text with the stored note, and the id is passed back to the listener. Confirm reports the
 * text, reminder flag, hour and minute through OnClickListenerDialog, then the dialog closes.
 */
package com.prilavel.badesaba;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.TimePicker;

public class CustomDialogAddNote implements View.OnClickListener
{
 private LayoutInflater inflater;
 private TimePicker timePicker;
 private Context parent;
 private String titledialog;
 private EditText editText;
 private Dialog dialog;
 private int id = 1;
 private String defaultNote = "";
 private CheckBox checkBoxNote;
 
 private boolean isRemind;//for remind 
 private int hour,min;//for remind
 
 private OnClickListenerDialog mListener = null;
 
 public void prepare(Context context, OnClickListenerDialog listener, int screenw,int screenh,String title,String defaultN,boolean _isRemind,int _hour, int _min) {
	 
	 defaultNote = defaultN;
	 
     parent  = context;
     mListener = listener;
     inflater = (LayoutInflater)parent.getSystemService(parent.LAYOUT_INFLATER_SERVICE);
     titledialog = title; //titledialog set for add (edit) note
     
     isRemind = _isRemind;
     
     hour = _hour;
     min = _min;
     
 }
 
 public void onCreateDialog(int id) {
     this.id = id;
     // A Dialog kept from an earlier call is reused; confirm and cancel set the field to null, so
     // after them a new one is built.
     if(dialog==null)
            dialog = new Dialog(parent,android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        
     View view = inflater.inflate(R.layout.dialog_add_note, null);
     FrameLayout.LayoutParams lp2 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
         lp2.gravity = Gravity.CENTER;
         lp2.setMargins(25, 0, 25, 0);
        
         TextView title_textview = (TextView)view.findViewById(R.id.title);
         title_textview.setText(titledialog);
         title_textview.setTypeface(Constants.typeface);
         TextView title_textview1 =  (TextView)view.findViewById(R.id.titlelabel);
         title_textview1.setTypeface(Constants.typeface);
         
         editText = (EditText)view.findViewById(R.id.title_txt);
         editText.setTypeface(Constants.typeface);
         if(id == 2)
         {
        	 editText.setText(defaultNote);
         }
         
         prepareTime(view);
         
         ((Button)view.findViewById(R.id.btn_positive)).setOnClickListener(this);
         ((Button)view.findViewById(R.id.btn_negative)).setOnClickListener(this);
         dialog.setContentView(view, lp2);
         dialog.show();
        
 }
 
 
 
 private void prepareTime(View view)
 {
	 timePicker = (TimePicker) view.findViewById(R.id.tmpkNote);
     
     // The picker is in 24-hour mode, so hour is expected in the range 0–23.
     timePicker.setIs24HourView(true);
     timePicker.setCurrentHour(hour);
     timePicker.setCurrentMinute(min);
     
     checkBoxNote = (CheckBox)view.findViewById(R.id.chbxRemind);
     checkBoxNote.setChecked(isRemind);
     checkBoxNote.setOnClickListener(this);
     // The time stays editable only while the reminder box is checked.
     timePicker.setEnabled(isRemind);
 }
 
 
 public interface OnClickListenerDialog{
    public void OnClickdialog(String value,boolean _isRemind,int hour,int min,int id);
 }
 
 @Override
 public void onClick(View v) {
	 
	switch(v.getId())
	{
		case R.id.btn_positive : 
				// Clearing focus makes the picker commit a value still being typed into its fields
				// before that value is read.
				timePicker.clearFocus();
				String save = editText.getText().toString(); 
				hour = timePicker.getCurrentHour();
		        min = timePicker.getCurrentMinute();
		        isRemind = checkBoxNote.isChecked();
		        // An empty note never reaches the listener, but the dialog still closes.
		        if(save.length() > 0)
		        {
		        	mListener.OnClickdialog(save,isRemind,hour, min, id);
		        }
		        
		        
		// The positive case has no break and falls through to this case, so confirm always
		// dismisses the dialog after reporting.
		case R.id.btn_negative : 
		    	 dialog.dismiss();
		         dialog=null;
		         break;
		         
		         
		// Ticking or clearing the box enables or disables the time picker at once, without closing
		// the dialog.
		case R.id.chbxRemind:
				isRemind = checkBoxNote.isChecked();
				timePicker.setEnabled(isRemind);
			break;
			
	}
 }
}
