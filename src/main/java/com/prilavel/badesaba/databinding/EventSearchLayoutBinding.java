/*
 * Binds the event_search_layout view tree: a LinearLayout root holding a search text field, a
 * cancel label and a clear icon. inflate creates the tree and passes it to bind, which finds each
 * child by id. If a child is missing, bind throws a NullPointerException naming the first one
 * absent; otherwise it returns an instance whose public fields give direct access to those views.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.edittext.IranSansRegularEditText;
import com.prilavel.customwidget.customtextview.FontIconTextView;
import com.prilavel.customwidget.customtextview.IranSansMediumTextView;

public final class EventSearchLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final IranSansRegularEditText eventNoteSearchEt;

    /**
     * When built by bind, the same object as rootView, exposed under the name of the layout's
     * root.
     */
    @NonNull
    public final LinearLayout noteEventSearchLl;

    @NonNull
    public final IranSansMediumTextView tvCancelSearch;

    @NonNull
    public final FontIconTextView tvClearSearch;

    public EventSearchLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull IranSansRegularEditText eventNoteSearchEt, @NonNull LinearLayout noteEventSearchLl,
            @NonNull IranSansMediumTextView tvCancelSearch, @NonNull FontIconTextView tvClearSearch) {
        this.rootView = rootView;
        this.eventNoteSearchEt = eventNoteSearchEt;
        this.noteEventSearchLl = noteEventSearchLl;
        this.tvCancelSearch = tvCancelSearch;
        this.tvClearSearch = tvClearSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EventSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EventSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view afterwards keeps the return value
        // the inflated root rather than the parent. When attachToParent is true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.event_search_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EventSearchLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order; a null result stores that id and breaks to the shared throw
        // below.
        missingId: {
            IranSansRegularEditText eventNoteSearchEt = rootView.findViewById(R.id.event_note_search_et);
            if (eventNoteSearchEt == null) {
                id = R.id.event_note_search_et;
                break missingId;
            }
            // Cast, not looked up, because the top view is the search row itself; a root of
            // another type throws ClassCastException.
            LinearLayout noteEventSearchLl = (LinearLayout) rootView;

            IranSansMediumTextView tvCancelSearch = rootView.findViewById(R.id.tv_cancel_search);
            if (tvCancelSearch == null) {
                id = R.id.tv_cancel_search;
                break missingId;
            }

            FontIconTextView tvClearSearch = rootView.findViewById(R.id.tv_clear_search);
            if (tvClearSearch == null) {
                id = R.id.tv_clear_search;
                break missingId;
            }

            return new EventSearchLayoutBinding((LinearLayout) rootView, eventNoteSearchEt,
                    noteEventSearchLl, tvCancelSearch, tvClearSearch);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // names the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
