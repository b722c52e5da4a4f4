/*
 * Binds the fragment_sms layout, whose root is a LinearLayout that contains a RecyclerView and a
 * text view. Both inflate methods produce the root and pass it to bind. bind finds the two
 * required children and builds the object, or throws an exception that names the first child
 * missing.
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

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;

public final class FragmentSmsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView itemsList;
    /**
     * Refers to the same LinearLayout object as rootView, so one view is exposed under two names.
     */
    @NonNull
    public final LinearLayout listEydanehLlRoot;
    @NonNull
    public final IranSansLightTextView messageSmsTv;

    private FragmentSmsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView itemsList, @NonNull LinearLayout listEydanehLlRoot, @NonNull IranSansLightTextView messageSmsTv) {
        this.rootView = rootView;
        this.itemsList = itemsList;
        this.listEydanehLlRoot = listEydanehLlRoot;
        this.messageSmsTv = messageSmsTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSmsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSmsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout root itself, and addView attaches it only when
        // attachToParent is true; in that case parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_sms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSmsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.itemsList;
            // Looked up first, so if both children are absent the message names itemsList.
            RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
            if (itemsList == null) {
                break missingId;
            }

            // The root itself fills this field, so it needs no lookup or null check. The cast
            // throws ClassCastException if the root is not a LinearLayout, and that happens only
            // after itemsList has been found.
            LinearLayout listEydanehLlRoot = (LinearLayout) rootView;

            id = R.id.message_sms_tv;
            IranSansLightTextView messageSmsTv = ViewBindings.findChildViewById(rootView, id);
            if (messageSmsTv == null) {
                break missingId;
            }

            // rootView is cast a second time here, so the root field and listEydanehLlRoot hold
            // one object.
            return new FragmentSmsBinding((LinearLayout) rootView, itemsList, listEydanehLlRoot,
                    messageSmsTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
