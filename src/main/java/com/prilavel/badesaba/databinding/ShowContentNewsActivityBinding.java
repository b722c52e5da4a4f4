/*
 * Binding for the show_content_news_activity layout that exposes no child views, only the root
 * ConstraintLayout. Both inflate overloads inflate the layout and pass its root to bind, which
 * checks it and casts it.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.R;

public final class ShowContentNewsActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ShowContentNewsActivityBinding(@NonNull ConstraintLayout rootView1) {
        this.rootView = rootView1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ShowContentNewsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShowContentNewsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so attaching happens through addView below. parent must not be
        // null when attachToParent is true.
        View root = inflater.inflate(R.layout.show_content_news_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShowContentNewsActivityBinding bind(@NonNull View rootView1) {
        // A null view fails here with the message "rootView" before the cast is reached; a
        // non-null root must be a ConstraintLayout or the cast throws.
        if (rootView1 == null) {
            throw new NullPointerException("rootView");
        }

        return new ShowContentNewsActivityBinding((ConstraintLayout) rootView1);
    }
}
