/*
 * An immutable record of one search query. It holds the query, the start and end times, the
 * algorithm, the result tags, an online flag and the actions taken. It gets value semantics from
 * equals and hashCode over all seven fields, and a readable toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;


import java.util.List;

public final class QueryRequestModel {
   @SerializedName("query")
   private final String query;
   @SerializedName("queryResultStartTime")
   private final long searchStartTime;
   @SerializedName("queryResultEndTime")
   private final long searchEndTime;
   @SerializedName("searchAlgorithm")
   private final String searchAlgorithm;
   @SerializedName("resultTags")
   private final List<String> resultTags;
   @SerializedName("isOnline")
   private final boolean isOnline;
   @SerializedName("actions")
   private final List<SearchAction> actions;

   /**
    * query, resultTags and actions are null-checked and throw NullPointerException if null.
    * searchAlgorithm may be null, and hashCode treats that as 0.
    */
   public QueryRequestModel(String query, long searchStartTime, long searchEndTime, String searchAlgorithm, List<String> resultTags, boolean isOnline, List<SearchAction> actions) {
      query.getClass();
      resultTags.getClass();
      actions.getClass();
      this.query = query;
      this.searchStartTime = searchStartTime;
      this.searchEndTime = searchEndTime;
      this.searchAlgorithm = searchAlgorithm;
      this.resultTags = resultTags;
      this.isOnline = isOnline;
      this.actions = actions;
   }

   public final String getQuery() {
      return this.query;
   }

   public final String getSearchAlgorithm() {
      return this.searchAlgorithm;
   }

   public final long getSearchEndTime() {
      return this.searchEndTime;
   }

   public final long getSearchStartTime() {
      return this.searchStartTime;
   }

   public final boolean isOnline() {
      return this.isOnline;
   }

   /**
    * Fields are compared in declaration order, and the method returns false at the first
    * difference.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof QueryRequestModel)) {
         return false;
      } else {
         QueryRequestModel model = (QueryRequestModel)other;
         if (!Intrinsics.areEqual(this.query, model.query)) {
            return false;
         } else if (this.searchStartTime != model.searchStartTime) {
            return false;
         } else if (this.searchEndTime != model.searchEndTime) {
            return false;
         } else if (!Intrinsics.areEqual(this.searchAlgorithm, model.searchAlgorithm)) {
            return false;
         } else if (!Intrinsics.areEqual(this.resultTags, model.resultTags)) {
            return false;
         } else if (this.isOnline != model.isOnline) {
            return false;
         } else {
            return Intrinsics.areEqual(this.actions, model.actions);
         }
      }
   }

   /**
    * Follows the usual 31-multiplier scheme, so objects that are equal get equal hashes.
    */
   @Override
   public final int hashCode() {
      int result = this.query.hashCode();
      int multiplier = 31;
      // A long is folded into an int by XOR-ing its high half into its low half. For example,
      // 4294967297 gives (4294967297 ^ 1) = 4294967296, which casts to 0. A small value such as 5
      // stays 5.
      result = result * multiplier + (int)(this.searchStartTime ^ this.searchStartTime >>> 32);
      result = result * multiplier + (int)(this.searchEndTime ^ this.searchEndTime >>> 32);
      String algorithm = this.searchAlgorithm;
      int algorithmHash;
      if (algorithm == null) {
         algorithmHash = 0;
      } else {
         algorithmHash = algorithm.hashCode();
      }

      // The extra multiply by 31 happens before the tags are mixed in by
      // CommonUtils.hashListTimes.
      result = (result * multiplier + algorithmHash) * multiplier;
      int tagsHash = CommonUtils.hashListTimes(this.resultTags, result, multiplier);
      int onlineHash;
      // The boolean contributes one of two fixed constants, one for true and one for false.
      if (this.isOnline) {
         onlineHash = 1231;
      } else {
         onlineHash = 1237;
      }

      return (tagsHash + onlineHash) * multiplier + this.actions.hashCode();
   }

   @Override
   public final String toString() {
      String query = this.query;
      long startTime = this.searchStartTime;
      long endTime = this.searchEndTime;
      String algorithm = this.searchAlgorithm;
      List<String> tags = this.resultTags;
      boolean online = this.isOnline;
      List<SearchAction> actions = this.actions;
      StringBuilder builder = (new StringBuilder("QueryRequestModel(query=")).append(query).append(", searchStartTime=").append(startTime);
      builder.append(", searchEndTime=").append(endTime).append(", searchAlgorithm=").append(algorithm);
      builder.append(", resultTags=").append(tags);
      builder.append(", isOnline=").append(online).append(", actions=").append(actions).append(")");
      return builder.toString();
   }
}
