/*
 * Binds the setting_navigation layout: a LinearLayout root and nine required children, among them
 * a CheckBoxCustom, a RelativeLayout, linear layouts and text views. bind finds the children in
 * constructor order and stops at the first missing one, throwing NullPointerException with its
 * resource name; inflate only inflates and delegates to bind. The root itself fills both rootView
 * and settingNavigationLlRoot.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.checkbox.CheckBoxCustom;

public final class SettingNavigationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Found by id display_select_algoritm_checkbox; like every public view field it is final and
     * set only through the private constructor by bind.
     */
    @NonNull
    public final CheckBoxCustom DisplaySelectAlgoritmCheckBox;
    @NonNull
    public final RelativeLayout DisplaySelectAlgoritmRL;

    @NonNull
    public final TextView DisplaySelectAlgoritmTv;
    /**
     * Held as a LinearLayout, so the view with id select_kind_algoritm_rl must be one.
     */
    @NonNull
    public final LinearLayout SelectKindAlgoritmRL;
    @NonNull
    public final TextView SelectKindAlgoritmTv;
    @NonNull
    public final TextView displayOghatNotifiDetailsTv;
    @NonNull
    public final TextView kindAlgoritmDetailsTv;
    @NonNull
    public final LinearLayout settingNavigationLlAlgoritm;
    @NonNull
    public final LinearLayout settingNavigationLlParent;

    /**
     * Not looked up by id: bind passes the root view here, so it is the same object getRoot
     * returns.
     */
    @NonNull
    public final LinearLayout settingNavigationLlRoot;

    private SettingNavigationBinding(@NonNull LinearLayout rootView, @NonNull CheckBoxCustom DisplaySelectAlgoritmCheckBox,
                                     @NonNull RelativeLayout DisplaySelectAlgoritmRL, @NonNull TextView DisplaySelectAlgoritmTv,
                                     @NonNull LinearLayout SelectKindAlgoritmRL,
                                     @NonNull TextView SelectKindAlgoritmTv, @NonNull TextView displayOghatNotifiDetailsTv,
                                     @NonNull TextView kindAlgoritmDetailsTv, @NonNull LinearLayout settingNavigationLlAlgoritm,
                                     @NonNull LinearLayout settingNavigationLlParent, @NonNull LinearLayout settingNavigationLlRoot) {
        this.rootView = rootView;
        this.DisplaySelectAlgoritmCheckBox = DisplaySelectAlgoritmCheckBox;
        this.DisplaySelectAlgoritmRL = DisplaySelectAlgoritmRL;
        this.DisplaySelectAlgoritmTv = DisplaySelectAlgoritmTv;
        this.SelectKindAlgoritmRL = SelectKindAlgoritmRL;
        this.SelectKindAlgoritmTv = SelectKindAlgoritmTv;
        this.displayOghatNotifiDetailsTv = displayOghatNotifiDetailsTv;
        this.kindAlgoritmDetailsTv = kindAlgoritmDetailsTv;
        this.settingNavigationLlAlgoritm = settingNavigationLlAlgoritm;
        this.settingNavigationLlParent = settingNavigationLlParent;

        this.settingNavigationLlRoot = settingNavigationLlRoot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a root with no parent and leaves it unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is carried out by the addView below rather than by the inflater; when it
        // is true, parent must be non-null.
        View root = inflater.inflate(R.layout.setting_navigation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Used by both inflate overloads; it can also wrap a view tree inflated elsewhere, provided
     * that tree has this layout's ids and view types.
     */
    @NonNull
    public static SettingNavigationBinding bind(@NonNull View rootView) {
        // Any missing child breaks out of the block; id then holds the missing view's id.
        int id;
        missingId:
        {
            // The root is cast first, so a root that is not a LinearLayout throws
            // ClassCastException before any lookup; this value later becomes
            // settingNavigationLlRoot.
            LinearLayout DisplaySelectAlgoritmCheckBoxRootLayout = (LinearLayout) rootView;
            id = R.id.display_select_algoritm_checkbox;
            // Lookups search the root's descendants; each result is cast at assignment, so a wrong
            // view type throws ClassCastException instead of the missing-view error.
            CheckBoxCustom DisplaySelectAlgoritmCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (DisplaySelectAlgoritmCheckBox == null) {
                break missingId;
            }

            id = R.id.display_select_algoritm_rl;
            RelativeLayout DisplaySelectAlgoritmRL = ViewBindings.findChildViewById(rootView, id);
            if (DisplaySelectAlgoritmRL == null) {
                break missingId;
            }

            id = R.id.display_select_algoritm_tv;
            TextView DisplaySelectAlgoritmTv = ViewBindings.findChildViewById(rootView, id);
            if (DisplaySelectAlgoritmTv == null) {
                break missingId;
            }

            id = R.id.select_kind_algoritm_rl;
            LinearLayout SelectKindAlgoritmRL = ViewBindings.findChildViewById(rootView, id);
            if (SelectKindAlgoritmRL == null) {
                break missingId;
            }

            id = R.id.select_kind_algoritm_tv;
            TextView SelectKindAlgoritmTv = ViewBindings.findChildViewById(rootView, id);
            if (SelectKindAlgoritmTv == null) {
                break missingId;
            }

            id = R.id.display_oghatnotifi_details_tv;
            TextView displayOghatNotifiDetailsTv = ViewBindings.findChildViewById(rootView, id);
            if (displayOghatNotifiDetailsTv == null) {
                break missingId;
            }

            id = R.id.kind_algoritm_details_tv;
            TextView kindAlgoritmDetailsTv = ViewBindings.findChildViewById(rootView, id);
            if (kindAlgoritmDetailsTv == null) {
                break missingId;
            }

            id = R.id.setting_navigation_ll_algoritm;
            LinearLayout settingNavigationLlAlgoritm = ViewBindings.findChildViewById(rootView, id);
            if (settingNavigationLlAlgoritm == null) {
                break missingId;
            }

            id = R.id.setting_navigation_ll_parent;
            LinearLayout settingNavigationLlParent = ViewBindings.findChildViewById(rootView, id);
            if (settingNavigationLlParent == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed; the root is passed twice, first as
            // rootView and last as settingNavigationLlRoot.
            return new SettingNavigationBinding((LinearLayout) rootView, DisplaySelectAlgoritmCheckBox,
                    DisplaySelectAlgoritmRL, DisplaySelectAlgoritmTv, SelectKindAlgoritmRL, SelectKindAlgoritmTv,
                    displayOghatNotifiDetailsTv, kindAlgoritmDetailsTv, settingNavigationLlAlgoritm, settingNavigationLlParent, DisplaySelectAlgoritmCheckBoxRootLayout);
        }
        // Example: if display_select_algoritm_tv is missing, the checkbox and its RelativeLayout
        // are found, id is set to that id, the remaining six lookups are skipped, and the message
        // is the fixed prefix followed by that id's full resource name in package:type/entry form.
        final var missingId = rootView.getResources().getResourceName(id);
        final var message = "Missing required view with ID: ".concat(missingId);
        throw new NullPointerException(message);
    }
}
