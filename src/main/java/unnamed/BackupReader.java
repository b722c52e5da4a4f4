/*
 * Restores app preferences from a backup stream: one serialized map is read, keys on the exclusion
 * list are dropped, and each remaining entry is written to the preferences editor according to its
 * boxed type. Nothing is saved until apply() at the end, so an exception part-way through, such as
 * a null value, leaves stored preferences unchanged.
 */
package unnamed;

import app.location3.AppSettings;
import app.settings.backup.BackupObjectInputStream;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;

public final class BackupReader {
    public final AppSettings preferences;

    public BackupReader(Context context) {
        preferences = AppSettings.getInstance(context);
    }

    public final void restore(BackupObjectInputStream backupStream) throws IOException, ClassNotFoundException {
        SharedPreferences.Editor prefEditor = preferences.sharedPreferences.edit();
        Object object = backupStream.readObject();
        Objects.requireNonNull(object);
        // The deserialized map is edited in place, so removing excluded keys here keeps them out
        // of the write loop below.
        Map<String, Object> map = TypeCasts.asMutableMap(object);
        // Keys that are never restored from a backup
        ObjectArrayIterator keyIterator = new ObjectArrayIterator(AppSettings.EXCLUDED_KEYS);
        while (keyIterator.hasNext()) {
            map.remove((String) keyIterator.next());
        }

        for (Map.Entry<String, Object> entry : map.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            Objects.requireNonNull(value);

            // Only these five types are written; any other value type, such as a Double or a Set,
            // is skipped without error, and keys absent from the backup keep their current values.
            if (value instanceof Boolean) {
                prefEditor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Float) {
                prefEditor.putFloat(key, ((Number) value).floatValue());
            } else if (value instanceof Integer) {
                prefEditor.putInt(key, ((Number) value).intValue());
            } else if (value instanceof Long) {
                prefEditor.putLong(key, ((Number) value).longValue());
            } else if (value instanceof String) {
                prefEditor.putString(key, (String) value);
            }
        }

        prefEditor.apply();
    }
}
