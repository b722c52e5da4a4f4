/*
 * Binds the small_card_countainer_item layout, whose only bound view is its LinearLayout root.
 * inflate loads the layout and passes the root to bind, which needs no id lookups and so never
 * reports a missing child.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.R;

public final class SmallCardCountainerItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public SmallCardCountainerItemBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SmallCardCountainerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmallCardCountainerItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout root itself because attachToRoot is false; attaching to parent
        // happens only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.small_card_countainer_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmallCardCountainerItemBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime, so this explicit check turns a null argument into a
        // NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any non-null root that is not a LinearLayout fails here with ClassCastException.
        return new SmallCardCountainerItemBinding((LinearLayout) rootView);
    }
}
