/*
 * Binds the settings screen layout for the main simple widget to typed view references, so callers
 * can read and change its controls without repeated id lookups. Both inflate overloads build the
 * tree and pass it to bind; a caller can also hand an already inflated root to bind directly. bind
 * resolves each required view in a fixed order and throws with the resource name of the first one
 * that is absent. Otherwise it returns one holder whose final public fields stay tied to that view
 * tree.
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
import com.prilavel.base.ui.customwidget.checkbox.CheckBoxCustom;

public final class WidgetMainSimpleSettingBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; the same object is also exposed as
     * widgetMainSettingRlBottomContent.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Holds a nested binding for an included layout rather than a raw view, so that layout's
     * children are reached through that binding's own fields.
     */
    @NonNull
    public final ConfirmCancelButtonswidgetBinding buttomLayout;

    @NonNull
    public final CheckBoxCustom cbShowAsrIsha;

    @NonNull
    public final RelativeLayout changeTextSizeLl;

    @NonNull
    public final TextView changeTextSizeResTv;

    @NonNull
    public final TextView changeTextSizeTv;

    @NonNull
    public final RelativeLayout changeTextTypefaceLl;

    @NonNull
    public final TextView changeTextTypefaceResTv;

    @NonNull
    public final TextView changeTextTypefaceTv;

    @NonNull
    public final TextView changeWidgetShowAsrIsha;

    @NonNull
    public final RelativeLayout changeWidgetShowAsrIshaLl;

    @NonNull
    public final TextView changeWidgetTheme;

    @NonNull
    public final RelativeLayout changeWidgetThemeLl;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final TextView tvWidgetTheme;

    @NonNull
    public final LinearLayout widgetMainSettingLlBottomContent;

    /**
     * Points at the root itself, not a separate child, so changes made through it affect the whole
     * layout.
     */
    @NonNull
    public final RelativeLayout widgetMainSettingRlBottomContent;

    @NonNull
    public final ScrollView widgetMainSettingSvBottomContent;

    /**
     * Private so that instances come only from bind, which has already found every argument; the
     * constructor only stores the references.
     */
    private WidgetMainSimpleSettingBinding(@NonNull RelativeLayout rootView,
        @NonNull ConfirmCancelButtonswidgetBinding buttomLayout,
        @NonNull CheckBoxCustom cbShowAsrIsha, @NonNull RelativeLayout changeTextSizeLl,
        @NonNull TextView changeTextSizeResTv, @NonNull TextView changeTextSizeTv,
        @NonNull RelativeLayout changeTextTypefaceLl,
        @NonNull TextView changeTextTypefaceResTv, @NonNull TextView changeTextTypefaceTv,
        @NonNull TextView changeWidgetShowAsrIsha,
        @NonNull RelativeLayout changeWidgetShowAsrIshaLl,
        @NonNull TextView changeWidgetTheme, @NonNull RelativeLayout changeWidgetThemeLl,
        @NonNull FrameLayout frameLayout, @NonNull TextView tvWidgetTheme,
        @NonNull LinearLayout widgetMainSettingLlBottomContent,
        @NonNull RelativeLayout widgetMainSettingRlBottomContent,
        @NonNull ScrollView widgetMainSettingSvBottomContent) {
        this.rootView = rootView;
        this.buttomLayout = buttomLayout;
        this.cbShowAsrIsha = cbShowAsrIsha;
        this.changeTextSizeLl = changeTextSizeLl;
        this.changeTextSizeResTv = changeTextSizeResTv;
        this.changeTextSizeTv = changeTextSizeTv;
        this.changeTextTypefaceLl = changeTextTypefaceLl;
        this.changeTextTypefaceResTv = changeTextTypefaceResTv;
        this.changeTextTypefaceTv = changeTextTypefaceTv;
        this.changeWidgetShowAsrIsha = changeWidgetShowAsrIsha;
        this.changeWidgetShowAsrIshaLl = changeWidgetShowAsrIshaLl;
        this.changeWidgetTheme = changeWidgetTheme;
        this.changeWidgetThemeLl = changeWidgetThemeLl;
        this.frameLayout = frameLayout;
        this.tvWidgetTheme = tvWidgetTheme;
        this.widgetMainSettingLlBottomContent = widgetMainSettingLlBottomContent;
        this.widgetMainSettingRlBottomContent = widgetMainSettingRlBottomContent;
        this.widgetMainSettingSvBottomContent = widgetMainSettingSvBottomContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Builds a detached tree with no parent, so its root gets no layout parameters from any
     * container.
     */
    @NonNull
    public static WidgetMainSimpleSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetMainSimpleSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with false so the parent, when given, only supplies layout parameters;
        // with true the inflater would return the parent instead of the layout's own root, and
        // bind would then search the wrong tree.
        View root = inflater.inflate(R.layout.widget_main_simple_setting, parent, false);
        // A true flag needs a non-null parent despite the Nullable annotation, otherwise addView
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must already contain this layout's views; passing the root of a different layout
     * fails at the first id looked up below.
     */
    @NonNull
    public static WidgetMainSimpleSettingBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after an early exit it names exactly the view
        // that was missing.
        int id;
        // Each failed lookup breaks out of this labelled block instead of throwing in place,
        // sending every failure to the single error path after it; reaching the return inside
        // means all views were found.
        missingId: {
            id = R.id.buttomLayout;
            View buttomLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttomLayout == null) {
                break missingId;
            }
            // Wraps the found container in the included layout's binding before the remaining
            // lookups continue.
            ConfirmCancelButtonswidgetBinding binding_buttomLayout = ConfirmCancelButtonswidgetBinding.bind(buttomLayout);

            // Lookups run in declaration order, so when several views are missing only the first
            // in this sequence is reported; for example, with this check box and frameLayout both
            // absent, the message names cbShowAsrIsha.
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

            id = R.id.changeTextSizeResTv;
            TextView changeTextSizeResTv = ViewBindings.findChildViewById(rootView, id);
            if (changeTextSizeResTv == null) {
                break missingId;
            }

            id = R.id.changeTextSizeTv;
            TextView changeTextSizeTv = ViewBindings.findChildViewById(rootView, id);
            if (changeTextSizeTv == null) {
                break missingId;
            }

            id = R.id.changeTextTypefaceLl;
            RelativeLayout changeTextTypefaceLl = ViewBindings.findChildViewById(rootView, id);
            if (changeTextTypefaceLl == null) {
                break missingId;
            }

            id = R.id.changeTextTypefaceResTv;
            TextView changeTextTypefaceResTv = ViewBindings.findChildViewById(rootView, id);
            if (changeTextTypefaceResTv == null) {
                break missingId;
            }

            id = R.id.changeTextTypefaceTv;
            TextView changeTextTypefaceTv = ViewBindings.findChildViewById(rootView, id);
            if (changeTextTypefaceTv == null) {
                break missingId;
            }

            id = R.id.changeWidgetShowAsrIsha;
            TextView changeWidgetShowAsrIsha = ViewBindings.findChildViewById(rootView, id);
            if (changeWidgetShowAsrIsha == null) {
                break missingId;
            }

            id = R.id.changeWidgetShowAsrIshaLl;
            RelativeLayout changeWidgetShowAsrIshaLl = ViewBindings.findChildViewById(rootView, id);
            if (changeWidgetShowAsrIshaLl == null) {
                break missingId;
            }

            id = R.id.changeWidgetTheme;
            TextView changeWidgetTheme = ViewBindings.findChildViewById(rootView, id);
            if (changeWidgetTheme == null) {
                break missingId;
            }

            id = R.id.changeWidgetThemeLl;
            RelativeLayout changeWidgetThemeLl = ViewBindings.findChildViewById(rootView, id);
            if (changeWidgetThemeLl == null) {
                break missingId;
            }

            id = R.id.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.tvWidgetTheme;
            TextView tvWidgetTheme = ViewBindings.findChildViewById(rootView, id);
            if (tvWidgetTheme == null) {
                break missingId;
            }

            id = R.id.widgetMainSettingLlBottomContent;
            LinearLayout widgetMainSettingLlBottomContent = ViewBindings.findChildViewById(rootView, id);
            if (widgetMainSettingLlBottomContent == null) {
                break missingId;
            }

            // This container is the root view itself, and the child search only looks beneath the
            // root, so it is taken by a cast and the id variable is left unchanged. A root that is
            // not a RelativeLayout throws ClassCastException here.
            RelativeLayout widgetMainSettingRlBottomContent = (RelativeLayout) rootView;

            id = R.id.widgetMainSettingSvBottomContent;
            ScrollView widgetMainSettingSvBottomContent = ViewBindings.findChildViewById(rootView, id);
            if (widgetMainSettingSvBottomContent == null) {
                break missingId;
            }

            // Casts the root again for the private root field, so getRoot and
            // widgetMainSettingRlBottomContent return the same object.
            return new WidgetMainSimpleSettingBinding((RelativeLayout) rootView, binding_buttomLayout,
                cbShowAsrIsha, changeTextSizeLl, changeTextSizeResTv, changeTextSizeTv,
                changeTextTypefaceLl, changeTextTypefaceResTv, changeTextTypefaceTv,
                changeWidgetShowAsrIsha, changeWidgetShowAsrIshaLl, changeWidgetTheme,
                changeWidgetThemeLl, frameLayout, tvWidgetTheme, widgetMainSettingLlBottomContent,
                widgetMainSettingRlBottomContent, widgetMainSettingSvBottomContent);
        }
        // Turns the numeric id into its package:type/entry resource name so the message is
        // readable; this NullPointerException is the only failure signal bind gives for a missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
