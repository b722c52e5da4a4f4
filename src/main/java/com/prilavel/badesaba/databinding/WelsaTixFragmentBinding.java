/*
 * Binds a LinearLayout screen whose only referenced child is the RecyclerView rvTools. inflate
 * builds the view tree without attaching and adds it to the parent only when bl is true. It then
 * hands the root to bind, which requires the RecyclerView to be present.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WelsaTixFragmentBinding
    implements ViewBinding {
    
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView rvTools;
    
    private WelsaTixFragmentBinding(@NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.rvTools = recyclerView;
    }
    
    @NonNull
    public static WelsaTixFragmentBinding bind(@NonNull View view) {
        // A null result means no descendant of the root has this ID, and the exception below then
        // names the resource.
        RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, 2131365135);
        if (recyclerView != null) {
            // The root view itself is cast to LinearLayout, so a different root class throws
            // ClassCastException.
            return new WelsaTixFragmentBinding((LinearLayout)view, recyclerView);
        }
        throw new NullPointerException(String.format("Missing required view with ID: %s", view.getResources().getResourceName(2131365135)));
    }
    
    @NonNull
    public static WelsaTixFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return WelsaTixFragmentBinding.inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static WelsaTixFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl) {
        // When bl is true viewGroup must be non-null, because addView is called on it directly.
        View view = layoutInflater.inflate(2131558935, viewGroup, false);
        if (bl) {
            viewGroup.addView(view);
        }
        return WelsaTixFragmentBinding.bind(view);
    }
    
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
