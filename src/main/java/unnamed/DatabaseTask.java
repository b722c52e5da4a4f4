/*
 * Runs one of many unrelated small operations, picked by the integer index fixed at construction,
 * behind the single Mapper.invoke entry point. Most cases take an androidx.sqlite.SQLiteConnection and run one SQL statement
 * through DbStatement, either mapping every result row into an entity list or executing a delete.
 * The other cases convert between JSON forms, format or escape single values, build sequences or
 * results from their argument, or prune date sets held in preferences. Any throwable raised inside
 * a case leaves invoke through sneakyThrow unchanged.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.acra.collector.ConfigurationCollector;
import org.acra.config.CoreConfigurationBuilder;
import org.acra.ktx.ExtensionsKt;

public final class DatabaseTask implements Mapper {
    /**
     * Selects which switch case invoke runs. It is final, so one instance always performs the same
     * operation, and any value other than 0 to 16 and 19 to 28 reaches the default minor-region query
     * (the FcmLogs read and clear are FcmLogDaoImpl's getAllSync and clearLogs).
     */
    public final int index;

    public DatabaseTask(int index) {
        this.index = index;
    }

    /**
     * Every case casts p1 to the type it expects, so pairing an index with the wrong argument
     * fails with ClassCastException. Like every other throwable, that exception is rethrown as is
     * by the catch at the end.
     */
    @Override
    public final Object invoke(Object p1) {
        try {
            switch (this.index) {
                case 0: {
                    JsonSource.Model model = (JsonSource.Model) p1;
                    // Gson.i gives the model's JSON text, which is read into a tree and
                    // transformed before Gson.h is applied to the result.
                    String json = new Gson().i(model);
                    Gson gson = new Gson();
                    JsonTree tree = JsonTreeTransformer.transform(JsonTreeReader.read(json));
                    // A null from the transformer is replaced by EmptyJsonTree, so h always
                    // receives a tree.
                    return gson.h(tree == null ? new EmptyJsonTree() : tree);
                }
                case 1: {
                    Releasable releasable = (Releasable) p1;
                    releasable.release();
                    // Returns the shared unit value rather than null, so callers always get a
                    // non-null result from this case.
                    return VoidResult.INSTANCE;
                }
                case 2:
                    return ConfigurationCollector.a((ConfigurationCollector.Prefix) p1);
                case 3:
                    // Returns p1 only when it is an md1, otherwise null. A null p1 fails the
                    // instanceof test and also yields null.
                    return ((BaseDTO) p1) instanceof md1 ? (md1) p1 : null;
                case 4: {
                    // Each row-mapping query looks up column positions by name once, before
                    // stepping. Physical column order therefore does not matter, but a missing
                    // column makes require throw before any row is read.
                    DbStatement statement = ((androidx.sqlite.SQLiteConnection) p1).prepareStatement("SELECT * FROM custom_sounds");
                    ArrayList arrayList;
                    try {
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int faNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "faName");
                        int enNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "enName");
                        int sizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "size");
                        int timeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time");
                        arrayList = new ArrayList<>();
                        while (statement.step()) {
                            // id and size are narrowed from long to int, so stored values outside
                            // the int range wrap. Text columns are read only after an isNull
                            // check, so SQL NULL becomes Java null.
                            int id = (int) statement.getLong(idIndex);
                            String faName = statement.isNull(faNameIndex) ? null : statement.getText(faNameIndex);
                            String enName = statement.isNull(enNameIndex) ? null : statement.getText(enNameIndex);
                            int size = (int) statement.getLong(sizeIndex);
                            String time = statement.isNull(timeIndex) ? null : statement.getText(timeIndex);
                            arrayList.add(new CustomSoundEntity(id, faName, enName, size, time));
                        }
                    } finally {
                        // The finally block closes the statement even when require, a getter or an
                        // entity constructor throws. The list is returned only after the statement
                        // is closed.
                        statement.close();
                    }
                    return arrayList;
                }
                case 5: {
                    Map.Entry entry = (Map.Entry) p1;
                    String key = (String) entry.getKey();
                    Object value = entry.getValue();
                    // Produces a "key : value" line. An Object[] value is first turned into its
                    // contents, for example {"a","b"} becomes "[a, b]" instead of the array's
                    // identity string.
                    StringBuilder builder = StringOutlines.joinedBuilder(key, " : ");
                    if (value instanceof Object[]) {
                        value = Arrays.toString((Object[]) value);
                    }
                    return builder.append(value).toString();
                }
                case 6:
                    return DefaultsFactory.create();
                case 7: {
                    Byte value = (Byte) p1;
                    // Formats the byte as two lowercase hex digits, for example 10 gives "0a".
                    // Java's formatter adds 256 to a negative Byte for %x, so -1 gives "ff".
                    return String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
                }
                case 8: {
                    // One step runs the DELETE, since it yields no rows to iterate.
                    DbStatement statement = ((androidx.sqlite.SQLiteConnection) p1).prepareStatement("DELETE FROM event_contact WHERE syncStatus = 'synced'");
                    try {
                        statement.step();
                        return VoidResult.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                case 9: {
                    // Selects the rows that case 8 does not delete. A row whose syncStatus is NULL
                    // makes the != test NULL, so it is neither selected here nor deleted there.
                    DbStatement statement = ((androidx.sqlite.SQLiteConnection) p1).prepareStatement("SELECT * FROM event_contact WHERE syncStatus != 'synced'");
                    ArrayList arrayList;
                    try {
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int phoneNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "phoneNumber");
                        int colorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "color");
                        int serverIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "serverId");
                        int syncStatusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "syncStatus");
                        arrayList = new ArrayList<>();
                        while (statement.step()) {
                            long id = statement.getLong(idIndex);
                            String name = statement.isNull(nameIndex) ? null : statement.getText(nameIndex);
                            String phoneNumber = statement.isNull(phoneNumberIndex) ? null : statement.getText(phoneNumberIndex);
                            String color = statement.isNull(colorIndex) ? null : statement.getText(colorIndex);
                            Long serverId = statement.isNull(serverIdIndex) ? null : Long.valueOf(statement.getLong(serverIdIndex));
                            String syncStatus = statement.isNull(syncStatusIndex) ? null : statement.getText(syncStatusIndex);
                            arrayList.add(new EventContactRow(id, name, phoneNumber, color, serverId, syncStatus));
                        }
                    } finally {
                        statement.close();
                    }
                    return arrayList;
                }
                case 10: {
                    DbStatement statement = ((androidx.sqlite.SQLiteConnection) p1)
                            .prepareStatement("\n        SELECT * FROM event_contact\n        ORDER BY \n            CASE WHEN name = '' THEN 1 ELSE 0 END ASC,\n            name ASC\n    ");
                    ArrayList arrayList;
                    try {
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int phoneNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "phoneNumber");
                        int colorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "color");
                        int serverIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "serverId");
                        int syncStatusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "syncStatus");
                        arrayList = new ArrayList<>();
                        while (statement.step()) {
                            long id = statement.getLong(idIndex);
                            String name = statement.isNull(nameIndex) ? null : statement.getText(nameIndex);
                            String phoneNumber = statement.isNull(phoneNumberIndex) ? null : statement.getText(phoneNumberIndex);
                            String color = statement.isNull(colorIndex) ? null : statement.getText(colorIndex);
                            Long serverId = statement.isNull(serverIdIndex) ? null : Long.valueOf(statement.getLong(serverIdIndex));
                            String syncStatus = statement.isNull(syncStatusIndex) ? null : statement.getText(syncStatusIndex);
                            arrayList.add(new EventContactRow(id, name, phoneNumber, color, serverId, syncStatus));
                        }
                    } finally {
                        statement.close();
                    }
                    return arrayList;
                }
                // Cases 11, 12, 13 and 23 ignore p1 and only return the unit value.
                case 11:
                    return VoidResult.INSTANCE;
                case 12:
                    return VoidResult.INSTANCE;
                case 13:
                    return VoidResult.INSTANCE;
                case 14: {
                    DbStatement statement = ((androidx.sqlite.SQLiteConnection) p1).prepareStatement("DELETE FROM events");
                    try {
                        statement.step();
                        return VoidResult.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                case 15:
                    // Same narrowing as case 3, but for cm2.
                    return ((BaseDTO) p1) instanceof cm2 ? (cm2) p1 : null;
                case 16:
                    return ExtensionsKt.a((CoreConfigurationBuilder) p1);
                case 19: {
                    File file = (File) p1;
                    // getCanonicalFile resolves "." and ".." segments and symbolic links and may
                    // throw IOException. That checked exception escapes through sneakyThrow
                    // without being declared.
                    String absolutePath = file.getCanonicalFile().getAbsolutePath();
                    return new CanonicalPath(absolutePath);
                }
                case 20:
                    // Identity: returns the argument unchanged.
                    return p1;
                case 23:
                    return VoidResult.INSTANCE;
                case 24: {
                    // Escapes characters that are special inside a regex character class
                    char cCharValue = (Character) p1;
                    // '-' and the four characters below are prefixed with a backslash, for example
                    // ']' becomes "\]", while any other character such as 'a' is returned as is.
                    if (cCharValue != '-') {
                        switch (cCharValue) {
                            case '[':
                            case '\\':
                            case ']':
                            case '^':
                                break;
                            default:
                                return String.valueOf(cCharValue);
                        }
                    }
                    return "\\" + cCharValue;
                }
                case 25: {
                    ItemBatch batch = (ItemBatch) p1;
                    // The batch's time source resolves its reference into a single TimeValue that
                    // is shared by the mapper for every item. The items list is wrapped in a
                    // sequence and paired with a BatchMapper built from the batch, 6 and that
                    // time.
                    long resolved = batch.timeSource.resolve(batch.reference);
                    TimeValue timeValue = new TimeValue(resolved);
                    List items = batch.items;
                    ListSequence sequence = new ListSequence(items);
                    BatchMapper mapper = new BatchMapper(batch, 6, timeValue);
                    return new MappedSequence(sequence, mapper);
                }
                case 26: {
                    WorkSpecRecord2 record = (WorkSpecRecord2) p1;
                    // The two Long values are passed through as they are, in access-then-secondary
                    // order.
                    Long first = record.access.value;
                    Long first2 = record.secondary.value;
                    return new PaymentResult(first, first2);
                }
                case 27: {
                    px5 preferences = (px5) p1;
                    q17.a key = DatabaseHelper3.DATE_KEY;
                    // Walks the entries that hold sets. An entry whose set lacks today's formatted
                    // date is removed, and an entry that has it is replaced by a one-element
                    // unmodifiable set of today. Example: three set entries, two containing today,
                    // leave those two as {today}, remove the third, and store 2 under DATE_KEY.
                    Map mapAsMap = preferences.a();
                    Map mutableMap = preferences.a;
                    long count = 0L;
                    for (Map.Entry entry : (Set<Map.Entry>) mapAsMap.entrySet()) {
                        if (!(entry.getValue() instanceof Set)) {
                            continue;
                        }
                        q17.a entryKey = (q17.a) entry.getKey();
                        Set value = (Set) entry.getValue();
                        // Today's date is formatted again for each entry from the current clock,
                        // not computed once before the loop.
                        String today = DatabaseHelper3.formatDate(System.currentTimeMillis());
                        if (!value.contains(today)) {
                            preferences.c();
                            mutableMap.remove(entryKey);
                            continue;
                        }
                        Object[] elements = {today};
                        HashSet single = new HashSet<>(1);
                        Object element = elements[0];
                        Objects.requireNonNull(element);
                        if (!single.add(element)) {
                            Failures.raise(CommonUtils.withPrefix(element, "duplicate element: "));
                            return null;
                        }
                        // Stores an unmodifiable one-element set, so later writers cannot add
                        // dates to it in place.
                        preferences.d(entryKey, Collections.unmodifiableSet(single));
                        count += 1L;
                    }
                    // When no entry kept today's date, DATE_KEY itself is removed instead of
                    // storing a zero count.
                    if (count == 0L) {
                        preferences.c();
                        mutableMap.remove(key);
                    } else {
                        preferences.d(key, count);
                    }
                    return null;
                }
                case 28: {
                    DbStatement statement = ((androidx.sqlite.SQLiteConnection) p1)
                            .prepareStatement("SELECT * FROM TABLE_NAME_STATE ORDER BY COLUMN_NAME_STATE COLLATE UNICODE");
                    ArrayList arrayList;
                    try {
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "_id");
                        int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "COLUMN_NAME_STATE");
                        int sortIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "COLUMN_SORT_ID_STATE");
                        int centerIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "COLUMN_CENTER_ID_STATE");
                        int enNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "COLUMN_NAME_STATE_EN");
                        arrayList = new ArrayList<>();
                        while (statement.step()) {
                            int id = (int) statement.getLong(idIndex);
                            String name = statement.isNull(nameIndex) ? null : statement.getText(nameIndex);
                            String sortId = statement.isNull(sortIdIndex) ? null : statement.getText(sortIdIndex);
                            Integer centerId = statement.isNull(centerIdIndex) ? null : Integer.valueOf((int) statement.getLong(centerIdIndex));
                            String enName = statement.isNull(enNameIndex) ? null : statement.getText(enNameIndex);
                            arrayList.add(new StateEntity(id, name, sortId, centerId, enName));
                        }
                    } finally {
                        statement.close();
                    }
                    return arrayList;
                }
                default: {
                    // Reached for every index not matched above. It reads five columns by position
                    // in SELECT order and maps each row to a MinorRegionProjection.
                    DbStatement statement = ((androidx.sqlite.SQLiteConnection) p1)
                            .prepareStatement("SELECT COLUMN_SORT_ID_MINOR, COLUMN_NAME_MINOR, COLUMN_NAME_MINOR_EN, LAT_COORD, LON_COORD FROM TABLE_NAME_MINOR");
                    ArrayList arrayList;
                    try {
                        arrayList = new ArrayList<>();
                        while (statement.step()) {
                            int sortId = (int) statement.getLong(0);
                            String name = statement.isNull(1) ? null : statement.getText(1);
                            String enName = statement.isNull(2) ? null : statement.getText(2);
                            byte[] latitude = statement.isNull(3) ? null : statement.getBlob(3);
                            byte[] longitude = statement.isNull(4) ? null : statement.getBlob(4);
                            arrayList.add(new MinorRegionProjection(sortId, name, enName, latitude, longitude));
                        }
                    } finally {
                        statement.close();
                    }
                    return arrayList;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable, checked or not, without wrapping it, so callers see
            // the real exception type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only i is stored as the index; obj does not affect behaviour.
     */
    public DatabaseTask(Object obj, int i) {
        this.index = i;
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast has no effect at runtime and the original object is thrown.
        // The RuntimeException return type lets callers write "throw sneakyThrow(...)" so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
