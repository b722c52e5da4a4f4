/*
 * Binds a layout with a ConstraintLayout root that holds an image view and a medium-weight text
 * view, reached through inflate or directly through bind. bind looks up the two children by id and
 * stores the root twice, as rootView and as rootCL, so both fields refer to the same
 * ConstraintLayout.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class ItemImageBottomsheetBinding implements ViewBinding {
     private final ConstraintLayout rootView;
     public final ImageView contentIV;
     public final IranSansMediumTextView contentTitleTv;
     public final ConstraintLayout rootCL;

     private ItemImageBottomsheetBinding(ConstraintLayout rootView, ImageView contentIV, IranSansMediumTextView contentTitleTv, ConstraintLayout rootCL) {
          this.rootView = rootView;
          this.contentIV = contentIV;
          this.contentTitleTv = contentTitleTv;
          this.rootCL = rootCL;
     }

     @NonNull
     public static ItemImageBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
          return inflate(inflater, (ViewGroup)null, false);
     }

     @NonNull
     public static ItemImageBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
          View root = inflater.inflate(2131558794, parent, false);
          // Attachment is done manually after inflating with false, so parent must be non-null
          // whenever attachToParent is true.
          if (attachToParent) {
               parent.addView(root);
          }

          return bind(root);
     }

     @NonNull
     public static ItemImageBottomsheetBinding bind(@NonNull View rootView) {
          // id is set before each lookup so that the error below names the child that was not
          // found. For instance, if contentIV is found but contentTitleTv is not, id holds the
          // second value when the throw is reached.
          int id = 2131362741;
          ImageView contentIV = (ImageView)ViewBindings.findChildViewById(rootView, 2131362741);
          if (contentIV != null) {
               id = 2131362743;
               IranSansMediumTextView contentTitleTv = (IranSansMediumTextView)ViewBindings.findChildViewById(rootView, 2131362743);
               if (contentTitleTv != null) {
                    // rootCL needs no lookup and cannot be missing: it is the root cast to
                    // ConstraintLayout, the same object getRoot returns.
                    ConstraintLayout rootCL = (ConstraintLayout)rootView;
                    return new ItemImageBottomsheetBinding((ConstraintLayout)rootView, contentIV, contentTitleTv, rootCL);
               }
          }

          // Resolves the failed id to its resource name through the root's Resources, to build a
          // readable message.
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
     }

     @Override
     @NonNull
     public ConstraintLayout getRoot() {
          return this.rootView;
     }
}
