/*
 * A bottom-sheet dialog fragment that explains a notification permission. onCreateView inflates
 * the binding, and onViewCreated makes the sheet fill the height, loads the header image and
 * title, and wires the action button.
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
import com.prilavel.permission.notification.util.NotificationPermissionUtil;

public final class PermissionBottomSheet2 extends BaseBottomSheetDialogFragment {

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public PermissionHelpBinding binding;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = PermissionHelpBinding.inflate(getInflater());
        initBinding(this.binding, R.layout.setting_bottom_sheet_permission, "");
        return this.binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Dialog dialog = this.dialog;
        // The cast assumes the fragment's dialog is the material bottom-sheet dialog. If the sheet
        // container is not found, the sizing step is skipped.
        View findViewById = ((com.google.android.material.bottomsheet.b) dialog).findViewById(R.id.design_bottom_sheet);
        if (findViewById != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.E(findViewById);
            PermissionHelpBinding permissionHelpBinding = this.binding;
            // -1 is MATCH_PARENT, so the content takes the full height of the sheet.
            permissionHelpBinding.root.getLayoutParams().height = -1;
            behavior.N(3);
        }

      RequestBuilder request = Glide.with(this.context)
            .asGif()
            .load(R.drawable.notification_help);

      PermissionHelpBinding permissionHelpBinding2 = this.binding;
        request.into(permissionHelpBinding2.headerItem.iconView);
        PermissionHelpBinding permissionHelpBinding3 = this.binding;
        permissionHelpBinding3.headerItem.titleItem.titleText.setText(getString(R.string.setting_permission_info));
        PermissionHelpBinding permissionHelpBinding4 = this.binding;
        // The click handler receives this fragment together with the constant 26.
        permissionHelpBinding4.actionButton.setOnClickListener(v -> {
            PermissionBottomSheet2 pSheet = this;
            // Settings open only when I0 is non-null; H1 runs in both cases.
            if (pSheet.I0() != null) {
                NotificationPermissionUtil.openAppSettings(pSheet.r1());
            }
            pSheet.H1();
        });
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
