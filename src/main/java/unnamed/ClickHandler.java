/*
 * Routes taps on the "my today" screen by a fixed action number given at construction. One handler
 * class serves several views, each made with its own actionId. The branches open the login sheet,
 * hide the hint, open a deep link through the fragment's presenter, show the azan dialog, or start
 * ShiftActivity. Every branch reads state from the owning MyTodayFragment, so the fragment's
 * binding and presenter must be ready before any tap arrives.
 */
package unnamed;

import app.download.UriManager;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import com.prilavel.shifts.ui.ShiftActivity;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 to 5 have their own cases, and any other value, negative ones
     * included, falls through to the ShiftActivity branch.
     */
    public final int actionId;
    public final MyTodayFragment owner;

    public ClickHandler(MyTodayFragment owner, int actionId) {
        this.actionId = actionId;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        MyTodayFragment myTodayFragment = this.owner;
        switch (i) {
            case 0:
                ((AccountActionView) myTodayFragment.lazyFlag.getValue()).openLoginSheet(PaymentServiceType.EVENT);
                break;
            case 1:
                FragmentMyTodayBinding fragmentMyTodayBinding = myTodayFragment.binding;
                View view2 = fragmentMyTodayBinding.hint.container;
                // 8 is View.GONE, so the hint stops taking layout space as well as becoming
                // invisible.
                view2.setVisibility(8);
                break;
            case 2:
                MyTodayFragment.Companion companion = MyTodayFragment.Companion;
                // Cases 2 to 4 follow one pattern: log a ReminderAction, require dataPresenter,
                // build a UriManager on its context, then hand a link to checkLink. Case 2 uses a
                // fixed download link, and cases 3 and 4 use URLs the presenter builds.
                myTodayFragment.getFirebaseLogger().log(ReminderAction.AddeiyeClick);
                AmaleRoozPresenter amaleRoozPresenter = myTodayFragment.dataPresenter;
                if (amaleRoozPresenter != null) {
                    UriManager mainMenuException = new UriManager(amaleRoozPresenter.context);
                    mainMenuException.checkLink("babonnaeim://download?page=1");
                    break;
                } else {
                    // A null presenter raises Kotlin's uninitialized-property exception named
                    // after manageIntentURI, and the throw null that follows is never reached
                    // because that call already throws.
                    Intrinsics.throwUninitializedPropertyAccessException("manageIntentURI");
                    throw null;
                }
            case 3:
                MyTodayFragment.Companion companion2 = MyTodayFragment.Companion;
                myTodayFragment.getFirebaseLogger().log(ReminderAction.DailyAmallClick);
                AmaleRoozPresenter amaleRoozPresenter2 = myTodayFragment.dataPresenter;
                if (amaleRoozPresenter2 != null) {
                    UriManager mainMenuException2 = new UriManager(amaleRoozPresenter2.context);
                    mainMenuException2.checkLink(amaleRoozPresenter2.buildAmaleRoozUrl());
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("manageIntentURI");
                    throw null;
                }
            case 4:
                MyTodayFragment.Companion companion3 = MyTodayFragment.Companion;
                myTodayFragment.getFirebaseLogger().log(ReminderAction.DailyQuranClick);
                AmaleRoozPresenter amaleRoozPresenter3 = myTodayFragment.dataPresenter;
                if (amaleRoozPresenter3 != null) {
                    UriManager mainMenuException3 = new UriManager(amaleRoozPresenter3.context);
                    mainMenuException3.checkLink(amaleRoozPresenter3.buildQuranUrl());
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("manageIntentURI");
                    throw null;
                }
            case 5:
                MyTodayFragment.Companion companion4 = MyTodayFragment.Companion;
                AzanDialog azanDialog = new AzanDialog(myTodayFragment.r1());
                FragmentCallbacks listener = new FragmentCallbacks(myTodayFragment);
                // The listener is set before showDialog so that callbacks from the dialog reach
                // the fragment from the moment it appears.
                azanDialog.listener = listener;
                azanDialog.showDialog();
                break;
            default:
                MyTodayFragment.Companion companion5 = MyTodayFragment.Companion;
                // This default branch builds an explicit Intent for ShiftActivity from K0() and
                // passes it to A1.
                myTodayFragment.A1(new Intent(myTodayFragment.K0(), ShiftActivity.class));
                break;
        }
    }
}
