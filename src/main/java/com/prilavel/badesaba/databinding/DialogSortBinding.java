/*
 * Binds the views of the dialog_sort layout to typed fields so callers reach the header, content
 * container, list and title directly. inflate builds the layout and passes its root to bind. bind
 * looks up each required child by id and throws a NullPointerException naming the first one
 * missing, so a returned object always has every field set.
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
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class DialogSortBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView: bind takes it by casting the root, not by a search.
     */
    @NonNull
    public final LinearLayout addEditGroupLlRoot;

    @NonNull
    public final LinearLayout dialogSortGroupLlParentContent;

    @NonNull
    public final LinearLayout dialogSortLlParentHeader;

    @NonNull
    public final RecyclerView dialogSortRvList;

    @NonNull
    public final IranSansRegularTextView dialogTitleTv;

    private DialogSortBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addEditGroupLlRoot, @NonNull LinearLayout dialogSortGroupLlParentContent, @NonNull LinearLayout dialogSortLlParentHeader, @NonNull RecyclerView dialogSortRvList, @NonNull IranSansRegularTextView dialogTitleTv) {
        this.rootView = rootView;
        this.addEditGroupLlRoot = addEditGroupLlRoot;
        this.dialogSortGroupLlParentContent = dialogSortGroupLlParentContent;
        this.dialogSortLlParentHeader = dialogSortLlParentHeader;
        this.dialogSortRvList = dialogSortRvList;
        this.dialogTitleTv = dialogTitleTv;
    }

    @NonNull
    public static DialogSortBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so a missing view can be reported by name.
        int id;
        missingId: {
            // Cast rather than looked up, since ViewBindings.findChildViewById searches only below
            // the root; a root of another class fails here with ClassCastException.
            LinearLayout addEditGroupLlRoot = (LinearLayout) rootView;

            // Lookups run top to bottom, so only the first absent id is reported.
            id = R.id.dialog_sort_group_ll_parent_content;
            LinearLayout dialogSortGroupLlParentContent = ViewBindings.findChildViewById(rootView, id);
            if (dialogSortGroupLlParentContent == null) {
                break missingId;
            }

            id = R.id.dialog_sort_ll_parent_header;
            LinearLayout dialogSortLlParentHeader = ViewBindings.findChildViewById(rootView, id);
            if (dialogSortLlParentHeader == null) {
                break missingId;
            }

            id = R.id.dialog_sort_rv_list;
            RecyclerView dialogSortRvList = ViewBindings.findChildViewById(rootView, id);
            if (dialogSortRvList == null) {
                break missingId;
            }

            id = R.id.dialog_title_tv;
            IranSansRegularTextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitleTv == null) {
                break missingId;
            }

            return new DialogSortBinding((LinearLayout) rootView, addEditGroupLlRoot,
                    dialogSortGroupLlParentContent, dialogSortLlParentHeader, dialogSortRvList,
                    dialogTitleTv);
        }
        // Reached only by a break, with id holding the failed lookup; if dialog_sort_rv_list were
        // absent the message would end in <package>:id/dialog_sort_rv_list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching is done by hand below, so parent must
        // be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_sort, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSortBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
