/*
 * Binds the activity_warn_log layout, rooted in a ConstraintLayout, to typed fields: 25 child
 * views plus two bindings for included sub-layouts. inflate produces the root and passes it to
 * bind. bind resolves 27 ids one by one in declaration order, wraps each of the two include roots
 * in its own binding class as it reaches it, and then calls the private constructor with every
 * result. The first id not found stops the walk and becomes an exception naming that id, so a
 * binding either holds every view or is never created. Instances carry references only.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonMediumWithFontIcon;
import com.prilavel.base.ui.customwidget.button.MaterialButtonRegular;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;
import com.prilavel.base.ui.customwidget.webview.InPageWebView;

/**
 * Every public field is final and set once by the private constructor, so reading one never
 * performs a lookup; all lookups happen earlier, in bind.
 */
public final class ActivityWarnLogBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the view it receives to ConstraintLayout before it is
   * stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButtonRegular btnGetBackToApp;

  @NonNull
  public final MaterialButtonMediumWithFontIcon btnGoToSupport;

  @NonNull
  public final MaterialCheckBox cbSkipThisStep;

  @NonNull
  public final ConstraintLayout clRootContent;

  @NonNull
  public final FontIconTextView fiChartTitleIcon;

  @NonNull
  public final FrameLayout flRootPermissionButtons;

  /**
   * Not a view but a child binding around the root of an included layout; that layout's views are
   * reached through this object rather than through this class.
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
  public final ImageView ivToolbarLogo;

  @NonNull
  public final LinearLayoutCompat llRootAllRalteLorStatesIsFine;

  @NonNull
  public final NestedScrollView mainNestedScrollView;

  @NonNull
  public final ProgressBar pbWebViewSuggestionWaysToFixRalteLor;

  /**
   * Built the same way as includePermissionButtons: a nested binding created in bind from the view
   * found under pie_chart_report_view.
   */
  @NonNull
  public final LayoutAlarmPiechartBinding pieChartReportView;

  /**
   * A ConstraintLayout Group. Changing its visibility applies to every view it references, so one
   * call shows or hides several views together.
   */
  @NonNull
  public final Group skipThisStepGroup;

  /**
   * Second Group, found under suggestion_ways_to_fix_azan_alarm_group_view. Toggling it affects
   * every view it references at once.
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
  public final IranSansRegularTextView tvScreenGuideDescription;

  @NonNull
  public final IranSansRegularTextView tvShouldPassOneDayAfterUpdateSettings;

  @NonNull
  public final IranSansMediumTextView tvSkipDescription;

  @NonNull
  public final IranSansRegularTextView tvSuggestionWaysToFixRalteLor;

  @NonNull
  public final IranSansRegularTextView tvSuggestionWaysToFixRalteLorGuide;

  /**
   * InPageWebView is a project widget; this binding only locates it by id and does not configure
   * it.
   */
  @NonNull
  public final InPageWebView webViewSuggestionWaysToFixRalteLor;

  /**
   * Private, so bind is the only way to build one. The argument order must match the call at the
   * end of bind: many parameters share a type, such as the several IranSansMediumTextView ones, so
   * a swap would still compile.
   */
  private ActivityWarnLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButtonRegular btnGetBackToApp,
      @NonNull MaterialButtonMediumWithFontIcon btnGoToSupport,
      @NonNull MaterialCheckBox cbSkipThisStep, @NonNull ConstraintLayout clRootContent,
      @NonNull FontIconTextView fiChartTitleIcon, @NonNull FrameLayout flRootPermissionButtons,
      @NonNull LayoutPowersavingPermisionButtonBinding includePermissionButtons,
      @NonNull ImageView ivArrowLeftSuggestionWaysToFixRalteLor,
      @NonNull ImageView ivArrowRightSuggestionWaysToFixRalteLor, @NonNull ImageView ivSuccess,
      @NonNull ImageView ivToolbarLogo, @NonNull LinearLayoutCompat llRootAllRalteLorStatesIsFine,
      @NonNull NestedScrollView mainNestedScrollView,
      @NonNull ProgressBar pbWebViewSuggestionWaysToFixRalteLor,
      @NonNull LayoutAlarmPiechartBinding pieChartReportView, @NonNull Group skipThisStepGroup,
      @NonNull Group suggestionWaysToFixRalteLorGroupView,
      @NonNull IranSansMediumTextView tvAllAzanPlayed,
      @NonNull IranSansMediumTextView tvAllAzanPlayedSuccessfully,
      @NonNull IranSansMediumTextView tvAllPermissionsUpdated,
      @NonNull IranSansMediumTextView tvChartReportTitle,
      @NonNull IranSansRegularTextView tvScreenGuideDescription,
      @NonNull IranSansRegularTextView tvShouldPassOneDayAfterUpdateSettings,
      @NonNull IranSansMediumTextView tvSkipDescription,
      @NonNull IranSansRegularTextView tvSuggestionWaysToFixRalteLor,
      @NonNull IranSansRegularTextView tvSuggestionWaysToFixRalteLorGuide,
      @NonNull InPageWebView webViewSuggestionWaysToFixRalteLor) {
    // Plain assignments that touch no view, so construction cannot fail once bind has gathered
    // every argument.
    this.rootView = rootView;
    this.btnGetBackToApp = btnGetBackToApp;
    this.btnGoToSupport = btnGoToSupport;
    this.cbSkipThisStep = cbSkipThisStep;
    this.clRootContent = clRootContent;
    this.fiChartTitleIcon = fiChartTitleIcon;
    this.flRootPermissionButtons = flRootPermissionButtons;
    this.includePermissionButtons = includePermissionButtons;
    this.ivArrowLeftSuggestionWaysToFixRalteLor = ivArrowLeftSuggestionWaysToFixRalteLor;
    this.ivArrowRightSuggestionWaysToFixRalteLor = ivArrowRightSuggestionWaysToFixRalteLor;
    this.ivSuccess = ivSuccess;
    this.ivToolbarLogo = ivToolbarLogo;
    this.llRootAllRalteLorStatesIsFine = llRootAllRalteLorStatesIsFine;
    this.mainNestedScrollView = mainNestedScrollView;
    this.pbWebViewSuggestionWaysToFixRalteLor = pbWebViewSuggestionWaysToFixRalteLor;
    this.pieChartReportView = pieChartReportView;
    this.skipThisStepGroup = skipThisStepGroup;
    this.suggestionWaysToFixRalteLorGroupView = suggestionWaysToFixRalteLorGroupView;
    this.tvAllAzanPlayed = tvAllAzanPlayed;
    this.tvAllAzanPlayedSuccessfully = tvAllAzanPlayedSuccessfully;
    this.tvAllPermissionsUpdated = tvAllPermissionsUpdated;
    this.tvChartReportTitle = tvChartReportTitle;
    this.tvScreenGuideDescription = tvScreenGuideDescription;
    this.tvShouldPassOneDayAfterUpdateSettings = tvShouldPassOneDayAfterUpdateSettings;
    this.tvSkipDescription = tvSkipDescription;
    this.tvSuggestionWaysToFixRalteLor = tvSuggestionWaysToFixRalteLor;
    this.tvSuggestionWaysToFixRalteLorGuide = tvSuggestionWaysToFixRalteLorGuide;
    this.webViewSuggestionWaysToFixRalteLor = webViewSuggestionWaysToFixRalteLor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarnLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root is not attached and gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarnLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is given false so that this method attaches the root itself below. parent is still
    // passed so the root's layout params are generated for that parent type.
    View root = inflater.inflate(R.layout.activity_warn_log, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarnLogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block serves as the single exit for failures. Every lookup stores its id in id
    // first, so a break leaves id pointing at the absent view. Only the successful path returns
    // from inside the block.
    missingId: {
      id = R.id.btn_get_back_to_app;
      // findChildViewById searches below rootView and returns null if no view has the id. Its
      // generic result is assigned to the declared type, so a view of another class under this id
      // fails with ClassCastException rather than null.
      MaterialButtonRegular btnGetBackToApp = ViewBindings.findChildViewById(rootView, id);
      if (btnGetBackToApp == null) {
        break missingId;
      }

      id = R.id.btn_go_to_support;
      MaterialButtonMediumWithFontIcon btnGoToSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToSupport == null) {
        break missingId;
      }

      id = R.id.cb_skip_this_step;
      MaterialCheckBox cbSkipThisStep = ViewBindings.findChildViewById(rootView, id);
      if (cbSkipThisStep == null) {
        break missingId;
      }

      id = R.id.cl_root_content;
      ConstraintLayout clRootContent = ViewBindings.findChildViewById(rootView, id);
      if (clRootContent == null) {
        break missingId;
      }

      id = R.id.fi_chart_title_icon;
      FontIconTextView fiChartTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (fiChartTitleIcon == null) {
        break missingId;
      }

      id = R.id.fl_root_permission_buttons;
      FrameLayout flRootPermissionButtons = ViewBindings.findChildViewById(rootView, id);
      if (flRootPermissionButtons == null) {
        break missingId;
      }

      id = R.id.include_permission_buttons;
      // Held as a plain View because the include's root only serves as input to the nested binding
      // created next.
      View includePermissionButtons = ViewBindings.findChildViewById(rootView, id);
      if (includePermissionButtons == null) {
        break missingId;
      }
      // The nested bind runs at this point in the walk, before any later id is checked. A failure
      // inside it therefore surfaces ahead of any missing view further down.
      LayoutPowersavingPermisionButtonBinding binding_includePermissionButtons = LayoutPowersavingPermisionButtonBinding.bind(includePermissionButtons);

      id = R.id.iv_arrow_left_suggestion_ways_to_fix_azan_alarm;
      ImageView ivArrowLeftSuggestionWaysToFixRalteLor = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLeftSuggestionWaysToFixRalteLor == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right_suggestion_ways_to_fix_azan_alarm;
      ImageView ivArrowRightSuggestionWaysToFixRalteLor = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightSuggestionWaysToFixRalteLor == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_logo;
      ImageView ivToolbarLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarLogo == null) {
        break missingId;
      }

      id = R.id.ll_root_all_azan_alarm_states_is_fine;
      LinearLayoutCompat llRootAllRalteLorStatesIsFine = ViewBindings.findChildViewById(rootView, id);
      if (llRootAllRalteLorStatesIsFine == null) {
        break missingId;
      }

      id = R.id.main_nested_scroll_view;
      NestedScrollView mainNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainNestedScrollView == null) {
        break missingId;
      }

      id = R.id.pb_web_view_suggestion_ways_to_fix_azan_alarm;
      ProgressBar pbWebViewSuggestionWaysToFixRalteLor = ViewBindings.findChildViewById(rootView, id);
      if (pbWebViewSuggestionWaysToFixRalteLor == null) {
        break missingId;
      }

      id = R.id.pie_chart_report_view;
      View pieChartReportView = ViewBindings.findChildViewById(rootView, id);
      if (pieChartReportView == null) {
        break missingId;
      }
      // Wrapped at once, like the permission-buttons include; only the binding is kept, not the
      // raw view.
      LayoutAlarmPiechartBinding binding_pieChartReportView = LayoutAlarmPiechartBinding.bind(pieChartReportView);

      id = R.id.skip_this_step_group;
      // Groups are looked up like any other child, so a layout without this Group fails the whole
      // bind even though a Group draws nothing itself.
      Group skipThisStepGroup = ViewBindings.findChildViewById(rootView, id);
      if (skipThisStepGroup == null) {
        break missingId;
      }

      id = R.id.suggestion_ways_to_fix_azan_alarm_group_view;
      Group suggestionWaysToFixRalteLorGroupView = ViewBindings.findChildViewById(rootView, id);
      if (suggestionWaysToFixRalteLorGroupView == null) {
        break missingId;
      }

      id = R.id.tv_all_azan_played;
      IranSansMediumTextView tvAllAzanPlayed = ViewBindings.findChildViewById(rootView, id);
      if (tvAllAzanPlayed == null) {
        break missingId;
      }

      id = R.id.tv_all_azan_played_successfully;
      IranSansMediumTextView tvAllAzanPlayedSuccessfully = ViewBindings.findChildViewById(rootView, id);
      if (tvAllAzanPlayedSuccessfully == null) {
        break missingId;
      }

      id = R.id.tv_all_permissions_updated;
      IranSansMediumTextView tvAllPermissionsUpdated = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPermissionsUpdated == null) {
        break missingId;
      }

      id = R.id.tv_chart_report_title;
      IranSansMediumTextView tvChartReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChartReportTitle == null) {
        break missingId;
      }

      id = R.id.tv_screen_guide_description;
      IranSansRegularTextView tvScreenGuideDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenGuideDescription == null) {
        break missingId;
      }

      id = R.id.tv_should_pass_one_day_after_update_settings;
      IranSansRegularTextView tvShouldPassOneDayAfterUpdateSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvShouldPassOneDayAfterUpdateSettings == null) {
        break missingId;
      }

      id = R.id.tv_skip_description;
      IranSansMediumTextView tvSkipDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipDescription == null) {
        break missingId;
      }

      id = R.id.tv_suggestion_ways_to_fix_azan_alarm;
      IranSansRegularTextView tvSuggestionWaysToFixRalteLor = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionWaysToFixRalteLor == null) {
        break missingId;
      }

      id = R.id.tv_suggestion_ways_to_fix_azan_alarm_guide;
      IranSansRegularTextView tvSuggestionWaysToFixRalteLorGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionWaysToFixRalteLorGuide == null) {
        break missingId;
      }

      id = R.id.web_view_suggestion_ways_to_fix_azan_alarm;
      // Last lookup; reaching the constructor below means all 27 ids resolved.
      InPageWebView webViewSuggestionWaysToFixRalteLor = ViewBindings.findChildViewById(rootView, id);
      if (webViewSuggestionWaysToFixRalteLor == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameters, and the two nested bindings are
      // passed in place of the raw include views.
      return new ActivityWarnLogBinding((ConstraintLayout) rootView, btnGetBackToApp,
          btnGoToSupport, cbSkipThisStep, clRootContent, fiChartTitleIcon, flRootPermissionButtons,
          binding_includePermissionButtons, ivArrowLeftSuggestionWaysToFixRalteLor,
          ivArrowRightSuggestionWaysToFixRalteLor, ivSuccess, ivToolbarLogo,
          llRootAllRalteLorStatesIsFine, mainNestedScrollView, pbWebViewSuggestionWaysToFixRalteLor,
          binding_pieChartReportView, skipThisStepGroup, suggestionWaysToFixRalteLorGroupView,
          tvAllAzanPlayed, tvAllAzanPlayedSuccessfully, tvAllPermissionsUpdated,
          tvChartReportTitle, tvScreenGuideDescription, tvShouldPassOneDayAfterUpdateSettings,
          tvSkipDescription, tvSuggestionWaysToFixRalteLor, tvSuggestionWaysToFixRalteLorGuide,
          webViewSuggestionWaysToFixRalteLor);
    }
    // Reached only after a break. getResourceName converts the int id into a readable name, so an
    // absent iv_success gives a message ending in id/iv_success.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
