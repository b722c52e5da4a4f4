/*
 * Binds a LinearLayout row that contains one required IranSansLightTextView, looked up by ID below
 * the root. bind fails at once with a NullPointerException naming the missing resource when that
 * child is absent, so a layout that drops the view surfaces here. inflate creates the view
 * detached, adds it to a parent if asked, and then binds it.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;

public final class MytodayOccasionItemBinding
    implements ViewBinding {
    
    @NonNull
    public final IranSansLightTextView calendarEventItemSubjectTv;
    @NonNull
    private final LinearLayout rootView;
    
    private MytodayOccasionItemBinding(@NonNull LinearLayout linearLayout, @NonNull IranSansLightTextView iranSansLightTextView) {
        this.rootView = linearLayout;
        this.calendarEventItemSubjectTv = iranSansLightTextView;
    }
    
    @NonNull
    public static MytodayOccasionItemBinding bind(@NonNull View view) {
        // findChildViewById searches the root's children and their descendants for the ID, and a
        // null result means the layout lacks it.
        IranSansLightTextView iranSansLightTextView = (IranSansLightTextView)ViewBindings.findChildViewById(view, 2131362471);
        if (iranSansLightTextView != null) {
            // The root is cast to LinearLayout without a check, so a different root type throws
            // ClassCastException.
            return new MytodayOccasionItemBinding((LinearLayout)view, iranSansLightTextView);
        }
        // getResourceName turns the ID into its package:type/name form for the message.
        throw new NullPointerException(String.format("Missing required view with ID: %s", view.getResources().getResourceName(2131362471)));
    }
    
    @NonNull
    public static MytodayOccasionItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return MytodayOccasionItemBinding.inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static MytodayOccasionItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl) {
        // Inflated unattached first so that bind always receives the layout's own root, not the
        // parent.
        View view = layoutInflater.inflate(2131558975, viewGroup, false);
        if (bl) {
            viewGroup.addView(view);
        }
        return MytodayOccasionItemBinding.bind(view);
    }
    
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
