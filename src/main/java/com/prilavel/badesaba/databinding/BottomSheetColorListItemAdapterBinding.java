/*
 * Binds one row of the color list bottom sheet. The static bind looks up a card and a title text
 * by id under a ConstraintLayout root. It fails with a NullPointerException naming the first id it
 * cannot find. The inflate overloads inflate the layout without attaching it, optionally add it to
 * the parent themselves, and then run bind on the result.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class BottomSheetColorListItemAdapterBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView cardCircle;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final IranSansRegularTextView tvItemTitle;

    private BottomSheetColorListItemAdapterBinding(@NonNull ConstraintLayout constraintLayout, @NonNull MaterialCardView materialCardView, @NonNull IranSansRegularTextView iranSansRegularTextView) {
        this.rootView = constraintLayout;
        this.cardCircle = materialCardView;
        this.tvItemTitle = iranSansRegularTextView;
    }

    @NonNull
    public static BottomSheetColorListItemAdapterBinding bind(@NonNull View view) {
        // id holds the id being looked up, so the exception names the first missing view.
        int id = R.id.cardCircle;
        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardCircle);
        if (materialCardView != null) {
            id = R.id.tvItemTitle;
            IranSansRegularTextView iranSansRegularTextView = (IranSansRegularTextView) ViewBindings.findChildViewById(view, R.id.tvItemTitle);
            if (iranSansRegularTextView != null) {
                // The root itself is cast, so a root of another class throws ClassCastException
                // rather than the missing-view exception.
                return new BottomSheetColorListItemAdapterBinding((ConstraintLayout) view, materialCardView, iranSansRegularTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static BottomSheetColorListItemAdapterBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static BottomSheetColorListItemAdapterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only so layout params are generated from it; attaching is done
        // separately below, so it happens at most once.
        View inflate = layoutInflater.inflate(R.layout.bottom_sheet_color_list_item_adapter, viewGroup, false);
        if (attachToParent) {
            // attachToParent true needs a non-null viewGroup, since addView is called on it
            // directly.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view that bind received, typed as the ConstraintLayout it was cast to.
        return this.rootView;
    }
}
