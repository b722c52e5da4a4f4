/*
 * Lists installed theme package names in a dialog, showing each theme's app_name as title and its
 * package name as subtitle. A click on a row or on its remove button reaches the same onClick,
 * which records the choice on the ThemeListDialog passed in as listener, closes that dialog and
 * then reports the package name and position to the dialog's own listener.
 */
package com.prilavel.theme.previewThemes.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;
import com.prilavel.applytheme.model.StructThem;
import com.prilavel.theme.previewThemes.view.ThemeListDialog;

import java.util.List;

import app.digits.ViewInflater;

import themeutil.ThemeManager;
import themeutil.ThemePackage;

public class RemoveListDialogAdapter extends RecyclerView.Adapter<RemoveListDialogAdapter.DialogListItem> implements View.OnClickListener {

    private final RemoveDialogListener mListener;
    private List<String> itemNames;
    private ThemeManager mUtilTheme;
    private StructThem dataThemeStruct;

    public RemoveListDialogAdapter(RemoveDialogListener mListener, List<String> itemNames) {

        this.mListener = mListener;
        this.itemNames = itemNames;
        mUtilTheme = ThemeManager.getInstance();
    }

    /**
     * Returns an empty string when ThemeManager has no package for the name, so the title shows
     * blank rather than failing.
     */
    private String getThemeName(String packageName) {

        String name = "";
        ThemePackage themePackage = ThemeManager.getInstance().getThemePackage(packageName);
        if (themePackage != null)
            name = themePackage.getString("app_name");

        return name;
    }

    @Override
    public DialogListItem onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.item_remove_dialog, parent, false);
        // Passes the struct from the previous call back in and keeps the result, so it is
        // refreshed on every new holder.
        dataThemeStruct = mUtilTheme.loadStruct(view, R.layout.item_remove_dialog, dataThemeStruct);
        return new DialogListItem(view);
    }

    @Override
    public void onBindViewHolder(DialogListItem holder, int position) {

        holder.titleTextView.setText(getThemeName(itemNames.get(position)));
        holder.subTitleTextView.setText(itemNames.get(position));
        // The holder is stored as the tag so the shared onClick can find the clicked position.
        holder.itemView.setTag(holder);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return itemNames.size();
    }

    @Override
    public void onClick(View v) {
        final DialogListItem listItem = (DialogListItem) v.getTag();
        final int position = listItem.getLayoutPosition();
        if (mListener != null) {
            String packageName = itemNames.get(position);
            // The RemoveDialogListener given to the constructor must actually be a ThemeListDialog
            // or this cast throws; the interface itself declares no methods.
            ThemeListDialog dialog = (ThemeListDialog) mListener;
            dialog.selectedPosition = position;
            dialog.selectedPackageName = packageName;
            // The dialog is closed first, and only then is its listener told about the selection.
            dialog.closeDialog();
            dialog.listener.selectOptionConfirmPressed(dialog.selectedPackageName, dialog.selectedPosition);
        }
    }

    public interface RemoveDialogListener {
    }

    public class DialogListItem extends RecyclerView.ViewHolder {

        public TextView titleTextView;
        public TextView subTitleTextView;
        public Button btnRemove;

        public DialogListItem(View itemView) {

            super(itemView);
            titleTextView = (TextView) itemView.findViewById(R.id.title_tv);
            subTitleTextView = (TextView) itemView.findViewById(R.id.subTitle_tv);
            btnRemove = (Button) itemView.findViewById(R.id.dialog_theme_remove_btn);
            // The remove button shares the adapter's onClick and gets the same holder tag, so
            // tapping it acts exactly like tapping the row.
            btnRemove.setOnClickListener(RemoveListDialogAdapter.this);
            btnRemove.setTag(this);
        }
    }
}
