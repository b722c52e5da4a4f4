package com.prilavel.badesaba;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.BackupFileListBinding;
import unnamed.BottomSheetLoginPhoneNumberBinding;
import unnamed.BottomSheetMenuNewsContentBinding;
import unnamed.BottomSheetNewsItemMenuBinding;
import unnamed.BottomSheetNewsResourcesBinding;
import unnamed.BottomSheetPermissionBinding;
import unnamed.BottomSheetSortBinding;
import unnamed.BottomSheetSortItemBinding;
import unnamed.CommonUtils;
import unnamed.DataBinderMapperBase;
import unnamed.DataBindingBase;
import unnamed.ErrorReporter;
import unnamed.FragmentInquiryInfoBinding;
import unnamed.HeaderTitleBindingImpl;
import unnamed.HeaderToolbarBinding;
import unnamed.HorizontalProgressbarBinding;
import unnamed.LayoutRadioButtonBinding;
import unnamed.Logger3;
import unnamed.MaterialBannerViewLayoutBinding;
import unnamed.NewsArchiveBinding;
import unnamed.RestoreBottomSheetBinding;
import unnamed.SearchBarBinding;
import unnamed.SettingBottomSheetPermissionBinding;
import unnamed.VerificationCodeBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapperBase {
   public static final SparseIntArray layoutIds = new SparseIntArray(19);

   static {
      layoutIds.put(R.layout.bottom_sheet_backup_file_list, 1);
      layoutIds.put(R.layout.bottom_sheet_location_set, 2);
      layoutIds.put(R.layout.bottom_sheet_login_phone_number, 3);
      layoutIds.put(R.layout.bottom_sheet_menu_news_content, 4);
      layoutIds.put(R.layout.bottom_sheet_news_item_menu, 5);
      layoutIds.put(R.layout.bottom_sheet_news_menu, 6);
      layoutIds.put(R.layout.bottom_sheet_news_resources, 7);
      layoutIds.put(R.layout.bottom_sheet_permission, 8);
      layoutIds.put(R.layout.bottom_sheet_restore, 9);
      layoutIds.put(R.layout.bottom_sheet_sort, 10);
      layoutIds.put(R.layout.bottom_sheet_sort_item, 11);
      layoutIds.put(R.layout.fragment_inquiry_info, 12);
      layoutIds.put(R.layout.fragment_verification_bottom_sheet, 13);
      layoutIds.put(R.layout.horizontal_progressbar, 14);
      layoutIds.put(R.layout.layout_radio_button, 15);
      layoutIds.put(R.layout.layout_search_box_moazen, 16);
      layoutIds.put(R.layout.material_banner_view_layout, 17);
      layoutIds.put(R.layout.setting_bottom_sheet_permission, 18);
      layoutIds.put(R.layout.toolbar_public, 19);
   }

   @Override
   public final DataBindingBase getDataBinderForViews(int layoutId, View[] views) {
      if (views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
         ErrorReporter.report("view must have a tag");
      }

      return null;
   }

   @Override
   public final DataBindingBase getDataBinder(View view, int layoutId) {
      int layoutIndex = layoutIds.get(layoutId);
      if (layoutIndex > 0) {
         Object tag = view.getTag();
         if (tag != null) {
            switch (layoutIndex) {
               case 1:
                  if ("layout/bottom_sheet_backup_file_list_0".equals(tag)) {
                     return new BackupFileListBinding(null, view);
                  }

                  Logger3.error(CommonUtils.concatObject(tag, "The tag for bottom_sheet_backup_file_list is invalid. Received: "));
                  break;
               case 2:
                  if ("layout/bottom_sheet_location_set_0".equals(tag)) {
                     return new HeaderTitleBindingImpl(null, view);
                  }

                  Logger3.error(CommonUtils.concatObject(tag, "The tag for bottom_sheet_location_set is invalid. Received: "));
                  break;
               case 3:
                  if ("layout/bottom_sheet_login_phone_number_0".equals(tag)) {
                     return new BottomSheetLoginPhoneNumberBinding(null, view);
                  }

                  Logger3.error(CommonUtils.concatObject(tag, "The tag for bottom_sheet_login_phone_number is invalid. Received: "));
                  break;
               case 4:
                  if ("layout/bottom_sheet_menu_news_content_0".equals(tag)) {
                     return new BottomSheetMenuNewsContentBinding(null, view);
                  }

                  Logger3.error(CommonUtils.concatObject(tag, "The tag for bottom_sheet_menu_news_content is invalid. Received: "));
                  break;
               case 5:
                  if ("layout/bottom_sheet_news_item_menu_0".equals(tag)) {
                     return new BottomSheetNewsItemMenuBinding(null, view);
                  }

                  Logger3.error(CommonUtils.concatObject(tag, "The tag for bottom_sheet_news_item_menu is invalid. Received: "));
                  break;
               case 6:
                  if ("layout/bottom_sheet_news_menu_0".equals(tag)) {
                     return new NewsArchiveBinding(null, view);
                  }

                  Logger3.error(CommonUtils.concatObject(tag, "The tag for bottom_sheet_news_menu is invalid. Received: "));
                  break;
               case 7:
                  if ("layout/bottom_sheet_news_resources_0".equals(tag)) {
                     return new BottomSheetNewsResourcesBinding(null, view);
                  }

                  Logger3.error(CommonUtils.concatObject(tag, "The tag for bottom_sheet_news_resources is invalid. Received: "));
                  break;
               case 8:
                  if ("layout/bottom_sheet_permission_0".equals(tag)) {
                     return new BottomSheetPermissionBinding(null, view);
                  }

                  Logger3.error(CommonUtils.concatObject(tag, "The tag for bottom_sheet_permission is invalid. Received: "));
                  break;
               case 9:
                  if ("layout/bottom_sheet_restore_0".equals(tag)) {
                     return new RestoreBottomSheetBinding(null, view);
                  }

                  Logger3.error(CommonUtils.concatObject(tag, "The tag for bottom_sheet_restore is invalid. Received: "));
                  break;
               case 10:
                  if ("layout/bottom_sheet_sort_0".equals(tag)) {
                     return new BottomSheetSortBinding(null, view);
                  }

                  Logger3.error(CommonUtils.concatObject(tag, "The tag for bottom_sheet_sort is invalid. Received: "));
                  break;
               case 11:
                  if ("layout/bottom_sheet_sort_item_0".equals(tag)) {
                     return new BottomSheetSortItemBinding(null, view);
                  }

                  Logger3.error(CommonUtils.concatObject(tag, "The tag for bottom_sheet_sort_item is invalid. Received: "));
                  break;
               case 12:
                  if ("layout/fragment_inquiry_info_0".equals(tag)) {
                     return new FragmentInquiryInfoBinding(null, view);
                  }

                  Logger3.error(CommonUtils.concatObject(tag, "The tag for fragment_inquiry_info is invalid. Received: "));
                  break;
               case 13:
                  if ("layout/fragment_verification_bottom_sheet_0".equals(tag)) {
                     return new VerificationCodeBindingImpl(null, view);
                  }

                  Logger3.error(CommonUtils.concatObject(tag, "The tag for fragment_verification_bottom_sheet is invalid. Received: "));
                  break;
               case 14:
                  if ("layout/horizontal_progressbar_0".equals(tag)) {
                     return new HorizontalProgressbarBinding(null, view);
                  }

                  Logger3.error(CommonUtils.concatObject(tag, "The tag for horizontal_progressbar is invalid. Received: "));
                  break;
               case 15:
                  if ("layout/layout_radio_button_0".equals(tag)) {
                     return new LayoutRadioButtonBinding(null, view);
                  }

                  Logger3.error(CommonUtils.concatObject(tag, "The tag for layout_radio_button is invalid. Received: "));
                  break;
               case 16:
                  if ("layout/layout_search_box_moazen_0".equals(tag)) {
                     return new SearchBarBinding(null, view);
                  }

                  Logger3.error(CommonUtils.concatObject(tag, "The tag for layout_search_box_moazen is invalid. Received: "));
                  break;
               case 17:
                  if ("layout/material_banner_view_layout_0".equals(tag)) {
                     return new MaterialBannerViewLayoutBinding(null, view);
                  }

                  Logger3.error(CommonUtils.concatObject(tag, "The tag for material_banner_view_layout is invalid. Received: "));
                  break;
               case 18:
                  if ("layout/setting_bottom_sheet_permission_0".equals(tag)) {
                     return new SettingBottomSheetPermissionBinding(null, view);
                  }

                  Logger3.error(CommonUtils.concatObject(tag, "The tag for setting_bottom_sheet_permission is invalid. Received: "));
                  break;
               case 19:
                  if ("layout/toolbar_public_0".equals(tag)) {
                     return new HeaderToolbarBinding(null, view);
                  }

                  Logger3.error(CommonUtils.concatObject(tag, "The tag for toolbar_public is invalid. Received: "));
                  break;
               default:
                  break;
            }
         } else {
            ErrorReporter.report("view must have a tag");
         }
      }

      return null;
   }

   @Override
   public final List collectDependencies() {
      ArrayList list = new ArrayList(1);
      list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      return list;
   }
}
