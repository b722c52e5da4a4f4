/*
 * Value holder for a server id, a destination and a Tracker, with equality and hashing over all
 * three so instances can be compared as values or used as keys.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LogMetaData {
   public final String serverId;
   public final String destination;
   public final Tracker subjectType;


   public LogMetaData(String serverId, String destination, Tracker subjectType) {
      this.serverId = serverId;
      this.destination = destination;
      this.subjectType = subjectType;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof LogMetaData)) {
         return false;
      } else {
         LogMetaData that = (LogMetaData)other;
         // The two strings use null-safe equality.
         if(!Intrinsics.areEqual(this.serverId, that.serverId)) {
            return false;
         } else if(!Intrinsics.areEqual(this.destination, that.destination)) {
            return false;
         } else {
            // The Tracker is compared by reference, not with equals().
            return this.subjectType == that.subjectType;
         }
      }
   }

   @Override
   public final int hashCode() {
      String serverId = this.serverId;
      int destinationHash = 0;
      int result;
      if(serverId == null) {
         result = 0;
      } else {
         result = serverId.hashCode();
      }

      // Combines the fields as (serverHash * 31 + destinationHash) * 31 + trackerHash, with null
      // fields counting 0; for example, all three fields null gives 0.
      result *= 31;
      String destination = this.destination;
      if(destination != null) {
         destinationHash = destination.hashCode();
      }

      Tracker subjectType = this.subjectType;
      return (result + destinationHash) * 31 + (subjectType != null ? subjectType.hashCode() : 0);
   }

   @Override
   public final String toString() {
      StringBuilder builder = StringUtils.buildFive("LogMetaData(serverId=", this.serverId, ", destination=", this.destination, ", subjectType=");
      builder.append(this.subjectType);
      builder.append(")");
      return builder.toString();
   }
}
