/*
 * Routes LiveData updates to one of several screens through a single observer class. The index
 * chosen at construction decides how target is cast and how the emitted value is cast. Both are
 * then passed to a handler on that screen, so index, target type and value type must all match, or
 * a ClassCastException is thrown.
 */
package app.sheet;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.prilavel.auth.ui.AuthActivity;
import com.prilavel.countdowntimer.ui.main.CountDownTimerActivity;
import com.prilavel.lorsano.ui.addedit.destinationbottomsheet.DestinationBottomSheetFragment;
import com.prilavel.login.ui.phonenumber.PhoneNumberBottomSheetFragment;
import com.prilavel.payment.charity.ui.roundcharity.RoundCharityBottomSheetFragment;
import com.prilavel.salnamaoccasion.data.model.OccasionsShowingModel;
import com.prilavel.salnamaoccasion.ui.bottomSheet.AddToReminderBottomSheet;
import com.prilavel.salnamaoccasion.ui.main.EvnotroOccasionActivity;
import com.prilavel.theme.ui.main.ThemeActivity;
import com.prilavel.wizard.ui.azan.WizardAzanFragment;
import com.prilavel.wizard.ui.gps.LocationSetBottomSheetFragment;

import app.login.sms.SendSmsUiStateModel;

import java.util.List;

public final class LiveDataObserver implements Observer {
    public final int index;
    /**
     * The screen that receives updates: a fragment, bottom sheet or activity, depending on index.
     */
    public final Object target;

    public LiveDataObserver(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        // Indexes 0 to 8 each have their own handler; for example, 2 hands a Fragment to the
        // countdown timer activity, and 5 hands a List to the azan wizard fragment.
        switch (this.index) {
            case 0:
                RoundCharityBottomSheetFragment.forwardRoundText((RoundCharityBottomSheetFragment) this.target, (String) obj);
                return;
            case 1:
                LocationSetBottomSheetFragment.handleDismiss((LocationSetBottomSheetFragment) this.target, (Boolean) obj);
                return;
            case 2:
                CountDownTimerActivity.showNavigatedFragment((CountDownTimerActivity) this.target, (Fragment) obj);
                return;
            case 3:
                EvnotroOccasionActivity.applyNavigation((EvnotroOccasionActivity) this.target, (Fragment) obj);
                return;
            case 4:
                ((ThemeActivity) this.target).switchFromNavigator((Fragment) obj);
                return;
            case 5:
                WizardAzanFragment.applyRecycler((WizardAzanFragment) this.target, (List) obj);
                return;
            case 6:
                AuthActivity.handleLoginUri((AuthActivity) this.target, (String) obj);
                return;
            case 7:
                PhoneNumberBottomSheetFragment.handleUiState((PhoneNumberBottomSheetFragment) this.target, (SendSmsUiStateModel) obj);
                return;
            case 8:
                DestinationBottomSheetFragment.updateRecyclerView((DestinationBottomSheetFragment) this.target, (List) obj);
                return;
            // Index 9 and any other unlisted value send an OccasionsShowingModel to the
            // add-to-reminder sheet.
            default:
                AddToReminderBottomSheet.initRadioButtons((AddToReminderBottomSheet) this.target, (OccasionsShowingModel) obj);
                return;
        }
    }
}
