/*
 * Shows a full-screen translucent message dialog with confirm and cancel buttons. prepare must be
 * called first, because onCreateDialog uses the context, inflater and message it stores. The
 * status code then decides whether the cancel button is hidden and whether confirm closes the
 * dialog. The back key and the cancel button both dismiss and drop the Dialog, so the next
 * onCreateDialog builds a new one.
 */
package com.prilavel.badesaba;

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

public class CustomAlertUpdate  implements View.OnClickListener
{
	public Dialog dialog = null;
	private LayoutInflater inflater;
	private Context parent;
	private String [] menu;
	/**
	 * Stored as an int but compared after a cast to byte, so only its low 8 bits matter; for
	 * example, 260 compares as 4.
	 */
	private int status = 1;
	private String mess;
	
	private static final int Note_Result = 1;
	//Massag type
	public static final byte WarningStatus				=4 ;
	public static final byte deleteNews					=5;
	public static final byte errorInconnection			=10;
	public static final byte errorInNazar				=11;
	public static final byte succesInSend				=12;
	public static final byte errorInuserName			=13;
	public static final byte messageInBazar_Cal			=20;
	public static final byte showSetCity				=21;
	/**
	 * Same value as deleteNews, so status 5 matches both names.
	 */
	public static final byte FirstSelectCity			=5;
	

	public void prepare(Context context,String _mess,int _id) {
	
		parent = context;
		mess = _mess;
		inflater = (LayoutInflater)parent.getSystemService(parent.LAYOUT_INFLATER_SERVICE);
		status = _id;
		
	}
	
	public void onCreateDialog(int id) {
		
		if(dialog==null)
            dialog = new Dialog(parent,android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		// Returns true for every key, so all key events are consumed while the dialog shows; only
		// a back key press-down closes it.
		dialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent arg2) {
                if (keyCode == KeyEvent.KEYCODE_BACK && arg2.getAction() == KeyEvent.ACTION_DOWN)
                {
                    dialog.dismiss();
                    dialog=null;
                }
                return true;
            }
        });
		
		View view = inflater.inflate(R.layout.dialog_sms, null); 
		 
		FrameLayout.LayoutParams lp2 = new FrameLayout.LayoutParams(
		           FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
			
		     lp2.gravity = Gravity.CENTER;
		     lp2.setMargins(25, 0, 25, 0);
		     
		     TextView title_textview = (TextView)view.findViewById(R.id.title);
		     TextView title_textview1 =  (TextView)view.findViewById(R.id.titlelabel);
		     title_textview1.setText(mess);
		     
		   
		     
		      Button okBT =(Button)view.findViewById(R.id.btn_positive);
			      okBT.setOnClickListener(this);
		      
		     Button cancelBT =(Button)view.findViewById(R.id.btn_negative);
		      	  cancelBT.setOnClickListener(this);
		      	  
		      // Warning, delete and connection-error messages show only the confirm button.
		      if ((byte)status==WarningStatus || (byte)status==deleteNews || (byte)status== errorInconnection)
		    		 cancelBT.setVisibility(View.GONE);
		      
		      dialog.setContentView(view, lp2);
		      dialog.show();
		
	}
	@Override
	public void onClick(View v) {
		if(v instanceof Button){
			// Buttons are told apart by comparing their text with string resources, so the layout
			// labels must equal those strings.
			if(((Button)v).getText().equals(parent.getString(R.string.taeyd_fa))){
				// For statuses 11, 12 and 13, confirm leaves the dialog open; where it does close
				// it, the field is not cleared, so a later onCreateDialog reuses that Dialog.
				if((((byte)status== WarningStatus) || ((byte)status== deleteNews) || ((byte)status== errorInconnection) || ((byte)status== messageInBazar_Cal) || ((byte)status== showSetCity) || ((byte)status== FirstSelectCity)))
					dialog.dismiss();

			}
			
			 if(((Button)v).getText().equals(parent.getString(R.string.enseraf_fa))){
				dialog.dismiss();
				 dialog=null;
			}
			
		}
		
	}

}
