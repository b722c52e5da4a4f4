/*
 * Binds the mycalendar_list_fragment layout. inflate builds the view tree from the layout resource
 * and passes its root to bind. bind finds a RecyclerView and a SwipeRefreshLayout by id and stores
 * them with the root cast to LinearLayout. Any lookup that returns null aborts with a
 * NullPointerException naming that id, so only complete bindings are built.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class MycalendarListFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView mycalendarListItemsRv;

    @NonNull
    public final SwipeRefreshLayout mycalendarListUpdateSr;

    private MycalendarListFragmentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView mycalendarListItemsRv, @NonNull SwipeRefreshLayout mycalendarListUpdateSr) {
        this.rootView = rootView;
        this.mycalendarListItemsRv = mycalendarListItemsRv;
        this.mycalendarListUpdateSr = mycalendarListUpdateSr;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MycalendarListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MycalendarListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root rather than the parent;
        // attaching happens afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.mycalendar_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MycalendarListFragmentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Breaking out of the block skips the return and lands on the throw, with id left at the
        // lookup that failed. If only the SwipeRefreshLayout is missing, id equals
        // mycalendar_list_update_sr when the message is built.
        missingId: {
            id = R.ResourceIds.mycalendar_list_items_rv;
            // The search covers only rootView's descendants, and the assignment throws
            // ClassCastException if the view with this id has another type.
            RecyclerView mycalendarListItemsRv = ViewBindings.findChildViewById(rootView, id);
            if (mycalendarListItemsRv == null) {
                break missingId;
            }

            id = R.ResourceIds.mycalendar_list_update_sr;
            SwipeRefreshLayout mycalendarListUpdateSr = ViewBindings.findChildViewById(rootView, id);
            if (mycalendarListUpdateSr == null) {
                break missingId;
            }

            return new MycalendarListFragmentBinding((LinearLayout) rootView, mycalendarListItemsRv,
                    mycalendarListUpdateSr);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
