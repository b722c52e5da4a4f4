/*
 * Tells Room how to insert a SearchActionEntity into the SearchActions table: createQuery supplies
 * the SQL and bind fills its seven placeholders from the entity. Both kinds bind identically. Kind
 * 0 uses INSERT OR ABORT and any other kind uses INSERT OR IGNORE, so only conflict handling
 * differs. Tags are converted to text through the owner's d holder before binding.
 */
package app.data.search;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.search.model3.SearchActionEntity;

import holder.TypedHolder;

import com.google.firebase.messaging.u_2;

public final class SearchActionInsertAdapter extends EntityInsertionAdapter {
    public final u_2 owner;

    public SearchActionInsertAdapter(u_2 owner, RoomDatabase __db, int kind) {
        super(__db);
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Read by both bind and createQuery, so each instance's binding and conflict clause are chosen
     * together.
     */
    public final int kind;

    @Override
    public void bind(SupportSQLiteStatement _stmt, Object entity) {
        switch (kind) {
            case 0: {
                final SearchActionEntity _entity = (SearchActionEntity)entity;
                _stmt.bindLong(1, _entity.searchQueryId);
                if (_entity.title == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindString(2, _entity.title);
                }
                String _tmp;
                _tmp = ((TypedHolder)owner.d).toJsonTags(_entity.tags);
                // The placeholder order must match the column list in createQuery: SearchQueryId,
                // Title, Tags, EnterTime, Order, ExitTime, Id.
                _stmt.bindString(3, _tmp);
                _stmt.bindLong(4, _entity.enterTime);
                _stmt.bindLong(5, _entity.order);
                _stmt.bindLong(6, _entity.exitTime);
                // rowId fills the nullif(?, 0) slot, so a rowId of 0 stores NULL in Id and any
                // other value, such as 42, is stored unchanged.
                _stmt.bindLong(7, _entity.rowId);
                return;
            }
            default: {
                final SearchActionEntity _entity = (SearchActionEntity)entity;
                _stmt.bindLong(1, _entity.searchQueryId);
                if (_entity.title == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindString(2, _entity.title);
                }
                String _tmp;
                _tmp = ((TypedHolder)owner.d).toJsonTags(_entity.tags);
                _stmt.bindString(3, _tmp);
                _stmt.bindLong(4, _entity.enterTime);
                _stmt.bindLong(5, _entity.order);
                _stmt.bindLong(6, _entity.exitTime);
                _stmt.bindLong(7, _entity.rowId);
            }
        }
    }

    @Override
    public String createQuery() {
        switch (kind) {
            case 0: return "INSERT OR ABORT INTO `SearchActions` (`SearchQueryId`,`Title`,`Tags`,`EnterTime`,`Order`,`ExitTime`,`Id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
            // With OR IGNORE, a row that breaks a constraint is skipped without error, while OR
            // ABORT above makes that insert fail.
            default: return "INSERT OR IGNORE INTO `SearchActions` (`SearchQueryId`,`Title`,`Tags`,`EnterTime`,`Order`,`ExitTime`,`Id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
        }
    }
}
