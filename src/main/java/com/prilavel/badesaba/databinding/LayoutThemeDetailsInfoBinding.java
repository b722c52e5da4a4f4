/*
 * Binds the theme details info layout, a LinearLayout root with a title and a subtitle text view.
 * inflate hands the new root to bind, which resolves both IDs or throws a NullPointerException
 * naming the missing one.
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

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class LayoutThemeDetailsInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IranSansLightTextView subTitleTv;

    @NonNull
    public final IranSansRegularTextView titleTv;

    private LayoutThemeDetailsInfoBinding(@NonNull LinearLayout rootView,
                                          @NonNull IranSansLightTextView subTitleTv, @NonNull IranSansRegularTextView titleTv) {
        this.rootView = rootView;
        this.subTitleTv = subTitleTv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutThemeDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutThemeDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached; attaching, when asked for, happens through addView, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_theme_details_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutThemeDetailsInfoBinding bind(@NonNull View rootView) {

        int id;
        // The subtitle is looked up before the title, so if both are absent the message names
        // subTitleTv. The locals tvSubTitle and tvTitle end up in the fields subTitleTv and
        // titleTv.
        missingId: {
            id = R.id.subTitleTv;
            IranSansLightTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.titleTv;
            IranSansRegularTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after both lookups succeed, so a root of the
            // wrong type surfaces as ClassCastException here.
            return new LayoutThemeDetailsInfoBinding((LinearLayout) rootView, tvSubTitle, tvTitle);
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
