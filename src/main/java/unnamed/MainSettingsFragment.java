/*
 * Settings home screen. On first creation it builds the layout and toolbar, registers itself on
 * eight rows and shows the installed version name. onClick maps each row either to a fragment
 * handed to a FragmentNavigator host or to an activity started directly. toolbarBuilder must be
 * assigned before onCreateView runs, since it is used without a null check.
 */
package unnamed;

import com.prilavel.backup.ui.BackupRestoreFragment;
import app.calendar2.DeviceUtils;

import android.content.Context;
import androidx.fragment.app.Fragment;
import com.prilavel.setting.ui.fragment.city.CityAndTimeFragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.prilavel.badesaba.R;
import com.prilavel.privacypolicy.PrivacyAndPolicyActivity;
import com.prilavel.salnamaoccasion.ui.main.EvnotroOccasionActivity;

public class MainSettingsFragment extends BaseFragment7 implements View.OnClickListener {

    public ToolbarController.ToolbarBuilder toolbarBuilder;

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The layout is inflated and set up only once
        if (!isLayoutCreated()) {
            // When the view is recreated, the existing layout is returned as is, so listeners and
            // toolbar are not set up twice.
            inflateLayout(R.layout.setting_mainpage, inflater, container);

            ToolbarController.ToolbarBuilder toolbar_mainpage = toolbarBuilder;
            toolbar_mainpage.setView(getLayoutView());
            toolbar_mainpage.title = getString(R.string.settings);
            toolbar_mainpage.navigationListener = view -> requireActivity().onBackPressed();
            toolbar_mainpage.build();


            // Each id must exist in setting_mainpage, otherwise findViewById returns null and
            // setOnClickListener throws.
            int[] intIDS = {R.id.Manage_place_time_RL, R.id.Manage_Azan_RL, R.id.rlAzanReport,
                    R.id.Manage_App_RL, R.id.Manage_backup_restore_rl,
                    R.id.privacy_RL, R.id.privacy_management_RL, R.id.Manage_my_calendar_rl};

            for (int id : intIDS) {
                getLayoutView().findViewById(id).setOnClickListener(this);
            }

            new DeviceUtils();

            TextView tvVersion = getLayoutView().findViewById(R.id.Details_Version);
            View viewPrivacy = getLayoutView().findViewById(R.id.privacy_management_RL);

            Context context = mContext;
            // This fallback text is shown when the package lookup throws.
            String version = "11.0";
            try {
                version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (Exception e) {
                // the default version text is shown
            }
            tvVersion.setText(getString(R.string.edit_badesaba) + " " + version);
            viewPrivacy.setVisibility(View.VISIBLE);
        }

        return getLayoutView();
    }

    @Override
    public final void onDestroyView() {
        // Sets the flag the framework checks after onDestroyView, without calling the superclass
        // method.
        mCalled = true;
    }

    @Override
    public final void onClick(View v) {
        Fragment setFragment = null;
        // Only the adhan fragment is given a non-empty tag.
        String tag = "";
        switch (v.getId()) {
            case R.id.Manage_App_RL:
                setFragment = new ManageAppSettingsFragment();
                break;
            case R.id.privacy_RL:
                // The rows that start activities leave setFragment null, so the navigation step
                // below is skipped for them.
                Intent intent = new Intent(mContext, PrivacyAndPolicyActivity.class);
                mContext.startActivity(intent);
                break;
            case R.id.Manage_Azan_RL:
                setFragment = new SimpleAdhanFragment();
                tag = "simple";
                break;

            case R.id.Manage_backup_restore_rl:
                setFragment = new BackupRestoreFragment(false);
                break;
            case R.id.Manage_place_time_RL:
                setFragment = CityAndTimeFragment.newInstance();
                break;

            case R.id.privacy_management_RL:
                setFragment = new PrivacyManagementFragment();
                break;
            case R.id.rlAzanReport:
                 setFragment = new AdhanReportFragment();
                 break;
            case R.id.Manage_my_calendar_rl:
                intent = new Intent(mContext, EvnotroOccasionActivity.class);
                startActivity(intent);
                break;

        }
        // Nothing is shown when the host activity does not implement FragmentNavigator.
        if (setFragment != null && requireActivity() instanceof FragmentNavigator) {
            ((FragmentNavigator) requireActivity()).showFragment(setFragment, true, tag, true);
        }

    }
}
