/*
 * Shares a screenshot of the dialog's sharing_layout view when clicked. It looks up that view in
 * dialog and stores it on the sharer CardDialog. If the SDK is below 23 or
 * AlarmCompat.checkPermission returns 0, it calls CardDialog.shareScreenshot at once; otherwise it
 * requests the two external-storage permissions with request code 1. Both dialog and sharer must
 * be set before a click, since every branch dereferences them.
 */
package app.cardtocard.ui;

import android.app.Dialog;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;

import com.prilavel.badesaba.R;

import compat.AlarmCompat;

public final class ShareClickListener
		implements View.OnClickListener
{
	/**
	 * Set at construction and read in onClick; every case, including default, runs identical
	 * steps, so its value does not change what a click does.
	 */
	public final int mode;
	public CardDialog sharer;
	public Dialog dialog;

	public ShareClickListener(int i)
	{
		mode = i;
	}

	@Override
	public final void onClick(View view)
	{
		switch (mode)
		{
			case 0:
			{
				LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.sharing_layout);
				CardDialog cardDialog = sharer;
				cardDialog.shareLayout = linearLayout;
				// Below API 23 storage permissions are granted at install time, so no runtime
				// check is made; a return of 0 from checkPermission also leads straight to
				// sharing.
				if (Build.VERSION.SDK_INT < 23 || AlarmCompat.checkPermission(cardDialog.context) == 0) {
					CardDialog.shareScreenshot(cardDialog.activity, cardDialog.shareLayout);
				} else {
					// This click shares nothing; the grant result is delivered to the activity's
					// onRequestPermissionsResult under request code 1.
					ActivityCompat.requestPermissions(cardDialog.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 1);
				}
				return;
			}
			case 1:
			{
				LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.sharing_layout);
				CardDialog cardDialog = sharer;
				cardDialog.shareLayout = linearLayout;
				if (Build.VERSION.SDK_INT < 23 || AlarmCompat.checkPermission(cardDialog.context) == 0) {
					CardDialog.shareScreenshot(cardDialog.activity, cardDialog.shareLayout);
				} else {
					ActivityCompat.requestPermissions(cardDialog.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 1);
				}
				return;
			}
			case 2:
			{
				LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.sharing_layout);
				CardDialog cardDialog = sharer;
				cardDialog.shareLayout = linearLayout;
				if (Build.VERSION.SDK_INT < 23 || AlarmCompat.checkPermission(cardDialog.context) == 0) {
					CardDialog.shareScreenshot(cardDialog.activity, cardDialog.shareLayout);
				} else {
					ActivityCompat.requestPermissions(cardDialog.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 1);
				}
				return;
			}
			default:
			{
				LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.sharing_layout);
				CardDialog cardDialog = sharer;
				cardDialog.shareLayout = linearLayout;
				if (Build.VERSION.SDK_INT < 23 || AlarmCompat.checkPermission(cardDialog.context) == 0) {
					CardDialog.shareScreenshot(cardDialog.activity, cardDialog.shareLayout);
				} else {
					ActivityCompat.requestPermissions(cardDialog.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 1);
				}
				return;
			}
		}
	}
}
