/*
 * Binds the news_related_item layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which looks up the card, the preview image and the title by id beneath a
 * ConstraintLayout root. Both inflate overloads end in bind. A layout lacking any of the three ids
 * therefore fails at once with a NullPointerException naming that id, rather than giving a binding
 * with null fields.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class NewsRelatedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView newsRelatedItemPreviewImg;

  @NonNull
  public final TextView newsRelatedItemTitleTv;

  private NewsRelatedItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvImage,
      @NonNull ImageView newsRelatedItemPreviewImg, @NonNull TextView newsRelatedItemTitleTv) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.newsRelatedItemPreviewImg = newsRelatedItemPreviewImg;
    this.newsRelatedItemTitleTv = newsRelatedItemTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsRelatedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsRelatedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the inflater returns the layout root
    // instead of the parent. The parent only supplies layout parameters, and the addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.news_related_item, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so a caller asking to attach must pass a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsRelatedItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cv_image;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.news_related_item_preview_img;
      ImageView newsRelatedItemPreviewImg = ViewBindings.findChildViewById(rootView, id);
      if (newsRelatedItemPreviewImg == null) {
        break missingId;
      }

      id = R.id.news_related_item_title_tv;
      TextView newsRelatedItemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (newsRelatedItemTitleTv == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new NewsRelatedItemBinding((ConstraintLayout) rootView, cvImage,
          newsRelatedItemPreviewImg, newsRelatedItemTitleTv);
    }
    // Turns the numeric id into its resource name, for example
    // <package>:id/news_related_item_title_tv, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
