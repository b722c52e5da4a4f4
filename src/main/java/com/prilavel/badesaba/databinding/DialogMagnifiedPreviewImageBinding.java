/*
 * Holds references to a dialog whose RelativeLayout root contains an ImageView and a
 * FontIconTextView named closeTv. inflate builds the layout and hands it to bind. bind resolves
 * both children by id, throws on the first missing one, and reuses the root as rlParent.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;

public final class DialogMagnifiedPreviewImageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FontIconTextView closeTv;

    @NonNull
    public final ImageView imageIv;

    @NonNull
    public final RelativeLayout rlParent;

    private DialogMagnifiedPreviewImageBinding(@NonNull RelativeLayout rootView,
            @NonNull FontIconTextView closeTv, @NonNull ImageView imageIv,
            @NonNull RelativeLayout rlParent) {
        this.rootView = rootView;
        this.closeTv = closeTv;
        this.imageIv = imageIv;
        this.rlParent = rlParent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMagnifiedPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMagnifiedPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving a parent lets the inflater derive layout params from it, while attaching stays
        // off until the check below. That check needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.dialog_magnified_preview_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMagnifiedPreviewImageBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
// A break skips the return and reaches the exception with id naming the missing child.
missingId:
    {
      id = R.id.closeTv;
FontIconTextView closeTv = ViewBindings.findChildViewById(rootView, id);
      if (closeTv == null) {
        break missingId;
      }

      id = R.id.image_iv;
ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      // rlParent is the root itself, cast only after both children are found. A root of any other
      // type fails with ClassCastException.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      return new DialogMagnifiedPreviewImageBinding((RelativeLayout) rootView, closeTv, imageIv,
          rlParent);
    }
    // Example: if image_iv is missing but closeTv exists, the second check breaks, and the message
    // names image_iv's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
