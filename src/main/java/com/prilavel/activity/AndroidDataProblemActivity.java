/*
 * Guides the user through a data-connection problem. On start it checks connectivity: if connected
 * it posts resolveProblem on DndEventBus and finishes at once, otherwise it shows a ProblemDialog
 * whose buttons arrive as action strings through onErrorClick into manageActions. The "setting"
 * action opens this app's system details page for a result, and the return is handled as
 * backSetting, which checks again and shows either a resolved notice or the help dialog. Notices
 * appear 200 ms later through a main-looper handler.
 */
package com.prilavel.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.media.b_2;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import dataproblem.ConnectionChecker;
import dataproblem.ProblemDialog;

import dialog.DialogBuilder;
import dialog.InfoDialog;
import dialogs.NoticeDialog;

import events.DndEventBus;

@dagger.hilt.android.AndroidEntryPoint
@RequiresApi(api = Build.VERSION_CODES.M)
public class AndroidDataProblemActivity extends Hilt_AndroidDataProblemActivity implements ProblemDialog.ProblemDialogListener {

	public static final String BACK_SETTING = "backSetting";
	private static final int REQUEST_PERMISSION_SETTING = 100;
	private static final int DELAY_MILLIS = 200;
	private String page;
	public InfoDialog canceledOperationDialog;
	public NoticeDialog problemResolvedDialog;
	private ProblemDialog dialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// page may be null; only the value "mainPage", in any letter case, changes how cancel
		// behaves.
		page = getIntent().getStringExtra("page");
		showHelpDialog();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		// The result code is not consulted; returning from settings with any outcome triggers a
		// fresh connection check.
		if (requestCode == REQUEST_PERMISSION_SETTING)
			manageActions(BACK_SETTING);
		super.onActivityResult(requestCode, resultCode, data);
	}

	private void emitResolveProblem() {
		b_2.k("errorDirectManager", "resolveProblem", DndEventBus.getInstance());
	}

	private ProblemDialog getDialog() {
		// Created once and reused, so a repeat of showHelpDialog after settings shows the same
		// dialog instance.
		if (dialog == null)
			dialog = new ProblemDialog(this, this);
		return dialog;
	}

	private void emitResolveProblemAndFinishActivity() {
		emitResolveProblem();
		finish();
	}

	private void goToPermissionSetting() {
		Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		Uri uri = Uri.fromParts("package", getPackageName(), null);
		intent.setData(uri);
		startActivityForResult(intent, REQUEST_PERMISSION_SETTING);
	}

	private void goToSupport() {
		Intent intent = new Intent(AndroidDataProblemActivity.this, SupportActivity.class);
		startActivity(intent);
	}

	private void fillCanceledOperationDialog() {
		// canceledOperationDialog must already be set when this runs; both closing and confirming
		// end the activity.
		DialogBuilder.Options builder = canceledOperationDialog.options;
		builder.title = getString(2131951973);
		builder.message = getString(2131952364);
		builder.cancelable = true;
		builder.closeListener = isConfirm -> finish();
		builder.positiveListener = this::finish;
		builder.show();
	}

	private void fillProblemResolvedDialog() {
		DialogBuilder.Options builder = problemResolvedDialog.options;
		builder.title = getString(2131951973);
		builder.message = getString(2131953962);
		builder.cancelable = true;
		// Either way out of this notice posts resolveProblem before finishing.
		builder.closeListener = isConfirm -> emitResolveProblemAndFinishActivity();
		builder.positiveListener = this::emitResolveProblemAndFinishActivity;
		builder.show();
	}

	@Override
	public void onErrorClick(String action, int errorCode) {
		manageActions(action);
	}

	private void manageActions(String action) {
		switch (action) {
			case "setting":
				goToPermissionSetting();
				break;
			case BACK_SETTING:
				manageBackSetting();
				break;
			case "cancel":
				manageCancel();
				break;
			case "support":
				goToSupport();
				// finish runs right after startActivity, so going back from support does not
				// return to this screen.
				finish();
				break;
			// Unknown actions are ignored and leave the activity open.
			default:
				break;
		}
	}

	// on return from the settings screen, confirm the fix or show the help again
	private void manageBackSetting() {
		ConnectionChecker connectionChecker = new ConnectionChecker(this);
		if (connectionChecker.isConnected())
			showProblemResolvedDialog();
		else
			showHelpDialog();
	}

	private void manageCancel() {
		// equalsIgnoreCase accepts a null page, which therefore gets the canceled notice; from the
		// main page the activity just finishes.
		if (!"mainPage".equalsIgnoreCase(page))
			showCanceledOperationDialog();
		else
			finish();
	}

	private void showCanceledOperationDialog() {
		new Handler(Looper.getMainLooper())
			.postDelayed(() -> fillCanceledOperationDialog(), DELAY_MILLIS);
	}

	private void showHelpDialog() {
		ConnectionChecker connection = new ConnectionChecker(this);
		if (!connection.isConnected())
			getDialog().show();
		else
			emitResolveProblemAndFinishActivity();
	}

	private void showProblemResolvedDialog() {
		new Handler(Looper.getMainLooper())
			.postDelayed(() -> fillProblemResolvedDialog(), DELAY_MILLIS);
	}

}
