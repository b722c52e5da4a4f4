/*
 * Dispatches a click on the profile screen to one of seven actions, picked by clickType, so one
 * listener class serves several views that are each built with their own code. Every branch works
 * on the shared ProfileFragment, using its binding, accountInfo, view model and managers. A branch
 * opens a sheet, dialog or picker, shows an empty change list, reloads data, or starts a sync
 * coroutine. The birth-date picker is created the first time it is needed and stored back on the
 * fragment, so later clicks reuse it.
 */
package unnamed;

import app.date.TimeOfDay;

import androidx.lifecycle.ViewModelKt;

import kotlin.collections.EmptyList;

import android.os.Bundle;
import android.view.View;

import com.prilavel.badesaba.R;

public final class AccountFormClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 login, 1 gender, 2 change list, 3 info dialog, 4 reload, 5
     * birth date, and any other value runs the sync.
     */
    public final int clickType;
    public final ProfileFragment screen;

    public AccountFormClickListener(ProfileFragment screen, int clickType) {
        this.clickType = clickType;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        int clickType = this.clickType;
        ProfileFragment screen = this.screen;
        switch (clickType) {
            case 0:
                ProfileFragment.Companion companion = ProfileFragment.COMPANION;
                screen.loginManager.openLoginSheet(PaymentServiceType.LOGIN);
                return;
            case 1:
                ProfileFragment.Companion companion2 = ProfileFragment.COMPANION;
                ((ForegroundNotifier) screen.cacheObserver.getValue()).bind(screen.binding.inputView);
                GenderBottomSheet.Companion companion3 = GenderBottomSheet.COMPANION;
                GenderSelectionHandler listener = new GenderSelectionHandler(screen);
                // Stays empty when no gender resource is set (genderRes is 0); otherwise it holds
                // the resolved text, which needs an attached context from requireContext.
                String gender = "";
                int genderRes = screen.accountInfo.accountModel.genderRes;
                if (genderRes != 0) {
                    String string = screen.requireContext().getString(genderRes);
                    string.getClass();
                    gender = string;
                }
                companion3.getClass();
                GenderBottomSheet bottomSheet = new GenderBottomSheet();
                // The listener is set directly on the sheet before show, and the current gender
                // travels in the arguments under "genderKey".
                bottomSheet.viewModel = listener;
                Bundle args = new Bundle();
                args.putString("genderKey", gender);
                bottomSheet.setArguments(args);
                bottomSheet.show(screen.getParentFragmentManager(), (String) null);
                return;
            case 2:
                ProfileFragment.Companion companion4 = ProfileFragment.COMPANION;
                // Shows the change list with no entries.
                screen.showChangeList(EmptyList.INSTANCE);
                return;
            case 3:
                ProfileFragment.Companion companion5 = ProfileFragment.COMPANION;
                InfoDialog.COMPANION.getClass();
                // A new dialog is created on every click.
                new InfoDialog().show(screen.getParentFragmentManager(), (String) null);
                return;
            case 4:
                ProfileFragment.Companion companion6 = ProfileFragment.COMPANION;
                screen.getViewModel().loadInitialData();
                return;
            case 5:
                ProfileFragment.Companion companion7 = ProfileFragment.COMPANION;
                ((ForegroundNotifier) screen.cacheObserver.getValue()).bind(screen.binding.inputView);
                // Clears any earlier input error before the picker opens.
                screen.binding.inputLayout.setErrorEnabled(false);
                // Built only on the first click; the same manager is reused afterwards.
                if (screen.dateTimePickerManager == null) {
                    screen.dateTimePickerManager = new CalendarPagerAdapter(screen.requireActivity(), screen.getParentFragmentManager(), new LoginFragmentCallbacks(screen), screen.getString(R.string.birthDate), true);
                }
                // A stored birth date is converted to a SolarDate to preset the picker; without
                // one the picker opens on its default page.
                if (screen.accountInfo.accountModel.birthDate != null) {
                    ClockConverter converter = new ClockConverter();
                    ProfileViewModel.ProfileUiState accountInfo = screen.accountInfo;
                    AbstractDate.SolarDate date = converter.convert(accountInfo.accountModel.birthDate);
                    screen.dateTimePickerManager.setDate(date, new TimeOfDay(), false);
                } else {
                    screen.dateTimePickerManager.addDefaultPage();
                }
                screen.dateTimePickerManager.show();
                return;
            default:
                ProfileFragment.Companion companion8 = ProfileFragment.COMPANION;
                ProfileViewModel viewModel = screen.getViewModel();
                // Runs for any clickType outside 0–5, launching ProfileSyncTask in the view
                // model's scope.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ProfileSyncTask(viewModel, null), 3);
                return;
        }
    }
}
