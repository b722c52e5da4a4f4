/*
 * Bottom sheet fragment that shows a guide to the full-screen alert permission. onCreateView
 * inflates the binding. onViewCreated then expands the sheet to full height, loads a guide image
 * chosen by the device language, and fills in the texts and the enable button. onViewCreated reads
 * binding, so it depends on onCreateView having run first.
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
import com.prilavel.badesaba.R;

import java.util.Locale;

/**
 * Bottom sheet that explains the Xiaomi full-screen alert permission.
 */
public final class PermissionGuideBottomSheet extends InjectableFragment {

    public static final Companion companion = new Companion(null);
    public PermissionHelpBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        this.binding = PermissionHelpBinding.inflate(getLayoutInflater());
        bindContentView(binding, R.layout.setting_bottom_sheet_permission, "");
        return binding.rootView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Dialog dialog = this.dialog;
        // The sheet view is looked up in the dialog by the design_bottom_sheet id; if it is
        // missing, the sheet keeps its default size and state.
        View bottomSheet = ((com.google.android.material.bottomsheet.b) dialog).findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            // The root is stretched to full height and the sheet opened fully, so the whole guide
            // shows without dragging.
            binding.rootView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        }

        RequestBuilder requestBuilder = Glide.with(context).asGif();

        // Only a language of "fa", in any letter case, picks the Persian image; every other locale
        // gets the English one.
        boolean isPersian =
                StringUtils2.equalsIgnoreCase(Locale.getDefault().getLanguage(), "fa", true);
        requestBuilder.load(
                isPersian
                        ? R.drawable.xiaomi_full_screen_permission_guide_fa
                        : R.drawable.xiaomi_full_screen_permission_guide_en)
                .into(binding.content.guideImage);
        //init text views
        binding.content.infoLayout.infoText.setText(getString(R.string.setting_permission_info));
        binding.content.helpTitle.setText(getString(R.string.xiaomi_full_screen_alert_permission_help_title));
        binding.content.helpText.setText(getString(R.string.xiaomi_full_screen_alert_permission_help));
        binding.enableButton.setText(getString(R.string.xiaomi_full_screen_alert_permission));
        // The enable button opens the app's permission settings and closes the sheet.
        binding.enableButton.setOnClickListener(v -> {
            PermissionGuideBottomSheet guideSheet = this;
            SystemUtils.openAppPermissionSettings(guideSheet.r1());
            guideSheet.H1();
        });
    }

    /**
     * Holds no state; the marker constructor only forwards to the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
