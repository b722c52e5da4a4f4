/*
 * Binds the praytime_accessibility_item layout: a LinearLayout root holding two ImageViews
 * (newItemLable_iv and praytime_accessibility_item_iv) and one text view. The root is exposed both
 * through getRoot and as praytimeAccessibilityItemRoot. bind looks up the children in order, stops
 * at the first one missing and names it in the thrown exception.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class PraytimeAccessibilityItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView newItemLableIv;

    @NonNull
    public final ImageView praytimeAccessibilityItemIv;

    /**
     * Same object as rootView, because bind passes the cast root for both constructor arguments.
     */
    @NonNull
    public final LinearLayout praytimeAccessibilityItemRoot;

    @NonNull
    public final IranSansRegularTextView praytimeAccessibilityItemTv;

    /**
     * The first and fourth parameters receive the same view, so rootView and
     * praytimeAccessibilityItemRoot can never differ.
     */
    private PraytimeAccessibilityItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView newItemLableIv, @NonNull ImageView praytimeAccessibilityItemIv,
            @NonNull LinearLayout praytimeAccessibilityItemRoot,
            @NonNull IranSansRegularTextView praytimeAccessibilityItemTv) {
        this.rootView = rootView;
        this.newItemLableIv = newItemLableIv;
        this.praytimeAccessibilityItemIv = praytimeAccessibilityItemIv;
        this.praytimeAccessibilityItemRoot = praytimeAccessibilityItemRoot;
        this.praytimeAccessibilityItemTv = praytimeAccessibilityItemTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PraytimeAccessibilityItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PraytimeAccessibilityItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams; attaching is done below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.praytime_accessibility_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PraytimeAccessibilityItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a break reports that one. For example, if both
        // images exist but praytime_accessibility_item_tv does not, the message names
        // praytime_accessibility_item_tv.
        int id;
        missingId: {
            id = R.id.newItemLable_iv;
            ImageView newItemLableIv = rootView.findViewById(id);
            if (newItemLableIv == null) {
                break missingId;
            }

            id = R.id.praytime_accessibility_item_iv;
            ImageView praytimeAccessibilityItemIv = rootView.findViewById(id);
            if (praytimeAccessibilityItemIv == null) {
                break missingId;
            }

            // The cast sits between the lookups, so a root that is not a LinearLayout passes the
            // two image lookups and then throws ClassCastException here, before the text view is
            // checked.
            LinearLayout praytimeAccessibilityItemRoot = (LinearLayout) rootView;

            id = R.id.praytime_accessibility_item_tv;
            IranSansRegularTextView praytimeAccessibilityItemTv = rootView.findViewById(id);
            if (praytimeAccessibilityItemTv == null) {
                break missingId;
            }

            // The cast root is passed twice, once as the root and once for the
            // praytimeAccessibilityItemRoot field.
            return new PraytimeAccessibilityItemBinding(praytimeAccessibilityItemRoot, newItemLableIv,
                    praytimeAccessibilityItemIv, praytimeAccessibilityItemRoot, praytimeAccessibilityItemTv);
        }
        // Reached only after a break. The resource name of the id that failed becomes the message
        // of the NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
