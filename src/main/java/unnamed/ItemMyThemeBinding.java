package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonMedium;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class ItemMyThemeBinding implements ViewBinding {
    public final MaterialButtonMedium applyButton;
    public final LinearLayout appliedLayout;
    public final MaterialButtonMedium deleteButton;
    public final View disabledOverlay;
    public final ImageView iconView;
    public final IranSansRegularTextView incompatibleText;
    public final ConstraintLayout parentLayout;
    public final FrameLayout root;
    public final IranSansMediumTextView themeNameText;
    public final IranSansMediumTextView versionNameText;

    private ItemMyThemeBinding(
            final FrameLayout root,
            final LinearLayout appliedLayout,
            final MaterialButtonMedium applyButton,
            final LinearLayout buttonLayout,
            final MaterialButtonMedium deleteButton,
            final ImageView iconView,
            final View disabledOverlay,
            final IranSansRegularTextView incompatibleText,
            final ConstraintLayout parentLayout,
            final IranSansMediumTextView themeNameText,
            final IranSansMediumTextView versionNameText) {
        this.root = root;
        this.appliedLayout = appliedLayout;
        this.applyButton = applyButton;
        this.deleteButton = deleteButton;
        this.iconView = iconView;
        this.disabledOverlay = disabledOverlay;
        this.incompatibleText = incompatibleText;
        this.parentLayout = parentLayout;
        this.themeNameText = themeNameText;
        this.versionNameText = versionNameText;
    }

    public static ItemMyThemeBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        final View inflate = layoutInflater.inflate(R.layout.item_my_theme, viewGroup, false);
        int n = R.id.applied_ll;
        final LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.applied_ll);
        if (linearLayout != null) {
            n = R.id.apply_btn;
            final MaterialButtonMedium materialButtonMedium = (MaterialButtonMedium)ViewBindings.findChildViewById(inflate, R.id.apply_btn);
            if (materialButtonMedium != null) {
                n = R.id.button_LL;
                final LinearLayout linearLayout2 = (LinearLayout)ViewBindings.findChildViewById(inflate, R.id.button_LL);
                if (linearLayout2 != null) {
                    n = R.id.delete_btn;
                    final MaterialButtonMedium materialButtonMedium2 = (MaterialButtonMedium)ViewBindings.findChildViewById(inflate, R.id.delete_btn);
                    if (materialButtonMedium2 != null) {
                        n = R.id.icon_iv;
                        final ImageView imageView = (ImageView)ViewBindings.findChildViewById(inflate, R.id.icon_iv);
                        if (imageView != null) {
                            n = R.id.imageDisableBackground;
                            final View viewById = ViewBindings.findChildViewById(inflate, R.id.imageDisableBackground);
                            if (viewById != null) {
                                n = R.id.incompatible_theme_tv;
                                final IranSansRegularTextView iranSansRegularTextView = (IranSansRegularTextView)ViewBindings.findChildViewById(inflate, R.id.incompatible_theme_tv);
                                if (iranSansRegularTextView != null) {
                                    n = R.id.parent_cl;
                                    final ConstraintLayout constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(inflate, R.id.parent_cl);
                                    if (constraintLayout != null) {
                                        n = R.id.theme_name_btn;
                                        final IranSansMediumTextView iranSansMediumTextView = (IranSansMediumTextView)ViewBindings.findChildViewById(inflate, R.id.theme_name_btn);
                                        if (iranSansMediumTextView != null) {
                                            n = R.id.versionName_tv;
                                            final IranSansMediumTextView iranSansMediumTextView2 = (IranSansMediumTextView)ViewBindings.findChildViewById(inflate, R.id.versionName_tv);
                                            if (iranSansMediumTextView2 != null) {
                                                return new ItemMyThemeBinding((FrameLayout)inflate, linearLayout, materialButtonMedium, linearLayout2, materialButtonMedium2, imageView, viewById, iranSansRegularTextView, constraintLayout, iranSansMediumTextView, iranSansMediumTextView2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        Logger2.error("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n)));
        return null;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
