/*
 * Routes four callbacks to one CyvaTorDetailFragment. A back press resets its navigation, run
 * opens SettingActivity on fragment key 2, refresh works out whether a support log may be sent,
 * and a login click either updates logs or opens the login sheet.
 */
package unnamed;

import app.location3.AppSettings;

import android.content.Intent;

import com.prilavel.setting.ui.activity.SettingActivity;

public final class SupportActions implements BackPressHandler, Refreshable4, VoidCallback, RetryListener2 {
    public final CyvaTorDetailFragment fragment;

    public SupportActions(CyvaTorDetailFragment cyvaTorDetailFragment) {
        this.fragment = cyvaTorDetailFragment;
    }

    @Override
    public void onBackPressed() {
        CyvaTorDetailFragment.Companion companion = CyvaTorDetailFragment.Companion;
        this.fragment.resetNavigation();
    }

    @Override
    public void run() {
        CyvaTorDetailFragment.Companion companion = CyvaTorDetailFragment.Companion;
        CyvaTorDetailFragment cyvaTorDetailFragment = this.fragment;
        Intent intent = new Intent(cyvaTorDetailFragment.getHostContext(), (Class<?>) SettingActivity.class);
        intent.putExtra("keyFragment", 2);
        cyvaTorDetailFragment.startActivityWithIntent(intent);
    }

    @Override
    public void refresh() {
        CyvaTorDetailFragment.Companion companion = CyvaTorDetailFragment.Companion;
        LogsViewModel logsViewModel = (LogsViewModel) this.fragment.viewModel.getValue();
        // A stored value of 0 means no log has been sent yet.
        long j = AppSettings.getInstance(logsViewModel.application16).prefs.getLong("lastSentLogForSupportDate", 0L);
        BooleanLiveData booleanLiveData = logsViewModel.stateHolder;
        CyvaTorDetailUiState cyvaTorDetailUiState = (CyvaTorDetailUiState) booleanLiveData.getValue();
        // The copied state's second field becomes true when nothing was sent or at least one day
        // has passed. A log sent 25 hours ago gives true, and one sent 3 hours ago gives false. A
        // null state stays null.
        booleanLiveData.setValue(cyvaTorDetailUiState != null ? CyvaTorDetailUiState.copy$default(cyvaTorDetailUiState, null, j == 0 || new Epoch(Epoch.Companion.now().millis - new Epoch(j).millis).compareTo(TimeSpan.ofDays(1)) >= 0, null, null, null, 1) : null);
    }

    @Override
    public void onLoginClick() {
        CyvaTorDetailFragment.Companion companion = CyvaTorDetailFragment.Companion;
        CyvaTorDetailFragment cyvaTorDetailFragment = this.fragment;
        // Logged-in users get their logs updated, and everyone else is shown the login sheet with
        // PaymentServiceType.LOGIN.
        if (((AccountActionView) cyvaTorDetailFragment.arguments.getValue()).isLoggedIn()) {
            ((LogsViewModel) cyvaTorDetailFragment.viewModel.getValue()).updateLogs();
        } else {
            ((AccountActionView) cyvaTorDetailFragment.arguments.getValue()).openLoginSheet(PaymentServiceType.LOGIN);
        }
    }
}
