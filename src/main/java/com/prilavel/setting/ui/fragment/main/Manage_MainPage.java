/*
 * Builds the main settings page. onCreateView inflates the layout once, then sets up the toolbar,
 * registers click listeners and fills in the version label. Each click either starts an activity
 * directly or builds a fragment and hands it to the host activity through FragmentSwitchListener.
 * The builder field must be set before onCreateView, because toolbar setup uses it without a null
 * check.
 */
package com.prilavel.setting.ui.fragment.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.prilavel.backup.ui.BackupRestoreFragment;
import com.prilavel.base.ui.structure.FragmentSwitchListener;
import com.prilavel.powersaving.ui.logsreport.CyvaTorReportFragment;
import com.prilavel.privacypolicy.PrivacyAndPolicyActivity;
import com.prilavel.salnamaoccasion.ui.main.EvnotroOccasionActivity;
import com.prilavel.setting.ui.fragment.adhan.simpleSetting.main.MainSimpleAdhanFragment;
import com.prilavel.setting.ui.fragment.city.CityAndTimeFragment;
import com.prilavel.setting.ui.fragment.manageApp.ManageAppAndNotify;
import com.prilavel.setting.ui.fragment.privacy.ui.ManagePrivacyFragment;

import app.ui.widget.ToolbarBuilder;

import app.calendar2.DeviceUtils;

import hilt.HiltBaseFragment;

public class Manage_MainPage extends HiltBaseFragment implements View.OnClickListener {
    /**
     * Dereferenced without a check in setHeaderTitleAndBackIcon, so it must be non-null before the
     * view is created.
     */
    public ToolbarBuilder builder;

    private void InitializerFont() {
        setHeaderTitleAndBackIcon();
        // Every id listed here routes its clicks to onClick, and each one must exist in the
        // current layout, or setOnClickListener throws NullPointerException.
        for (int viewId : new int[]{2131361928, 2131361912, 2131365026, 2131361910, 2131361920, 2131364882, 2131364887, 2131361924}) {
            getCurrView().findViewById(viewId).setOnClickListener(this);
        }
        TextView textView = (TextView) getCurrView().findViewById(2131361823);
        View findViewById = getCurrView().findViewById(2131364887);
        // The label is a string resource, a space, then the versionName, giving for example
        // "<label> 11.0" when the package lookup fails.
        StringBuilder versionText = new StringBuilder();
        versionText.append(getString(2131952714));
        versionText.append(" ");
        Object osVersion = DeviceUtils.osVersion;
        Context context = this.mContext;
        // Shown if the package lookup throws.
        String versionName = "11.0";
        try {
            // Flag 0 asks for no extra package data; only versionName is read.
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            // keep the default version name
        }
        versionText.append(versionName);
        textView.setText(versionText.toString());
        // Made visible whether or not the version lookup succeeded.
        findViewById.setVisibility(View.VISIBLE);
    }

    /**
     * Static entry point so the toolbar lambda can reach the private back handler.
     */
    public static void navigateBack(Manage_MainPage page) {
        page.onBackIconClicked();
    }

    private void onBackIconClicked() {
        // Delegates to the host activity's back handling; requireActivity throws if the fragment
        // is detached.
        requireActivity().onBackPressed();
    }

    private void managePrivacy() {
        Intent intent = new Intent(mContext, PrivacyAndPolicyActivity.class);
        // Launched through mContext, so that field must be set before the click arrives.
        mContext.startActivity(intent);
    }

    public static Fragment newInstance() {
        return new Manage_MainPage();
    }

    private void openEvnotroOccasionActivity() {
        startActivity(new Intent(mContext, EvnotroOccasionActivity.class));
    }

    private void setHeaderTitleAndBackIcon() {
        ToolbarBuilder toolbarBuilder = this.builder;
        toolbarBuilder.setView(getCurrView());
        toolbarBuilder.title = getString(2131953985);
        // The lambda captures this fragment and goes through navigateBack when the back icon is
        // tapped.
        toolbarBuilder.backListener = () -> Manage_MainPage.navigateBack(this);
        toolbarBuilder.build();
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        int id = view.getId();
        // Stays empty for every destination except the simple adhan screen, which is switched in
        // with the tag "simple".
        String tag = "";
        Fragment fragment;
        switch (id) {
            case 2131361910:
                fragment = ManageAppAndNotify.newInstance();
                break;
            case 2131361912:
                fragment = new MainSimpleAdhanFragment();
                tag = "simple";
                break;
            case 2131361920:
                fragment = BackupRestoreFragment.newInstance(false);
                break;
            case 2131361924:
                openEvnotroOccasionActivity();
                // Cases that start an activity leave fragment null, so no fragment switch follows.
                fragment = null;
                break;
            case 2131361928:
                fragment = CityAndTimeFragment.newInstance();
                break;
            case 2131364882:
                managePrivacy();
                fragment = null;
                break;
            case 2131364887:
                fragment = ManagePrivacyFragment.newInstance();
                break;
            case 2131365026:
                fragment = CyvaTorReportFragment.newInstance();
                break;
            default:
                fragment = null;
                break;
        }
        // A switch happens only when the host implements FragmentSwitchListener; for any other
        // host, fragment destinations do nothing.
        if (fragment != null && (requireActivity() instanceof FragmentSwitchListener)) {
            ((FragmentSwitchListener) requireActivity()).onSwitch(fragment, true, tag, true);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The built view is reused, so layout inflation, listener registration and version text
        // run only on the first call.
        if (!isCurrentViewInitialized()) {
            setLayoutView(2131559075, layoutInflater, viewGroup);
            InitializerFont();
        }
        return getCurrView();
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroy() {
        super.onDestroy();
    }
}
