/*
 * A single object implementing several listener interfaces for a ProfileFragment, forwarding each
 * event to the fragment or its view model. A "Show_Login" extra opens the login sheet, and input
 * changes reload the initial data. Birth-date changes clear the field error and launch a coroutine
 * in the view model's scope. Back events go to the hosting AccountActivity or to the fragment.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

import com.prilavel.account.ui.activity.AccountActivity;

public final class LoginFragmentCallbacks implements RetryListener2, PersonChangeListener, PermissionListener, BackPressHandler, DateSelectListener, Consumer2 {
    public final ProfileFragment fragment;

    public LoginFragmentCallbacks(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) {
        ExtraInfo extraInfo = (ExtraInfo) o;
        // Only ExtraInfo with the value "Show_Login" acts; every other value is ignored.
        if ("Show_Login".equals(extraInfo.value)) {
            try {
                if (fragment.loginManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loginManager");
                    throw null;
                }

                // afterLoginRequested runs only if the sheet opened without throwing. Any
                // exception, including an unset loginManager, is printed and swallowed.
                fragment.loginManager.openLoginSheet(PaymentServiceType.LOGIN);
                fragment.afterLoginRequested();
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onSendCode() {
        ProfileViewModel viewModel = fragment.getViewModel();
        // The sync task gets the view model and runs in that view model's scope.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ProfileSyncTask(viewModel, null), 3);
    }

    @Override
    public void onInputChanged(String name, boolean male) {
        // Any name or gender change triggers a full reload of the initial data.
        fragment.getViewModel().loadInitialData();
    }

    @Override
    public void onFieldChanged(AbstractDate.SolarDate date) {
        ProfileBinding binding = fragment.binding;
        // Any earlier birth-date error is cleared before the view model processes the new date.
        binding.birthDateLayout.setErrorEnabled(false);
        ProfileViewModel viewModel = fragment.getViewModel();
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new BirthDateChangeAction(viewModel, date, null), 3);
    }

    @Override
    public void onNavigateBack() {
        ((AccountActivity) fragment.requireActivity()).preActivity();
    }

    @Override
    public void onBackPressed() {
        fragment.handleBackPressed();
    }
}
