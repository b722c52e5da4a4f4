/*
 * Collects the views of the widget_tabstatus_setting layout into final fields so code can reach
 * each one without another findViewById call. The inflate overloads create the layout and hand its
 * root to bind. bind looks up twenty-two required children by id and builds a nested
 * ConfirmCancelButtonswidgetBinding over the buttom_layout child. It casts the root to
 * RelativeLayout, which fills both rootView and widgetTabstatusSettingRlRoot. A missing child
 * stops the lookups at once, and bind throws a NullPointerException that names the resource entry
 * of the first absent id.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class WidgetTabstatusSettingBinding implements ViewBinding {
    /**
     * The inflated root. getRoot returns it, and it is the same object as
     * widgetTabstatusSettingRlRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A nested binding, not a View: it wraps the buttom_layout child and gives access to that
     * child's own views through its fields.
     */
    @NonNull
    public final ConfirmCancelButtonswidgetBinding buttomLayout;
    /**
     * Each RelativeLayout ending in Ll has a TextView ending in Tv from a matching id, such as
     * change_text_color_ll and change_text_color_tv. Each is found separately among the root's
     * descendants, so bind succeeds whatever their nesting.
     */
    @NonNull
    public final RelativeLayout changeSeperatorColorLl;
    @NonNull
    public final TextView changeSeperatorColorTv;
    @NonNull
    public final RelativeLayout changeTextColorLl;
    @NonNull
    public final TextView changeTextColorTv;
    @NonNull
    public final RelativeLayout changeTextSizeLl;
    /**
     * The text size row has a third TextView, change_text_size_res_tv, beside its ll and tv ids;
     * the transparency row below follows the same three-id pattern.
     */
    @NonNull
    public final TextView changeTextSizeResTv;
    @NonNull
    public final TextView changeTextSizeTv;
    @NonNull
    public final RelativeLayout changeWidgetColorLl;
    @NonNull
    public final TextView changeWidgetColorTv;
    @NonNull
    public final RelativeLayout changeWidgetHeaderColorLl;
    @NonNull
    public final TextView changeWidgetHeaderColorTv;
    @NonNull
    public final RelativeLayout changeWidgetTransparentLl;
    @NonNull
    public final TextView changeWidgetTransparentResTv;
    @NonNull
    public final TextView changeWidgetTransparentTv;
    /**
     * Looked up by the frame_layout id like any other child; it is not the root, which is a
     * RelativeLayout.
     */
    @NonNull
    public final FrameLayout frameLayout;
    /**
     * The four tv_*_color TextViews are looked up independently of the change_*_color_tv views, so
     * both sets must exist in the layout.
     */
    @NonNull
    public final TextView tvSeparatorColor;
    @NonNull
    public final TextView tvTextColor;
    @NonNull
    public final TextView tvWidgetColor;
    @NonNull
    public final TextView tvWidgetHeaderColor;
    @NonNull
    public final LinearLayout widgetTabstatusSettingLlParentSetting;
    /**
     * Filled by casting the root, not by an id lookup, so it is always the same object as
     * rootView.
     */
    @NonNull
    public final RelativeLayout widgetTabstatusSettingRlRoot;
    /**
     * Required like every other child: if the widget_tabstatus_setting_sv_parent_setting id is
     * absent, bind throws even though every earlier view was found.
     */
    @NonNull
    public final ScrollView widgetTabstatusSettingSvParentSetting;

    /**
     * Private, so instances come only from bind, which passes each argument only after its null
     * check.
     */
    private WidgetTabstatusSettingBinding(@NonNull RelativeLayout rootView,
                                          @NonNull ConfirmCancelButtonswidgetBinding buttomLayout, @NonNull RelativeLayout changeSeperatorColorLl,
                                          @NonNull TextView changeSeperatorColorTv, @NonNull RelativeLayout changeTextColorLl, @NonNull TextView changeTextColorTv,
                                          @NonNull RelativeLayout changeTextSizeLl, @NonNull TextView changeTextSizeResTv, @NonNull TextView changeTextSizeTv,
                                          @NonNull RelativeLayout changeWidgetColorLl, @NonNull TextView changeWidgetColorTv,
                                          @NonNull RelativeLayout changeWidgetHeaderColorLl, @NonNull TextView changeWidgetHeaderColorTv,
                                          @NonNull RelativeLayout changeWidgetTransparentLl, @NonNull TextView changeWidgetTransparentResTv,
                                          @NonNull TextView changeWidgetTransparentTv, @NonNull FrameLayout frameLayout, @NonNull TextView tvSeparatorColor,
                                          @NonNull TextView tvTextColor, @NonNull TextView tvWidgetColor, @NonNull TextView tvWidgetHeaderColor,
                                          @NonNull LinearLayout widgetTabstatusSettingLlParentSetting, @NonNull RelativeLayout widgetTabstatusSettingRlRoot,
                                          @NonNull ScrollView widgetTabstatusSettingSvParentSetting) {
        this.rootView = rootView;
        this.buttomLayout = buttomLayout;
        this.changeSeperatorColorLl = changeSeperatorColorLl;
        this.changeSeperatorColorTv = changeSeperatorColorTv;
        this.changeTextColorLl = changeTextColorLl;
        this.changeTextColorTv = changeTextColorTv;
        this.changeTextSizeLl = changeTextSizeLl;
        this.changeTextSizeResTv = changeTextSizeResTv;
        this.changeTextSizeTv = changeTextSizeTv;
        this.changeWidgetColorLl = changeWidgetColorLl;
        this.changeWidgetColorTv = changeWidgetColorTv;
        this.changeWidgetHeaderColorLl = changeWidgetHeaderColorLl;
        this.changeWidgetHeaderColorTv = changeWidgetHeaderColorTv;
        this.changeWidgetTransparentLl = changeWidgetTransparentLl;
        this.changeWidgetTransparentResTv = changeWidgetTransparentResTv;
        this.changeWidgetTransparentTv = changeWidgetTransparentTv;
        this.frameLayout = frameLayout;
        this.tvSeparatorColor = tvSeparatorColor;
        this.tvTextColor = tvTextColor;
        this.tvWidgetColor = tvWidgetColor;
        this.tvWidgetHeaderColor = tvWidgetHeaderColor;
        this.widgetTabstatusSettingLlParentSetting = widgetTabstatusSettingLlParentSetting;
        this.widgetTabstatusSettingRlRoot = widgetTabstatusSettingRlRoot;
        this.widgetTabstatusSettingSvParentSetting = widgetTabstatusSettingSvParentSetting;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetTabstatusSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the view is inflated on its own, and the root's layout_
        // attributes are not turned into params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetTabstatusSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the inflated view itself. Attaching is left
        // to the addView call below, which only runs when asked.
        View root = inflater.inflate(R.layout.widget_tabstatus_setting, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null; addView is called on it
            // without a check.
            parent.addView(root);
        }
        // Inflation and binding share one path, so a layout that lacks a required id fails here
        // just as a direct bind call would.
        return bind(root);
    }

    @NonNull
    public static WidgetTabstatusSettingBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId:
        {
            // Lookups follow the field order. If several views are missing, the message names the
            // first one reached; for example, with both frame_layout and tv_text_color absent, it
            // names frame_layout.
            id = R.id.buttom_layout;
            View buttomLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttomLayout == null) {
                break missingId;
            }
            // Runs only once buttom_layout is known to be non-null, so the nested bind always
            // receives a real view.
            ConfirmCancelButtonswidgetBinding binding_buttomLayout = ConfirmCancelButtonswidgetBinding.bind(buttomLayout);

            id = R.id.change_seperator_color_ll;
            RelativeLayout changeSeperatorColorLl = ViewBindings.findChildViewById(rootView, id);
            if (changeSeperatorColorLl == null) {
                break missingId;
            }

            id = R.id.change_seperator_color_tv;
            TextView changeSeperatorColorTv = ViewBindings.findChildViewById(rootView, id);
            if (changeSeperatorColorTv == null) {
                break missingId;
            }

            id = R.id.change_text_color_ll;
            RelativeLayout changeTextColorLl = ViewBindings.findChildViewById(rootView, id);
            if (changeTextColorLl == null) {
                break missingId;
            }

            id = R.id.change_text_color_tv;
            TextView changeTextColorTv = ViewBindings.findChildViewById(rootView, id);
            if (changeTextColorTv == null) {
                break missingId;
            }

            id = R.id.change_text_size_ll;
            RelativeLayout changeTextSizeLl = ViewBindings.findChildViewById(rootView, id);
            if (changeTextSizeLl == null) {
                break missingId;
            }

            id = R.id.change_text_size_res_tv;
            TextView changeTextSizeResTv = ViewBindings.findChildViewById(rootView, id);
            if (changeTextSizeResTv == null) {
                break missingId;
            }

            id = R.id.change_text_size_tv;
            TextView changeTextSizeTv = ViewBindings.findChildViewById(rootView, id);
            if (changeTextSizeTv == null) {
                break missingId;
            }

            id = R.id.change_widget_color_ll;
            RelativeLayout changeWidgetColorLl = ViewBindings.findChildViewById(rootView, id);
            if (changeWidgetColorLl == null) {
                break missingId;
            }

            id = R.id.change_widget_color_tv;
            TextView changeWidgetColorTv = ViewBindings.findChildViewById(rootView, id);
            if (changeWidgetColorTv == null) {
                break missingId;
            }

            id = R.id.change_widget_header_color_ll;
            RelativeLayout changeWidgetHeaderColorLl = ViewBindings.findChildViewById(rootView, id);
            if (changeWidgetHeaderColorLl == null) {
                break missingId;
            }

            id = R.id.change_widget_header_color_tv;
            TextView changeWidgetHeaderColorTv = ViewBindings.findChildViewById(rootView, id);
            if (changeWidgetHeaderColorTv == null) {
                break missingId;
            }

            id = R.id.change_widget_transparent_ll;
            RelativeLayout changeWidgetTransparentLl = ViewBindings.findChildViewById(rootView, id);
            if (changeWidgetTransparentLl == null) {
                break missingId;
            }

            id = R.id.change_widget_transparent_res_tv;
            TextView changeWidgetTransparentResTv = ViewBindings.findChildViewById(rootView, id);
            if (changeWidgetTransparentResTv == null) {
                break missingId;
            }

            id = R.id.change_widget_transparent_tv;
            TextView changeWidgetTransparentTv = ViewBindings.findChildViewById(rootView, id);
            if (changeWidgetTransparentTv == null) {
                break missingId;
            }

            id = R.id.frame_layout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.tv_separator_color;
            TextView tvSeparatorColor = ViewBindings.findChildViewById(rootView, id);
            if (tvSeparatorColor == null) {
                break missingId;
            }

            id = R.id.tv_text_color;
            TextView tvTextColor = ViewBindings.findChildViewById(rootView, id);
            if (tvTextColor == null) {
                break missingId;
            }

            id = R.id.tv_widget_color;
            TextView tvWidgetColor = ViewBindings.findChildViewById(rootView, id);
            if (tvWidgetColor == null) {
                break missingId;
            }

            id = R.id.tv_widget_header_color;
            TextView tvWidgetHeaderColor = ViewBindings.findChildViewById(rootView, id);
            if (tvWidgetHeaderColor == null) {
                break missingId;
            }

            // The last container lookup before the root cast. If it fails, the cast below never
            // runs.
            id = R.id.widget_tabstatus_setting_ll_parent_setting;
            LinearLayout widgetTabstatusSettingLlParentSetting = ViewBindings.findChildViewById(rootView, id);
            if (widgetTabstatusSettingLlParentSetting == null) {
                break missingId;
            }

            // The cast sits between two lookups. A root that is not a RelativeLayout throws
            // ClassCastException here, before widget_tabstatus_setting_sv_parent_setting is
            // checked, instead of the missing-view error.
            RelativeLayout widgetTabstatusSettingRlRoot = (RelativeLayout) rootView;

            id = R.id.widget_tabstatus_setting_sv_parent_setting;
            ScrollView widgetTabstatusSettingSvParentSetting = ViewBindings.findChildViewById(rootView, id);
            if (widgetTabstatusSettingSvParentSetting == null) {
                break missingId;
            }

            // Reached only when every break was skipped, so each constructor argument is non-null.
            return new WidgetTabstatusSettingBinding((RelativeLayout) rootView, binding_buttomLayout,
                    changeSeperatorColorLl, changeSeperatorColorTv, changeTextColorLl, changeTextColorTv,
                    changeTextSizeLl, changeTextSizeResTv, changeTextSizeTv, changeWidgetColorLl,
                    changeWidgetColorTv, changeWidgetHeaderColorLl, changeWidgetHeaderColorTv,
                    changeWidgetTransparentLl, changeWidgetTransparentResTv, changeWidgetTransparentTv,
                    frameLayout, tvSeparatorColor, tvTextColor, tvWidgetColor, tvWidgetHeaderColor,
                    widgetTabstatusSettingLlParentSetting, widgetTabstatusSettingRlRoot,
                    widgetTabstatusSettingSvParentSetting);
        }
        // Reached only through a break. id still holds the last value assigned, which is the id
        // that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException rather than a checked exception, so callers of bind and inflate
        // have no throws clause to handle.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
