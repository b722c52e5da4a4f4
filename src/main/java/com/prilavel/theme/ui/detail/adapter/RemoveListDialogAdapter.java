/*
 * Shows installed theme packages in a dialog list. Each row is titled with the theme's app name
 * and subtitled with a version parsed from its package name. Tapping a row or its remove button
 * looks up that row's package name and asks the dialog's uninstaller to remove the theme. Rows are
 * themed as they are created, and the resulting StructThem is carried from one inflation to the
 * next.
 */
package com.prilavel.theme.ui.detail.adapter;

import unnamed.ThemeNames;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.applytheme.model.StructThem;
import com.prilavel.badesaba.R;
import listdialog.BottomDialog;
import app.digits.ViewInflater;
import app.theme.apply.ThemeResourceManager;

import java.util.List;

public class RemoveListDialogAdapter extends RecyclerView.Adapter<RemoveListDialogAdapter.DialogListItem>
        implements View.OnClickListener {

    private final List<String> themePackageNames;
    private final RemoveThemeListener mListener;
    private final Context context;
    private final ThemeResourceManager mUtilTheme;
    /**
     * Theme state returned by applyThemeToView and passed back in when the next row is created;
     * null until the first row is built.
     */
    private StructThem dataThemeStruct;

    public RemoveListDialogAdapter(
            Context context,
            RemoveThemeListener mListener,
            List<String> themePackageNames
    ) {
        this.context = context;
        this.mListener = mListener;
        this.themePackageNames = themePackageNames;
        mUtilTheme = ThemeResourceManager.getInstance();
    }

    private String getThemeName(String string) {
        return ThemeResourceManager.getInstance().getThemeAppName(string);
    }

    @Override
    public int getItemCount() {
        return themePackageNames.size();
    }

    @Override
    public void onClick(View v) {
        // Both the row and its remove button carry the holder as their tag, so either view leads
        // back to the same row.
        DialogListItem dialogListItem = (DialogListItem) v.getTag();
        int pos = dialogListItem.getLayoutPosition();

        RemoveThemeListener removeThemeListener = mListener;
        if (removeThemeListener != null) {
            // The listener must be a BottomDialog, because the uninstall call is reached through
            // its fields; any other RemoveThemeListener fails the cast.
            String className = themePackageNames.get(pos);
            ((BottomDialog) removeThemeListener).listener.controller.uninstaller.uninstallTheme(className);
        }
    }

    @NonNull
    @Override
    public DialogListItem onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = ViewInflater.inflate(
                parent,
                2131558815,
                parent,
                false
        );

        dataThemeStruct = mUtilTheme.applyThemeToView(itemView, 2131558815, dataThemeStruct);

        return new DialogListItem(itemView);
    }

    @Override
    public void onBindViewHolder(DialogListItem holder, int position) {
        holder.titleTextView.setText(getThemeName(themePackageNames.get(position)));
        // The subtitle format string receives the version that ThemeNames parses from the same
        // package name used for the title.
        holder.subTitleTextView.setText(context.getString(2131954148,
                ThemeNames.parseVersion(themePackageNames.get(position))));
        // Setting the holder as the tag here is what lets onClick find the position of a tapped
        // row.
        holder.itemView.setTag(holder);
        holder.itemView.setOnClickListener(this);
    }

    public class DialogListItem extends RecyclerView.ViewHolder {
        protected TextView titleTextView;
        protected TextView subTitleTextView;
        protected Button btnRemove;

        public DialogListItem(View v) {
            super(v);
            titleTextView = (TextView) v.findViewById(R.id.title_tv);
            subTitleTextView = (TextView) v.findViewById(R.id.sub_title_tv);
            btnRemove = v.findViewById(R.id.dialog_theme_remove_btn);
            btnRemove.setOnClickListener(RemoveListDialogAdapter.this);
            btnRemove.setTag(this);
        }
    }
}
