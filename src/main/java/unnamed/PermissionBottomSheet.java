/*
 * Bottom sheet that explains the exact alarm permission. onCreateView inflates a
 * PermissionHelpBinding and keeps it in binding. onViewCreated then uses that binding and the
 * fragment's dialog to expand the sheet, load a guide image chosen by device language, fill the
 * texts and wire up the action button. The getClass() calls act as null checks, so a missing
 * binding, dialog or view fails at once.
 */
package unnamed;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Locale;

public final class PermissionBottomSheet extends BaseBottomSheetDialogFragment {
    public static final Companion Companion = new Companion(null);
    public PermissionHelpBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();

        // The binding comes from the fragment's own layout inflater, so the inflater argument is
        // only null-checked.
        PermissionHelpBinding helpBinding = PermissionHelpBinding.inflate(this.getLayoutInflater());
        this.binding = helpBinding;
        helpBinding.getClass();

        // bindContentView also receives the layout resource and an empty string, and the view
        // returned below is the binding's root.
        this.bindContentView(helpBinding, com.prilavel.badesaba.R.layout.setting_bottom_sheet_permission, "");

        DataBindingBase baseBinding = this.binding;
        baseBinding.getClass();

        View root = baseBinding.root;
        root.getClass();

        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();

        Dialog dialog = this.dialog;
        dialog.getClass();
        // The dialog is cast to BottomSheetDialog, so anything else throws ClassCastException. If
        // the design_bottom_sheet view is absent, the sheet keeps its default size.
        View designBottomSheet = ((BottomSheetDialog) dialog).findViewById(com.prilavel.badesaba.R.id.design_bottom_sheet);

        if (designBottomSheet != null) {
            BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(designBottomSheet);
            DataBindingBase baseBinding = this.binding;
            baseBinding.getClass();

            View root = baseBinding.root;
            root.getClass();

            // Let the sheet fill the screen and open it fully
            root.getLayoutParams().height = -1;
            sheetBehavior.N(3);
        }

        RequestBuilder requestBuilder = Glide.with(this.hostContext).asGif();
        String language = Locale.getDefault().getLanguage();
        language.getClass();

        // The Persian guide is used only when the default locale's language matches "fa". Any
        // other language, for example "en" or "ar", gets the English image.
        RequestBuilder imageRequest = requestBuilder.load(StringExtensions.equals(language, "fa", true)
                ? com.prilavel.badesaba.R.drawable.exact_alarm_permission_guide_fa
                : com.prilavel.badesaba.R.drawable.exact_alarm_permission_guide_en);
        PermissionHelpBinding helpBinding = this.binding;
        helpBinding.getClass();
        imageRequest.into(helpBinding.content.guideImage);

        PermissionHelpBinding infoBinding = this.binding;
        infoBinding.getClass();
        infoBinding.content.header.infoText.setText(getString(com.prilavel.badesaba.R.string.setting_permission_info));

        PermissionHelpBinding titleBinding = this.binding;
        titleBinding.getClass();
        titleBinding.content.helpTitle.setText(getString(com.prilavel.badesaba.R.string.exact_alarm_permission_help_title));

        PermissionHelpBinding helpTextBinding = this.binding;
        helpTextBinding.getClass();
        helpTextBinding.content.helpText.setText(getString(com.prilavel.badesaba.R.string.exact_alarm_permission_help));

        PermissionHelpBinding finalBinding = this.binding;
        finalBinding.getClass();
        finalBinding.actionButton.setText(getString(com.prilavel.badesaba.R.string.wizard_alarm_permission_button));

        PermissionHelpBinding eventBinding = this.binding;
        eventBinding.getClass();

        // Clicks on the action button go to a ClickDispatcher5 holding this sheet, which does the
        // actual handling.
        ClickDispatcher5 clickDispatcher = new ClickDispatcher5(this, 11);
        eventBinding.actionButton.setOnClickListener(clickDispatcher);
    }

    public static final class Companion {
        /**
         * The DefaultConstructorMarker argument is ignored, so both constructors give an empty companion.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
