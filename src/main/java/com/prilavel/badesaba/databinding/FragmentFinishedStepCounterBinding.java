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
import com.prilavel.base.ui.customwidget.button.MaterialButtonRegular;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

/**
 * Holds the views of R.layout.fragment_finished_step_counter that FinishStepCounterFragment uses:
 * the two buttons it listens to and the text it fills and slides in.
 */
public final class FragmentFinishedStepCounterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButtonRegular btnAddNewGift;

    @NonNull
    public final MaterialButtonRegular btnShare;

    @NonNull
    public final IranSansRegularTextView tvFinishStepCounterForFellowTraveler;

    private FragmentFinishedStepCounterBinding(@NonNull LinearLayout rootView,
        @NonNull MaterialButtonRegular btnAddNewGift, @NonNull MaterialButtonRegular btnShare,
        @NonNull IranSansRegularTextView tvFinishStepCounterForFellowTraveler) {
        this.rootView = rootView;
        this.btnAddNewGift = btnAddNewGift;
        this.btnShare = btnShare;
        this.tvFinishStepCounterForFellowTraveler = tvFinishStepCounterForFellowTraveler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFinishedStepCounterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFinishedStepCounterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_finished_step_counter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws a NullPointerException naming the first of the three views that the layout lacks.
     */
    @NonNull
    public static FragmentFinishedStepCounterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnAddNewGift;
            MaterialButtonRegular btnAddNewGift = ViewBindings.findChildViewById(rootView, id);
            if (btnAddNewGift == null) {
                break missingId;
            }

            id = R.id.btnShare;
            MaterialButtonRegular btnShare = ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }

            id = R.id.tvFinishStepCounterForFellowTraveler;
            IranSansRegularTextView tvFinishStepCounterForFellowTraveler = ViewBindings.findChildViewById(rootView, id);
            if (tvFinishStepCounterForFellowTraveler == null) {
                break missingId;
            }

            return new FragmentFinishedStepCounterBinding((LinearLayout) rootView, btnAddNewGift, btnShare,
                tvFinishStepCounterForFellowTraveler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
