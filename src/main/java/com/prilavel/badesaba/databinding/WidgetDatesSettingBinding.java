/*
 * Holds typed references to the views of the widget_dates_setting layout, so callers can reach
 * them without repeated id lookups. Either inflate overload turns the layout into a view tree and
 * hands its root to bind. bind looks up every required child by id, wraps the included
 * confirm-button layout in its own binding, and passes the results to the private constructor. The
 * resulting object only stores these references, and getRoot gives back the root RelativeLayout
 * for the caller to display. If any required id cannot be found under the root, bind throws
 * instead of returning a partly filled binding.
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

/**
 * All fields are final and set once in the constructor, so a binding keeps pointing at the views
 * found at bind time even if the view tree is changed later.
 */
public final class WidgetDatesSettingBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the given view to RelativeLayout, so a layout whose
     * root is another type fails there with a ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Binding object for the included confirm-button layout rather than a View. Its views are
     * reached through that binding's own fields.
     */
    @NonNull
    public final ConfirmButtonLayoutBinding buttomLayout;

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

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final TextView tvSeparatorColor;

    @NonNull
    public final TextView tvTextColor;

    @NonNull
    public final TextView tvWidgetColor;

    @NonNull
    public final TextView tvWidgetHeaderColor;

    @NonNull
    public final LinearLayout widgetDatesSettingLlBottomPart;

    /**
     * Same object as rootView. bind assigns the cast root here instead of looking it up by id.
     */
    @NonNull
    public final RelativeLayout widgetDatesSettingRlRoot;

    @NonNull
    public final ScrollView widgetDatesSettingSvBottomPart;

    /**
     * Private, so instances come only from bind, which has already null-checked every view it
     * passes in. The constructor copies the references without further checks.
     */
    private WidgetDatesSettingBinding(@NonNull RelativeLayout rootView,
            @NonNull ConfirmButtonLayoutBinding buttomLayout,
            @NonNull RelativeLayout changeSeperatorColorLl,
            @NonNull TextView changeSeperatorColorTv,
            @NonNull RelativeLayout changeTextColorLl, @NonNull TextView changeTextColorTv,
            @NonNull RelativeLayout changeTextSizeLl, @NonNull TextView changeTextSizeResTv,
            @NonNull TextView changeTextSizeTv, @NonNull RelativeLayout changeTextTypefaceLl,
            @NonNull TextView changeTextTypefaceResTv, @NonNull TextView changeTextTypefaceTv,
            @NonNull RelativeLayout changeWidgetColorLl, @NonNull TextView changeWidgetColorTv,
            @NonNull RelativeLayout changeWidgetHeaderColorLl,
            @NonNull TextView changeWidgetHeaderColorTv,
            @NonNull RelativeLayout changeWidgetTransparentLl,
            @NonNull TextView changeWidgetTransparentResTv,
            @NonNull TextView changeWidgetTransparentTv, @NonNull FrameLayout frameLayout,
            @NonNull TextView tvSeparatorColor, @NonNull TextView tvTextColor,
            @NonNull TextView tvWidgetColor, @NonNull TextView tvWidgetHeaderColor,
            @NonNull LinearLayout widgetDatesSettingLlBottomPart,
            @NonNull RelativeLayout widgetDatesSettingRlRoot,
            @NonNull ScrollView widgetDatesSettingSvBottomPart) {
        this.rootView = rootView;
        this.buttomLayout = buttomLayout;
        this.changeSeperatorColorLl = changeSeperatorColorLl;
        this.changeSeperatorColorTv = changeSeperatorColorTv;
        this.changeTextColorLl = changeTextColorLl;
        this.changeTextColorTv = changeTextColorTv;
        this.changeTextSizeLl = changeTextSizeLl;
        this.changeTextSizeResTv = changeTextSizeResTv;
        this.changeTextSizeTv = changeTextSizeTv;
        this.changeTextTypefaceLl = changeTextTypefaceLl;
        this.changeTextTypefaceResTv = changeTextTypefaceResTv;
        this.changeTextTypefaceTv = changeTextTypefaceTv;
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
        this.widgetDatesSettingLlBottomPart = widgetDatesSettingLlBottomPart;
        this.widgetDatesSettingRlRoot = widgetDatesSettingRlRoot;
        this.widgetDatesSettingSvBottomPart = widgetDatesSettingSvBottomPart;
    }

    /**
     * Returns the RelativeLayout given to the constructor. After inflate(inflater) it has no
     * parent, so the caller must attach it, for example through setContentView.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's own layout_* attributes get no parent layout params and are
     * dropped, and the root is left unattached.
     */
    @NonNull
    public static WidgetDatesSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false, so parent is used only to build the root's layout
     * params, and then adds the root itself if asked. attachToParent true therefore needs a
     * non-null parent, since addView is called on it.
     */
    @NonNull
    public static WidgetDatesSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_dates_setting, parent, false);
        // Adding the root here rather than through inflate keeps the inflated layout root in hand.
        // With attachToRoot true, inflate would return the parent instead, and bind would then
        // receive the wrong view.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the required ids in a fixed order and sets id before each lookup, so the last value
     * of id is always the one that failed. Example: if changeTextColorLl exists but
     * changeTextColorTv does not, the first four lookups succeed and id becomes
     * R.id.changeTextColorTv. The lookup returns null, the break skips the return, and the
     * exception names that id while the views found so far are discarded.
     */
    @NonNull
    public static WidgetDatesSettingBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id and report it below.
        int id;
        // Labeled block acting as the single exit for every failed lookup: control leaves it
        // either through the return at its end or through a break.
        missingId: {
            id = R.id.buttomLayout;
            // findChildViewById returns null rather than throwing when no view under the root
            // carries the id. The null check right after is what turns that into the error below.
            View buttomLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttomLayout == null) {
                break missingId;
            }
            // The nested binding is built as soon as its container is found, before the remaining
            // lookups. An exception thrown inside ConfirmButtonLayoutBinding.bind is not caught
            // here and leaves this method as it is.
            ConfirmButtonLayoutBinding binding_buttomLayout = ConfirmButtonLayoutBinding.bind(buttomLayout);

            id = R.id.changeSeperatorColorLl;
            RelativeLayout changeSeperatorColorLl = ViewBindings.findChildViewById(rootView, id);
            if (changeSeperatorColorLl == null) {
                break missingId;
            }

            id = R.id.changeSeperatorColorTv;
            TextView changeSeperatorColorTv = ViewBindings.findChildViewById(rootView, id);
            if (changeSeperatorColorTv == null) {
                break missingId;
            }

            id = R.id.changeTextColorLl;
            RelativeLayout changeTextColorLl = ViewBindings.findChildViewById(rootView, id);
            if (changeTextColorLl == null) {
                break missingId;
            }

            id = R.id.changeTextColorTv;
            TextView changeTextColorTv = ViewBindings.findChildViewById(rootView, id);
            if (changeTextColorTv == null) {
                break missingId;
            }

            id = R.id.changeTextSizeLl;
            RelativeLayout changeTextSizeLl = ViewBindings.findChildViewById(rootView, id);
            if (changeTextSizeLl == null) {
                break missingId;
            }

            // The ids mix naming styles, such as changeTextSizeRes_tv and tv_separator_color,
            // while the fields use camel case. Lookups use the id exactly as declared, so renaming
            // a field never changes which view is found.
            id = R.id.changeTextSizeRes_tv;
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

            id = R.id.changeTextTypefaceRes_tv;
            TextView changeTextTypefaceResTv = ViewBindings.findChildViewById(rootView, id);
            if (changeTextTypefaceResTv == null) {
                break missingId;
            }

            id = R.id.changeTextTypefaceTv;
            TextView changeTextTypefaceTv = ViewBindings.findChildViewById(rootView, id);
            if (changeTextTypefaceTv == null) {
                break missingId;
            }

            id = R.id.changeWidgetColorLl;
            RelativeLayout changeWidgetColorLl = ViewBindings.findChildViewById(rootView, id);
            if (changeWidgetColorLl == null) {
                break missingId;
            }

            id = R.id.changeWidgetColorTv;
            TextView changeWidgetColorTv = ViewBindings.findChildViewById(rootView, id);
            if (changeWidgetColorTv == null) {
                break missingId;
            }

            id = R.id.changeWidgetHeaderColorLl;
            RelativeLayout changeWidgetHeaderColorLl = ViewBindings.findChildViewById(rootView, id);
            if (changeWidgetHeaderColorLl == null) {
                break missingId;
            }

            id = R.id.changeWidgetHeaderColorTv;
            TextView changeWidgetHeaderColorTv = ViewBindings.findChildViewById(rootView, id);
            if (changeWidgetHeaderColorTv == null) {
                break missingId;
            }

            id = R.id.changeWidgetTransparentLl;
            RelativeLayout changeWidgetTransparentLl = ViewBindings.findChildViewById(rootView, id);
            if (changeWidgetTransparentLl == null) {
                break missingId;
            }

            id = R.id.changeWidgetTransparentRes_tv;
            TextView changeWidgetTransparentResTv = ViewBindings.findChildViewById(rootView, id);
            if (changeWidgetTransparentResTv == null) {
                break missingId;
            }

            id = R.id.changeWidgetTransparentTv;
            TextView changeWidgetTransparentTv = ViewBindings.findChildViewById(rootView, id);
            if (changeWidgetTransparentTv == null) {
                break missingId;
            }

            id = R.id.frameLayout;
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

            // The field name widgetDatesSettingLlBottomPart differs from the id ll_bottom_part;
            // only the id decides the lookup.
            id = R.id.ll_bottom_part;
            LinearLayout widgetDatesSettingLlBottomPart = ViewBindings.findChildViewById(rootView, id);
            if (widgetDatesSettingLlBottomPart == null) {
                break missingId;
            }

            // No lookup and no id assignment happen here, so this step cannot break out of the
            // block. If the root is not a RelativeLayout, the cast throws ClassCastException and
            // the missing-view message is never built.
            RelativeLayout widgetDatesSettingRlRoot = (RelativeLayout) rootView;

            // Placing this lookup after the root cast only affects which id is reported when
            // several views are missing at once.
            id = R.id.svBottomPart;
            ScrollView widgetDatesSettingSvBottomPart = ViewBindings.findChildViewById(rootView, id);
            if (widgetDatesSettingSvBottomPart == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The root is cast again for the rootView
            // field, so rootView and widgetDatesSettingRlRoot refer to the same object.
            return new WidgetDatesSettingBinding((RelativeLayout) rootView, binding_buttomLayout,
                    changeSeperatorColorLl, changeSeperatorColorTv, changeTextColorLl,
                    changeTextColorTv, changeTextSizeLl, changeTextSizeResTv, changeTextSizeTv,
                    changeTextTypefaceLl, changeTextTypefaceResTv, changeTextTypefaceTv,
                    changeWidgetColorLl, changeWidgetColorTv, changeWidgetHeaderColorLl,
                    changeWidgetHeaderColorTv, changeWidgetTransparentLl,
                    changeWidgetTransparentResTv, changeWidgetTransparentTv, frameLayout,
                    tvSeparatorColor, tvTextColor, tvWidgetColor, tvWidgetHeaderColor,
                    widgetDatesSettingLlBottomPart, widgetDatesSettingRlRoot,
                    widgetDatesSettingSvBottomPart);
        }
        // getResourceName turns the id recorded at the break into its full package:type/entry
        // name, so the message points at the view in the layout. It throws
        // Resources.NotFoundException instead if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Because the missing view is reported as a NullPointerException, any caller catching that
        // type also catches a layout that lacks a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
