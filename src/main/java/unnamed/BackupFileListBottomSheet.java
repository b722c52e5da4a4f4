/*
 * Shows a bottom sheet that lists backup files as radio buttons, with restore, browse and cancel
 * buttons. The constructor preselects the first file. onCreateView inflates the layout into
 * binding. onViewCreated then shows or hides the browse controls and picks the empty-state text
 * according to above21. It wires the three buttons to one listener class with different codes, and
 * adds one radio button per file, tagged with its index. binding is valid only between
 * onCreateView and onDestroyView.
 */
package unnamed;

import app.theme.apply.ThemeResourceManager;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.radiobutton.IranSansRegularRadioButton;

public final class BackupFileListBottomSheet extends BaseBottomSheetDialogFragment {
    public final FileSelectListener listener;
    public final BackupFileDetails[] files;
    public final boolean above21;
    public BaseDialogBinding binding;
    /**
     * Starts as the first file, which matches the radio button checked at index 0, or as null when
     * files is empty.
     */
    public BackupFileDetails selected;

    /**
     * The system rebuilds a shown sheet through this constructor; with no listener the sheet
     * dismisses itself.
     */
    public BackupFileListBottomSheet() {
        this(null, new BackupFileDetails[0], false);
    }

    public BackupFileListBottomSheet(
            @Nullable final FileSelectListener listener,
            @NonNull final BackupFileDetails[] files,
            final boolean above21
    ) {
        this.listener = listener;
        this.files = files;
        this.above21 = above21;
        selected = files.length == 0 ? null : files[0];
    }

    @Override
    public View onCreateView(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState
    ) {
        // Inflated with a null parent and attachToRoot false; the returned root is handed back to
        // the dialog as its content view.
        this.binding = (BaseDialogBinding) DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.bottom_sheet_backup_file_list, null, false);
        this.bindContentView(
                binding,
                R.layout.bottom_sheet_backup_file_list,
                ""
        );
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment keeps no view reference after its view is gone; any later access
        // to binding would throw NullPointerException.
        this.binding = null;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        if (listener == null) {
            dismiss();
        }
        // above21 decides two things: whether the browse button and its hint are offered, and
        // which not-found message the empty state shows.
        if (this.above21) {
            this.binding.browseButton.setVisibility(View.VISIBLE);
            this.binding.browseHint.setVisibility(View.VISIBLE);
            binding.emptyMessageText.setText(getResources().getString(R.string.not_found_any_file_above21));
        } else {
            this.binding.browseButton.setVisibility(View.GONE);
            this.binding.browseHint.setVisibility(View.GONE);
            binding.emptyMessageText.setText(getResources().getString(R.string.not_found_any_file_below21));
        }

        // Each button gets this fragment and a distinct code: 0 for restore, 1 for browse, 2 for
        // cancel.
        binding.restoreButton.setOnClickListener(new BackupFileListClickListener(this, 0));
        binding.browseButton.setOnClickListener(new BackupFileListClickListener(this, 1));
        binding.cancelButton.setOnClickListener(new BackupFileListClickListener(this, 2));

        // With no files only the isEmpty flag is set on the binding and no radio buttons are
        // created.
        if (files.length == 0) {
            binding.setIsEmpty(true);
        } else {
            binding.setIsEmpty(false);

            for (int i = 0; i < files.length; i++) {
                IranSansRegularRadioButton r = new IranSansRegularRadioButton(new ContextThemeWrapper(requireContext(), R.style.RadioButtonStyle));
                // The theme's radio selector is placed as the end drawable and takes the place of
                // the default indicator, which is hidden below.
                r.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ThemeResourceManager.getInstance().getThemeDrawable(R.drawable.radio_selector), null);
                r.setText(this.files[i].name);
                r.setTextColor(hostContext.getColor(R.color.textColorDark));
                // Only index 0 starts checked, so the visible state agrees with the initial value
                // of selected.
                r.setChecked(i == 0);
                // Each dynamically added button needs a unique id so the radio group can track
                // which child is checked.
                r.setId(View.generateViewId());
                // The tag holds the file's index into files, so a check-change handler can map the
                // button back to its entry.
                r.setTag(i);
                r.setOnCheckedChangeListener(new CheckedChangeDispatcher(this, 3));
                // fully transparent, hides the default radio indicator
                r.setButtonDrawable(new ColorDrawable(0x00FFFFFF));
                r.setBackground(null);
                binding.fileRadioGroup.addView(r);
            }
        }
    }
}
