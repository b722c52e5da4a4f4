/*
 * Maps layout resource ids to data-binding classes. A static table gives each known layout an
 * index from 1 to 19, and getDataBinder checks the root view's tag against that layout's expected
 * tag string before constructing the matching binding class. Unknown layouts yield null, while
 * known layouts with a missing or different tag throw. The multi-view method only validates the
 * tag and never builds a binding. collectDependencies adds the data-binding library's own
 * base-adapters mapper as the single dependency.
 */
package com.prilavel.badesaba;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.ViewDataBinding;

import com.prilavel.badesaba.databinding.BottomSheetBackupFileListBindingImpl;
import com.prilavel.badesaba.databinding.BottomSheetLocationSetBindingImpl;
import com.prilavel.badesaba.databinding.BottomSheetLoginPhoneNumberBindingImpl;
import com.prilavel.badesaba.databinding.BottomSheetMenuNewsContentBindingImpl;
import com.prilavel.badesaba.databinding.BottomSheetNewsItemMenuBindingImpl;
import com.prilavel.badesaba.databinding.BottomSheetNewsMenuBindingImpl;
import com.prilavel.badesaba.databinding.BottomSheetNewsResourcesBindingImpl;
import com.prilavel.badesaba.databinding.BottomSheetPermissionBindingImpl;
import com.prilavel.badesaba.databinding.BottomSheetRestoreBindingImpl;
import com.prilavel.badesaba.databinding.BottomSheetSortBindingImpl;
import com.prilavel.badesaba.databinding.BottomSheetSortItemBindingImpl;
import com.prilavel.badesaba.databinding.FragmentInquiryInfoBindingImpl;
import com.prilavel.badesaba.databinding.FragmentVerificationBottomSheetBindingImpl;
import com.prilavel.badesaba.databinding.HorizontalProgressbarBindingImpl;
import com.prilavel.badesaba.databinding.LayoutRadioButtonBindingImpl;
import com.prilavel.badesaba.databinding.LayoutSearchBoxMoazenBindingImpl;
import com.prilavel.badesaba.databinding.MaterialBannerViewLayoutBindingImpl;
import com.prilavel.badesaba.databinding.SettingBottomSheetPermissionBindingImpl;
import com.prilavel.badesaba.databinding.ToolbarPublicBindingImpl;
import unnamed.DataBinderMapperBase;


public class DataBinderMapperImpl extends DataBinderMapperBase {
   /**
    * Maps a layout resource id to an index. SparseIntArray.get returns 0 for a missing key, so the
    * indexes start at 1 and every check below treats 0 as an unknown layout. The initial capacity
    * of 19 equals the number of entries.
    */
   public static final SparseIntArray layoutIds = new SparseIntArray(19);

   static {
      // Each index here must match a case in getDataBinder. Adding a layout needs a put with the
      // next index, a case with that same index, and the import of its binding class.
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
   public final ViewDataBinding getDataBinderForViews(int layoutId, View[] views) {
      if (views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
         throw new RuntimeException("view must have a tag");
      }

      return null;
   }

   @Override
   public final ViewDataBinding getDataBinder(View view, int layoutId) {
      // For example, R.layout.bottom_sheet_sort gives index 10, and the view must then be tagged
      // "layout/bottom_sheet_sort_0" for a BottomSheetSortBindingImpl to be built.
      int layoutIndex = layoutIds.get(layoutId);
      // An unknown layout skips the tag check entirely and falls through to return null.
      if (layoutIndex > 0) {
         Object tag = view.getTag();
         if (tag != null) {
            switch (layoutIndex) {
               case 1:
                  // Tags are compared with equals against the expected string, so a tag of another
                  // type or with a different suffix ends in an IllegalArgumentException naming the
                  // layout and the tag received. Each binding is created with a null first
                  // argument and the root view.
                  if ("layout/bottom_sheet_backup_file_list_0".equals(tag)) {
                     return new BottomSheetBackupFileListBindingImpl(null, view);
                  }

                  throw new IllegalArgumentException("The tag for bottom_sheet_backup_file_list is invalid. Received: " + tag);
               case 2:
                  if ("layout/bottom_sheet_location_set_0".equals(tag)) {
                     return new BottomSheetLocationSetBindingImpl(null, view);
                  }

                  throw new IllegalArgumentException("The tag for bottom_sheet_location_set is invalid. Received: " + tag);
               case 3:
                  if ("layout/bottom_sheet_login_phone_number_0".equals(tag)) {
                     return new BottomSheetLoginPhoneNumberBindingImpl(null, view);
                  }

                  throw new IllegalArgumentException("The tag for bottom_sheet_login_phone_number is invalid. Received: " + tag);
               case 4:
                  if ("layout/bottom_sheet_menu_news_content_0".equals(tag)) {
                     return new BottomSheetMenuNewsContentBindingImpl(null, view);
                  }

                  throw new IllegalArgumentException("The tag for bottom_sheet_menu_news_content is invalid. Received: " + tag);
               case 5:
                  if ("layout/bottom_sheet_news_item_menu_0".equals(tag)) {
                     return new BottomSheetNewsItemMenuBindingImpl(null, view);
                  }

                  throw new IllegalArgumentException("The tag for bottom_sheet_news_item_menu is invalid. Received: " + tag);
               case 6:
                  if ("layout/bottom_sheet_news_menu_0".equals(tag)) {
                     return new BottomSheetNewsMenuBindingImpl(null, view);
                  }

                  throw new IllegalArgumentException("The tag for bottom_sheet_news_menu is invalid. Received: " + tag);
               case 7:
                  if ("layout/bottom_sheet_news_resources_0".equals(tag)) {
                     return new BottomSheetNewsResourcesBindingImpl(null, view);
                  }

                  throw new IllegalArgumentException("The tag for bottom_sheet_news_resources is invalid. Received: " + tag);
               case 8:
                  if ("layout/bottom_sheet_permission_0".equals(tag)) {
                     return new BottomSheetPermissionBindingImpl(null, view);
                  }

                  throw new IllegalArgumentException("The tag for bottom_sheet_permission is invalid. Received: " + tag);
               case 9:
                  if ("layout/bottom_sheet_restore_0".equals(tag)) {
                     return new BottomSheetRestoreBindingImpl(null, view);
                  }

                  throw new IllegalArgumentException("The tag for bottom_sheet_restore is invalid. Received: " + tag);
               case 10:
                  if ("layout/bottom_sheet_sort_0".equals(tag)) {
                     return new BottomSheetSortBindingImpl(null, view);
                  }

                  throw new IllegalArgumentException("The tag for bottom_sheet_sort is invalid. Received: " + tag);
               case 11:
                  if ("layout/bottom_sheet_sort_item_0".equals(tag)) {
                     return new BottomSheetSortItemBindingImpl(null, view);
                  }

                  throw new IllegalArgumentException("The tag for bottom_sheet_sort_item is invalid. Received: " + tag);
               case 12:
                  if ("layout/fragment_inquiry_info_0".equals(tag)) {
                     return new FragmentInquiryInfoBindingImpl(null, view);
                  }

                  throw new IllegalArgumentException("The tag for fragment_inquiry_info is invalid. Received: " + tag);
               case 13:
                  if ("layout/fragment_verification_bottom_sheet_0".equals(tag)) {
                     return new FragmentVerificationBottomSheetBindingImpl(null, view);
                  }

                  throw new IllegalArgumentException("The tag for fragment_verification_bottom_sheet is invalid. Received: " + tag);
               case 14:
                  if ("layout/horizontal_progressbar_0".equals(tag)) {
                     return new HorizontalProgressbarBindingImpl(null, view);
                  }

                  throw new IllegalArgumentException("The tag for horizontal_progressbar is invalid. Received: " + tag);
               case 15:
                  if ("layout/layout_radio_button_0".equals(tag)) {
                     return new LayoutRadioButtonBindingImpl(null, view);
                  }

                  throw new IllegalArgumentException("The tag for layout_radio_button is invalid. Received: " + tag);
               case 16:
                  if ("layout/layout_search_box_moazen_0".equals(tag)) {
                     return new LayoutSearchBoxMoazenBindingImpl(null, view);
                  }

                  throw new IllegalArgumentException("The tag for layout_search_box_moazen is invalid. Received: " + tag);
               case 17:
                  if ("layout/material_banner_view_layout_0".equals(tag)) {
                     return new MaterialBannerViewLayoutBindingImpl(null, view);
                  }

                  throw new IllegalArgumentException("The tag for material_banner_view_layout is invalid. Received: " + tag);
               case 18:
                  if ("layout/setting_bottom_sheet_permission_0".equals(tag)) {
                     return new SettingBottomSheetPermissionBindingImpl(null, view);
                  }

                  throw new IllegalArgumentException("The tag for setting_bottom_sheet_permission is invalid. Received: " + tag);
               case 19:
                  if ("layout/toolbar_public_0".equals(tag)) {
                     return new ToolbarPublicBindingImpl(null, view);
                  }

                  throw new IllegalArgumentException("The tag for toolbar_public is invalid. Received: " + tag);
               // Not reached for indexes 1 to 19, which all return or throw; an index outside that
               // range would fall through to return null.
               default:
                  break;
            }
         } else {
            // A known layout whose root view carries no tag is rejected before any binding is
            // created.
            throw new RuntimeException("view must have a tag");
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
