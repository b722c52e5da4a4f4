/*
 * Binds the fragment_adhan_logs_report layout, whose root is a ConstraintLayout, to one final
 * field per required child view, so fragment code can reach each view without its own id lookups.
 * Four children are include roots, and for those the class stores a nested binding for that
 * included layout instead of the raw view. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up every id in a fixed order and either returns a fully populated
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonMediumWithFontIcon;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;
import com.prilavel.base.ui.customwidget.webview.InPageWebView;

public final class FragmentCyvaTorReportBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same view that bind received, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButtonMediumWithFontIcon btnGoToSupport;

  @NonNull
  public final ConstraintLayout clRootContent;

  @NonNull
  public final FontIconTextView fiChartTitleIcon;

  @NonNull
  public final FrameLayout flRootPermissionButtons;

  /**
   * Nested binding for the included empty-list layout. Its fields are resolved by
   * EmptyListLayoutBinding.bind when this binding is built, so those views are reached through
   * this object.
   */
  @NonNull
  public final EmptyListLayoutBinding includeEmptyLayout;

  /**
   * Nested binding for the included permission-button layout, built the same way as
   * includeEmptyLayout.
   */
  @NonNull
  public final LayoutPowersavingPermisionButtonBinding includePermissionButtons;

  @NonNull
  public final ImageView ivArrowLeftSuggestionWaysToFixRalteLor;

  @NonNull
  public final ImageView ivArrowRightSuggestionWaysToFixRalteLor;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final LayoutPrivacyPolicyCheckboxBinding layoutPrivacyPolicyCheckbox;

  @NonNull
  public final LinearLayoutCompat llRootAllRalteLorStatesIsFine;

  @NonNull
  public final NestedScrollView mainNestedScrollView;

  @NonNull
  public final ProgressBar pbWebViewSuggestionWaysToFixRalteLor;

  /**
   * Holds the binding object for the included chart layout, not the view found under this id.
   */
  @NonNull
  public final LayoutAlarmPiechartBinding pieChartReportView;

  /**
   * A ConstraintLayout Group; the visibility set on it applies to the views it references in the
   * layout.
   */
  @NonNull
  public final Group suggestionWaysToFixRalteLorGroupView;

  @NonNull
  public final IranSansMediumTextView tvAllAzanPlayed;

  @NonNull
  public final IranSansMediumTextView tvAllAzanPlayedSuccessfully;

  @NonNull
  public final IranSansMediumTextView tvAllPermissionsUpdated;

  @NonNull
  public final IranSansMediumTextView tvChartReportTitle;

  @NonNull
  public final IranSansRegularTextView tvShouldPassOneDayAfterUpdateSettings;

  @NonNull
  public final IranSansRegularTextView tvSuggestionWaysToFixRalteLor;

  @NonNull
  public final IranSansRegularTextView tvSuggestionWaysToFixRalteLorGuide;

  @NonNull
  public final InPageWebView webViewSuggestionWaysToFixRalteLor;

  /**
   * Private, so every instance comes from bind, which has already found each argument in the
   * layout. The order of arguments must match the call in bind exactly, because many neighbouring
   * parameters share a type and a swap would still compile.
   */
  private FragmentCyvaTorReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButtonMediumWithFontIcon btnGoToSupport,
      @NonNull ConstraintLayout clRootContent, @NonNull FontIconTextView fiChartTitleIcon,
      @NonNull FrameLayout flRootPermissionButtons, @NonNull EmptyListLayoutBinding includeEmptyLayout,
      @NonNull LayoutPowersavingPermisionButtonBinding includePermissionButtons,
      @NonNull ImageView ivArrowLeftSuggestionWaysToFixRalteLor,
      @NonNull ImageView ivArrowRightSuggestionWaysToFixRalteLor, @NonNull ImageView ivSuccess,
      @NonNull LayoutPrivacyPolicyCheckboxBinding layoutPrivacyPolicyCheckbox,
      @NonNull LinearLayoutCompat llRootAllRalteLorStatesIsFine,
      @NonNull NestedScrollView mainNestedScrollView,
      @NonNull ProgressBar pbWebViewSuggestionWaysToFixRalteLor,
      @NonNull LayoutAlarmPiechartBinding pieChartReportView,
      @NonNull Group suggestionWaysToFixRalteLorGroupView,
      @NonNull IranSansMediumTextView tvAllAzanPlayed,
      @NonNull IranSansMediumTextView tvAllAzanPlayedSuccessfully,
      @NonNull IranSansMediumTextView tvAllPermissionsUpdated,
      @NonNull IranSansMediumTextView tvChartReportTitle,
      @NonNull IranSansRegularTextView tvShouldPassOneDayAfterUpdateSettings,
      @NonNull IranSansRegularTextView tvSuggestionWaysToFixRalteLor,
      @NonNull IranSansRegularTextView tvSuggestionWaysToFixRalteLorGuide,
      @NonNull InPageWebView webViewSuggestionWaysToFixRalteLor) {
    this.rootView = rootView;
    this.btnGoToSupport = btnGoToSupport;
    this.clRootContent = clRootContent;
    this.fiChartTitleIcon = fiChartTitleIcon;
    this.flRootPermissionButtons = flRootPermissionButtons;
    this.includeEmptyLayout = includeEmptyLayout;
    this.includePermissionButtons = includePermissionButtons;
    this.ivArrowLeftSuggestionWaysToFixRalteLor = ivArrowLeftSuggestionWaysToFixRalteLor;
    this.ivArrowRightSuggestionWaysToFixRalteLor = ivArrowRightSuggestionWaysToFixRalteLor;
    this.ivSuccess = ivSuccess;
    this.layoutPrivacyPolicyCheckbox = layoutPrivacyPolicyCheckbox;
    this.llRootAllRalteLorStatesIsFine = llRootAllRalteLorStatesIsFine;
    this.mainNestedScrollView = mainNestedScrollView;
    this.pbWebViewSuggestionWaysToFixRalteLor = pbWebViewSuggestionWaysToFixRalteLor;
    this.pieChartReportView = pieChartReportView;
    this.suggestionWaysToFixRalteLorGroupView = suggestionWaysToFixRalteLorGroupView;
    this.tvAllAzanPlayed = tvAllAzanPlayed;
    this.tvAllAzanPlayedSuccessfully = tvAllAzanPlayedSuccessfully;
    this.tvAllPermissionsUpdated = tvAllPermissionsUpdated;
    this.tvChartReportTitle = tvChartReportTitle;
    this.tvShouldPassOneDayAfterUpdateSettings = tvShouldPassOneDayAfterUpdateSettings;
    this.tvSuggestionWaysToFixRalteLor = tvSuggestionWaysToFixRalteLor;
    this.tvSuggestionWaysToFixRalteLorGuide = tvSuggestionWaysToFixRalteLorGuide;
    this.webViewSuggestionWaysToFixRalteLor = webViewSuggestionWaysToFixRalteLor;
  }

  /**
   * Returns the layout's own root even when inflate attached it to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCyvaTorReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not resolved against any
    // container, and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCyvaTorReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches by hand below, so bind receives the layout root rather
    // than the parent. The parent is still passed so the root's XML layout parameters are applied.
    View root = inflater.inflate(R.layout.fragment_adhan_logs_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCyvaTorReportBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up, so every break leaves the block with id naming the
    // view that was missing, which the message below reports.
    int id;
    // Labelled block used as the single exit for failed lookups: a full pass returns from inside
    // it, so the code after the block runs only on a miss. Lookups follow field order and stop at
    // the first miss. If btnGoToSupport is found but clRootContent is absent, id ends as
    // R.id.clRootContent and no later view is searched.
    missingId: {
      id = R.id.btnGoToSupport;
      // findChildViewById searches the views below rootView; null means no view with that id
      // exists there. A view with a matching id but a different class throws ClassCastException on
      // assignment.
      MaterialButtonMediumWithFontIcon btnGoToSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToSupport == null) {
        break missingId;
      }

      id = R.id.clRootContent;
      ConstraintLayout clRootContent = ViewBindings.findChildViewById(rootView, id);
      if (clRootContent == null) {
        break missingId;
      }

      id = R.id.fiChartTitleIcon;
      FontIconTextView fiChartTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (fiChartTitleIcon == null) {
        break missingId;
      }

      id = R.id.flRootPermissionButtons;
      FrameLayout flRootPermissionButtons = ViewBindings.findChildViewById(rootView, id);
      if (flRootPermissionButtons == null) {
        break missingId;
      }

      id = R.id.includeEmptyLayout;
      // For an include, this finds the included layout's root by the include id, and the nested
      // bind then resolves that layout's own children. The nested bind throws its own
      // NullPointerException if one of them is missing, so a failure can also come from that call.
      View includeEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeEmptyLayout == null) {
        break missingId;
      }
      EmptyListLayoutBinding binding_includeEmptyLayout = EmptyListLayoutBinding.bind(includeEmptyLayout);

      id = R.id.includePermissionButtons;
      View includePermissionButtons = ViewBindings.findChildViewById(rootView, id);
      if (includePermissionButtons == null) {
        break missingId;
      }
      LayoutPowersavingPermisionButtonBinding binding_includePermissionButtons = LayoutPowersavingPermisionButtonBinding.bind(includePermissionButtons);

      id = R.id.ivArrowLeftSuggestionWaysToFixRalteLor;
      ImageView ivArrowLeftSuggestionWaysToFixRalteLor = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLeftSuggestionWaysToFixRalteLor == null) {
        break missingId;
      }

      id = R.id.ivArrowRightSuggestionWaysToFixRalteLor;
      ImageView ivArrowRightSuggestionWaysToFixRalteLor = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightSuggestionWaysToFixRalteLor == null) {
        break missingId;
      }

      id = R.id.ivSuccess;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.layoutPrivacyPolicyCheckbox;
      View layoutPrivacyPolicyCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivacyPolicyCheckbox == null) {
        break missingId;
      }
      LayoutPrivacyPolicyCheckboxBinding binding_layoutPrivacyPolicyCheckbox = LayoutPrivacyPolicyCheckboxBinding.bind(layoutPrivacyPolicyCheckbox);

      id = R.id.llRootAllRalteLorStatesIsFine;
      LinearLayoutCompat llRootAllRalteLorStatesIsFine = ViewBindings.findChildViewById(rootView, id);
      if (llRootAllRalteLorStatesIsFine == null) {
        break missingId;
      }

      id = R.id.mainNestedScrollView;
      NestedScrollView mainNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainNestedScrollView == null) {
        break missingId;
      }

      id = R.id.pbWebViewSuggestionWaysToFixRalteLor;
      ProgressBar pbWebViewSuggestionWaysToFixRalteLor = ViewBindings.findChildViewById(rootView, id);
      if (pbWebViewSuggestionWaysToFixRalteLor == null) {
        break missingId;
      }

      id = R.id.pieChartReportView;
      View pieChartReportView = ViewBindings.findChildViewById(rootView, id);
      if (pieChartReportView == null) {
        break missingId;
      }
      // The raw view found here only feeds the nested binding; the constructor receives
      // binding_pieChartReportView.
      LayoutAlarmPiechartBinding binding_pieChartReportView = LayoutAlarmPiechartBinding.bind(pieChartReportView);

      id = R.id.suggestionWaysToFixRalteLorGroupView;
      // The Group is looked up like any other view, so removing it from the layout makes bind fail
      // even though it draws nothing itself.
      Group suggestionWaysToFixRalteLorGroupView = ViewBindings.findChildViewById(rootView, id);
      if (suggestionWaysToFixRalteLorGroupView == null) {
        break missingId;
      }

      id = R.id.tvAllAzanPlayed;
      IranSansMediumTextView tvAllAzanPlayed = ViewBindings.findChildViewById(rootView, id);
      if (tvAllAzanPlayed == null) {
        break missingId;
      }

      id = R.id.tvAllAzanPlayedSuccessfully;
      IranSansMediumTextView tvAllAzanPlayedSuccessfully = ViewBindings.findChildViewById(rootView, id);
      if (tvAllAzanPlayedSuccessfully == null) {
        break missingId;
      }

      id = R.id.tvAllPermissionsUpdated;
      IranSansMediumTextView tvAllPermissionsUpdated = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPermissionsUpdated == null) {
        break missingId;
      }

      id = R.id.tvChartReportTitle;
      IranSansMediumTextView tvChartReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChartReportTitle == null) {
        break missingId;
      }

      id = R.id.tvShouldPassOneDayAfterUpdateSettings;
      IranSansRegularTextView tvShouldPassOneDayAfterUpdateSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvShouldPassOneDayAfterUpdateSettings == null) {
        break missingId;
      }

      id = R.id.tvSuggestionWaysToFixRalteLor;
      IranSansRegularTextView tvSuggestionWaysToFixRalteLor = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionWaysToFixRalteLor == null) {
        break missingId;
      }

      id = R.id.tvSuggestionWaysToFixRalteLorGuide;
      IranSansRegularTextView tvSuggestionWaysToFixRalteLorGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionWaysToFixRalteLorGuide == null) {
        break missingId;
      }

      id = R.id.webViewSuggestionWaysToFixRalteLor;
      InPageWebView webViewSuggestionWaysToFixRalteLor = ViewBindings.findChildViewById(rootView, id);
      if (webViewSuggestionWaysToFixRalteLor == null) {
        break missingId;
      }

      // Reaching this point means every id above was found. The cast throws ClassCastException if
      // the root is not a ConstraintLayout, even after all lookups succeeded.
      return new FragmentCyvaTorReportBinding((ConstraintLayout) rootView, btnGoToSupport,
          clRootContent, fiChartTitleIcon, flRootPermissionButtons, binding_includeEmptyLayout,
          binding_includePermissionButtons, ivArrowLeftSuggestionWaysToFixRalteLor,
          ivArrowRightSuggestionWaysToFixRalteLor, ivSuccess, binding_layoutPrivacyPolicyCheckbox,
          llRootAllRalteLorStatesIsFine, mainNestedScrollView, pbWebViewSuggestionWaysToFixRalteLor,
          binding_pieChartReportView, suggestionWaysToFixRalteLorGroupView, tvAllAzanPlayed,
          tvAllAzanPlayedSuccessfully, tvAllPermissionsUpdated, tvChartReportTitle,
          tvShouldPassOneDayAfterUpdateSettings, tvSuggestionWaysToFixRalteLor,
          tvSuggestionWaysToFixRalteLorGuide, webViewSuggestionWaysToFixRalteLor);
    }
    // getResourceName gives the full resource name in package:type/entry form, which ends in
    // id/clRootContent for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception rather than a partly filled binding, so every
    // public field of a returned instance is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
