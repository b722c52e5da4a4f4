/*
 * Shows a dialog that lists the current theme version and older ones so a theme can be removed.
 * After the base class shows the dialog, showDialog wires the close, remove and current-row
 * clicks. It then fills the current-version row, sets up the list and binds the old versions last,
 * because that step uses the recyclerView assigned just before it. The public fields are read in
 * showDialog and onClick, so they must be set before those run.
 */
package unnamed;

import app.theme.apply.ThemeResourceManager;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;

import java.util.ArrayList;
import java.util.List;

public class ThemeRemoveDialog extends BaseDialog3 implements View.OnClickListener, RemoveCallback {

    public RecyclerView recyclerView;
    public List oldVersions = new ArrayList<>();
    public String currentVersion;
    /**
     * Must be set before a remove click, because onClick dereferences it without a check.
     */
    public ThemeController themeController = null;
    /**
     * Replaces the layout's title only when it is non-null and non-empty.
     */
    public String dialogTitle = null;

    public ThemeRemoveDialog(Context context) {
        super(context, R.layout.dialog_remove_list);
    }

    @Override
    public final void onDialogCancelled() { dismissDialog(); }

    @Override
    public final void showDialog() {
        super.showDialog();

        TextView dialogTitleSRT = dialogView.findViewById(R.id.dialog_title_tv);
        if (dialogTitle != null && !dialogTitle.equals(""))
            dialogTitleSRT.setText(dialogTitle);

        TextView close = dialogView.findViewById(R.id.close_FIT);
        TextView remove = dialogView.findViewById(R.id.dialog_theme_remove_btn);
        View current = dialogView.findViewById(R.id.include);

        close.setOnClickListener(this);
        remove.setOnClickListener(this);
        current.setOnClickListener(this);

        bindCurrentVersion();
        setupRecyclerView();
        populateOldVersions();

    }

    public final void populateOldVersions() {

        if ((oldVersions != null && !oldVersions.isEmpty()) || isDialogShowing()) {

            // An empty list hides only the old-version header and separator; a non-empty one gets
            // an adapter that is given this dialog along with the versions.
            if (oldVersions.isEmpty()) {
                dialogView.findViewById(R.id.oldVersion_TV).setVisibility(View.GONE);
                dialogView.findViewById(R.id.separator_old).setVisibility(View.GONE);
            } else {
                OldVersionAdapter oldVersionAdapter = new OldVersionAdapter(context, this, oldVersions);
                recyclerView.setAdapter(oldVersionAdapter);
                recyclerView.g0(-1);
            }

        } else {

            TextView oldVersionHeaderSRT = dialogView.findViewById(R.id.oldVersion_TV);
            View separator = dialogView.findViewById(R.id.separator_old);
            RecyclerView recyclerViewSRT = dialogView.findViewById(R.id.recyclerView);

            oldVersionHeaderSRT.setVisibility(View.GONE);
            separator.setVisibility(View.GONE);
            recyclerViewSRT.setVisibility(View.GONE);

        }
    }

    public final void bindCurrentVersion() {

        TextView currentVersionHeaderSRT = dialogView.findViewById(R.id.currentVersion_TV);
        View separator = dialogView.findViewById(R.id.separator_current);
        View current = dialogView.findViewById(R.id.include);

        // TextUtils.isEmpty treats null and "" alike, so with no current version the whole current
        // section is hidden: header, separator and row.
        if (TextUtils.isEmpty(currentVersion)) {
            currentVersionHeaderSRT.setVisibility(View.GONE);
            separator.setVisibility(View.GONE);
            current.setVisibility(View.GONE);
        } else {
            TextView themeName = current.findViewById(R.id.title_tv);
            TextView themeVersion = current.findViewById(R.id.subTitle_tv);

            themeName.setText(ThemeResourceManager.getInstance().getThemeAppName(currentVersion));
            // The title is ThemeResourceManager's app name for currentVersion. The subtitle puts the
            // version parsed from the same string into the theme_version format.
            themeVersion.setText(context.getString(R.string.theme_version, ThemeNames.parseVersion(currentVersion)));
        }

    }

    public final void setupRecyclerView() {

        // Assigns the recyclerView field that populateOldVersions uses, so this must run first.
        recyclerView = dialogView.findViewById(R.id.list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.close_FIT) {
            dismissDialog();
        } else if (v.getId() == R.id.dialog_theme_remove_btn || v.getId() == R.id.include) {
            themeController.remover.store.removeTheme(currentVersion);
        }
    }
}
