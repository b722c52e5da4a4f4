/*
 * Binds the eight text views of the item_log_test layout, whose root is a LinearLayout. inflate
 * creates the layout, attaches it to a parent only on request, and passes the root to bind. bind
 * finds every required text view by id, in a fixed order, before casting the root and building the
 * binding. Unlike bindings that expose the root under a second field, this one reaches the root
 * only through getRoot. When an id is absent, bind throws a NullPointerException whose message
 * carries that id's resource name, so a mismatch between the layout and this class fails at bind
 * time.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class ItemLogTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textContext;

  @NonNull
  public final TextView textCreatedAt;

  @NonNull
  public final TextView textEventId;

  @NonNull
  public final TextView textEventType;

  @NonNull
  public final TextView textLogSize;

  @NonNull
  public final TextView textSession;

  @NonNull
  public final TextView textSubjectType;

  @NonNull
  public final TextView textTag;

  private ItemLogTestBinding(@NonNull LinearLayout rootView, @NonNull TextView textContext,
      @NonNull TextView textCreatedAt, @NonNull TextView textEventId,
      @NonNull TextView textEventType, @NonNull TextView textLogSize,
      @NonNull TextView textSession, @NonNull TextView textSubjectType,
      @NonNull TextView textTag) {
    this.rootView = rootView;
    this.textContext = textContext;
    this.textCreatedAt = textCreatedAt;
    this.textEventId = textEventId;
    this.textEventType = textEventType;
    this.textLogSize = textLogSize;
    this.textSession = textSession;
    this.textSubjectType = textSubjectType;
    this.textTag = textTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater, so inflate returns the LinearLayout root that bind
    // expects. The manual addView that follows requires parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_log_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // No root alias is taken here. The eight text lookups run in the order text_context,
    // text_createdAt, text_eventId, text_eventType, text_logSize, text_session, text_subjectType,
    // text_tag, and id keeps the last one attempted.
    missingId: {
      id = R.id.text_context;
      TextView textContext = ViewBindings.findChildViewById(rootView, id);
      if (textContext == null) {
        break missingId;
      }

      id = R.id.text_createdAt;
      TextView textCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (textCreatedAt == null) {
        break missingId;
      }

      id = R.id.text_eventId;
      TextView textEventId = ViewBindings.findChildViewById(rootView, id);
      if (textEventId == null) {
        break missingId;
      }

      id = R.id.text_eventType;
      TextView textEventType = ViewBindings.findChildViewById(rootView, id);
      if (textEventType == null) {
        break missingId;
      }

      id = R.id.text_logSize;
      TextView textLogSize = ViewBindings.findChildViewById(rootView, id);
      if (textLogSize == null) {
        break missingId;
      }

      id = R.id.text_session;
      TextView textSession = ViewBindings.findChildViewById(rootView, id);
      if (textSession == null) {
        break missingId;
      }

      id = R.id.text_subjectType;
      TextView textSubjectType = ViewBindings.findChildViewById(rootView, id);
      if (textSubjectType == null) {
        break missingId;
      }

      id = R.id.text_tag;
      TextView textTag = ViewBindings.findChildViewById(rootView, id);
      if (textTag == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed. A layout missing an id therefore
      // fails with NullPointerException, and a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new ItemLogTestBinding((LinearLayout) rootView, textContext, textCreatedAt,
          textEventId, textEventType, textLogSize, textSession, textSubjectType, textTag);
    }
    // For example, if text_logSize is missing, the loop breaks at that step and the message ends
    // in the full resource name for text_logSize.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
