/*
 * Shows a permission help bottom sheet whose title, description, button label and optional GIF
 * come from fragment arguments. onCreateView inflates the binding and copies the arguments into
 * fields. onViewCreated, which the fragment lifecycle runs afterwards, reads those fields to fill
 * the views, stretches the sheet to full height and wires the button. Cancelling needs
 * cancelListener to have been set by the caller. It then reports to EventBus and lets the host
 * SettingPermissionActivity finish through a coroutine.
 */
package unnamed;

import app.theme.apply.ThemeResourceManager;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.prilavel.base.ui.customwidget.button.MaterialButtonRegularWithFontIcon;
import com.prilavel.permission.SettingPermissionActivity;
import com.prilavel.badesaba.R;

public final class PermissionHelpBottomSheet extends BaseBottomSheetDialogFragment {

    public static final Companion COMPANION = new Companion(null);
    /**
     * Created in onCreateView and read by onViewCreated, so it is null until onCreateView has run.
     */
    public PermissionHelpBinding helpBinding;
    /**
     * Must be assigned from outside before the sheet can be cancelled, because onCancel has no
     * fallback when it is null.
     */
    public PermissionActivityHolder2 cancelListener;
    public String title;
    public String description;
    /**
     * Raw resource id for the GIF. A value of 0, which is also what Bundle.getInt returns for a
     * missing key, means no image is requested.
     */
    public int gifId;
    public PermissionActivityHolder helpHandler;
    public String buttonText;

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        helpBinding = PermissionHelpBinding.inflate(rootView());
        setContentView(helpBinding, com.prilavel.badesaba.R.layout.setting_bottom_sheet_permission, "");
        // Missing string keys fall back to "", so a present bundle always yields non-null title,
        // description and buttonText. With no bundle at all these stay null, and onViewCreated
        // throws at its first check.
        BaseBundle arguments = mArguments;
        if (arguments != null) {
            String string = arguments.getString("guidanceTitle", "");
            this.title = string;
            String string2 = arguments.getString("descriptionTitle", "");
            this.description = string2;
            this.gifId = arguments.getInt("gifId");
            String string3 = arguments.getString("buttonText", "");
            this.buttonText = string3;
        }
        return helpBinding.root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        View root = helpBinding.root;
        String str = this.title;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("title");
            throw null;
        }
        // An empty title leaves whatever text the layout already has in tvPermissionHelpTitle.
        if (str.length() > 0) {
            TextView textView = root.findViewById(com.prilavel.badesaba.R.id.tvPermissionHelpTitle);
            String str2 = this.title;
            if (str2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("title");
                throw null;
            }
            textView.setText(str2);
        }
        TextView tvContent = root.findViewById(com.prilavel.badesaba.R.id.tvPermissionHelpText);
        String str3 = this.description;
        if (str3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("content");
            throw null;
        }
        tvContent.setText(str3);
        MaterialButtonRegularWithFontIcon materialButtonRegularWithFontIcon = helpBinding.button;
        String str4 = this.buttonText;
        if (str4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("buttonText");
            throw null;
        }
        materialButtonRegularWithFontIcon.setText(str4);
        materialButtonRegularWithFontIcon.setBackgroundColor(ThemeResourceManager.getInstance().getThemeColor(com.prilavel.badesaba.R.color.colorPrimary));
        HelpLayoutPermissionBinding helpLayoutPermissionBinding = helpBinding.helpLayout;
        helpLayoutPermissionBinding.getClass();
        helpLayoutPermissionBinding.infoBinding.infoText.setText(getString(com.prilavel.badesaba.R.string.setting_permission_info));
        Dialog dialog = mDialog;
        // The cast assumes mDialog is a BottomSheetDialog. design_bottom_sheet is the container
        // whose behavior is adjusted.
        View param = ((com.google.android.material.bottomsheet.BottomSheetDialog) dialog).findViewById(com.prilavel.badesaba.R.id.design_bottom_sheet);
        if (param != null) {
            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(param);
            View rootView = helpBinding.root;
            // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the content fills the whole sheet
            // height.
            rootView.getLayoutParams().height = -1;
            bottomSheetBehavior.N(3);
        }
        helpBinding.button.setOnClickListener(v -> {
            PermissionHelpBottomSheet helpSheet = this;
            PermissionActivityHolder helpHandler = helpSheet.helpHandler;
            if (helpHandler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("onAllowClickCallback");
                throw null;
            }
            SettingPermissionActivity settingActivity = helpHandler.activity;
            // openSetting finishes the activity when actionSetting is empty, else opens the
            // settings screen (for this package first, then the bare action).
            settingActivity.openSetting();
            helpSheet.H1();
        });
        if (this.gifId != 0) {
            RequestBuilder gifRequest = Glide.with(hostContext).asGif().load(this.gifId);
            gifRequest.into(helpBinding.helpLayout.gifView);
        }
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        PermissionActivityHolder2 permissionActivityHolder = this.cancelListener;
        if (permissionActivityHolder != null) {
            // The host activity comes from the listener. removeListener receives a new ExtraInfo
            // carrying "cancelled" and "denied" before the finishing coroutine starts in the
            // activity's lifecycle scope.
            SettingPermissionActivity hostContext = permissionActivityHolder.activity;
            hostContext.getClass();
            EventBus.getInstance().removeListener(new ExtraInfo("cancelled", "denied"));
            CoroutineLauncher.launch(CoroutineLauncher.lifecycleScope(hostContext), null, null, new DelayedFinishCoroutine(hostContext, null), 3);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("onCanceledListener");
        throw null;
    }
}
