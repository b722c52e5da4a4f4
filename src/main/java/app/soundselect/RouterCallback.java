/*
 * One callback object that implements five interfaces and forwards each call to a stored target,
 * together with a stored int value. Each method casts target to the class that method expects. A
 * RouterCallback must therefore be built with a target that matches the interface it is called
 * through, or the cast throws ClassCastException.
 */
package app.soundselect;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import app.adhan.SelviMexCount;
import app.adhan.PowerSavingWarningLogListener;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.prilavel.countdowntimer.ui.list.MainCountDownTimerFragment;
import com.prilavel.news.ui.fragment.NewsListFragment;
import com.prilavel.news.ui.fragment.ShowContentNewsFragment;
import com.prilavel.powersaving.ui.logsreport.CyvaTorReportViewModel;
import com.prilavel.salnamaoccasion.ui.evnotro.EvnotroListFragment;
import com.prilavel.setting.ui.fragment.selectSound.SelectSoundFragment;

import dialog.PermissionResultListener;

import app.notification3.a2_2;
import app.notification3.d1;

import java.util.ArrayList;

public final class RouterCallback implements ActivityResultCallback, AccessibilityViewCommand, PermissionResultListener, PowerSavingWarningLogListener, j4.l {
    public final Object target;
    public final int value;
    /**
     * Only onConfirm reads type. The other four callbacks ignore it and depend on target's class
     * alone.
     */
    public final int type;

    @Override
    public final void onConfirm() {
        // Only types 2, 5 and 6 are listed. Any other value, including 0 or a negative number,
        // goes to ShowContentNewsFragment, so the target must be that class. Example: type 6 with
        // value 3 calls onSingleDeleteConfirmed(3) on a NewsListFragment.
        switch (this.type) {
            case 2:
                EvnotroListFragment.handleExecute((EvnotroListFragment) this.target, this.value);
                return;
            case 5:
                MainCountDownTimerFragment.handleExecute((MainCountDownTimerFragment) this.target, this.value);
                return;
            case 6:
                ((NewsListFragment) this.target).onSingleDeleteConfirmed(this.value);
                return;
            default:
                ShowContentNewsFragment.handleExecute((ShowContentNewsFragment) this.target, this.value);
                return;
        }
    }

    @Override // app.adhan.PowerSavingWarningLogListener
    public final void onLogsLoaded(ArrayList arrayList, SelviMexCount selviMexCount) {
        // value is passed ahead of the loaded list and count, unchanged.
        CyvaTorReportViewModel.handleLogsLoaded((CyvaTorReportViewModel) this.target, this.value, arrayList, selviMexCount);
    }

    @Override
    public final void onActivityResult(Object obj) {
        int value = this.value;
        SelectSoundFragment.handleActivityResultAt((SelectSoundFragment) this.target, value, (ActivityResult) obj);
    }

    @Override
    public final void invoke(Object obj) {
        // The argument is the listener; the stored target is passed to it.
        ((a2_2) obj).I((d1) this.target, this.value);
    }

    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        // The boolean from the side sheet helper is returned as is, so it alone decides whether
        // the accessibility command counts as performed.
        return SideSheetBehavior.a((SideSheetBehavior) this.target, this.value, view, commandArguments);
    }

    /**
     * Arguments come in the order target, value, type. Nothing checks target against type here; a
     * mismatch shows up only when a callback fires.
     */
    public RouterCallback(Object target, int value, int type) {
        this.type = type;
        this.target = target;
        this.value = value;
    }
}
