/*
 * DAO implementation for the custom_sounds table. Its only member is an insertion adapter that
 * binds a CustomSoundEntity's five fields to the placeholders of an INSERT OR REPLACE statement,
 * in the column order that b declares.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteStatement;
public final class CustomSoundDaoImpl implements AzanDao {
    public final RoomDatabase __db;
    public final BaseInserter __insertionAdapterOfCustomSoundEntity;

    public CustomSoundDaoImpl(RoomDatabase appDatabase) {
        this.__db = appDatabase;
        this.__insertionAdapterOfCustomSoundEntity = new BaseInserter() {
            @Override
            public void a(SQLiteStatement sqlStatement, Object o) {
                CustomSoundEntity customSoundEntity = (CustomSoundEntity) o;
                // Parameter indexes start at 1 and follow the column list in b: id, faName,
                // enName, size, time.
                sqlStatement.g(1, customSoundEntity.soundId);
                // Each nullable text field takes the m branch when it is null and the O branch
                // otherwise, so O never receives null.
                if (customSoundEntity.faName == null) {
                    sqlStatement.m(2);
                } else {
                    sqlStatement.O(2, customSoundEntity.faName);
                }
                if (customSoundEntity.enName == null) {
                    sqlStatement.m(3);
                } else {
                    sqlStatement.O(3, customSoundEntity.enName);
                }
                sqlStatement.g(4, customSoundEntity.size);
                if (customSoundEntity.time == null) {
                    sqlStatement.m(5);
                } else {
                    sqlStatement.O(5, customSoundEntity.time);
                }
            }

            @Override
            public String b() {
                // With INSERT OR REPLACE, a row that violates a unique or primary key constraint
                // replaces the stored row instead of making the insert fail.
                return "INSERT OR REPLACE INTO `custom_sounds` (`id`,`faName`,`enName`,`size`,`time`) VALUES (?,?,?,?,?)";
            }
        };
    }
}
