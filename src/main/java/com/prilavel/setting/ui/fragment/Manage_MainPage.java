/*
 * Settings menu screen: it inflates its layout once, makes itself the click listener for eight
 * menu rows, and shows the app version. A tap on a row either builds a fragment that is handed to
 * the host activity, or starts an activity directly. The header gets a title and a back action
 * that goes to the activity's back press.
 */
package com.prilavel.setting.ui.fragment;

import com.prilavel.badesaba.R;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.prilavel.backup.ui.BackupRestoreFragment;
import com.prilavel.powersaving.ui.logsreport.CyvaTorReportFragment;
import com.prilavel.privacypolicy.PrivacyAndPolicyActivity;
import com.prilavel.salnamaoccasion.ui.main.EvnotroOccasionActivity;
import com.prilavel.setting.privacy.ui.ManagePrivacyFragment;

import d9.k_2;

import s9.i_2;

public class Manage_MainPage extends f_2 implements View.OnClickListener
{
    public k_2.a_2 builder;

    public static Fragment newInstance()
    {
        return new Manage_MainPage();
    }

    @Override
    public void onDestroy()
    {

        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // currView is kept after the first call, so later calls return the same view without
        // re-inflating it or binding the listeners and version label again.
        if (currView == null)
        {
            setLayoutView(R.layout.manage_main_page, inflater, container);
            InitializerFont();
        }
        return currView;
    }

    @Override
    public void onClick(View view)
    {
        int viewId = view.getId();
        // Stays null for the policy and occasion rows, which start an activity themselves, so the
        // host switch below is skipped for them.
        Fragment fragment = null;
        // Only the prayer-settings row passes "simple"; every other fragment is switched with an
        // empty string.
        String dialogName = "";
        switch (viewId)
        {
            case R.id.lineCityAndTime:
                fragment = CityAndTimeFragment.newInstance();
                break;
            case R.id.lineSettingPray:
                fragment = SimpleSettingPrayTime_Frg.newInstance();
                dialogName = "simple";
                break;
            case R.id.lineMyApp:
                fragment = BackupRestoreFragment.newInstance(false);
                break;
            case R.id.lineAbout:
                fragment = ManageAppAndNotify.newInstance();
                break;
            case R.id.lineCyvaTorReport:
                fragment = CyvaTorReportFragment.newInstance();
                break;
            case R.id.linePolicy:
                managePrivacy();
                break;
            case R.id.lineEvnotroOccasion:
                openEvnotroOccasionActivity();
                break;
            case R.id.line_manage_ua_privacy:
                fragment = ManagePrivacyFragment.newInstance();
                break;
        }
        // A fragment is shown only when the host activity implements i_2; otherwise a tap on a
        // fragment row has no effect.
        if (fragment != null && requireActivity() instanceof i_2)
            ( (i_2) requireActivity() ).onSwitch(fragment, true, dialogName, true);
    }

    private void setHeaderTitleAndBackIcon()
    {
        // The builder is bound to the inflated view first, then its title and back-press fields
        // are set, and a() is called last, after both are assigned.
        builder.b(currView);
        builder.b = getString(R.string.manage_number);
        builder.k = v -> requireActivity().onBackPressed();
        builder.a();
    }

    private void InitializerFont()
    {
        setHeaderTitleAndBackIcon();

        // Every id must exist in manage_main_page, since findViewById returning null would make
        // setOnClickListener throw.
        for (int id : new int[]{
                R.id.lineCityAndTime, R.id.lineSettingPray
                , R.id.lineCyvaTorReport, R.id.lineMyApp
                , R.id.lineAbout, R.id.line_manage_ua_privacy
                , R.id.linePolicy, R.id.lineEvnotroOccasion}
        )
            currView.findViewById(id).setOnClickListener(this);

        TextView txtDescVersion = currView.findViewById(R.id.txtAppVer);
        View lineManageUaPrivacy = currView.findViewById(R.id.line_manage_ua_privacy);
        // Falls back to a default version name when the package info can't be read
        String versionName = "11.0";
        try
        {
            versionName = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
        }
        catch (Exception e)
        {
        }
        // The label text is followed by a space and the version, for example the label plus "
        // 11.0" when package info can't be read.
        txtDescVersion.setText(getString(R.string.app_version_code) + " " + versionName);
        // The privacy row is hidden on API 18 and below and shown on newer releases.
        if (isAvailableToCheckNotificationsPermissions())
            lineManageUaPrivacy.setVisibility(View.GONE);
        else
            lineManageUaPrivacy.setVisibility(View.VISIBLE);
    }

    private boolean isAvailableToCheckNotificationsPermissions()
    {
        // Compares against API level 18, so SDK_INT 18 gives true and 19 gives false.
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR2;
    }

    private void managePrivacy()
    {
        Intent intent = new Intent(mContext, PrivacyAndPolicyActivity.class);
        mContext.startActivity(intent);
    }

    private void openEvnotroOccasionActivity()
    {
        Intent intent = new Intent(mContext, EvnotroOccasionActivity.class);
        startActivity(intent);
    }
}
