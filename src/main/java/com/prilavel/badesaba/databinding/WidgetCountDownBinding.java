/*
 * Binds the widget_count_down layout, whose FrameLayout root holds two RelativeLayouts and a
 * TextView. The inflate overloads inflate the layout and pass its root to bind. bind resolves the
 * three children by id and reuses the root as widgetCountDownRlParent. It returns an immutable
 * holder, or throws naming the first child not found.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class WidgetCountDownBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RelativeLayout widgetCountDownRlEmptyList;

    @NonNull
    public final RelativeLayout widgetCountDownRlNotEmptyList;

    /**
     * Same object as rootView and getRoot(): bind fills it from the root cast, not from a lookup.
     */
    @NonNull
    public final FrameLayout widgetCountDownRlParent;

    @NonNull
    public final TextView widgetCountDownTvEmptyList;

    private WidgetCountDownBinding(@NonNull FrameLayout rootView,
            @NonNull RelativeLayout widgetCountDownRlEmptyList,
            @NonNull RelativeLayout widgetCountDownRlNotEmptyList,
            @NonNull FrameLayout widgetCountDownRlParent,
            @NonNull TextView widgetCountDownTvEmptyList) {
        this.rootView = rootView;
        this.widgetCountDownRlEmptyList = widgetCountDownRlEmptyList;
        this.widgetCountDownRlNotEmptyList = widgetCountDownRlNotEmptyList;
        this.widgetCountDownRlParent = widgetCountDownRlParent;
        this.widgetCountDownTvEmptyList = widgetCountDownTvEmptyList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetCountDownBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root gets no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetCountDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false makes the inflater return this layout's root and only take layout parameters from
        // the parent; attachToParent true needs a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.widget_count_down, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetCountDownBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id holds whichever lookup is running, so a break reports it; for example, if both
        // RelativeLayouts are found but the TextView is not, the message names
        // widget_count_down_tv_empty_list.
        missingId: {
            id = R.id.widget_count_down_rl_empty_list;
            RelativeLayout widgetCountDownRlEmptyList = ViewBindings.findChildViewById(rootView, id);
            if (widgetCountDownRlEmptyList == null) {
                break missingId;
            }

            id = R.id.widget_count_down_rl_not_empty_list;
            RelativeLayout widgetCountDownRlNotEmptyList = ViewBindings.findChildViewById(rootView, id);
            if (widgetCountDownRlNotEmptyList == null) {
                break missingId;
            }

            // No lookup: the root is cast to FrameLayout, which throws ClassCastException for any
            // other root type before the TextView is searched.
            FrameLayout widgetCountDownRlParent = (FrameLayout) rootView;

            id = R.id.widget_count_down_tv_empty_list;
            TextView widgetCountDownTvEmptyList = ViewBindings.findChildViewById(rootView, id);
            if (widgetCountDownTvEmptyList == null) {
                break missingId;
            }

            return new WidgetCountDownBinding((FrameLayout) rootView, widgetCountDownRlEmptyList,
                    widgetCountDownRlNotEmptyList, widgetCountDownRlParent, widgetCountDownTvEmptyList);
        }
        // Reached only through a break; the resource name makes the failed id readable in the
        // exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
