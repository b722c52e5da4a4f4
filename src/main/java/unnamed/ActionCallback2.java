/*
 * One callback object that serves three listener roles, with its target and flag set at
 * construction. onRetry switches on type to decide what the target is. Most types reset the
 * fragment's navigation when flag is set, while any unlisted type treats the target as the azan
 * download screen and deletes its selected items. onValue stores flag as a messaging preference,
 * and refresh either opens the add-event screen or shows the search feature sheet. onValue and
 * refresh ignore type, so the target must match the method called.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.prilavel.base.ui.customwidget.edittext.IranSansRegularEditText;

import java.util.ArrayList;

public final class ActionCallback2 implements RetryListener2, Refreshable4, ValueCallback {
    public final int type;
    public final Object target;
    public final boolean flag;

    /**
     * Both constructors fill the same three fields; the second only narrows the target's declared
     * type to BaseFragment.
     */
    public ActionCallback2(Object target, boolean flag, int type) {
        this.type = type;
        this.target = target;
        this.flag = flag;
    }

    public ActionCallback2(boolean flag, BaseFragment target, int type) {
        this.type = type;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public void onRetry() {
        // type must match the target's class, or the cast throws ClassCastException. With flag
        // false, every branch does nothing beyond the cast.
        switch (this.type) {
            case 0:
                BaseFragment fragment = (AddReminderFragment) this.target;
                AddReminderFragment.Factory factory = AddReminderFragment.factory;
                if (this.flag) {
                    fragment.resetNavigation();
                }
                break;
            case 1:
                PhoneInputFragment phoneFragment = (PhoneInputFragment) this.target;
                if (this.flag) {
                    // Type 1 hides the keyboard for the phone field before resetting navigation.
                    IranSansRegularEditText iranSansRegularEditText = phoneFragment.binding.phoneLayout.phoneEditText;
                    phoneFragment.keyboardHelper.hideKeyboard(iranSansRegularEditText);
                    phoneFragment.resetNavigation();
                }
                break;
            case 2:
                BaseFragment fragment2 = (BaseFragment) this.target;
                if (this.flag) {
                    fragment2.resetNavigation();
                }
                break;
            case 3:
                BaseFragment fragment3 = (BaseFragment) this.target;
                if (this.flag) {
                    fragment3.resetNavigation();
                }
                break;
            case 6:
                BaseFragment fragment6 = (BaseFragment) this.target;
                if (this.flag) {
                    fragment6.resetNavigation();
                }
                break;
            case 7:
                BaseFragment fragment7 = (BaseFragment) this.target;
                if (this.flag) {
                    fragment7.resetNavigation();
                }
                break;
            // Every type not listed above, including 4 and 5, lands here.
            default:
                DownloadAzanFragment downloadAzanFragment = (DownloadAzanFragment) this.target;
                DownloadAzanFragment.Factory factory2 = DownloadAzanFragment.FACTORY;
                if (this.flag) {
                    downloadAzanFragment.stopPlayback();
                    // deleteSelectIds must have been set or the call throws; an empty list skips
                    // the background job but still clears the selection.
                    ArrayList arrayList = downloadAzanFragment.deleteSelectIds;
                    if (arrayList == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("deleteSelectIds");
                        throw null;
                    } else if (!arrayList.isEmpty()) {
                        MediaImportViewModel downloadMediaViewModel = downloadAzanFragment.getViewModel();
                        ArrayList arrayList2 = downloadAzanFragment.deleteSelectIds;
                        if (arrayList2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("deleteSelectIds");
                            throw null;
                        }
                        // The deletion runs on Dispatchers.IO in the view model's scope, so it
                        // continues after this method returns and lives as long as the view model.
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(downloadMediaViewModel), Dispatchers.getIO(), null, new PatchSaveFilterCoroutine(downloadMediaViewModel, arrayList2, null), 2);
                    }
                    downloadAzanFragment.resetSelection();
                    return;
                }
                return;
        }
    }

    @Override
    public void onValue(Object value) {
        // The passed value is ignored; target must be a Context, and flag is the value saved.
        Context context = (Context) this.target;
        SharedPreferences.Editor edit = MessagingPreferences.getMessagingPreferences(context).edit();
        edit.putBoolean("proxy_retention", this.flag);
        // apply writes in the background, unlike commit, so the method returns before the value
        // reaches storage.
        edit.apply();
    }

    @Override
    public void refresh() {
        EventListMonthlyFragment eventListMonthlyFragment = (EventListMonthlyFragment) this.target;
        EventListMonthlyFragment.Companion companion = EventListMonthlyFragment.FACTORY;
        // With flag true, the click is logged and the add-event screen is opened with null
        // eventArgs; with flag false, the search feature sheet is shown instead.
        if (this.flag) {
            FirebaseLogger firebaseLogger = eventListMonthlyFragment.firebaseLogger;
            if (firebaseLogger != null) {
                EventFabAction eventFabAction = EventFabAction.ADD_FAB;
                eventFabAction.getClass();
                AnalyticsLogger.logClickEvent("eventManagement", eventFabAction.eventName, null);
                Fragment fragment = new com.prilavel.events.presentation.ui.add.AddEventFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("eventArgs", null);
                fragment.setArguments(bundle);
                Context context = eventListMonthlyFragment.requireContext();
                // If the hosting context is not a FragmentNavigator, the click is still logged but
                // no screen opens.
                FragmentNavigator fragmentNavigator = context instanceof FragmentNavigator ? (FragmentNavigator) context : null;
                if (fragmentNavigator != null) {
                    fragmentNavigator.navigateTo(fragment, true, "", false);
                    return;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("firebaseLogger");
            throw null;
        }

        EventFeatureBottomSheet.Companion bottomSheetCompanion = EventFeatureBottomSheet.companion;
        String searchFlagKey = eventListMonthlyFragment.searchFlagKey;
        String featureName = EventFeature.SEARCH.featureName;
        bottomSheetCompanion.getClass();
        featureName.getClass();
        EventFeatureBottomSheet bottomSheet = new EventFeatureBottomSheet();
        Bundle bundle2 = new Bundle();
        bundle2.putString("featureName", featureName);
        bottomSheet.setArguments(bundle2);
        // searchFlagKey is used as the fragment tag under which the sheet is shown.
        bottomSheet.showSafely(eventListMonthlyFragment.requireActivity().getSupportFragmentManager(), searchFlagKey);
    }
}
