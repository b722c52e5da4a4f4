/*
 * Gives Room the SQL and bindings for inserting one of two entity types, chosen by kind. Kind 0
 * writes a SearchQueryEntity into SearchQueries, and any other kind writes a SearchResultEntity
 * into SearchResults. The owner is typed as Object and cast per branch, to u_2 for queries and to
 * AzanManager for results, so an adapter built with the wrong owner for its kind throws
 * ClassCastException in bind. Both tables use INSERT OR ABORT and pass the row id through nullif,
 * so a 0 stores NULL in Id.
 */
package app.data.search;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.azan.AzanManager;
import app.search.model3.SearchQueryEntity;
import app.search.model3.SearchResultEntity;
import app.shared.MultiRoleHandler;

import holder.TypedHolder;

import com.google.firebase.messaging.u_2;

public final class SearchInsertAdapter extends EntityInsertionAdapter {
    public final Object owner;
    public final int kind;

    public SearchInsertAdapter(Object owner, RoomDatabase __db, int kind) {
        super(__db);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void bind(SupportSQLiteStatement _stmt, Object entity) {
        switch (kind) {
            case 0: {
                final SearchQueryEntity _entity = (SearchQueryEntity)entity;
                _stmt.bindLong(1, _entity.sessionId);
                if (_entity.query == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindString(2, _entity.query);
                }
                _stmt.bindLong(3, _entity.searchStartTime);
                _stmt.bindLong(4, _entity.searchEndTime);
                // Nullable text columns are bound as SQL NULL when absent, whereas the tags string
                // from toJsonTags is bound with no null branch.
                if (_entity.searchAlgorithm == null) {
                    _stmt.bindNull(5);
                } else {
                    _stmt.bindString(5, _entity.searchAlgorithm);
                }
                String _tmp;
                _tmp = ((TypedHolder)((u_2)owner).d).toJsonTags(_entity.resultTags);
                _stmt.bindString(6, _tmp);
                final int _tmp_1;
                // SQLite has no boolean type, so isOnline is stored as 1 for true and 0 for false.
                _tmp_1 = _entity.isOnline ? 1 : 0;
                _stmt.bindLong(7, _tmp_1);
                // The eighth placeholder is nullif(?, 0), so a rowId of 0 becomes NULL in Id.
                _stmt.bindLong(8, _entity.rowId);
                return;
            }
            default: {
                final SearchResultEntity _entity = (SearchResultEntity)entity;
                if (_entity.title == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, _entity.title);
                }
                if (_entity.destination == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindString(2, _entity.destination);
                }
                String _tmp_2;
                // Result tags are converted by the AzanManager's store holder, a different
                // converter field from the one used for queries.
                _tmp_2 = ((TypedHolder)((AzanManager)owner).store).toJsonTags(_entity.tags);
                _stmt.bindString(3, _tmp_2);
                final int _tmp_3;
                // needToken is written as 1 or 0 in the same way as isOnline.
                _tmp_3 = _entity.needToken ? 1 : 0;
                _stmt.bindLong(4, _tmp_3);
                if (_entity.openType == null) {
                    _stmt.bindNull(5);
                } else {
                    _stmt.bindString(5, _entity.openType);
                }
                if (_entity.path == null) {
                    _stmt.bindNull(6);
                } else {
                    _stmt.bindString(6, _entity.path);
                }
                final String _tmp_4;
                // The badge model is converted to a string through the payload of the owner's
                // queue; a null result is bound as NULL in the Badge column.
                _tmp_4 = ((com.google.gson.j)((MultiRoleHandler)((AzanManager)owner).queue).payload).i(_entity.badgeModel);
                if (_tmp_4 == null) {
                    _stmt.bindNull(7);
                } else {
                    _stmt.bindString(7, _tmp_4);
                }
                // The row id goes into the nullif(?, 0) slot, the same as for queries.
                _stmt.bindLong(8, _entity.rowId);
            }
        }
    }

    @Override
    public String createQuery() {
        switch (kind) {
            case 0: return "INSERT OR ABORT INTO `SearchQueries` (`SessionId`,`Query`,`SearchStartTime`,`SearchEndTime`,`SearchAlgorithm`,`ResultTags`,`IsOnline`,`Id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
            default: return "INSERT OR ABORT INTO `SearchResults` (`Title`,`Destination`,`Tags`,`NeedToken`,`OpenType`,`Path`,`Badge`,`Id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
        }
    }
}
