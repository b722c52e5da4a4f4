/*
 * Bottom sheet that lets the user tick items from a list of names and hands back the checked
 * flags. configure must run before the sheet is shown: onViewCreated dismisses when there are no
 * names, and onClick needs the listener. The view is inflated and themed, then stretched to full
 * height and filled with a CheckboxListAdapter built over the selection array. A master checkbox
 * change ticks the first item or clears all of them, and confirm passes the adapter's array to the
 * listener.
 */
package unnamed;

import app.theme.apply.ThemeResourceManager;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.prilavel.badesaba.R;

import java.util.Arrays;

public final class ReminderSheetDialog extends BaseBottomSheetDialogFragment implements View.OnClickListener, CheckboxListener, CompoundButton.OnCheckedChangeListener {
    public BooleanArrayCallback listener;
    public CheckboxListAdapter adapter;
    public String[] itemNames;
    public boolean[] selectedItems;
    /**
     * When true, the next onCheckedChanged call leaves the adapter alone; it is reset to false
     * after every call.
     */
    public boolean suppressCheckChange;
    /**
     * Only used as the second argument of AppUtils.showInfoCard.
     */
    public boolean selectAllOnShow;
    public ReminderSheetBinding binding;

    /**
     * Keeps references to the given arrays; the adapter is later built over this same selection
     * array.
     */
    public final void configure(BooleanArrayCallback booleanArrayCallback, String[] strArr, boolean[] zArr, boolean z) {
        this.listener = booleanArrayCallback;
        this.itemNames = strArr;
        this.selectedItems = zArr;
        this.selectAllOnShow = z;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ReminderSheetBinding inflate = ReminderSheetBinding.inflate(layoutInflater, viewGroup);
        this.binding = inflate;
        LinearLayout linearLayout = inflate.rootView;
        // Themes the root view, using the layout's resource entry name as the key for
        // ThemeResourceManager.
        String resourceEntryName = getResources().getResourceEntryName(R.layout.bottom_sheet_reminder);
        ThemeResourceManager themeManager = ThemeResourceManager.getInstance();
        themeManager.applyThemeByName(linearLayout, resourceEntryName);
        ReminderSheetBinding reminderSheetBinding = this.binding;
        // Either the helper throws or throw null does, so reading an unset binding always ends in
        // an exception; the same holds for every check like this below.
        if (reminderSheetBinding == null) {
            FileLock.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearLayout linearLayout2 = reminderSheetBinding.rootView;
        return linearLayout2;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        String[] strArr = this.itemNames;
        // With no names there is nothing to list, so the sheet closes before any view setup.
        if (strArr == null || strArr.length == 0) {
            dismissSheet();
            return;
        }
        Dialog dialog = getDialog();
        // Casts the dialog to the material bottom-sheet dialog. If its sheet container is found,
        // the root's height is set to -1 (match parent) before the behavior call.
        View findViewById = ((com.google.android.material.bottomsheet.b) dialog).findViewById(R.id.design_bottom_sheet);
        if (findViewById != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.E(findViewById);
            ReminderSheetBinding reminderSheetBinding = this.binding;
            if (reminderSheetBinding == null) {
                FileLock.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewGroup.LayoutParams layoutParams = reminderSheetBinding.rootView.getLayoutParams();
            layoutParams.height = -1;
            reminderSheetBinding.rootView.setLayoutParams(layoutParams);
            behavior.N(3);
        }
        Context context = this.hostContext;
        // Vertical list (orientation 1), not reversed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, 1, false);
        ReminderSheetBinding reminderSheetBinding2 = this.binding;
        if (reminderSheetBinding2 == null) {
            FileLock.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = reminderSheetBinding2.recyclerView;
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        String[] strArr2 = this.itemNames;
        if (strArr2 == null) {
            FileLock.throwUninitializedPropertyAccessException("itemNames");
            throw null;
        }
        boolean[] zArr = this.selectedItems;
        if (zArr == null) {
            FileLock.throwUninitializedPropertyAccessException("mSelectedItemArray");
            throw null;
        }
        // The adapter gets this sheet as its CheckboxListener, so checkbox events come back to
        // this class.
        CheckboxListAdapter checkboxListAdapter = new CheckboxListAdapter(strArr2, zArr, this);
        this.adapter = checkboxListAdapter;
        ReminderSheetBinding reminderSheetBinding3 = this.binding;
        if (reminderSheetBinding3 == null) {
            FileLock.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        reminderSheetBinding3.recyclerView.setAdapter(checkboxListAdapter);
        ReminderSheetBinding reminderSheetBinding4 = this.binding;
        if (reminderSheetBinding4 == null) {
            FileLock.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        WarningAlertBinding warningAlertBinding = reminderSheetBinding4.warningAlert;
        AppUtils.showInfoCard(warningAlertBinding, this.selectAllOnShow, getResources().getString(R.string.setEventAlarmHintMessage), new DayOfWeekInitializer(warningAlertBinding, 5));
        ReminderSheetBinding reminderSheetBinding5 = this.binding;
        if (reminderSheetBinding5 == null) {
            FileLock.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConfirmDialogBinding confirmDialogBinding = reminderSheetBinding5.confirmDialog;
        confirmDialogBinding.confirmButton.setOnClickListener(new ClickDispatcher3(this, 0));
        confirmDialogBinding.cancelButton.setOnClickListener(new ClickDispatcher3(this, 1));
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        boolean z2 = this.suppressCheckChange;
        // Checking ticks only the first item and adds 1 to checkedCount if it was off. For
        // example, a count of 2 with item 0 off becomes 3.
        if (z) {
            if (!z2) {
                CheckboxListAdapter checkboxListAdapter = this.adapter;
                boolean[] zArr = checkboxListAdapter.checked;
                if (!zArr[0]) {
                    checkboxListAdapter.checkedCount++;
                    zArr[0] = true;
                    checkboxListAdapter.refreshSelection();
                }
            }
        } else if (!z2) {
            CheckboxListAdapter checkboxListAdapter2 = this.adapter;
            boolean[] zArr2 = checkboxListAdapter2.checked;
            for (boolean z3 : zArr2) {
                if (z3) {
                    checkboxListAdapter2.checkedCount--;
                }
            }
            Arrays.fill(zArr2, false);
            checkboxListAdapter2.refreshSelection();
        }
        // The suppress flag covers only the one callback that follows it being set.
        this.suppressCheckChange = false;
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        // Any id other than cancel or confirm does nothing.
        if (id != R.id.cancel_btn) {
            if (id == R.id.confirm_btn) {
                // Dismisses first, then passes the adapter's checked array to the listener; an
                // unset listener throws after the sheet has already closed.
                dismiss();
                BooleanArrayCallback booleanArrayCallback = this.listener;
                if (booleanArrayCallback == null) {
                    FileLock.throwUninitializedPropertyAccessException("mListener");
                    throw null;
                }
                CheckboxListAdapter checkboxListAdapter = this.adapter;
                booleanArrayCallback.onResult(checkboxListAdapter.checked);
                return;
            }
            return;
        }
        // Cancel only dismisses; the listener is checked for being set but is never called.
        dismiss();
        if (this.listener != null) {
            return;
        }
        FileLock.throwUninitializedPropertyAccessException("mListener");
        throw null;
    }
}
