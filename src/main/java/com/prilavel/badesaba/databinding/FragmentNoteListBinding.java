/*
 * Gives typed access to the note list layout: a CoordinatorLayout root holding a new-note button,
 * an empty-list message, a search include and the notes RecyclerView. inflate creates
 * R.layout.fragment_note_list and hands its root to bind. bind looks up the four children in a
 * fixed order and throws a NullPointerException naming the first one it does not find. The search
 * include is wrapped in its own SearchLayoutBinding, so its inner views are reached through
 * includeSearch rather than through fields here.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class FragmentNoteListBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FloatingActionButton fabNewNote;

    @NonNull
    public final IranSansRegularTextView fragmentNoteListMessageEmptyTv;

    /**
     * Unlike the other fields this is a nested binding, not a view, built by passing the view
     * found under R.id.include_search to SearchLayoutBinding.bind.
     */
    @NonNull
    public final SearchLayoutBinding includeSearch;

    @NonNull
    public final RecyclerView noteRv;

    private FragmentNoteListBinding(@NonNull CoordinatorLayout rootView,
            @NonNull FloatingActionButton fabNewNote,
            @NonNull IranSansRegularTextView fragmentNoteListMessageEmptyTv,
            @NonNull SearchLayoutBinding includeSearch, @NonNull RecyclerView noteRv) {
        this.rootView = rootView;
        this.fabNewNote = fabNewNote;
        this.fragmentNoteListMessageEmptyTv = fragmentNoteListMessageEmptyTv;
        this.includeSearch = includeSearch;
        this.noteRv = noteRv;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNoteListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNoteListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the layout root, not the parent, is returned and bound; the
        // parent only supplies layout params, and attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_note_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNoteListBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first and is nested inside the previous check, so control falls to
        // the throw at the first null result with that id still recorded.
        missingId: {
            id = R.id.fab_new_note;
            FloatingActionButton fabNewNote = ViewBindings.findChildViewById(rootView, R.id.fab_new_note);
            if (fabNewNote != null) {
                id = R.id.fragment_note_list_message_empty_tv;
                IranSansRegularTextView fragmentNoteListMessageEmptyTv = ViewBindings.findChildViewById(rootView, R.id.fragment_note_list_message_empty_tv);
                if (fragmentNoteListMessageEmptyTv != null) {
                    id = R.id.include_search;
                    View includeSearch = ViewBindings.findChildViewById(rootView, R.id.include_search);
                    if (includeSearch != null) {
                        // The child binding is built as soon as the include's view is found and
                        // before note_rv is checked, so anything SearchLayoutBinding.bind throws
                        // surfaces before a missing note_rv would be reported.
                        SearchLayoutBinding binding_includeSearch = SearchLayoutBinding.bind(includeSearch);
                        id = R.id.note_rv;
                        RecyclerView noteRv = ViewBindings.findChildViewById(rootView, R.id.note_rv);
                        if (noteRv != null) {
                            // rootView is cast to CoordinatorLayout only here, after every check
                            // passes, so a root of another class fails with ClassCastException at
                            // this point.
                            return new FragmentNoteListBinding((CoordinatorLayout) rootView,
                                    fabNewNote, fragmentNoteListMessageEmptyTv, binding_includeSearch,
                                    noteRv);
                        }
                    }
                }
            }
        }
        // For example, if fab_new_note is found but fragment_note_list_message_empty_tv is not, id
        // still holds the second id and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
