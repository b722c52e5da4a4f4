/*
 * Binds a drawer-based layout. inflate builds it, and bind collects the content frame plus two
 * included navigation panels, each wrapped by its own binding class. Every lookup is required, and
 * the root itself must be a DrawerLayout. A failed lookup throws a NullPointerException naming the
 * missing id.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class CalendarMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationLeftBinding navigationDrawerLeft;

  @NonNull
  public final NavigationRightBinding navigationDrawerRight;

  private CalendarMainBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout contentFrame,
      @NonNull DrawerLayout drawerLayout, @NonNull NavigationLeftBinding navigationDrawerLeft,
      @NonNull NavigationRightBinding navigationDrawerRight) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.drawerLayout = drawerLayout;
    this.navigationDrawerLeft = navigationDrawerLeft;
    this.navigationDrawerRight = navigationDrawerRight;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarMainBinding bind(@NonNull View rootView) {
    // Every child view is required; the id of the first one missing is reported.
    int id;
    missingId: {
      id = R.id.contentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // The root serves as both drawerLayout and rootView; the cast throws ClassCastException if
      // the layout's root is another type.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.navigation_drawer_left;
      View navigationDrawerLeft = ViewBindings.findChildViewById(rootView, id);
      if (navigationDrawerLeft == null) {
        break missingId;
      }
      // Any exception from NavigationLeftBinding.bind passes out unchanged, so a failure inside
      // that panel is not reported under navigation_drawer_left.
      NavigationLeftBinding binding_navigationDrawerLeft = NavigationLeftBinding.bind(navigationDrawerLeft);

      id = R.id.navigation_drawer_right;
      View navigationDrawerRight = ViewBindings.findChildViewById(rootView, id);
      if (navigationDrawerRight == null) {
        // If the right panel is missing, the left panel binding already built is simply discarded
        // when the exception is thrown.
        break missingId;
      }
      NavigationRightBinding binding_navigationDrawerRight = NavigationRightBinding.bind(navigationDrawerRight);

      return new CalendarMainBinding((DrawerLayout) rootView, contentFrame, drawerLayout,
          binding_navigationDrawerLeft, binding_navigationDrawerRight);
    }
    // Reached only through a break, so the name is contentFrame, navigation_drawer_left or
    // navigation_drawer_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
