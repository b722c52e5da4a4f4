/*
 * Shows a dialog that lists the installed theme (the main item) and the other theme packages so a
 * theme can be removed. After the base class shows the dialog, show wires the close, remove and
 * main-row clicks. It then fills the main row, sets up the list and binds the other packages last,
 * because that step uses the list set up just before it. The public fields are read in show and
 * onClick, so they must be set before those run.
 */
package listdialog;

import app.theme.apply.ThemeResourceManager;
import app.theme.local.UninstallAction;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.DialogRemoveListBinding;
import com.prilavel.theme.ui.detail.adapter.RemoveListDialogAdapter;
import com.prilavel.theme.ui.detail.adapter.RemoveThemeListener;

import java.util.ArrayList;

import unnamed.BaseDialog3;
import unnamed.ThemeNames;

public class BottomDialog extends BaseDialog3 implements View.OnClickListener, RemoveThemeListener {

    public DialogRemoveListBinding binding;
    public ArrayList items = new ArrayList<>();
    /**
     * The package of the installed theme, or empty when it is not installed; the main row shows it.
     */
    public String mainItem;
    /**
     * Must be set before a remove click, because onClick dereferences it without a check.
     */
    public UninstallAction listener = null;
    /**
     * Replaces the layout's title only when it is non-null and non-empty.
     */
    public String title = null;

    public BottomDialog(Context context, int layoutRes) {
        super(context, layoutRes);
    }

    @Override
    public final void onDialogCancelled() { dismiss(); }

    public final void show() {
        showDialog();
        binding = DialogRemoveListBinding.bind(dialogView);

        if (title != null && !title.equals(""))
            binding.dialogTitleTv.setText(title);

        binding.closeFIT.setOnClickListener(this);
        binding.include.dialogThemeRemoveBtn.setOnClickListener(this);
        binding.include.getRoot().setOnClickListener(this);

        updateHeader();
        binding.list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.list.setItemAnimator(new DefaultItemAnimator());
        updateList();
        updateLayout();
    }

    public final boolean isShowing() {
        return isDialogShowing();
    }

    public final void dismiss() {
        dismissDialog();
    }

    /** The other packages go into the list; each row can remove its package. */
    public final void updateList() {
        binding.list.setAdapter(new RemoveListDialogAdapter(context, this, items));
    }

    /** An empty list hides the list and its header and separator. */
    public final void updateLayout() {
        int visibility = items == null || items.isEmpty() ? View.GONE : View.VISIBLE;
        binding.oldVersionTV.setVisibility(visibility);
        binding.separatorOld.setVisibility(visibility);
        binding.list.setVisibility(visibility);
    }

    public final void updateHeader() {
        // TextUtils.isEmpty treats null and "" alike, so with no main item the whole main section
        // is hidden: header, separator and row.
        if (TextUtils.isEmpty(mainItem)) {
            binding.currentVersionTV.setVisibility(View.GONE);
            binding.separatorCurrent.setVisibility(View.GONE);
            binding.include.getRoot().setVisibility(View.GONE);
        } else {
            binding.currentVersionTV.setVisibility(View.VISIBLE);
            binding.separatorCurrent.setVisibility(View.VISIBLE);
            binding.include.getRoot().setVisibility(View.VISIBLE);
            binding.include.titleTv.setText(ThemeResourceManager.getInstance().getThemeAppName(mainItem));
            // The title is ThemeResourceManager's app name for mainItem. The subtitle puts the
            // version parsed from the same string into the theme_version format.
            binding.include.subTitleTv.setText(context.getString(R.string.theme_version, ThemeNames.parseVersion(mainItem)));
        }
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.close_f_i_t) {
            dismiss();
        } else {
            listener.controller.uninstaller.uninstallTheme(mainItem);
        }
    }
}
