/*
 * Binds the views of the fragment_share_gift_step layout to typed public fields, so callers reach
 * them without repeated lookups. inflate builds the view tree and hands its root to bind, which
 * looks up ten required ids beneath that root and passes them to the private constructor. The
 * first id that cannot be found ends bind with an exception naming it, so a returned binding
 * always has every field set. The root view must be a LinearLayout, because bind casts it before
 * construction.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonRegular;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;
import com.prilavel.general.util.imageslider.ImageSlider;

public final class FragmentShareLorsaNoBinding implements ViewBinding {
    /**
     * Root of the inflated tree. It is the view handed to bind, not one looked up by id, and
     * getRoot exposes it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButtonRegular btnShare;

    @NonNull
    public final ConstraintLayout clParent;

    @NonNull
    public final FrameLayout flNext;

    @NonNull
    public final FrameLayout flPrevious;

    @NonNull
    public final ImageSlider slider;

    @NonNull
    public final IranSansRegularTextView tvDate;

    @NonNull
    public final IranSansMediumTextView tvGiftReceiverName;

    @NonNull
    public final IranSansRegularTextView tvGiftSender;

    @NonNull
    public final IranSansRegularTextView tvMessage;

    @NonNull
    public final ConstraintLayout viewTransparent;

    /**
     * Private, so bind is the only caller and every argument has already passed its null check.
     * Neighbouring parameters share types, so a swapped pair would still compile and bind the
     * wrong view.
     */
    private FragmentShareLorsaNoBinding(@NonNull LinearLayout rootView, @NonNull MaterialButtonRegular btnShare,
        @NonNull ConstraintLayout clParent, @NonNull FrameLayout flNext, @NonNull FrameLayout flPrevious,
        @NonNull ImageSlider slider, @NonNull IranSansRegularTextView tvDate,
        @NonNull IranSansMediumTextView tvGiftReceiverName, @NonNull IranSansRegularTextView tvGiftSender,
        @NonNull IranSansRegularTextView tvMessage, @NonNull ConstraintLayout viewTransparent) {
        this.rootView = rootView;
        this.btnShare = btnShare;
        this.clParent = clParent;
        this.flNext = flNext;
        this.flPrevious = flPrevious;
        this.slider = slider;
        this.tvDate = tvDate;
        this.tvGiftReceiverName = tvGiftReceiverName;
        this.tvGiftSender = tvGiftSender;
        this.tvMessage = tvMessage;
        this.viewTransparent = viewTransparent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShareLorsaNoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout attributes are not turned into layout
        // params here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShareLorsaNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Passing false stops the inflater from attaching the root. A non-null parent still
        // supplies layout params for it, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_share_gift_step, parent, false);
        // If attachToParent is true and parent is null, addView throws NullPointerException, so
        // attaching needs a real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end in bind, so a layout lacking a required id fails here rather than
        // on later field access.
        return bind(root);
    }

    @NonNull
    public static FragmentShareLorsaNoBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is not found.
        int id;
        // Each failed lookup sets id first and then breaks here. After the block, id therefore
        // holds the missing id, and a successful run returns from inside the block.
        missingId: {
            // For example, if btnShare is present but clParent is absent, id becomes
            // R.id.clParent, the break fires, and the message names clParent.
            id = R.id.btnShare;
            MaterialButtonRegular btnShare = ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }

            id = R.id.clParent;
            ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
            if (clParent == null) {
                break missingId;
            }

            id = R.id.fl_next;
            FrameLayout flNext = ViewBindings.findChildViewById(rootView, id);
            if (flNext == null) {
                break missingId;
            }

            id = R.id.fl_previous;
            FrameLayout flPrevious = ViewBindings.findChildViewById(rootView, id);
            if (flPrevious == null) {
                break missingId;
            }

            id = R.id.slider;
            ImageSlider slider = ViewBindings.findChildViewById(rootView, id);
            if (slider == null) {
                break missingId;
            }

            id = R.id.tvDate;
            IranSansRegularTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvGiftReceiverName;
            IranSansMediumTextView tvGiftReceiverName = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftReceiverName == null) {
                break missingId;
            }

            id = R.id.tvGiftSender;
            IranSansRegularTextView tvGiftSender = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftSender == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            IranSansRegularTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.view_transparent;
            ConstraintLayout viewTransparent = ViewBindings.findChildViewById(rootView, id);
            if (viewTransparent == null) {
                break missingId;
            }

            // The cast runs only after all ten lookups succeed, so a root of another type fails
            // with ClassCastException instead of the missing-view message.
            return new FragmentShareLorsaNoBinding((LinearLayout) rootView, btnShare, clParent, flNext, flPrevious,
                slider, tvDate, tvGiftReceiverName, tvGiftSender, tvMessage, viewTransparent);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so a missing
        // tvDate yields a message ending in ":id/tvDate".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
