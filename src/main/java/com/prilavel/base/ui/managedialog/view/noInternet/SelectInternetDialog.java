/*
 * Shows a dialog asking the user to restore connectivity, with buttons that open Wi-Fi settings,
 * open general settings, or retry. Callers set it up through prepare, setDescription and
 * setListener before setupView runs. setupView then registers a local broadcast receiver, passes
 * the mode into SelectInternetViewModel and shows the text it picks. A retry, from a click or from
 * an "internet_connected_now" local broadcast, dismisses the dialog only when NetworkUtils reports
 * a connection, then notifies the listener. onDestroy reports closing to any listener and
 * unregisters the receiver.
 */
package com.prilavel.base.ui.managedialog.view.noInternet;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.DialogSelectInternetBinding;
import com.prilavel.base.ui.structure.mvvm.BaseMVVMDialog;

import app.task.TaskType;

import network.NetworkUtils;

public class SelectInternetDialog extends BaseMVVMDialog implements View.OnClickListener {

    private InternetDialogListener mListener;
    private DialogSelectInternetBinding mBinding;
    /**
     * Empty by default, which lets the view model pick a message from the mode.
     */
    private String description = "";
    /**
     * Defaults to SEND_INFO, so without prepare the offline-submit message is shown.
     */
    private TaskType mode = TaskType.SEND_INFO;
    SelectInternetViewModel viewModel;

    /**
     * Any local broadcast with the registered action triggers a connectivity check, not an
     * unconditional close.
     */
    public final BroadcastReceiver internetConnectionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onInternetConnected(SelectInternetDialog.this);
        }
    };

    /**
     * retryClick checks connectivity itself, so a broadcast that arrives while still offline
     * leaves the dialog open.
     */
    public static void onInternetConnected(SelectInternetDialog dialog) {
        dialog.retryClick();
    }

    public static SelectInternetDialog newInstance() {
        SelectInternetDialog fragment = new SelectInternetDialog();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public ViewBinding getBindView() {
        // The setup helpers read mBinding for tvTitle and the three buttons, so they depend on
        // this having run.
        mBinding = DialogSelectInternetBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this dialog. initData and setDescription read it, so it must exist before
        // setupView.
        viewModel = new ViewModelProvider(this).get(SelectInternetViewModel.class);
    }

    @Override
    public void setupView() {
        registerReceiver();
        // initData must come before setDescription because the view model picks the default text
        // from the mode. In the reverse order a fresh view model would see a null mode and show
        // the connection-error text.
        initData();
        setDescription();
        setOnClick();
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returns false, so key events, including back, are not consumed here.
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_internet;
    }

    /**
     * Closes the dialog and notifies the listener when the internet connection is available.
     */
    private void retryClick() {
        // While offline nothing happens, so the dialog stays up until a check passes.
        if (NetworkUtils.isConnected(mContext)) {
            this.dismiss();
            // Unregistering here stops later broadcasts from re-running the retry on a dialog that
            // is closing.
            unRegisterReviver();
            if (mListener != null) {
                // onDestroy still calls onCloseDialog afterwards, so a listener may receive both
                // callbacks.
                mListener.onRetryClickInDialogSelectInternet();
            }
        }
    }

    /**
     * Only read at setup time, so it must be called before setupView. A null or empty value falls
     * back to the mode-based text.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    private void setDescription() {
        mBinding.tvTitle.setText(viewModel.getDescription(description));
    }

    private void initData() {
        this.viewModel.setMode(this.mode);
    }

    public void prepare(TaskType mode) {
        this.mode = mode;
    }

    private void setOnClick() {
        mBinding.wifiTV.setOnClickListener(this);
        mBinding.mobileDataTV.setOnClickListener(this);
        mBinding.retryTV.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.wifiTV:
                turnOnWifiClick();
                break;

            case R.id.mobileDataTV:
                turnOnDataClick();
                break;

            case R.id.retryTV:
                retryClick();
                break;
        }
    }

    private void turnOnWifiClick() {
        Intent in = new Intent();
        // Only opens the settings screen. The user must come back and retry, or a broadcast must
        // arrive.
        in.setAction("android.settings.WIFI_SETTINGS");
        mContext.startActivity(in);
    }

    private void turnOnDataClick() {
        Intent in = new Intent();
        // Opens the general settings screen, not a mobile-data screen.
        in.setAction("android.settings.SETTINGS");
        mContext.startActivity(in);
    }

    public void registerReceiver() {
        // Receives only broadcasts sent in-process through LocalBroadcastManager, not system
        // connectivity broadcasts.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(internetConnectionReceiver, new IntentFilter("internet_connected_now"));
    }

    private void unRegisterReviver() {
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(internetConnectionReceiver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mListener != null) {
            mListener.onCloseDialog();
        }
        // May run after retryClick already unregistered; LocalBroadcastManager ignores a receiver
        // it does not hold.
        unRegisterReviver();
    }

    public void setListener(InternetDialogListener listener) {
        mListener = listener;
    }
}
