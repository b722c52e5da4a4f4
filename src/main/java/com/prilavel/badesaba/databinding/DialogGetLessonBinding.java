/*
 * Holds typed references to the views of the get-lesson dialog layout, so callers can read and
 * fill its two EditText inputs without repeated id lookups. Either inflate overload builds the
 * view tree and passes it to bind. bind resolves every child by id and only then calls the private
 * constructor. A caller may also call bind directly on a tree it inflated itself. A built binding
 * never changes, and the root LinearLayout returned by getRoot is the same object exposed as
 * dialogGetLessonLlRoot.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class DialogGetLessonBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot; it is the view handed to bind, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText dialogGetLessonEtComment;

    @NonNull
    public final EditText dialogGetLessonEtName;

    @NonNull
    public final LinearLayout dialogGetLessonLlFirstRow;

    @NonNull
    public final LinearLayout dialogGetLessonLlParentMainContent;

    @NonNull
    public final LinearLayout dialogGetLessonLlRoot;

    @NonNull
    public final LinearLayout dialogGetLessonLlSecondRow;

    @NonNull
    public final LinearLayout dialogGetLessonLlTitle;

    @NonNull
    public final TextView dialogGetLessonTvComment;

    @NonNull
    public final TextView dialogGetLessonTvName;

    @NonNull
    public final IranSansRegularTextView dialogTitleTv;

    private DialogGetLessonBinding(@NonNull LinearLayout rootView,
            @NonNull EditText dialogGetLessonEtComment,
            @NonNull EditText dialogGetLessonEtName,
            @NonNull LinearLayout dialogGetLessonLlFirstRow,
            @NonNull LinearLayout dialogGetLessonLlParentMainContent,
            @NonNull LinearLayout dialogGetLessonLlRoot,
            @NonNull LinearLayout dialogGetLessonLlSecondRow,
            @NonNull LinearLayout dialogGetLessonLlTitle,
            @NonNull TextView dialogGetLessonTvComment,
            @NonNull TextView dialogGetLessonTvName,
            @NonNull IranSansRegularTextView dialogTitleTv) {
        this.rootView = rootView;
        this.dialogGetLessonEtComment = dialogGetLessonEtComment;
        this.dialogGetLessonEtName = dialogGetLessonEtName;
        this.dialogGetLessonLlFirstRow = dialogGetLessonLlFirstRow;
        this.dialogGetLessonLlParentMainContent = dialogGetLessonLlParentMainContent;
        this.dialogGetLessonLlRoot = dialogGetLessonLlRoot;
        this.dialogGetLessonLlSecondRow = dialogGetLessonLlSecondRow;
        this.dialogGetLessonLlTitle = dialogGetLessonLlTitle;
        this.dialogGetLessonTvComment = dialogGetLessonTvComment;
        this.dialogGetLessonTvName = dialogGetLessonTvName;
        this.dialogTitleTv = dialogTitleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGetLessonBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to resolve the root's layout attributes
        // against, and nothing is attached; the caller must place getRoot somewhere itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGetLessonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attach to false lets the inflater build layout params
        // suited to the parent's type, and the attach is done just below only when asked for. When
        // attachToParent is true the parent must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.dialog_get_lesson, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGetLessonBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
// Any break out of this labelled block skips the return and falls through to the exception after
// it, with id still holding the resource that was not found.
missingId:
    {
id = R.id.dialog_get_lesson_et_comment;
EditText dialogGetLessonEtComment = ViewBindings.findChildViewById(rootView, id);
      if (dialogGetLessonEtComment == null) {
        break missingId;
      }

      id = R.id.dialog_get_lesson_et_name;
EditText dialogGetLessonEtName = ViewBindings.findChildViewById(rootView, id);
      if (dialogGetLessonEtName == null) {
        break missingId;
      }

      id = R.id.dialog_get_lesson_ll_first_row;
LinearLayout dialogGetLessonLlFirstRow = ViewBindings.findChildViewById(rootView, id);
      if (dialogGetLessonLlFirstRow == null) {
        break missingId;
      }

      id = R.id.dialog_get_lesson_ll_parent_main_content;
LinearLayout dialogGetLessonLlParentMainContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogGetLessonLlParentMainContent == null) {
        break missingId;
      }

      // The root is the dialogGetLessonLlRoot view itself, so it is not looked up. Once the first
      // four lookups succeed, this cast throws ClassCastException if bind was given anything other
      // than a LinearLayout.
      LinearLayout dialogGetLessonLlRoot = (LinearLayout) rootView;

      id = R.id.dialog_get_lesson_ll_second_row;
LinearLayout dialogGetLessonLlSecondRow = ViewBindings.findChildViewById(rootView, id);
      if (dialogGetLessonLlSecondRow == null) {
        break missingId;
      }

      id = R.id.dialog_get_lesson_ll_title;
LinearLayout dialogGetLessonLlTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogGetLessonLlTitle == null) {
        break missingId;
      }

      id = R.id.dialog_get_lesson_tv_comment;
TextView dialogGetLessonTvComment = ViewBindings.findChildViewById(rootView, id);
      if (dialogGetLessonTvComment == null) {
        break missingId;
      }

      id = R.id.dialog_get_lesson_tv_name;
TextView dialogGetLessonTvName = ViewBindings.findChildViewById(rootView, id);
      if (dialogGetLessonTvName == null) {
        break missingId;
      }

      id = R.id.dialogTitleTv;
IranSansRegularTextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      // The rootView field and dialogGetLessonLlRoot both receive the same root object.
      return new DialogGetLessonBinding((LinearLayout) rootView, dialogGetLessonEtComment,
          dialogGetLessonEtName, dialogGetLessonLlFirstRow, dialogGetLessonLlParentMainContent,
          dialogGetLessonLlRoot, dialogGetLessonLlSecondRow, dialogGetLessonLlTitle,
          dialogGetLessonTvComment, dialogGetLessonTvName, dialogTitleTv);
    }
    // Example: if only the name EditText is absent, the comment lookup passes, id becomes
    // dialog_get_lesson_et_name, the break lands here, and the message carries that id's full
    // resource name in package:type/entry form. When several views are missing, only the earliest
    // one in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
