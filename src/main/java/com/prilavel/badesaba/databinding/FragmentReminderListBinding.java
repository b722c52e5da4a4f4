/*
 * Binds the fragment_reminder_list layout, whose root is a CoordinatorLayout, to typed fields; one
 * of them wraps an included search layout in its own binding. Both inflate overloads end in bind,
 * which also accepts an existing tree. bind resolves each id in a fixed order and builds the
 * instance only if all four are found.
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
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;
import com.prilavel.badesaba.R;

public final class FragmentReminderListBinding implements ViewBinding {
  /**
   * bind casts the given root to CoordinatorLayout, so this binding fits only a tree whose root
   * has that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fabNewEvent;

  @NonNull
  public final SearchLayoutBinding includeSearch;

  @NonNull
  public final RecyclerView rvReminders;

  @NonNull
  public final IranSansRegularTextView tvEmptyList;

  private FragmentReminderListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fabNewEvent, @NonNull SearchLayoutBinding includeSearch,
      @NonNull RecyclerView rvReminders, @NonNull IranSansRegularTextView tvEmptyList) {
    this.rootView = rootView;
    this.fabNewEvent = fabNewEvent;
    this.includeSearch = includeSearch;
    this.rvReminders = rvReminders;
    this.tvEmptyList = tvEmptyList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReminderListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReminderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent by hand when asked. Passing parent still lets
    // the inflater build layout params for the root. A null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_reminder_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReminderListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.fab_new_event;
      FloatingActionButton fabNewEvent = ViewBindings.findChildViewById(rootView, id);
      if (fabNewEvent == null) {
        break missingId;
      }

      id = R.id.include_search;
      // The include is looked up as a plain View and then handed to SearchLayoutBinding.bind,
      // which resolves the views inside it.
      View includeSearch = ViewBindings.findChildViewById(rootView, id);
      if (includeSearch == null) {
        break missingId;
      }
      SearchLayoutBinding binding_includeSearch = SearchLayoutBinding.bind(includeSearch);

      id = R.id.rv_reminders;
      RecyclerView rvReminders = ViewBindings.findChildViewById(rootView, id);
      if (rvReminders == null) {
        break missingId;
      }

      id = R.id.tv_empty_list;
      // Checks run top to bottom, so when several ids are missing the exception names the
      // earliest; for example, fab_new_event is reported before tv_empty_list.
      IranSansRegularTextView tvEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyList == null) {
        break missingId;
      }

      return new FragmentReminderListBinding((CoordinatorLayout) rootView, fabNewEvent,
          binding_includeSearch, rvReminders, tvEmptyList);
    }
    // getResourceName turns the int id into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
