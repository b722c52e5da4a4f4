/*
 * Holds typed references to the qible help dialog's views: a header with title, a ScrollView
 * around the tvComment text, and the okHelp button. Both inflate overloads end in bind, which
 * resolves each view by id and throws NullPointerException on the first absent one. The root
 * LinearLayout is exposed through getRoot and again as dialogHelpQibleLlRoot.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class DialogHelpQibleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout dialogHelpQibleLlParentHeader;

    @NonNull
    public final LinearLayout dialogHelpQibleLlRoot;

    @NonNull
    public final ScrollView dialogHelpQibleSvText;

    @NonNull
    public final IranSansRegularTextView dialogTitleTv;

    @NonNull
    public final Button okHelp;

    @NonNull
    public final TextView tvComment;

    private DialogHelpQibleBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout dialogHelpQibleLlParentHeader,
            @NonNull LinearLayout dialogHelpQibleLlRoot,
            @NonNull ScrollView dialogHelpQibleSvText,
            @NonNull IranSansRegularTextView dialogTitleTv, @NonNull Button okHelp,
            @NonNull TextView tvComment) {
        this.rootView = rootView;
        this.dialogHelpQibleLlParentHeader = dialogHelpQibleLlParentHeader;
        this.dialogHelpQibleLlRoot = dialogHelpQibleLlRoot;
        this.dialogHelpQibleSvText = dialogHelpQibleSvText;
        this.dialogTitleTv = dialogTitleTv;
        this.okHelp = okHelp;
        this.tvComment = tvComment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHelpQibleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root's layout attributes are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHelpQibleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params here; the explicit addView that follows attaches
        // only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_help_qible, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHelpQibleBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
// A break jumps past the return to the exception after this block, with id still holding the view
// that was not found.
missingId:
    {
      id = R.id.dialog_help_qible_ll_parent_header;
LinearLayout dialogHelpQibleLlParentHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogHelpQibleLlParentHeader == null) {
        break missingId;
      }

      // The root is reused as dialogHelpQibleLlRoot instead of being looked up. The cast throws
      // ClassCastException for a non-LinearLayout root once the header lookup has passed.
      LinearLayout dialogHelpQibleLlRoot = (LinearLayout) rootView;

      id = R.id.dialog_help_qible_sv_text;
ScrollView dialogHelpQibleSvText = ViewBindings.findChildViewById(rootView, id);
      if (dialogHelpQibleSvText == null) {
        break missingId;
      }

      id = R.id.dialogTitleTv;
IranSansRegularTextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      id = R.id.ok_help;
Button okHelp = ViewBindings.findChildViewById(rootView, id);
      if (okHelp == null) {
        break missingId;
      }

      id = R.id.tv_comment;
TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      // rootView and dialogHelpQibleLlRoot receive the same object.
      return new DialogHelpQibleBinding((LinearLayout) rootView, dialogHelpQibleLlParentHeader,
          dialogHelpQibleLlRoot, dialogHelpQibleSvText, dialogTitleTv, okHelp, tvComment);
    }
    // Example: with ok_help absent, the header, ScrollView and title pass, id becomes ok_help, and
    // the message names its full resource name; tv_comment is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
