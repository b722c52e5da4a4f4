/*
 * Shows a dialog that offers to open the Wi-Fi settings or the general settings screen, plus a
 * retry action that closes the dialog only once ConnectionUtil reports a network. setupView
 * registers internetConnectionReceiver with the local broadcast manager for the
 * "internet_connected_now" action, pushes the mode into the view model, sets the title and wires
 * the three buttons. The mode and description fields are read only inside setupView, so prepare
 * and setDescription(String) must be called before setup to have any effect. The optional listener
 * hears about a successful retry and about every destroy.
 */
package com.prilavel.managedialog.view.noInternet;

import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.DialogSelectInternetBinding;
import com.prilavel.base.mvvm.BaseMVVMDialog;

import h7.InternetConnectionReceiver;

import ug.DownloadSource;

import xg.SelectInternetListener;

import la.ConnectionUtil;

public class SelectInternetDialog extends BaseMVVMDialog<SelectInternetViewModel> implements View.OnClickListener {

    private SelectInternetListener mListener;
    private String description;
    private DownloadSource mode;
    private DialogSelectInternetBinding mBinding;
    /**
     * Receives this dialog. It is registered in setupView and unregistered after a successful
     * retry or in onDestroy.
     */
    public final BroadcastReceiver internetConnectionReceiver = new InternetConnectionReceiver(this, 9);

    public SelectInternetDialog() {
        // Defaults: an empty description lets the view model fall back to a string resource, and
        // SEND_INFO selects the send-info text.
        description = "";
        mode = DownloadSource.SEND_INFO;
    }

    // Called by the connection receiver once the internet is back.
    public static void onInternetConnected(SelectInternetDialog dialog) {
        // Runs the same check as the retry button, so a broadcast that arrives while the network
        // is still down leaves the dialog open.
        dialog.retryClick();
    }

    public static SelectInternetDialog newInstance() {
        SelectInternetDialog fragment = new SelectInternetDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public SelectInternetViewModel getViewModel() {
        mViewModel = new ViewModelProvider(this).get(SelectInternetViewModel.class);
        return mViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_internet;
    }

    @Override
    public ViewBinding getBindView() {
        mBinding = DialogSelectInternetBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setupView() {
        // initData must run before setDescription, because the view model picks the title text
        // from the mode set there.
        registerReceiver();
        initData();
        setDescription();
        setOnClick();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.wifiTV) {
            turnOnWifiClick();
        } else if (id == R.id.mobileDataTV) {
            turnOnDataClick();
        } else if (id == R.id.retryTV) {
            retryClick();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onCloseDialog is sent on every destroy, whether or not a retry succeeded.
        if (mListener != null) {
            mListener.onCloseDialog();
        }
        unRegisterReviver();
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning false leaves every key event, including Back, to the default dialog handling.
        return false;
    }

    private void initData() {
        mViewModel.setMode(mode);
    }

    private void turnOnWifiClick() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_WIFI_SETTINGS);
        mContext.startActivity(intent);
    }

    private void turnOnDataClick() {
        Intent intent = new Intent();
        // Opens the top-level settings screen rather than a mobile-data page.
        intent.setAction(Settings.ACTION_SETTINGS);
        mContext.startActivity(intent);
    }

    private void retryClick() {
        boolean resultEnableInternet = ConnectionUtil.isNetworkAvailable(mContext);
        // When no network is available nothing happens, and the dialog stays open with its
        // receiver still registered.
        if (resultEnableInternet) {
            dismiss();
            unRegisterReviver();
            if (mListener != null) {
                mListener.onRetryClickInDialogSelectInternet();
            }
        }
    }

    public void prepare(DownloadSource mode) {
        this.mode = mode;
    }

    private void setDescription() {
        mBinding.tvTitle.setText(mViewModel.getDescription(description));
    }

    public void setDescription(String description) {
        this.description = description;
    }

    private void setOnClick() {
        mBinding.wifiTV.setOnClickListener(this);
        mBinding.mobileDataTV.setOnClickListener(this);
        mBinding.retryTV.setOnClickListener(this);
    }

    public void setListener(SelectInternetListener listener) {
        this.mListener = listener;
    }

    private void unRegisterReviver() {
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(internetConnectionReceiver);
    }

    public void registerReceiver() {
        LocalBroadcastManager.getInstance(mContext).registerReceiver(internetConnectionReceiver, new IntentFilter("internet_connected_now"));
    }
}
