/*
 * Binds supports_fr: a ConstraintLayout root with a RecyclerView, a FontIconTextView and an
 * EditText, each found by id. The root is also exposed as supportsFrRlRoot, the same object
 * getRoot returns. inflate builds the tree and hands it to bind, which checks the three children
 * in order and throws on the first one missing, so every binding holds all its views non-null.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;

public final class SupportsFrBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView lvChatList;

    @NonNull
    public final FontIconTextView supportsAddAskIv;

    /**
     * Always the same reference as rootView, because bind passes the root to both constructor
     * parameters.
     */
    @NonNull
    public final ConstraintLayout supportsFrRlRoot;

    @NonNull
    public final EditText supportsInputTextTv;

    private SupportsFrBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView lvChatList, @NonNull FontIconTextView supportsAddAskIv,
            @NonNull ConstraintLayout supportsFrRlRoot, @NonNull EditText supportsInputTextTv) {
        this.rootView = rootView;
        this.lvChatList = lvChatList;
        this.supportsAddAskIv = supportsAddAskIv;
        this.supportsFrRlRoot = supportsFrRlRoot;
        this.supportsInputTextTv = supportsInputTextTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SupportsFrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SupportsFrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.supports_fr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SupportsFrBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.lv_chat_list;
            RecyclerView lvChatList = ViewBindings.findChildViewById(rootView, id);
            if (lvChatList == null) {
                break missingId;
            }

            id = R.id.supports_add_ask_iv;
            FontIconTextView supportsAddAskIv = ViewBindings.findChildViewById(rootView, id);
            if (supportsAddAskIv == null) {
                break missingId;
            }

            // Taken from the root by a cast rather than a lookup, and placed between two lookups.
            // A root that is not a ConstraintLayout throws ClassCastException here, after
            // lvChatList and supportsAddAskIv were already found.
            ConstraintLayout supportsFrRlRoot = (ConstraintLayout) rootView;

            id = R.id.supports_input_text_tv;
            EditText supportsInputTextTv = ViewBindings.findChildViewById(rootView, id);
            if (supportsInputTextTv == null) {
                break missingId;
            }

            return new SupportsFrBinding((ConstraintLayout) rootView, lvChatList, supportsAddAskIv,
                    supportsFrRlRoot, supportsInputTextTv);
        }
        // Example: if supports_input_text_tv is absent, the two earlier lookups and the cast
        // succeed. id is R.id.supports_input_text_tv at the break, and its resource name ends the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
