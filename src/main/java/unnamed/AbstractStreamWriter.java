/*
 * Runs one database write. write prepares the statement from getPath(), lets the subclass bind the
 * body in writeBody, steps the statement, always closes it, and reads Room's changed-row count (getTotalChangedRows)
 * only after a successful write.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
public abstract class AbstractStreamWriter {
   public abstract String getPath();
   public abstract void writeBody(SQLiteStatement statement, Object body);

   public final void write(SQLiteConnection database, Object body) {
      // A null database throws here, before any statement is prepared. A null body returns
      // quietly, without a statement or the afterWrite call.
      database.getClass();
      if (body == null) {
         return;
      }
      SQLiteStatement s = database.prepare(this.getPath());
      try {
         this.writeBody(s, body);
         s.step();
      } catch (Throwable e) {
         // the statement is closed with the failure attached before it propagates
         try {
            throw e;
         } finally {
            kotlin.jdk7.AutoCloseableKt.closeFinally(s, e);
         }
      }
      // This is reached only on success, because the catch block always rethrows.
      kotlin.jdk7.AutoCloseableKt.closeFinally(s, null);
      androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(database);
   }
}
