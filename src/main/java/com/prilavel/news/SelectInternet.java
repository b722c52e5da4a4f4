/*
 * Shows a full-screen translucent dialog that reports there is no connection, with buttons to
 * retry or to open the Wi-Fi or system settings. prepare must run first to set the context,
 * inflater and mode; onCreateDialog then builds and shows the view, and onClick routes each
 * button. The dialog field is reused while it is set and cleared on close, so isShow reports false
 * once the dialog has been closed.
 */
package com.prilavel.news;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prilavel.badesaba.Constants;
import com.prilavel.badesaba.R;

public class SelectInternet implements OnClickListener {
	
	
	public interface ButtonPressedListener
	{
		void ButtonPressedAlert(int code);
	}
	
	private Context parent;
	private LayoutInflater inflater;
	private int	mode ;
	private Dialog dialog = null;
	public static final int DownloadMode  = 1;
	public static final int SendInfoMode  = 2;
	
	/**
	 * @param _mode SelectInternet.DownloadMode or SelectInternet.SendInfoMode
	 */
	public void prepare(Context context,int _mode)
	{	
		parent = context;
		inflater =(LayoutInflater) parent.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mode = _mode;
	}

	/**
	 * Reuses an existing Dialog object but inflates a fresh view on each call; parent and inflater
	 * come from prepare, so calling this before prepare throws.
	 */
	public void onCreateDialog() {

		if (dialog == null)
		{
			dialog = new Dialog(parent, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		}
		
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			// Returns true for every key, so the dialog consumes all keys and only Back closes it.
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					closeDialog();
				}
				return true;
			}
		});

		View view = inflater.inflate(R.layout.select_internet, null);

		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.CENTER;
		
		TextView title_textview = (TextView)view.findViewById(R.id.tvTitle);
		title_textview.setTypeface(Constants.bkoodak); 
		// DownloadMode gets the Notconnection title; any other mode value gets the
		// error_connet_gprs title.
		if(mode == DownloadMode)
			title_textview.setText(parent.getString(R.string.Notconnection));
		else
			title_textview.setText(parent.getString(R.string.error_connet_gprs));
		
		Button btn = (Button)view.findViewById(R.id.btnRetry);
		btn.setTypeface(Constants.bkoodak);
		btn.setOnClickListener(this);
		
		btn = (Button)view.findViewById((R.id.btnTurnOnWIFI));
		btn.setTypeface(Constants.bkoodak);
		btn.setOnClickListener(this);
		
		btn = (Button)view.findViewById(R.id.btnTurnOnData);
		btn.setTypeface(Constants.bkoodak);
		btn.setOnClickListener(this);
		
		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		// Dims the screen behind the dialog to 40 percent.
		lp.dimAmount = 0.4f;
		dialog.getWindow().setAttributes(lp);
		dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		
		dialog.setContentView(view, params);
		dialog.show();
	}
	
	public boolean isShow()
	{
		return dialog != null && dialog.isShowing();
	}

	public void onClick(View btn)
	{
		int id = btn.getId();
		switch (id) {
		case R.id.btnRetry:
			retryClick();
			break;
		case R.id.btnTurnOnWIFI:
			turnOnWifiClick();
			break;
		case R.id.btnTurnOnData:
			turnOnDataClick();
			break;
		}
	}

	/**
	 * Clearing dialog lets the next onCreateDialog build a new one and makes isShow return false.
	 */
	private void closeDialog() {
		dialog.dismiss();
		dialog = null;

	}

	private void retryClick() {

		// The dialog closes only if isConnection returns true; otherwise it stays open so the user
		// can tap again.
		boolean isconnect = Constants.publicClassVar.glfu.isConnection(parent);
		if (isconnect) {
			closeDialog();
		}
	}

	private void turnOnWifiClick() {
		Intent intent = new Intent();
		intent.setAction(android.provider.Settings.ACTION_WIFI_SETTINGS);
		parent.startActivity(intent);
	}

	/**
	 * Opens the general settings screen rather than a mobile-data page.
	 */
	private void turnOnDataClick() {
		Intent intent = new Intent();
		intent.setAction(android.provider.Settings.ACTION_SETTINGS);
		parent.startActivity(intent);
	}
}
