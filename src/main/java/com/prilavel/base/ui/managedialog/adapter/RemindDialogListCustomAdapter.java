/*
 * Shows reminder options as checkbox rows and keeps isAnyCheckBoxChecked equal to the number of
 * true flags. The listener hears true when that count rises from 0 to 1 and false when it falls
 * from 1 to 0. The boolean array belongs to the caller, is changed in place and is returned as the
 * same object. The constructor, a row click, deSelectAllCheckbox and selectOnTimeCheckBox each
 * update the count alongside the array, and each change after construction rebinds every row.
 */
package com.prilavel.base.ui.managedialog.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.applytheme.model.StructThem;
import com.prilavel.badesaba.R;

import java.util.Arrays;

import app.digits.ViewInflater;
import app.notification7.ReminderConstants;
import app.theme.apply.ThemeResourceManager;

public class RemindDialogListCustomAdapter extends RecyclerView.Adapter<RemindDialogListItem> implements View.OnClickListener {
    /**
     * Count of true entries in selectedItemsArray, used to detect the moves between none and some
     * checked.
     */
    private int isAnyCheckBoxChecked = 0;
    private String[] itemNames;
    private boolean isFirstAccess = false;
    private boolean[] selectedItemsArray;
    private ThemeResourceManager mUtilTheme;
    private RemindDialogListener mListener;
    private StructThem dataThemeStruct;

    public RemindDialogListCustomAdapter(
            String[] itemNames,
            boolean[] selectedList,
            RemindDialogListener remindDialogListener) {
        this.mListener = remindDialogListener;
        this.itemNames = itemNames;
        this.selectedItemsArray = selectedList;
        // Initial count: for example, {true, false, true} gives 2.
        for (boolean selected : selectedList) {
            if (selected) {
                isAnyCheckBoxChecked++;
            }
        }
        this.mUtilTheme = ThemeResourceManager.getInstance();
    }

    /**
     * The count drops by one for each checked flag before all flags are cleared, so it returns to
     * 0; the listener is not called here.
     */
    public void deSelectAllCheckbox() {
        for (boolean selectedItem : selectedItemsArray) {
            if (selectedItem) {
                isAnyCheckBoxChecked--;
            }
        }
        Arrays.fill(selectedItemsArray, false);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.itemNames.length;
    }

    /**
     * Returns the live array, so later clicks keep changing what the caller holds.
     */
    public boolean[] getSelectedItemsArray() {
        return selectedItemsArray;
    }

    @Override
    public void onClick(View view) {
        int position = ((RemindDialogListItem) view.getTag()).getLayoutPosition();

        // The count changes before the flag flips. If the count is 1 and the checked row is
        // clicked, it falls to 0 and the listener gets false; if it is 0 and an unchecked row is
        // clicked, it rises to 1 and the listener gets true. Other clicks do not call the
        // listener.
        if (selectedItemsArray[position]) {
            isAnyCheckBoxChecked--;
            if (isAnyCheckBoxChecked == 0) {
                mListener.selectRadioButton(false);
            }
        } else {
            isAnyCheckBoxChecked++;
            if (isAnyCheckBoxChecked == 1) {
                mListener.selectRadioButton(true);
            }
        }
        selectedItemsArray[position] = !selectedItemsArray[position];
        // Every row rebinds after a single toggle, redrawing all checkboxes from the array.
        notifyDataSetChanged();
    }

    /**
     * method for create ViewHolder
     *
     * @param paramViewGroup type ViewGroup
     * @param i              type int
     * @return return ViewHolder
     */
    @Override
    @NonNull
    public RemindDialogListItem onCreateViewHolder(
            ViewGroup paramViewGroup,
            int i) {
        View holderView = ViewInflater.inflate(paramViewGroup,
                R.layout.remind_dialog_list_row,
                paramViewGroup,
                false);
        // The returned struct is cached and passed back on the next holder creation.
        dataThemeStruct = mUtilTheme.applyThemeToView(holderView, R.layout.remind_dialog_list_row, dataThemeStruct);
        RemindDialogListItem remindDialogListItem = new RemindDialogListItem(holderView);
        // The holder constructor only calls super, so both child views are looked up and assigned
        // here.
        remindDialogListItem.titleTextView = holderView.findViewById(R.id.remind_title_tv);
        remindDialogListItem.checkBox = holderView.findViewById(R.id.checkbox);
        return remindDialogListItem;
    }

    /**
     * Forces the first row on: if it is already checked nothing changes, otherwise the count rises
     * by one; the listener is not called here.
     */
    public void selectOnTimeCheckBox() {
        if (!selectedItemsArray[0]) {
            isAnyCheckBoxChecked++;
            selectedItemsArray[0] = true;
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RemindDialogListItem dialogListItem, int position) {
        if (selectedItemsArray[position]) {
            dialogListItem.checkBox.setChecked(true);
            // Rows that start checked are counted once in the constructor, so binding does not
            // add to the count.
            if (isFirstAccess) {
                isAnyCheckBoxChecked++;
            }

        } else {
            dialogListItem.checkBox.setChecked(false);
        }
        // The tag lets onClick find this holder, and through it the row's layout position.
        dialogListItem.itemView.setTag(dialogListItem);
        dialogListItem.itemView.setOnClickListener(this);

        String itemName = itemNames[position];
        dialogListItem.titleTextView.setText(itemName);
        // Checked items are counted in the constructor, not while binding rows
        if (position == ReminderConstants.itemsCount - 1) isFirstAccess = false;
    }
}
