/*
 * Gives typed access to the views of the widget_main_setting layout, including two included
 * layouts held as their own bindings. The inflate overloads build the view tree and pass its root
 * to bind. bind resolves every required id under that root, wraps the confirm-button and widget
 * sub-layouts in ConfirmButtonLayoutBinding and WidgetLayoutBinding, and hands the results to the
 * private constructor. An instance only stores these references, and getRoot exposes the root
 * RelativeLayout. A missing required id makes bind throw rather than return a partly filled
 * binding.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.checkbox.CheckBoxCustom;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class WidgetMainSettingBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the given view to RelativeLayout, so a root of
     * another type fails there with a ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBoxCustom cbShowAsrIsha;

    @NonNull
    public final RelativeLayout changeTextSizeLl;

    @NonNull
    public final IranSansMediumTextView changeTextSizeResTv;

    @NonNull
    public final IranSansRegularTextView changeTextSizeTv;

    @NonNull
    public final RelativeLayout changeThemeLl;

    /**
     * Holds an ImageView even though the name ends in Tv; it is bound from the id
     * changeThemeRes_iv.
     */
    @NonNull
    public final ImageView changeThemeResTv;

    @NonNull
    public final IranSansRegularTextView changeThemeTv;

    @NonNull
    public final IranSansRegularTextView changeWidgetShowAsrIsha;

    @NonNull
    public final RelativeLayout changeWidgetShowAsrIshaLl;

    @NonNull
    public final RelativeLayout changeWidgetTransparentLl;

    @NonNull
    public final IranSansMediumTextView changeWidgetTransparentResTv;

    @NonNull
    public final IranSansRegularTextView changeWidgetTransparentTv;

    /**
     * Binding for the included confirm-button layout, found under the id defaultWidgetSettingBtnTv
     * rather than a View reference.
     */
    @NonNull
    public final ConfirmButtonLayoutBinding defaultWidgetSettingButton;

    @NonNull
    public final FrameLayout frameLayout;

    /**
     * Binding for the included layout found under the id widget. Its inner views are reached
     * through WidgetLayoutBinding's fields.
     */
    @NonNull
    public final WidgetLayoutBinding widget;

    @NonNull
    public final LinearLayout widgetMainSettingLlBottomContent;

    /**
     * Same object as rootView; bind assigns the cast root here instead of looking it up.
     */
    @NonNull
    public final RelativeLayout widgetMainSettingRlBottomContent;

    @NonNull
    public final ScrollView widgetMainSettingSvBottomContent;

    /**
     * Private, so only bind creates instances, and only after every view passed in has been
     * checked for null.
     */
    private WidgetMainSettingBinding(@NonNull RelativeLayout rootView,
            @NonNull CheckBoxCustom cbShowAsrIsha,
            @NonNull RelativeLayout changeTextSizeLl,
            @NonNull IranSansMediumTextView changeTextSizeResTv,
            @NonNull IranSansRegularTextView changeTextSizeTv,
            @NonNull RelativeLayout changeThemeLl, @NonNull ImageView changeThemeResTv,
            @NonNull IranSansRegularTextView changeThemeTv,
            @NonNull IranSansRegularTextView changeWidgetShowAsrIsha,
            @NonNull RelativeLayout changeWidgetShowAsrIshaLl,
            @NonNull RelativeLayout changeWidgetTransparentLl,
            @NonNull IranSansMediumTextView changeWidgetTransparentResTv,
            @NonNull IranSansRegularTextView changeWidgetTransparentTv,
            @NonNull ConfirmButtonLayoutBinding defaultWidgetSettingButton,
            @NonNull FrameLayout frameLayout, @NonNull WidgetLayoutBinding widget,
            @NonNull LinearLayout widgetMainSettingLlBottomContent,
            @NonNull RelativeLayout widgetMainSettingRlBottomContent,
            @NonNull ScrollView widgetMainSettingSvBottomContent) {
        this.rootView = rootView;
        this.cbShowAsrIsha = cbShowAsrIsha;
        this.changeTextSizeLl = changeTextSizeLl;
        this.changeTextSizeResTv = changeTextSizeResTv;
        this.changeTextSizeTv = changeTextSizeTv;
        this.changeThemeLl = changeThemeLl;
        this.changeThemeResTv = changeThemeResTv;
        this.changeThemeTv = changeThemeTv;
        this.changeWidgetShowAsrIsha = changeWidgetShowAsrIsha;
        this.changeWidgetShowAsrIshaLl = changeWidgetShowAsrIshaLl;
        this.changeWidgetTransparentLl = changeWidgetTransparentLl;
        this.changeWidgetTransparentResTv = changeWidgetTransparentResTv;
        this.changeWidgetTransparentTv = changeWidgetTransparentTv;
        this.defaultWidgetSettingButton = defaultWidgetSettingButton;
        this.frameLayout = frameLayout;
        this.widget = widget;
        this.widgetMainSettingLlBottomContent = widgetMainSettingLlBottomContent;
        this.widgetMainSettingRlBottomContent = widgetMainSettingRlBottomContent;
        this.widgetMainSettingSvBottomContent = widgetMainSettingSvBottomContent;
    }

    /**
     * Returns the root given to the constructor. After the one-argument inflate it has no parent,
     * so the caller must attach it.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetMainSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, so that parent only supplies layout params, then adds the root
     * itself when asked. Calling inflate with attachToRoot true would return the parent rather
     * than the layout root. A true attachToParent needs a non-null parent, because addView is
     * called on it.
     */
    @NonNull
    public static WidgetMainSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_main_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves each required id in a fixed order and sets id before every lookup, so a break
     * leaves id naming the first view that is missing. Example: with cbShowAsrIsha and
     * changeTextSizeLl present but changeTextSizeRes_tv absent, the third lookup returns null and
     * the break skips the return. The message then names changeTextSizeRes_tv, and the two views
     * already found are dropped.
     */
    @NonNull
    public static WidgetMainSettingBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id and report it below.
        int id;
        missingId: {
            id = R.id.cbShowAsrIsha;
            CheckBoxCustom cbShowAsrIsha = ViewBindings.findChildViewById(rootView, id);
            if (cbShowAsrIsha == null) {
                break missingId;
            }

            id = R.id.changeTextSizeLl;
            RelativeLayout changeTextSizeLl = ViewBindings.findChildViewById(rootView, id);
            if (changeTextSizeLl == null) {
                break missingId;
            }

            id = R.id.changeTextSizeRes_tv;
            IranSansMediumTextView changeTextSizeResTv = ViewBindings.findChildViewById(rootView, id);
            if (changeTextSizeResTv == null) {
                break missingId;
            }

            id = R.id.changeTextSizeTv;
            IranSansRegularTextView changeTextSizeTv = ViewBindings.findChildViewById(rootView, id);
            if (changeTextSizeTv == null) {
                break missingId;
            }

            id = R.id.changeThemeLl;
            RelativeLayout changeThemeLl = ViewBindings.findChildViewById(rootView, id);
            if (changeThemeLl == null) {
                break missingId;
            }

            id = R.id.changeThemeRes_iv;
            // The generic lookup casts its result to the declared type. The view with this id must
            // therefore be an ImageView, or the assignment throws ClassCastException instead of
            // reaching the null check.
            ImageView changeThemeResTv = ViewBindings.findChildViewById(rootView, id);
            if (changeThemeResTv == null) {
                break missingId;
            }

            id = R.id.changeThemeTv;
            IranSansRegularTextView changeThemeTv = ViewBindings.findChildViewById(rootView, id);
            if (changeThemeTv == null) {
                break missingId;
            }

            id = R.id.changeWidgetShow_asr_IshaRes_tv;
            IranSansRegularTextView changeWidgetShowAsrIsha = ViewBindings.findChildViewById(rootView, id);
            if (changeWidgetShowAsrIsha == null) {
                break missingId;
            }

            id = R.id.changeWidgetShow_asr_IshaRl;
            RelativeLayout changeWidgetShowAsrIshaLl = ViewBindings.findChildViewById(rootView, id);
            if (changeWidgetShowAsrIshaLl == null) {
                break missingId;
            }

            id = R.id.changeWidgetTransparentLl;
            RelativeLayout changeWidgetTransparentLl = ViewBindings.findChildViewById(rootView, id);
            if (changeWidgetTransparentLl == null) {
                break missingId;
            }

            id = R.id.changeWidgetTransparentRes_tv;
            IranSansMediumTextView changeWidgetTransparentResTv = ViewBindings.findChildViewById(rootView, id);
            if (changeWidgetTransparentResTv == null) {
                break missingId;
            }

            id = R.id.changeWidgetTransparentTv;
            IranSansRegularTextView changeWidgetTransparentTv = ViewBindings.findChildViewById(rootView, id);
            if (changeWidgetTransparentTv == null) {
                break missingId;
            }

            id = R.id.defaultWidgetSettingBtnTv;
            // Looked up as a plain View because it is the container of an included layout. It is
            // wrapped in a binding right after the null check, before any later lookup.
            View defaultWidgetSettingButton = ViewBindings.findChildViewById(rootView, id);
            if (defaultWidgetSettingButton == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so an exception from
            // ConfirmButtonLayoutBinding.bind leaves this method before any later missing id could
            // be reported.
            ConfirmButtonLayoutBinding binding_defaultWidgetSettingButton = ConfirmButtonLayoutBinding.bind(defaultWidgetSettingButton);

            id = R.id.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.widget;
            View widget = ViewBindings.findChildViewById(rootView, id);
            if (widget == null) {
                break missingId;
            }
            // Like the button binding, this nested bind runs as soon as its container is found. An
            // exception it throws is not caught here.
            WidgetLayoutBinding binding_widget = WidgetLayoutBinding.bind(widget);

            id = R.id.widgetMainSettingLlBottomContent;
            LinearLayout widgetMainSettingLlBottomContent = ViewBindings.findChildViewById(rootView, id);
            if (widgetMainSettingLlBottomContent == null) {
                break missingId;
            }

            // Reuses the root instead of looking it up, with no id assignment, so this step cannot
            // break out of the block. A non-RelativeLayout root fails here with ClassCastException
            // instead.
            RelativeLayout widgetMainSettingRlBottomContent = (RelativeLayout) rootView;

            id = R.id.widgetMainSettingSvBottomContent;
            ScrollView widgetMainSettingSvBottomContent = ViewBindings.findChildViewById(rootView, id);
            if (widgetMainSettingSvBottomContent == null) {
                break missingId;
            }

            // Reached only if every lookup succeeded. The root is cast again, so rootView and
            // widgetMainSettingRlBottomContent hold the same object.
            return new WidgetMainSettingBinding((RelativeLayout) rootView, cbShowAsrIsha,
                    changeTextSizeLl, changeTextSizeResTv, changeTextSizeTv, changeThemeLl,
                    changeThemeResTv, changeThemeTv, changeWidgetShowAsrIsha,
                    changeWidgetShowAsrIshaLl, changeWidgetTransparentLl,
                    changeWidgetTransparentResTv, changeWidgetTransparentTv,
                    binding_defaultWidgetSettingButton, frameLayout, binding_widget,
                    widgetMainSettingLlBottomContent, widgetMainSettingRlBottomContent,
                    widgetMainSettingSvBottomContent);
        }
        // getResourceName gives the full package:type/entry name of the id recorded at the break,
        // or throws Resources.NotFoundException if these resources do not know it.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout missing a required view surfaces as a NullPointerException carrying that id's
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
