/*
 * Binds SearchResultEntity objects to an insert statement for the SearchResults table. The
 * constructor builds an insert adapter whose SQL has eight placeholders and whose bindValues fills
 * them from one entity in column order. The tag list and the badge are stored as JSON text,
 * produced through the two converter fields.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

public final class SearchResultsDao implements SearchActionDao {

    public final RoomDatabase database;

    public final BaseInserter insertAdapter;

    public final ListConverter tagsConverter = new ListConverter();

    public final GsonHolder badgeConverter = new GsonHolder();

    public SearchResultsDao(RoomDatabase database) {
        this.database = database;
        insertAdapter = new BaseInserter() {
            @Override
            public final String getSql() {
                // nullif(?, 0) turns a bound Id of 0 into NULL, and INSERT OR ABORT makes a
                // constraint conflict abort the statement.
                return "INSERT OR ABORT INTO `SearchResults` (`Title`,`Destination`,`Tags`,`NeedToken`,`OpenType`,`Path`,`Badge`,`Id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public final void bindValues(SQLiteStatement statement, Object input) {
                SearchResultEntity entity = (SearchResultEntity) input;
                statement.bindText(1, entity.title);
                // Destination is the only column given bindNull when absent; the other string
                // fields are bound as they are.
                if (entity.destination == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.destination);
                }
                ListConverter listConverter = tagsConverter;
                List<String> strings = entity.tags;
                listConverter.getClass();
                statement.bindText(3, listConverter.delegate.toJson(strings));
                // needToken is stored as 1 or 0, and cachedHash fills the Id placeholder, so a
                // cachedHash of 0 becomes NULL through nullif.
                statement.bindLong(4, entity.needToken ? 1L : 0L);
                statement.bindText(5, entity.openType);
                statement.bindText(6, entity.path);
                GsonHolder badgeModelConverter = badgeConverter;
                BadgeEntity badgeModel = entity.badgeModel;
                statement.bindText(7, badgeModelConverter.gson.toJson(badgeModel));
                statement.bindLong(8, entity.cachedHash);
            }
        };
    }

    @Override
    public List<SearchResultEntity> getAll() {
        return DBUtil.performBlocking(database, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM SearchResults");
            try {
                int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "Title");
                int destinationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "Destination");
                int tagsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "Tags");
                int needTokenIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "NeedToken");
                int openTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "OpenType");
                int pathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "Path");
                int badgeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "Badge");
                int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "Id");
                List<SearchResultEntity> result = new ArrayList<>();
                while (statement.step()) {
                    String destination = statement.isNull(destinationIndex) ? null : statement.getText(destinationIndex);
                    // The badge column holds the badge's JSON, or NULL when the result has none.
                    BadgeEntity badge = statement.isNull(badgeIndex) ? null
                            : badgeConverter.gson.fromJson(statement.getText(badgeIndex), BadgeEntity.class);
                    SearchResultEntity entity = new SearchResultEntity(statement.getText(titleIndex), destination,
                            tagsConverter.toList(statement.getText(tagsIndex)), statement.getLong(needTokenIndex) != 0,
                            statement.getText(openTypeIndex), statement.getText(pathIndex), badge);
                    entity.cachedHash = (int) statement.getLong(idIndex);
                    result.add(entity);
                }
                return result;
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public void insertAll(List<SearchResultEntity> entities) {
        DBUtil.performBlocking(database, false, true, connection -> {
            insertAdapter.insertAll(connection, new ArrayList<>(entities));
            return Unit.INSTANCE;
        });
    }

    @Override
    public void deleteAll() {
        DBUtil.performBlocking(database, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("DELETE FROM SearchResults");
            try {
                statement.step();
                return Unit.INSTANCE;
            } finally {
                statement.close();
            }
        });
    }
}
