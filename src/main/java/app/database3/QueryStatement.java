/*
 * Supplies Room's shared write statement with one of thirty fixed SQL texts, chosen by the int
 * given at construction. The base class calls createQuery to build the statement it shares, and
 * the caller binds each "?" in the order it appears in the chosen text. Cases 0 to 28 each return
 * their own text. Every other value, negatives included, falls to the SearchSessions update. The
 * texts delete or update rows in the day_timeline, event_contact, events, participant, remind,
 * FcmLogs, RecentSearches, SearchActions, SearchQueries, SearchResults and SearchSessions tables.
 */
package app.database3;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class QueryStatement extends SharedSQLiteStatement {
   // selects which statement createQuery returns
   public final int queryType;

   /**
    * queryType is final, so each instance serves exactly one statement for its whole life.
    */
   public QueryStatement(RoomDatabase database, int queryType) {
      super(database);
      this.queryType = queryType;
   }

   /**
    * Returns a constant string, so repeated calls for one instance always give the same SQL.
    */
   public final String createQuery() {
      switch(this.queryType) {
      case 0:
         return "DELETE FROM day_timeline WHERE _id = ?";
      case 1:
         return "UPDATE day_timeline SET is_checked = ? WHERE _id = ?";
      case 2:
         return "DELETE FROM day_timeline WHERE event_type = ?";
      case 3:
         return "UPDATE event_contact SET name = ? , syncStatus = ? WHERE phoneNumber = ?";
      case 4:
         // The status value is a literal here, so this statement binds no arguments.
         return "DELETE FROM event_contact WHERE syncStatus = 'synced'";
      case 5:
         return "UPDATE event_contact SET syncStatus = ?, serverId = ? WHERE id = ?";
      case 6:
         return "DELETE FROM event_contact WHERE id = ?";
      case 7:
         return "DELETE FROM event_contact WHERE phoneNumber = ?";
      case 8:
         return "DELETE FROM events WHERE id = ?";
      case 9:
         return "DELETE FROM events";
      case 10:
         return "DELETE FROM participant";
      case 11:
         return "DELETE FROM participant WHERE eventId = ? AND phoneNumber = ?";
      case 12:
         return "DELETE FROM remind";
      case 13:
         return "DELETE FROM remind WHERE eventId = ?";
      case 14:
         return "UPDATE FcmLogs SET ActionName = ?, ActionTime = ? WHERE ServerId = ?";
      case 15:
         return "DELETE FROM FcmLogs WHERE id=?";
      case 16:
         return "DELETE FROM FcmLogs WHERE ReceiveTime <  ?";
      case 17:
         return "DELETE FROM FcmLogs";
      case 18:
         // Keeps only the row with the highest Id for each Title. For example, with rows (1, "a"),
         // (2, "b") and (3, "a"), only row 1 is deleted.
         return "\n    DELETE FROM RecentSearches\n    WHERE Id NOT IN (\n        SELECT MAX(Id)\n        FROM RecentSearches\n        GROUP BY Title\n    )\n";
      case 19:
         // Keeps only the five rows with the highest Ids. With Ids 1 to 7, rows 1 and 2 are
         // deleted, and with five rows or fewer nothing is deleted.
         return "\n    DELETE FROM RecentSearches\n    WHERE Id NOT IN (\n        SELECT Id\n        FROM RecentSearches\n        ORDER BY Id DESC\n        LIMIT 5\n    )\n";
      case 20:
         return "DELETE FROM RecentSearches WHERE Id = ?";
      case 21:
         return "DELETE FROM RecentSearches";
      case 22:
         return "UPDATE SearchActions SET ExitTime = ? WHERE Id = ?";
      case 23:
         return "DELETE FROM SearchActions WHERE SearchQueryId = ?";
      case 24:
         return "DELETE FROM SearchActions WHERE EnterTime <= ?";
      case 25:
         return "UPDATE SearchQueries SET SearchEndTime = ?, SearchAlgorithm =?, ResultTags = ? WHERE Id = ?";
      case 26:
         return "DELETE FROM SearchQueries WHERE SessionId = ?";
      case 27:
         return "DELETE FROM SearchQueries WHERE SearchStartTime <= ?";
      case 28:
         return "DELETE FROM SearchResults";
      // Reached for any queryType outside 0 to 28, not only for 29.
      default:
         return "UPDATE SearchSessions SET SearchType = ? WHERE Id = ?";
      }
   }
}
