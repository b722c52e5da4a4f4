/*
 * Holds typed references to the views of the search_fragment layout. Its root is a LinearLayout
 * holding an events RecyclerView, a month name label, next and previous month labels and two
 * RelativeLayouts. Both inflate overloads inflate the layout and pass the root to bind. bind looks
 * up each required child by id and builds a binding whose references never change, or throws an
 * exception naming the first id it cannot find. Callers then reach views through the public fields
 * and getRoot.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class SearchFragmentBinding implements ViewBinding {
  /**
   * The inflated layout root returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView eventsItemsList;

  @NonNull
  public final TextView eventsMonthNameText;

  @NonNull
  public final TextView eventsNextMonthText;

  @NonNull
  public final TextView eventsPrevMonthText;

  /**
   * The same object as the root view, because bind casts the root instead of searching for this
   * view.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout searchFragmentNextPrevLayout;

  @NonNull
  public final RelativeLayout searchFragmentRlParent;

  private SearchFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView eventsItemsList, @NonNull TextView eventsMonthNameText,
      @NonNull TextView eventsNextMonthText, @NonNull TextView eventsPrevMonthText,
      @NonNull LinearLayout linearLayout, @NonNull RelativeLayout searchFragmentNextPrevLayout,
      @NonNull RelativeLayout searchFragmentRlParent) {
    this.rootView = rootView;
    this.eventsItemsList = eventsItemsList;
    this.eventsMonthNameText = eventsMonthNameText;
    this.eventsNextMonthText = eventsNextMonthText;
    this.eventsPrevMonthText = eventsPrevMonthText;
    this.linearLayout = linearLayout;
    this.searchFragmentNextPrevLayout = searchFragmentNextPrevLayout;
    this.searchFragmentRlParent = searchFragmentRlParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent, and the parent only supplies layout params. Attaching is done by hand below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break out of this block leaves id naming the
    // first child that was not found, and later children are never checked. findChildViewById
    // searches the root's descendants.
    missingId: {
      id = R.id.events_items_list;
      RecyclerView eventsItemsList = ViewBindings.findChildViewById(rootView, id);
      if (eventsItemsList == null) {
        break missingId;
      }

      id = R.id.events_month_name_text;
      TextView eventsMonthNameText = ViewBindings.findChildViewById(rootView, id);
      if (eventsMonthNameText == null) {
        break missingId;
      }

      id = R.id.events_next_month_text;
      TextView eventsNextMonthText = ViewBindings.findChildViewById(rootView, id);
      if (eventsNextMonthText == null) {
        break missingId;
      }

      id = R.id.events_prev_month_text;
      TextView eventsPrevMonthText = ViewBindings.findChildViewById(rootView, id);
      if (eventsPrevMonthText == null) {
        break missingId;
      }

      // No lookup is done here; a root that is not a LinearLayout fails at this cast with
      // ClassCastException.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.search_fragment_next_prev_layout;
      RelativeLayout searchFragmentNextPrevLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchFragmentNextPrevLayout == null) {
        break missingId;
      }

      id = R.id.search_fragment_rl_parent;
      RelativeLayout searchFragmentRlParent = ViewBindings.findChildViewById(rootView, id);
      if (searchFragmentRlParent == null) {
        break missingId;
      }

      // Reached only when all six lookups found their views.
      return new SearchFragmentBinding((LinearLayout) rootView, eventsItemsList, eventsMonthNameText,
          eventsNextMonthText, eventsPrevMonthText, linearLayout, searchFragmentNextPrevLayout,
          searchFragmentRlParent);
    }
    // Reached only through a break; the resource name turns the numeric id into readable text for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
