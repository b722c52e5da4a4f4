/*
 * DAO implementation for the custom_sounds table. Its insertion adapter binds a CustomSoundEntity's
 * five fields to the placeholders of an INSERT OR REPLACE statement, in the column order that getSql
 * declares; the reads and the delete are the first commit's statements for the table (its merged
 * query tasks' SELECT, lookup by id, faName search and DELETE by id), values bound as parameters.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CustomSoundDaoImpl implements AzanDao {
    public final RoomDatabase __db;
    public final BaseInserter __insertionAdapterOfCustomSoundEntity;

    public CustomSoundDaoImpl(RoomDatabase appDatabase) {
        this.__db = appDatabase;
        this.__insertionAdapterOfCustomSoundEntity = new BaseInserter() {
            @Override
            public void bindValues(SQLiteStatement sqlStatement, Object o) {
                CustomSoundEntity customSoundEntity = (CustomSoundEntity) o;
                // Parameter indexes start at 1 and follow the column list in getSql: id, faName,
                // enName, size, time.
                sqlStatement.bindLong(1, customSoundEntity.soundId);
                // Each nullable text field takes the bindNull branch when it is null and the
                // bindText branch otherwise, so bindText never receives null.
                if (customSoundEntity.faName == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindText(2, customSoundEntity.faName);
                }
                if (customSoundEntity.enName == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindText(3, customSoundEntity.enName);
                }
                sqlStatement.bindLong(4, customSoundEntity.size);
                if (customSoundEntity.time == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindText(5, customSoundEntity.time);
                }
            }

            @Override
            public String getSql() {
                // With INSERT OR REPLACE, a row that violates a unique or primary key constraint
                // replaces the stored row instead of making the insert fail.
                return "INSERT OR REPLACE INTO `custom_sounds` (`id`,`faName`,`enName`,`size`,`time`) VALUES (?,?,?,?,?)";
            }
        };
    }

    @Override
    public Object getAllSounds(Continuation<? super List<CustomSoundEntity>> continuation) {
        return DBUtil.performSuspending(__db, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM custom_sounds");
            try {
                return readSounds(statement);
            } finally {
                statement.close();
            }
        }, continuation);
    }

    @Override
    public Object getSoundById(int id, Continuation<? super CustomSoundEntity> continuation) {
        return DBUtil.performSuspending(__db, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM custom_sounds WHERE id = ?");
            try {
                statement.bindLong(1, id);
                List<CustomSoundEntity> sounds = readSounds(statement);
                return sounds.isEmpty() ? null : sounds.get(0);
            } finally {
                statement.close();
            }
        }, continuation);
    }

    @Override
    public Object insert(CustomSoundEntity entity, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(__db, false, true, connection -> {
            __insertionAdapterOfCustomSoundEntity.insert(connection, entity);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object searchSounds(String query, Continuation<? super List<CustomSoundEntity>> continuation) {
        return DBUtil.performSuspending(__db, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM custom_sounds where faName like  '%' || ? || '%'");
            try {
                statement.bindText(1, query);
                return readSounds(statement);
            } finally {
                statement.close();
            }
        }, continuation);
    }

    @Override
    public Object deleteById(int id, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(__db, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("DELETE FROM custom_sounds WHERE id = ?");
            try {
                statement.bindLong(1, id);
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        }, continuation);
    }

    /** Every row of the stepped statement; text columns keep SQL NULL as null. */
    private static List<CustomSoundEntity> readSounds(SQLiteStatement statement) {
        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
        int faNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "faName");
        int enNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "enName");
        int sizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "size");
        int timeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time");
        List<CustomSoundEntity> sounds = new ArrayList<>();
        while (statement.step()) {
            sounds.add(new CustomSoundEntity(
                    (int) statement.getLong(idIndex),
                    statement.isNull(faNameIndex) ? null : statement.getText(faNameIndex),
                    statement.isNull(enNameIndex) ? null : statement.getText(enNameIndex),
                    (int) statement.getLong(sizeIndex),
                    statement.isNull(timeIndex) ? null : statement.getText(timeIndex)));
        }
        return sounds;
    }
}
