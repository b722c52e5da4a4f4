/*
 * Shows a bottom sheet that explains and requests a full-screen alert permission. onCreateView
 * inflates the binding and keeps it in a field, and onViewCreated then expands the sheet, loads a
 * guide image chosen by the device language and fills in the texts. onCreateView must therefore
 * run before onViewCreated. The action button is wired to a shared click dispatcher. The nested
 * Factory is the way instances are made.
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
import com.prilavel.badesaba.R;

import java.util.Locale;
import clicklistener.FullScreenAlertPermissionUtil;

public final class PermissionSheetFragment extends HiltFragment2 {
    public static final Factory FACTORY = new Factory((DefaultConstructorMarker) null);
    public PermissionHelpBinding binding;
    public PermissionChecker viewModel;
    public FullScreenAlertPermissionUtil fullScreenAlertPermissionUtil;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The binding is kept in a field because onViewCreated and the returned root both read it.
        this.binding = PermissionHelpBinding.inflate(L0());
        bindContentView(this.binding, R.layout.setting_bottom_sheet_permission, "");
        return this.binding.root;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Dialog dialog = this.G0;
        // The dialog is cast to BottomSheetDialog to reach the sheet container, so any other
        // dialog type would throw here.
        View sheetView = ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
        // When no sheet container is found, the height and state changes are skipped and the rest
        // of the setup still runs.
        if (sheetView != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(sheetView);
            this.binding.root.getLayoutParams().height = -1;
            behavior.N(3);
        }
        RequestBuilder request = Glide.with(this.M0).asGif();
        String language = Locale.getDefault().getLanguage();
        // Persian users get the Persian guide image
        RequestBuilder guideRequest = request.load(StringUtils2.equals(language, "fa", true) ? R.drawable.full_screen_permission_guide_fa : R.drawable.full_screen_permission_guide_en);
        guideRequest.into(this.binding.guide.image);
        this.binding.guide.info.text.setText(P0(R.string.setting_permission_info));
        this.binding.guide.title.setText(P0(R.string.full_screen_alert_permission_help_title));
        this.binding.guide.description.setText(P0(R.string.full_screen_alert_permission_help));
        this.binding.actionButton.setText(P0(R.string.full_screen_alert_permission));
        // The dispatcher receives this fragment and the code 13, which selects its branch.
        this.binding.actionButton.setOnClickListener(v -> {
            PermissionSheetFragment perm = this;
            // The permission util must be initialized, even though the request itself goes
            // through PermissionChecker with r1().
            if(perm.fullScreenAlertPermissionUtil == null) {
                Checks.throwUninitializedProperty("fullScreenAlertPermissionUtil");
                throw null;
            }
            PermissionChecker.requestPermission(perm.r1());
            perm.H1();
        });
    }

    /**
     * Its private constructor plus a marker-taking constructor leave create as the normal entry
     * point. create makes a fresh fragment and hands it an empty Bundle before returning it.
     */
    public static final class Factory {
        private Factory() {
        }

        public static PermissionSheetFragment create() {
            PermissionSheetFragment permissionSheetFragment = new PermissionSheetFragment();
            permissionSheetFragment.x1(new Bundle());
            return permissionSheetFragment;
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
