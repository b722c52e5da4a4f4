/*
 * Immutable value record for a countdown, with its fields bound to JSON keys by @SerializedName,
 * including the _id key for id. Equality, hashing and toString all cover the same eight fields.
 * Two instances with matching values are therefore interchangeable as map keys or set members.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class CountDownDto {
   @SerializedName("_id")
   private final String id;
   @SerializedName("title")
   private final String title;
   @SerializedName("hasWidget")
   private final boolean hasWidget;
   @SerializedName("hasNotification")
   private final boolean hasNotification;
   @SerializedName("countdownDate")
   private final long countdownDate;
   @SerializedName("publishedAt")
   private final long publishedAt;
   @SerializedName("startDate")
   private final long startDate;
   @SerializedName("scheduledPushNotifications")
   private final List<ScheduledPushNotificationDto> scheduledPushNotifications;

   /**
    * Stores every argument as given. The list is kept by reference, so later changes to it show
    * through getScheduledPushNotifications and change hashCode.
    */
   public CountDownDto(String id, String title, boolean hasWidget, boolean hasNotification, long countdownDate, long publishedAt, long startDate, List<ScheduledPushNotificationDto> scheduledPushNotifications) {
      this.id = id;
      this.title = title;
      this.hasWidget = hasWidget;
      this.hasNotification = hasNotification;
      this.countdownDate = countdownDate;
      this.publishedAt = publishedAt;
      this.startDate = startDate;
      this.scheduledPushNotifications = scheduledPushNotifications;
   }

   public final long getCountdownDate() {
      return this.countdownDate;
   }

   public final boolean getHasNotification() {
      return this.hasNotification;
   }

   public final boolean getHasWidget() {
      return this.hasWidget;
   }

   public final String getId() {
      return this.id;
   }

   public final long getPublishedAt() {
      return this.publishedAt;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof CountDownDto)) {
         return false;
      }
      CountDownDto other = (CountDownDto) o;
      // Fields are compared in declaration order, and the first mismatch returns false; the
      // boolean and long fields use plain inequality.
      if (!Intrinsics.areEqual(this.id, other.id)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.title, other.title)) {
         return false;
      }
      if (this.hasWidget != other.hasWidget) {
         return false;
      }
      if (this.hasNotification != other.hasNotification) {
         return false;
      }
      if (this.countdownDate != other.countdownDate) {
         return false;
      }
      if (this.publishedAt != other.publishedAt) {
         return false;
      }
      if (this.startDate != other.startDate) {
         return false;
      }
      if (!Intrinsics.areEqual(this.scheduledPushNotifications, other.scheduledPushNotifications)) {
         return false;
      }
      return true;
   }

   /**
    * Returns the stored list itself as a raw List, not a copy.
    */
   public final List getScheduledPushNotifications() {
      return this.scheduledPushNotifications;
   }

   public final long getStartDate() {
      return this.startDate;
   }

   public final String getTitle() {
      return this.title;
   }

   @Override
   public final int hashCode() {
      // Folds the fields in order with multiplier 31, starting from id.hashCode() * 31, so a null
      // id or list throws NullPointerException. Booleans add 1231 for true and 1237 for false, and
      // each long is folded as (int)(v ^ v >>> 32). For example, countdownDate 4294967297 (high
      // word 1, low word 1) folds to 0.
      return (((((StringUtils.hashWith(this.id.hashCode() * 31, 31, this.title) + (this.hasWidget ? 1231 : 1237)) * 31 + (this.hasNotification ? 1231 : 1237)) * 31 + (int)(this.countdownDate ^ this.countdownDate >>> 32)) * 31 + (int)(this.publishedAt ^ this.publishedAt >>> 32)) * 31 + (int)(this.startDate ^ this.startDate >>> 32)) * 31 + this.scheduledPushNotifications.hashCode();
   }

   @Override
   public final String toString() {
      String id = this.id;
      String title = this.title;
      boolean hasWidget = this.hasWidget;
      boolean hasNotification = this.hasNotification;
      long countdownDate = this.countdownDate;
      long publishedAt = this.publishedAt;
      long startDate = this.startDate;
      List<ScheduledPushNotificationDto> notifications = this.scheduledPushNotifications;
      // The text starts with the class name and lists each field as name=value in declaration
      // order, closing with a parenthesis.
      StringBuilder builder = ViewUtils2.buildFive("CountDownDto(id=", id, ", title=", title, ", hasWidget=");
      builder.append(hasWidget);
      builder.append(", hasNotification=");
      builder.append(hasNotification);
      builder.append(", countdownDate=");
      builder.append(countdownDate);
      StringUtils.appendLong(builder, ", publishedAt=", publishedAt, ", startDate=");
      builder.append(startDate);
      builder.append(", scheduledPushNotifications=");
      builder.append(notifications);
      builder.append(")");
      return builder.toString();
   }
}
