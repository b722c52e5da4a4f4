/*
 * Binds item_event_parent, a ConstraintLayout with an icon text view, a title and a RecyclerView
 * for a nested list. inflate creates the tree and passes it to bind. bind resolves the three
 * children by id in order and throws a NullPointerException naming the first one missing.
 * aboutCardSecond and the private root are the same view, so either reaches the top of the item.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class ItemEventParentBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView; bind takes it from the root instead of searching for it.
     */
    @NonNull
    public final ConstraintLayout aboutCardSecond;

    @NonNull
    public final FontIconTextView fitTitle;

    @NonNull
    public final RecyclerView rvSubList;

    @NonNull
    public final IranSansMediumTextView tvTitle;

    private ItemEventParentBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout aboutCardSecond,
            @NonNull FontIconTextView fitTitle,
            @NonNull RecyclerView rvSubList,
            @NonNull IranSansMediumTextView tvTitle
    ) {
        this.rootView = rootView;
        this.aboutCardSecond = aboutCardSecond;
        this.fitTitle = fitTitle;
        this.rvSubList = rvSubList;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEventParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEventParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent when one is given, but attachToRoot is false, so addView
        // below is the only way the root gets attached.
        View root = inflater.inflate(R.layout.item_event_parent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEventParentBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id.
        int id;
        missingId:
        {
            // Casting the root first means a wrong root type throws ClassCastException before any
            // child is looked up.
            ConstraintLayout aboutCardSecond = (ConstraintLayout) rootView;

            id = R.id.fit_title;
            FontIconTextView fitTitle = ViewBindings.findChildViewById(rootView, id);
            if (fitTitle == null) {
                break missingId;
            }

            // bind only stores the RecyclerView reference; it sets no adapter or layout manager on
            // it.
            id = R.id.rv_sub_list;
            RecyclerView rvSubList = ViewBindings.findChildViewById(rootView, id);
            if (rvSubList == null) {
                break missingId;
            }

            id = R.id.tv_title;
            IranSansMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemEventParentBinding((ConstraintLayout) rootView, aboutCardSecond, fitTitle,
                    rvSubList, tvTitle);
        }
        // Example: if only tv_title is absent, fit_title and rv_sub_list pass, id is
        // R.id.tv_title, and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
