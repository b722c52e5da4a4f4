/*
 * Wraps the inflated theme-details layout in one object whose final fields point at its views, so
 * callers reach each view without their own id lookups. Objects are built in one direction:
 * inflate turns the layout resource into a view tree, bind walks that tree for each required id in
 * a fixed order, and the private constructor stores what was found. Five of the fields are
 * themselves bindings for included layouts, each built by passing the found sub-root to that
 * layout's own bind. If a required view is absent, bind throws instead of returning a partly
 * filled object, so each public field of a constructed instance is non-null.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonMedium;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class FragmentThemeDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out only through getRoot; it is typed as
   * LinearLayout because bind casts the root view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appliedLl;

  @NonNull
  public final FrameLayout containerFl;

  /**
   * Binding for an included layout rather than a plain view; the views inside that include are
   * reached through its own fields.
   */
  @NonNull
  public final LayoutInformationThemeBinding defaultThemeLl;

  @NonNull
  public final MaterialButtonMedium deleteButton;

  /**
   * The same binding class also backs publishDateLayout and themeSizeLayout; each of the three is
   * a separate instance built over a different sub-root.
   */
  @NonNull
  public final LayoutThemeDetailsInfoBinding downloadCountLayout;

  @NonNull
  public final LayoutWarningThemeBinding errorLayout;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final View infoDivider1;

  @NonNull
  public final View infoDivider2;

  /**
   * A ConstraintLayout Group applies visibility changes to the views it references rather than
   * holding children of its own.
   */
  @NonNull
  public final Group infoGroup;

  @NonNull
  public final LinearLayout linearRoot;

  @NonNull
  public final MaterialButtonMedium mainButton;

  @NonNull
  public final LinearLayout mainButtonLl;

  @NonNull
  public final LayoutThemeDetailsInfoBinding publishDateLayout;

  @NonNull
  public final IranSansMediumTextView suggestedThemeTv;

  @NonNull
  public final RecyclerView suggestedThemesRv;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView themeImageRv;

  @NonNull
  public final LayoutThemeDetailsInfoBinding themeSizeLayout;

  @NonNull
  public final IranSansMediumTextView titleTv;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor itself only copies references.
   */
  private FragmentThemeDetailsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout appliedLl,
      @NonNull FrameLayout containerFl, @NonNull LayoutInformationThemeBinding defaultThemeLl,
      @NonNull MaterialButtonMedium deleteButton,
      @NonNull LayoutThemeDetailsInfoBinding downloadCountLayout,
      @NonNull LayoutWarningThemeBinding errorLayout, @NonNull ImageView iconIv,
      @NonNull View infoDivider1, @NonNull View infoDivider2, @NonNull Group infoGroup,
      @NonNull LinearLayout linearRoot, @NonNull MaterialButtonMedium mainButton,
      @NonNull LinearLayout mainButtonLl,
      @NonNull LayoutThemeDetailsInfoBinding publishDateLayout,
      @NonNull IranSansMediumTextView suggestedThemeTv, @NonNull RecyclerView suggestedThemesRv,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView themeImageRv,
      @NonNull LayoutThemeDetailsInfoBinding themeSizeLayout,
      @NonNull IranSansMediumTextView titleTv) {
    this.rootView = rootView;
    this.appliedLl = appliedLl;
    this.containerFl = containerFl;
    this.defaultThemeLl = defaultThemeLl;
    this.deleteButton = deleteButton;
    this.downloadCountLayout = downloadCountLayout;
    this.errorLayout = errorLayout;
    this.iconIv = iconIv;
    this.infoDivider1 = infoDivider1;
    this.infoDivider2 = infoDivider2;
    this.infoGroup = infoGroup;
    this.linearRoot = linearRoot;
    this.mainButton = mainButton;
    this.mainButtonLl = mainButtonLl;
    this.publishDateLayout = publishDateLayout;
    this.suggestedThemeTv = suggestedThemeTv;
    this.suggestedThemesRv = suggestedThemesRv;
    this.swipeRefresh = swipeRefresh;
    this.themeImageRv = themeImageRv;
    this.themeSizeLayout = themeSizeLayout;
    this.titleTv = titleTv;
  }

  /**
   * Returns the very view that was given to bind, so changes made through it act on the live tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself, and the root's layout parameters are not resolved against any parent.
   */
  @NonNull
  public static FragmentThemeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentThemeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so a non-null parent only supplies layout parameters
    // here; attaching, when requested, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_theme_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws only after the root may already have
    // been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order and stops at the first one that is
   * absent. id is rewritten before each lookup, so a break leaves it holding the id that failed,
   * and the code after the block turns it into a resource name for the message. Example: if
   * appliedLl and containerFl are found but defaultThemeLl is not, the break happens with id equal
   * to R.id.defaultThemeLl, and no view after it is searched.
   */
  @NonNull
  public static FragmentThemeDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break from this labelled block lands on the error path below; the block cannot finish
    // normally because it ends in a return.
    missingId: {
      id = R.id.appliedLl;
      LinearLayout appliedLl = ViewBindings.findChildViewById(rootView, R.id.appliedLl);
      if (appliedLl == null) {
        break missingId;
      }

      id = R.id.containerFl;
      FrameLayout containerFl = ViewBindings.findChildViewById(rootView, R.id.containerFl);
      if (containerFl == null) {
        break missingId;
      }

      id = R.id.defaultThemeLl;
      // Typed as plain View because only its presence is checked here; typed access to its
      // contents comes from the nested binding built next.
      View defaultThemeLl = ViewBindings.findChildViewById(rootView, R.id.defaultThemeLl);
      if (defaultThemeLl == null) {
        break missingId;
      }
      // Runs only after the null check above and is handed the included layout's root view, not
      // rootView.
      LayoutInformationThemeBinding binding_defaultThemeLl = LayoutInformationThemeBinding.bind(defaultThemeLl);

      id = R.id.deleteButton;
      MaterialButtonMedium deleteButton = ViewBindings.findChildViewById(rootView, R.id.deleteButton);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.downloadCountLayout;
      View downloadCountLayout = ViewBindings.findChildViewById(rootView, R.id.downloadCountLayout);
      if (downloadCountLayout == null) {
        break missingId;
      }
      // Same binding class as for publishDateLayout and themeSizeLayout, but each call receives a
      // different sub-root, so the three instances stay independent.
      LayoutThemeDetailsInfoBinding binding_downloadCountLayout = LayoutThemeDetailsInfoBinding.bind(downloadCountLayout);

      id = R.id.errorLayout;
      View errorLayout = ViewBindings.findChildViewById(rootView, R.id.errorLayout);
      if (errorLayout == null) {
        break missingId;
      }
      LayoutWarningThemeBinding binding_errorLayout = LayoutWarningThemeBinding.bind(errorLayout);

      id = R.id.iconIv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, R.id.iconIv);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.infoDivider1;
      View infoDivider1 = ViewBindings.findChildViewById(rootView, R.id.infoDivider1);
      if (infoDivider1 == null) {
        break missingId;
      }

      id = R.id.infoDivider2;
      View infoDivider2 = ViewBindings.findChildViewById(rootView, R.id.infoDivider2);
      if (infoDivider2 == null) {
        break missingId;
      }

      id = R.id.infoGroup;
      // The lookup is generic and the cast to the declared type happens on assignment, so a view
      // of another class under this id throws ClassCastException here rather than yielding null.
      Group infoGroup = ViewBindings.findChildViewById(rootView, R.id.infoGroup);
      if (infoGroup == null) {
        break missingId;
      }

      id = R.id.linearRoot;
      LinearLayout linearRoot = ViewBindings.findChildViewById(rootView, R.id.linearRoot);
      if (linearRoot == null) {
        break missingId;
      }

      id = R.id.mainButton;
      MaterialButtonMedium mainButton = ViewBindings.findChildViewById(rootView, R.id.mainButton);
      if (mainButton == null) {
        break missingId;
      }

      id = R.id.mainButtonLl;
      LinearLayout mainButtonLl = ViewBindings.findChildViewById(rootView, R.id.mainButtonLl);
      if (mainButtonLl == null) {
        break missingId;
      }

      id = R.id.publishDateLayout;
      View publishDateLayout = ViewBindings.findChildViewById(rootView, R.id.publishDateLayout);
      if (publishDateLayout == null) {
        break missingId;
      }
      LayoutThemeDetailsInfoBinding binding_publishDateLayout = LayoutThemeDetailsInfoBinding.bind(publishDateLayout);

      id = R.id.suggestedThemeTv;
      IranSansMediumTextView suggestedThemeTv = ViewBindings.findChildViewById(rootView, R.id.suggestedThemeTv);
      if (suggestedThemeTv == null) {
        break missingId;
      }

      id = R.id.suggestedThemesRv;
      RecyclerView suggestedThemesRv = ViewBindings.findChildViewById(rootView, R.id.suggestedThemesRv);
      if (suggestedThemesRv == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, R.id.swipeRefresh);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.themeImageRv;
      RecyclerView themeImageRv = ViewBindings.findChildViewById(rootView, R.id.themeImageRv);
      if (themeImageRv == null) {
        break missingId;
      }

      id = R.id.themeSizeLayout;
      View themeSizeLayout = ViewBindings.findChildViewById(rootView, R.id.themeSizeLayout);
      if (themeSizeLayout == null) {
        break missingId;
      }
      LayoutThemeDetailsInfoBinding binding_themeSizeLayout = LayoutThemeDetailsInfoBinding.bind(themeSizeLayout);

      id = R.id.titleTv;
      IranSansMediumTextView titleTv = ViewBindings.findChildViewById(rootView, R.id.titleTv);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new FragmentThemeDetailsBinding((LinearLayout) rootView, appliedLl, containerFl,
          binding_defaultThemeLl, deleteButton, binding_downloadCountLayout,
          binding_errorLayout, iconIv, infoDivider1, infoDivider2, infoGroup, linearRoot,
          mainButton, mainButtonLl, binding_publishDateLayout, suggestedThemeTv,
          suggestedThemesRv, swipeRefresh, themeImageRv, binding_themeSizeLayout, titleTv);
    }
    // getResourceName gives the fully qualified package:type/entry name, so the message shows
    // exactly which layout id was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means no caller ever holds a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
