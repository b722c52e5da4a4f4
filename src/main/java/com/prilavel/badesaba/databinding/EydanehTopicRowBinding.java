/*
 * Binds the eydaneh_topic_row layout, a RelativeLayout row with a delete image and a topic text
 * view. inflate creates the row without attaching it, adds it to parent only when asked, and
 * passes it to bind. bind looks up delete_iv, then topic_tv, and names the first missing one in a
 * NullPointerException.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class EydanehTopicRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteIv;

  /**
   * Alias of rootView, filled by casting the root.
   */
  @NonNull
  public final RelativeLayout eydanehTopicRowRlRoot;

  @NonNull
  public final TextView topicTv;

  private EydanehTopicRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView deleteIv,
      @NonNull RelativeLayout eydanehTopicRowRlRoot, @NonNull TextView topicTv) {
    this.rootView = rootView;
    this.deleteIv = deleteIv;
    this.eydanehTopicRowRlRoot = eydanehTopicRowRlRoot;
    this.topicTv = topicTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EydanehTopicRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EydanehTopicRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only shapes the root's layout params; attachToParent true calls addView and so
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.eydaneh_topic_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EydanehTopicRowBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.delete_iv;
      ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException at this cast, after delete_iv has already
      // been found.
      RelativeLayout eydanehTopicRowRlRoot = (RelativeLayout) rootView;

      id = R.id.topic_tv;
      TextView topicTv = ViewBindings.findChildViewById(rootView, id);
      if (topicTv == null) {
        break missingId;
      }

      // rootView and eydanehTopicRowRlRoot end up as the same RelativeLayout.
      return new EydanehTopicRowBinding((RelativeLayout) rootView, deleteIv, eydanehTopicRowRlRoot,
          topicTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
