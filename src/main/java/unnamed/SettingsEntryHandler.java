/*
 * One object that serves four callbacks for an AdhanReportFragment. run opens SettingActivity with
 * keyFragment 2. refresh decides whether sending logs is allowed, based on the stored time of the
 * last send. The login callback either refreshes logs or opens the login sheet, depending on
 * whether the user is logged in. Back presses go to the fragment's I1.
 */
package unnamed;

import android.content.Intent;

import com.prilavel.setting.ui.activity.SettingActivity;

public final class SettingsEntryHandler implements BackPressHandler, Refreshable4, VoidCallback, RetryListener2 {
    public final AdhanReportFragment fragment;

    public SettingsEntryHandler(AdhanReportFragment adhanReportFragment) {
        this.fragment = adhanReportFragment;
    }

    @Override
    public void run() {
        AdhanReportFragment adhanReportFragment = this.fragment;
        Intent intent = new Intent(adhanReportFragment.E1(), SettingActivity.class);
        intent.putExtra("keyFragment", 2);
        adhanReportFragment.A1(intent);
    }

    @Override
    public void refresh() {
        PermissionViewModel viewModel = this.fragment.getViewModel();
        SettingsDataStoreRepository settingsDataStoreRepository = viewModel.settingsRepo;
        // A stored value of 0, which is also the default when the key is missing, means no log was
        // sent yet, so sending stays allowed.
        long j = settingsDataStoreRepository.preferences.getLong("lastSentLogForSupportDate", 0L);
        BooleanLiveData booleanLiveData = viewModel.navigationLiveData;
        boolean allowed = true;
        if (j != 0L) {
            viewModel.timeUtils.getClass();
            Epoch now = Epoch.Companion.now();
            Epoch epoch = new Epoch(j);
            // Elapsed time is now minus the stored time, compared as an Epoch. Sending is
            // disallowed while that gap is below TimeSpans.of(1).
            if (new Epoch(now.millis - epoch.millis).compareTo(TimeSpans.of(1)) < 0) {
                allowed = false;
            }
        }
        booleanLiveData.update(allowed);
    }

    @Override
    public void onLoginClicked() {
        AdhanReportFragment adhanReportFragment = this.fragment;
        // A logged-in user triggers a log refresh directly. Otherwise, the login sheet opens with
        // PaymentServiceType.LOGIN.
        if (((AccountActionView) adhanReportFragment.sendLogLazy.getValue()).isLoggedIn()) {
            adhanReportFragment.getViewModel().refreshLogs();
        } else {
            ((AccountActionView) adhanReportFragment.sendLogLazy.getValue()).openLoginSheet(PaymentServiceType.LOGIN);
        }
    }

    @Override
    public void onBackPressed() {
        this.fragment.I1();
    }
}
