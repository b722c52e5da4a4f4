/*
 * A bottom sheet that lists two gender choices, male and female, built from string resources.
 * Picking one forwards it to the listener given to newInstance and then closes the sheet. The
 * layout and list are built once and kept in currView, so later onCreateView calls reuse them.
 * After the first layout pass, the sheet's state and peek height are set from the display
 * rotation.
 */
package com.prilavel.profile.ui.gender;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.prilavel.badesaba.R;
import com.prilavel.base.BaseBottomSheetFragment;
import com.prilavel.profile.adapter.GenderListAdapter;

import java.util.ArrayList;
import java.util.List;

import app.model5.GenderModel;

public class GenderBottomSheetFragment extends BaseBottomSheetFragment implements GenderListAdapter.GenderSelectListener {
    /**
     * Filled with exactly two entries by setupView before the adapter is created.
     */
    private List<GenderModel> list;

    /**
     * Set only by newInstance as a plain field, so a fragment the system recreates with the
     * no-argument constructor has a null listener; onSelectGenderClicked checks for that.
     */
    private GenderSelectedListener listener;

    private RecyclerView recyclerView;

    /**
     * ROTATION_0 leaves the sheet collapsed. ROTATION_180 sets collapsed and then falls through to
     * the default case, so it, ROTATION_90 and every other rotation end half expanded with a peek
     * height of 0.
     */
    private void applyRotationState() {
        int rotation = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getRotation();

        switch (rotation) {
            case Surface.ROTATION_0:
                getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            case Surface.ROTATION_90:
                getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
                getBottomSheetBehavior().setPeekHeight(0);
                break;
            case Surface.ROTATION_180:
                getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_COLLAPSED);
                // falls through
            default:
                getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
                getBottomSheetBehavior().setPeekHeight(0);
                break;
        }
    }

    public static GenderBottomSheetFragment newInstance(GenderSelectedListener listener) {
        GenderBottomSheetFragment fragment = new GenderBottomSheetFragment();
        fragment.listener = listener;
        return fragment;
    }

    private void setupRecyclerView() {
        // An empty list leaves the RecyclerView with no adapter or layout manager; setupView
        // always adds two items first.
        if (list.size() > 0) {
            GenderListAdapter adapter = new GenderListAdapter(mContext, list, this);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
            recyclerView.setAdapter(adapter);
        }
    }

    private void setupView() {
        recyclerView = currView.findViewById(R.id.recyclerview);
        // A new list on each call, so items are never added twice to an old list.
        list = new ArrayList<>();

        list.add(new GenderModel(getString(R.string.male), getString(R.string.male_id), false));
        list.add(new GenderModel(getString(R.string.female), getString(R.string.female_id), false));

        setupRecyclerView();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // currView is non-null once the layout has been inflated, and then setup is skipped so the
        // existing list and adapter are kept.
        if (currView == null) {
            setLayoutView(R.layout.fragment_select_gender_dialog, inflater, container);
            setupView();
        }
        return currView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Deferred until layout, because the sheet behaviour changes are made only after the first
        // global layout pass.
        manageShowDialog(view);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onSelectGenderClicked(GenderModel value) {
        if (listener != null) {
            listener.onGenderSelected(value);
        }
        // The sheet closes after any pick, even when there is no listener to receive it.
        dismiss();
    }

    public interface GenderSelectedListener {
        void onGenderSelected(GenderModel value);
    }

    private void manageShowDialog(@NonNull View view) {
        final ViewTreeObserver ob = view.getViewTreeObserver();
        // Runs on the first global layout pass and then removes itself, so the rotation state is
        // applied once per view creation.
        ob.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed before applying, so later layout passes do not reset a state the user
                // has since changed.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                applyRotationState();
            }
        });
    }
}
