/*
 * Bottom sheet that explains the auto-start permission. onCreateView inflates the binding and
 * passes it to setupSheet with the sheet layout. onViewCreated then stretches the sheet content to
 * full height, loads a background image with Glide according to the device language, fills the
 * title, message and info texts, and wires the action button.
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

public final class AutoStartPermissionSheet extends BottomSheetFragment {

    public static final Companion Companion = new Companion(null);
    /**
     * Set in onCreateView and read in onViewCreated, so the two callbacks must run in that order.
     */
    public PermissionHelpBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        binding = PermissionHelpBinding.inflate(requireContext());
        PermissionHelpBinding permissionHelpBinding = binding;
        permissionHelpBinding.getClass();
        setupSheet(permissionHelpBinding, R.layout.setting_bottom_sheet_permission, "");
        ViewBinding2 viewBinding = binding;
        viewBinding.getClass();
        View root = viewBinding.root;
        root.getClass();

        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();

        {
            Dialog dialog = this.sheetDialog;
            dialog.getClass();
            View findViewById = ((com.google.android.material.bottomsheet.b) dialog).findViewById(R.id.design_bottom_sheet);
            // If the dialog has no view with this id, the height and behavior changes are skipped.
            if (findViewById != null) {
                BottomSheetBehavior behavior = BottomSheetBehavior.E(findViewById);
                ViewBinding2 binding = this.binding;
                binding.getClass();
                View root = binding.root;
                root.getClass();
                ViewGroup.LayoutParams params = root.getLayoutParams();
                // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the content takes the full height
                // of the sheet.
                params.height = -1;
                behavior.N(3);
            }
        }


        RequestBuilder request = Glide.with(hostContext).asGif();
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        language.getClass();
        // Languages whose code starts with fa get the fa background; every other language gets the
        // en one.
        boolean startsWith = StringUtils2.startsWith(language, "fa", true);
        int backgroundRes = startsWith ? R.drawable.background_auto_start_fa : R.drawable.background_auto_start_en;

       request.K(backgroundRes)
                .G(
                        binding.content.image
                );

        binding.content.infoSection.infoText.setText(getString(R.string.setting_permission_info));
        binding.content.titleText.setText(getString(R.string.background_auto_start_alert_permission_help_title));
        binding.content.messageText.setText(getString(R.string.background_auto_start_alert_permission_help));
        binding.actionButton.setText(getString(R.string.background_auto_start_alert_permission));
        binding.actionButton.setOnClickListener(v -> {
            // Opens the auto-start settings through the shared AutoStartManager instance,
            // passing t1() and the value 6, and then calls H1.
            AutoStartPermissionSheet aSheet = this;
            AutoStartManager.openSettings(AutoStartManager.Companion.getInstance(), aSheet.t1(), 6);
            aSheet.H1();
        });
    }

    public static final
    class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }
}
