/*
 * Binds the today amaal layout, a ConstraintLayout holding three MaterialCardView cards, six image
 * views, four medium-weight text views, a font-icon text view, a FrameLayout separator and a
 * ConstraintLayout Barrier. inflate always hands the new root to bind, which resolves all sixteen
 * child IDs one after another in field declaration order. bind either returns a binding with every
 * field set or throws a NullPointerException naming the first missing ID. Callers then reach each
 * view through its public final field and the root through getRoot.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class LayoutTodayAmaalBinding implements ViewBinding {
    /**
     * The ConstraintLayout root, returned by getRoot and set from the cast in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView cardDayAmaal;

    @NonNull
    public final MaterialCardView cardDayJoz;

    @NonNull
    public final MaterialCardView cardWorships;

    @NonNull
    public final AppCompatImageView ivDailyAmaal;

    @NonNull
    public final AppCompatImageView ivDayAmaal;

    @NonNull
    public final AppCompatImageView ivDayJoz;

    @NonNull
    public final AppCompatImageView ivTileLeft;

    @NonNull
    public final AppCompatImageView ivTileRight;

    @NonNull
    public final AppCompatImageView ivWorships;

    /**
     * A ConstraintLayout Barrier is a non-drawing helper whose position follows an edge of the
     * views it references, yet it is still a child view found by ID like the rest.
     */
    @NonNull
    public final Barrier spacer;

    @NonNull
    public final IranSansMediumTextView tvDailyAmaal;

    @NonNull
    public final IranSansMediumTextView tvDayAmaal;

    @NonNull
    public final IranSansMediumTextView tvDayJoz;

    /**
     * The only FontIconTextView in this binding; the other four text fields are
     * IranSansMediumTextView.
     */
    @NonNull
    public final FontIconTextView tvDayMention;

    @NonNull
    public final IranSansMediumTextView tvWorships;

    /**
     * Declared as FrameLayout, so the element under this ID must be a FrameLayout or a subclass;
     * otherwise the assignment from findChildViewById fails with ClassCastException.
     */
    @NonNull
    public final FrameLayout viewSeparator;

    /**
     * Private, so instances come only from bind, which has already checked that all sixteen child
     * arguments are non-null.
     */
    private LayoutTodayAmaalBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView cardDayAmaal,
                                    @NonNull MaterialCardView cardDayJoz, @NonNull MaterialCardView cardWorships,
                                    @NonNull AppCompatImageView ivDailyAmaal, @NonNull AppCompatImageView ivDayAmaal,
                                    @NonNull AppCompatImageView ivDayJoz, @NonNull AppCompatImageView ivTileLeft,
                                    @NonNull AppCompatImageView ivTileRight, @NonNull AppCompatImageView ivWorships, @NonNull Barrier spacer,
                                    @NonNull IranSansMediumTextView tvDailyAmaal, @NonNull IranSansMediumTextView tvDayAmaal,
                                    @NonNull IranSansMediumTextView tvDayJoz, @NonNull FontIconTextView tvDayMention,
                                    @NonNull IranSansMediumTextView tvWorships, @NonNull FrameLayout viewSeparator) {
        this.rootView = rootView;
        this.cardDayAmaal = cardDayAmaal;
        this.cardDayJoz = cardDayJoz;
        this.cardWorships = cardWorships;
        this.ivDailyAmaal = ivDailyAmaal;
        this.ivDayAmaal = ivDayAmaal;
        this.ivDayJoz = ivDayJoz;
        this.ivTileLeft = ivTileLeft;
        this.ivTileRight = ivTileRight;
        this.ivWorships = ivWorships;
        this.spacer = spacer;
        this.tvDailyAmaal = tvDailyAmaal;
        this.tvDayAmaal = tvDayAmaal;
        this.tvDayJoz = tvDayJoz;
        this.tvDayMention = tvDayMention;
        this.tvWorships = tvWorships;
        this.viewSeparator = viewSeparator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTodayAmaalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's own layout params from XML are not resolved
        // against a container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTodayAmaalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Passing false and adding the view afterwards means the parent, if given, only supplies
        // layout params during inflation; attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_today_amaal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTodayAmaalBinding bind(@NonNull View rootView) {

        int id;
        // Lookups run in a fixed order and each writes id first, so after a break id names the
        // earliest absent view. Example: in a layout missing both ivTileLeft and tvWorships, the
        // seventh lookup breaks out and the message names ivTileLeft; tvWorships is never checked.
        missingId: {
            id = R.id.cardDayAmaal;
            MaterialCardView cardDayAmaal = ViewBindings.findChildViewById(rootView, id);
            if (cardDayAmaal == null) {
                break missingId;
            }

            id = R.id.cardDayJoz;
            MaterialCardView cardDayJoz = ViewBindings.findChildViewById(rootView, id);
            if (cardDayJoz == null) {
                break missingId;
            }

            id = R.id.cardWorships;
            MaterialCardView cardWorships = ViewBindings.findChildViewById(rootView, id);
            if (cardWorships == null) {
                break missingId;
            }

            id = R.id.ivDailyAmaal;
            AppCompatImageView ivDailyAmaal = ViewBindings.findChildViewById(rootView, id);
            if (ivDailyAmaal == null) {
                break missingId;
            }

            id = R.id.ivDayAmaal;
            AppCompatImageView ivDayAmaal = ViewBindings.findChildViewById(rootView, id);
            if (ivDayAmaal == null) {
                break missingId;
            }

            id = R.id.ivDayJoz;
            AppCompatImageView ivDayJoz = ViewBindings.findChildViewById(rootView, id);
            if (ivDayJoz == null) {
                break missingId;
            }

            id = R.id.ivTileLeft;
            AppCompatImageView ivTileLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivTileLeft == null) {
                break missingId;
            }

            id = R.id.ivTileRight;
            AppCompatImageView ivTileRight = ViewBindings.findChildViewById(rootView, id);
            if (ivTileRight == null) {
                break missingId;
            }

            id = R.id.ivWorships;
            AppCompatImageView ivWorships = ViewBindings.findChildViewById(rootView, id);
            if (ivWorships == null) {
                break missingId;
            }

            id = R.id.spacer;
            // The Barrier must exist under this ID too; bind treats helper views the same as
            // ordinary ones.
            Barrier spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            id = R.id.tvDailyAmaal;
            IranSansMediumTextView tvDailyAmaal = ViewBindings.findChildViewById(rootView, id);
            if (tvDailyAmaal == null) {
                break missingId;
            }

            id = R.id.tvDayAmaal;
            IranSansMediumTextView tvDayAmaal = ViewBindings.findChildViewById(rootView, id);
            if (tvDayAmaal == null) {
                break missingId;
            }

            id = R.id.tvDayJoz;
            IranSansMediumTextView tvDayJoz = ViewBindings.findChildViewById(rootView, id);
            if (tvDayJoz == null) {
                break missingId;
            }

            id = R.id.tvDayMention;
            FontIconTextView tvDayMention = ViewBindings.findChildViewById(rootView, id);
            if (tvDayMention == null) {
                break missingId;
            }

            id = R.id.tvWorships;
            IranSansMediumTextView tvWorships = ViewBindings.findChildViewById(rootView, id);
            if (tvWorships == null) {
                break missingId;
            }

            id = R.id.viewSeparator;
            // Last of the sixteen checks; passing it means every child argument below is non-null.
            FrameLayout viewSeparator = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparator == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups, so a root of another type that has
            // every ID throws ClassCastException rather than the missing-view exception.
            return new LayoutTodayAmaalBinding((ConstraintLayout) rootView, cardDayAmaal, cardDayJoz, cardWorships,
                    ivDailyAmaal, ivDayAmaal, ivDayJoz, ivTileLeft, ivTileRight, ivWorships, spacer, tvDailyAmaal,
                    tvDayAmaal, tvDayJoz, tvDayMention, tvWorships, viewSeparator);
        }

        // Reached only through a break; getResourceName converts the stored integer ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
