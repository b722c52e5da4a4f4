/*
 * Binds the logs layout, a LinearLayout root holding a RecyclerView, two Spinners and a TextView.
 * inflate builds the view tree from the layout resource and hands it to bind. bind looks up each
 * child by id in a fixed order and either returns a holder with all four views or throws, naming
 * the first id it could not find.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class FragmentLogsTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerLogs;

  @NonNull
  public final Spinner spinnerFilterType;

  @NonNull
  public final Spinner spinnerSort;

  @NonNull
  public final TextView tvTotalSessions;

  /**
   * Arguments are matched by position. spinnerFilterType and spinnerSort share a type, so swapping
   * them still compiles but binds each field to the wrong spinner.
   */
  private FragmentLogsTestBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerLogs, @NonNull Spinner spinnerFilterType,
      @NonNull Spinner spinnerSort, @NonNull TextView tvTotalSessions) {
    this.rootView = rootView;
    this.recyclerLogs = recyclerLogs;
    this.spinnerFilterType = spinnerFilterType;
    this.spinnerSort = spinnerSort;
    this.tvTotalSessions = tvTotalSessions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogsTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached until the caller
    // adds it, for example through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogsTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_logs_test, parent, false);
    // addView is called on parent, so attachToParent true with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogsTestBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.recyclerLogs;
      RecyclerView recyclerLogs = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLogs == null) {
        break missingId;
      }

      id = R.id.spinnerFilterType;
      Spinner spinnerFilterType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFilterType == null) {
        break missingId;
      }

      id = R.id.spinnerSort;
      Spinner spinnerSort = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSort == null) {
        break missingId;
      }

      id = R.id.tvTotalSessions;
      TextView tvTotalSessions = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSessions == null) {
        break missingId;
      }

      // The root element of fragment_logs_test must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new FragmentLogsTestBinding((LinearLayout) rootView, recyclerLogs, spinnerFilterType,
          spinnerSort, tvTotalSessions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
