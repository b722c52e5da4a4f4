package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonMediumWithFontIcon;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class WizardTimeFragmentBinding implements ViewBinding {
   public final ConstraintLayout rootView;
   public final MaterialButtonMediumWithFontIcon autoSetDateButton;
   public final FontIconTextView dateArrowIcon;
   public final ConstraintLayout dateSettingLayout;
   public final FontIconTextView dateStateIcon;
   public final FontIconTextView timeArrowIcon;
   public final ConstraintLayout timeSettingLayout;
   public final FontIconTextView timeStateIcon;
   public final IranSansMediumTextView wizardDateText;
   public final IranSansRegularTextView wizardDateWarningText;
   public final IranSansRegularTextView wizardTimeInternetErrTv;
   public final IranSansMediumTextView wizardTimeText;
   public final IranSansRegularTextView wizardWarningText;

   private WizardTimeFragmentBinding(
      ConstraintLayout rootView,
      MaterialButtonMediumWithFontIcon autoSetDateButton,
      FontIconTextView dateArrowIcon,
      ConstraintLayout dateSettingLayout,
      FontIconTextView dateStateIcon,
      FontIconTextView timeArrowIcon,
      ConstraintLayout timeSettingLayout,
      FontIconTextView timeStateIcon,
      IranSansMediumTextView wizardDateText,
      IranSansRegularTextView wizardDateWarningText,
      IranSansRegularTextView wizardSelectedDateTitleTv,
      IranSansRegularTextView wizardSelectedTimeTitleTv,
      IranSansRegularTextView wizardTimeInternetErrTv,
      IranSansRegularTextView wizardTimeSettingLightTv,
      IranSansMediumTextView wizardTimeText,
      IranSansMediumTextView wizardTimeTvSetting,
      IranSansRegularTextView wizardWarningText
   ) {
      this.rootView = rootView;
      this.autoSetDateButton = autoSetDateButton;
      this.dateArrowIcon = dateArrowIcon;
      this.dateSettingLayout = dateSettingLayout;
      this.dateStateIcon = dateStateIcon;
      this.timeArrowIcon = timeArrowIcon;
      this.timeSettingLayout = timeSettingLayout;
      this.timeStateIcon = timeStateIcon;
      this.wizardDateText = wizardDateText;
      this.wizardDateWarningText = wizardDateWarningText;
      this.wizardTimeInternetErrTv = wizardTimeInternetErrTv;
      this.wizardTimeText = wizardTimeText;
      this.wizardWarningText = wizardWarningText;
   }

   public static WizardTimeFragmentBinding inflate(LayoutInflater inflater) {
      View view = inflater.inflate(R.layout.fragment_wizard_time, null, false);
      int missingId = R.id.auto_set_date_btn;
      MaterialButtonMediumWithFontIcon autoSetDateButton = (MaterialButtonMediumWithFontIcon)ViewBindings.findChildViewById(view, R.id.auto_set_date_btn);
      if (autoSetDateButton != null) {
         missingId = R.id.date_arrow_fi;
         FontIconTextView dateArrowIcon = (FontIconTextView)ViewBindings.findChildViewById(view, R.id.date_arrow_fi);
         if (dateArrowIcon != null) {
            missingId = R.id.date_setting_cl;
            ConstraintLayout dateSettingLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.date_setting_cl);
            if (dateSettingLayout != null) {
               missingId = R.id.date_state_icon_tv;
               FontIconTextView dateStateIcon = (FontIconTextView)ViewBindings.findChildViewById(view, R.id.date_state_icon_tv);
               if (dateStateIcon != null) {
                  missingId = R.id.time_arrow_fi;
                  FontIconTextView timeArrowIcon = (FontIconTextView)ViewBindings.findChildViewById(view, R.id.time_arrow_fi);
                  if (timeArrowIcon != null) {
                     missingId = R.id.time_setting_cl;
                     ConstraintLayout timeSettingLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.time_setting_cl);
                     if (timeSettingLayout != null) {
                        missingId = R.id.time_state_icon_tv;
                        FontIconTextView timeStateIcon = (FontIconTextView)ViewBindings.findChildViewById(view, R.id.time_state_icon_tv);
                        if (timeStateIcon != null) {
                           missingId = R.id.wizard_date_tv;
                           IranSansMediumTextView wizardDateText = (IranSansMediumTextView)ViewBindings.findChildViewById(view, R.id.wizard_date_tv);
                           if (wizardDateText != null) {
                              missingId = R.id.wizard_date_warning_tv;
                              IranSansRegularTextView wizardDateWarningText = (IranSansRegularTextView)ViewBindings.findChildViewById(view, R.id.wizard_date_warning_tv);
                              if (wizardDateWarningText != null) {
                                 missingId = R.id.wizard_selected_date_title_tv;
                                 IranSansRegularTextView wizardSelectedDateTitleTv = (IranSansRegularTextView)ViewBindings.findChildViewById(view, R.id.wizard_selected_date_title_tv);
                                 if (wizardSelectedDateTitleTv != null) {
                                    missingId = R.id.wizard_selected_time_title_tv;
                                    IranSansRegularTextView wizardSelectedTimeTitleTv = (IranSansRegularTextView)ViewBindings.findChildViewById(view, R.id.wizard_selected_time_title_tv);
                                    if (wizardSelectedTimeTitleTv != null) {
                                       missingId = R.id.wizard_time_internet_err_tv;
                                       IranSansRegularTextView wizardTimeInternetErrTv = (IranSansRegularTextView)ViewBindings.findChildViewById(view, R.id.wizard_time_internet_err_tv);
                                       if (wizardTimeInternetErrTv != null) {
                                          missingId = R.id.wizard_time_setting_light_tv;
                                          IranSansRegularTextView wizardTimeSettingLightTv = (IranSansRegularTextView)ViewBindings.findChildViewById(view, R.id.wizard_time_setting_light_tv);
                                          if (wizardTimeSettingLightTv != null) {
                                             missingId = R.id.wizard_time_tv;
                                             IranSansMediumTextView wizardTimeText = (IranSansMediumTextView)ViewBindings.findChildViewById(view, R.id.wizard_time_tv);
                                             if (wizardTimeText != null) {
                                                missingId = R.id.wizard_time_tv_setting;
                                                IranSansMediumTextView wizardTimeTvSetting = (IranSansMediumTextView)ViewBindings.findChildViewById(view, R.id.wizard_time_tv_setting);
                                                if (wizardTimeTvSetting != null) {
                                                   missingId = R.id.wizard_time_warning_tv;
                                                   IranSansRegularTextView wizardWarningText = (IranSansRegularTextView)ViewBindings.findChildViewById(view, R.id.wizard_time_warning_tv);
                                                   if (wizardWarningText != null) {
                                                      return new WizardTimeFragmentBinding(
                                                         (ConstraintLayout)view, autoSetDateButton, dateArrowIcon, dateSettingLayout, dateStateIcon, timeArrowIcon, timeSettingLayout, timeStateIcon, wizardDateText, wizardDateWarningText, wizardSelectedDateTitleTv, wizardSelectedTimeTitleTv, wizardTimeInternetErrTv, wizardTimeSettingLightTv, wizardTimeText, wizardTimeTvSetting, wizardWarningText
                                                      );
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      StringBuilder message = new StringBuilder("Missing required view with ID: ");
      message.append(resourceName);
      Logger2.error(message.toString());
      return null;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
