/*
 * Holds typed references to the four views of bottom_sheet_help_play_azan_layout (two buttons, an
 * image and a title) under a LinearLayout root. inflate creates the root detached, adds it to a
 * parent if asked, and passes it to bind. bind resolves each id in turn and either builds the
 * object or throws for the first id that is missing. Nothing here sets text, images or listeners;
 * callers do that through the public fields once bind has returned.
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
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.IranSansRegularButton;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class BottomSheetHelpPlayAzanLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * noTv and yesTv both hold IranSansRegularButton instances, found under no_tv and yes_tv, so
     * click handling is attached to button views.
     */
    @NonNull
    public final IranSansRegularButton noTv;

    @NonNull
    public final ImageView playAzanHelpIv;

    @NonNull
    public final IranSansMediumTextView playAzanHelpTitleTv;

    @NonNull
    public final IranSansRegularButton yesTv;

    private BottomSheetHelpPlayAzanLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull IranSansRegularButton noTv, @NonNull ImageView playAzanHelpIv,
            @NonNull IranSansMediumTextView playAzanHelpTitleTv,
            @NonNull IranSansRegularButton yesTv) {
        this.rootView = rootView;
        this.noTv = noTv;
        this.playAzanHelpIv = playAzanHelpIv;
        this.playAzanHelpTitleTv = playAzanHelpTitleTv;
        this.yesTv = yesTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetHelpPlayAzanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetHelpPlayAzanLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflation rather than by the inflater, which gives bind
        // the layout root and not the parent. A true attachToParent with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.bottom_sheet_help_play_azan_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetHelpPlayAzanLayoutBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error names the first missing one.
        int id;
        // Lookups run in the order no_tv, play_azan_help_iv, play_azan_help_title_tv, yes_tv. The
        // first null breaks out with id left at that view, and later views are not checked.
        missingId: {
            id = R.id.no_tv;
            // findChildViewById searches below rootView. A view with this id but of an unrelated
            // class fails the implicit cast with ClassCastException instead of returning null.
            IranSansRegularButton noTv = ViewBindings.findChildViewById(rootView, id);
            if (noTv == null) {
                break missingId;
            }

            id = R.id.play_azan_help_iv;
            ImageView playAzanHelpIv = ViewBindings.findChildViewById(rootView, id);
            if (playAzanHelpIv == null) {
                break missingId;
            }

            id = R.id.play_azan_help_title_tv;
            IranSansMediumTextView playAzanHelpTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (playAzanHelpTitleTv == null) {
                break missingId;
            }

            id = R.id.yes_tv;
            IranSansRegularButton yesTv = ViewBindings.findChildViewById(rootView, id);
            if (yesTv == null) {
                break missingId;
            }

            // The root must be a LinearLayout, matching the declared getRoot type, or this cast
            // throws.
            return new BottomSheetHelpPlayAzanLayoutBinding((LinearLayout) rootView, noTv,
                    playAzanHelpIv, playAzanHelpTitleTv, yesTv);
        }
        // Reports the one id that failed, resolved to its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
