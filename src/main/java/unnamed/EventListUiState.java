/*
 * Immutable snapshot of an events list screen: two search flags, the full tab list, a month list
 * of prayer-time entries, the selected entry and two hint flags. The masked constructor fills in
 * defaults, and copy builds a new state from an old one; both choose field by field through bit
 * flags. shouldShowNotificationHint combines the stored flag with the live notification settings.
 * equals, hashCode and toString cover all seven fields.
 */
package unnamed;

import com.prilavel.permission.notification.util.NotificationPermissionUtil;


import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.content.Context;

import com.prilavel.badesaba.R;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class EventListUiState {

   /**
    * Holds only PrayerTime entries; when it is derived from tabList it is sorted by their e field.
    */
   public final List<PrayerTimes.PrayerTime> monthList;
   public final boolean isSearchFeatureEnable;
   public final boolean showNoInternetHint;
   public final boolean showNoNotificationPermissionHint;
   /**
    * Typed for any PrayerTimes; the month derivation keeps only its PrayerTime items.
    */
   public final List tabList;
   public final PrayerTimes.PrayerTime selectedItem;
   public final boolean showSearchFeature;

   public EventListUiState(boolean showSearchFeature, boolean isSearchFeatureEnable, List<? extends PrayerTimes> tabList, List<PrayerTimes.PrayerTime> monthList, PrayerTimes.PrayerTime selectedItem, boolean showNoInternetHint, boolean showNoNotificationPermissionHint) {

      super();

      // A null tab or month list fails here with a NullPointerException; selectedItem may be null.
      tabList.getClass();
      monthList.getClass();

      this.showSearchFeature = showSearchFeature;
      this.isSearchFeatureEnable = isSearchFeatureEnable;
      this.tabList = tabList;
      this.monthList = monthList;
      this.selectedItem = selectedItem;
      this.showNoInternetHint = showNoInternetHint;
      this.showNoNotificationPermissionHint = showNoNotificationPermissionHint;
   }

   // defaults are applied for every bit set in mask
   public EventListUiState(boolean showSearchFeature, boolean isSearchFeatureEnable, List tabList, List monthList, PrayerTimes.PrayerTime selectedItem, boolean showNoInternetHint, boolean showNoNotificationPermissionHint, int mask, DefaultConstructorMarker marker) {
      // Bit 1 is showSearchFeature, 2 isSearchFeatureEnable, 4 tabList, 8 monthList, 16
      // selectedItem, and 32 and 64 the two hints. The flags and the selection default to false or
      // null, the hints to true.
      if ((mask & 1) != 0) {
         showSearchFeature = false;
      }

      if ((mask & 2) != 0) {
         isSearchFeatureEnable = false;
      }

      if ((mask & 4) != 0) {
         tabList = (List)EmptyList.INSTANCE;
      }

      // tabList is resolved before this step, so a defaulted tab list gives an empty month list.
      // Otherwise the month list is the PrayerTime items of the given tabs, sorted ascending by e.
      if ((mask & 8) != 0) {
         List months = (List)(new ArrayList());

         for(Object item : tabList) {
            if(item instanceof PrayerTimes.PrayerTime) {
               months.add(item);
            }
         }

         monthList = (List<PrayerTimes.PrayerTime>) CollectionsKt.sortedWith(months, (Comparator)(new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
               return ValueUtils.compareValues(((PrayerTimes.PrayerTime)first).e, ((PrayerTimes.PrayerTime)second).e);
            }
         }));
      }

      if ((mask & 16) != 0) {
         selectedItem = null;
      }

      if ((mask & 32) != 0) {
         showNoInternetHint = true;
      }

      if ((mask & 64) != 0) {
         showNoNotificationPermissionHint = true;
      }

      this(showSearchFeature, isSearchFeatureEnable, tabList, monthList, selectedItem, showNoInternetHint, showNoNotificationPermissionHint);
   }

   public EventListUiState() {
      // 127 sets all seven bits, which gives no search, empty lists, no selection and both hints
      // on.
      this(false, false, null, null, null, false, false, 127, null);
   }

   /**
    * Bits 1, 2 and 16 keep the old value instead of the passed argument, and both lists are always
    * carried over. The hint flags have no parameters: bits 32 and 64 keep them, and a clear bit
    * makes them false. For example, mask 114 (2+16+32+64) changes only showSearchFeature.
    */
   public static EventListUiState copy(EventListUiState state, boolean showSearchFeature, boolean isSearchFeatureEnable, PrayerTimes.PrayerTime selectedItem, int mask) {
      if ((mask & 1) != 0) {
         showSearchFeature = state.showSearchFeature;
      }

      if ((mask & 2) != 0) {
         isSearchFeatureEnable = state.isSearchFeatureEnable;
      }

      List tabList = state.tabList;
      List<PrayerTimes.PrayerTime> monthList = state.monthList;

      if((mask & 16) != 0) {
         selectedItem = state.selectedItem;
      }

      boolean showNoInternetHint = (mask & 32) != 0 ? state.showNoInternetHint : false;
      boolean showNoNotificationPermissionHint = (mask & 64) != 0 ? state.showNoNotificationPermissionHint : false;

      return new EventListUiState(showSearchFeature, isSearchFeatureEnable, tabList, monthList, selectedItem,
              showNoInternetHint, showNoNotificationPermissionHint);
   }

   /**
    * True when the hint flag is set and either notifications are off or the channel named by the
    * alarm_notify_channel_id resource is disabled. When the flag is clear it returns false without
    * asking the system.
    */
   public final boolean shouldShowNotificationHint(Context context) {
      if(this.showNoNotificationPermissionHint) {
         if(NotificationPermissionUtil.isEnabled()) {
            final String channelId = context.getString(R.string.alarm_notify_channel_id);

            channelId.getClass();

            if(NotificationPermissionUtil.isChannelEnabled(channelId)) {
               return false;
            }
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      }

      if(!(other instanceof EventListUiState)) {
         return false;
      } else {
         EventListUiState state = (EventListUiState)other;
         if(this.showSearchFeature != state.showSearchFeature) {
            return false;
         }

         if(this.isSearchFeatureEnable != state.isSearchFeatureEnable) {
            return false;
         }

         // Lists and the selection are compared by value through Intrinsics.areEqual, which also
         // treats two nulls as equal.
         if(!Intrinsics.areEqual((Object)this.tabList, (Object)state.tabList)) {
            return false;
         }

         if(!Intrinsics.areEqual((Object)this.monthList, (Object)state.monthList)) {
            return false;
         }

         if(!Intrinsics.areEqual((Object)this.selectedItem, (Object)state.selectedItem)) {
            return false;
         }

         if(this.showNoInternetHint != state.showNoInternetHint) {
            return false;
         }

         if(this.showNoNotificationPermissionHint != state.showNoNotificationPermissionHint) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int searchHash;
      if(this.showSearchFeature) {
         // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
         searchHash = 1231;
      } else {
         searchHash = 1237;
      }

      int enableHash;
      if(this.isSearchFeatureEnable) {
         enableHash = 1231;
      } else {
         enableHash = 1237;
      }

      // The seed folds in both search flags. The tab-list hash then seeds the month-list hash,
      // with 31 as the multiplier.
      int tabHash = CommonUtils.hashListTimes((Iterable)this.tabList, (searchHash * 31 + enableHash) * 31, 31);
      int listHash = CommonUtils.hashListTimes((Iterable)this.monthList, tabHash, 31);
      PrayerTimes.PrayerTime item = this.selectedItem;
      int itemHash;
      if(item == null) {
         itemHash = 0;
      } else {
         itemHash = item.hashCode();
      }

      int internetHash;
      if(this.showNoInternetHint) {
         internetHash = 1231;
      } else {
         internetHash = 1237;
      }

      int permissionHash;
      if(this.showNoNotificationPermissionHint) {
         permissionHash = 1231;
      } else {
         permissionHash = 1237;
      }

      return ((listHash + itemHash) * 31 + internetHash) * 31 + permissionHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder("EventListUiState(showSearchFeature=")).
              append(this.showSearchFeature).append(", isSearchFeatureEnable=")
              .append(this.isSearchFeatureEnable).append(", tabList=").append(this.tabList)
              .append(", monthList=").append(this.monthList).append(", selectedItem=")
              .append(this.selectedItem).append(", showNoInternetHint=").append(this.showNoInternetHint)
              .append(", showNoNotificationPermissionHint=");

      // AsciiUtils.appendBoolAndString appends the last flag and the closing parenthesis.
      return AsciiUtils.appendBoolAndString(")", builder, this.showNoNotificationPermissionHint);
   }
}
