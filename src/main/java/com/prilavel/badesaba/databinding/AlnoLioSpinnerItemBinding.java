/*
 * Wraps the internet_pack_spinner_item layout, whose root is the single IranSansRegularTextView,
 * so that one view is exposed both by getRoot and as categoryTv. bind does no child lookup; it
 * only checks for null and casts the root.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class AlnoLioSpinnerItemBinding implements ViewBinding {

    @NonNull
    private final IranSansRegularTextView rootView;

    /**
     * Same object as rootView, since bind passes the cast root for both constructor arguments.
     */
    @NonNull
    public final IranSansRegularTextView categoryTv;

    private AlnoLioSpinnerItemBinding(@NonNull IranSansRegularTextView rootView,
            @NonNull IranSansRegularTextView categoryTv) {
        this.rootView = rootView;
        this.categoryTv = categoryTv;
    }

    @Override
    @NonNull
    public IranSansRegularTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static AlnoLioSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlnoLioSpinnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is left to the explicit addView, so the returned binding always wraps the
        // inflated text view and never the parent.
        View root = inflater.inflate(R.layout.internet_pack_spinner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlnoLioSpinnerItemBinding bind(@NonNull View rootView) {
        // A null argument fails here with a NullPointerException whose message is "rootView",
        // before the cast is attempted.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root of another type throws ClassCastException here. This binding has no missing-id
        // path.
        IranSansRegularTextView categoryTv = (IranSansRegularTextView) rootView;

        return new AlnoLioSpinnerItemBinding((IranSansRegularTextView) rootView, categoryTv);
    }
}
