/*
 * Writes a JSON snapshot to a file. writeSnapshot recreates the file and runs a
 * ProfileBackupExporter on this store while blocking the calling thread. It then writes the JSON
 * text with Java object serialization and returns the file and the still-open stream together in a
 * Pair.
 */
package unnamed;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import static java.util.Objects.requireNonNull;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import app.backup3.ProfileBackupExporter;
import app.prefs.PreferenceStoreProvider;
import app.profile.ProfileStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import org.json.JSONObject;

public final class SerializedJsonStore {

    public final Context context;
    /** The general preferences store ("general_data_store.json" in the snapshot). */
    public final DataStore<Preferences> generalStore;
    /** Each profile's own store, by its profile key. */
    public final PreferenceStoreProvider userStoreFactory;
    public final ProfileStore profileSource;

    public SerializedJsonStore(
            final Context context,
            final DataStore<Preferences> generalStore,
            final PreferenceStoreProvider userStoreFactory,
            final ProfileStore profileSource) {
        // Each dependency goes through requireNonNull, so a null argument fails here with
        // NullPointerException instead of later inside the collector.
        super();
        this.context = requireNonNull(context);
        this.generalStore = requireNonNull(generalStore);
        this.userStoreFactory = requireNonNull(userStoreFactory);
        this.profileSource = requireNonNull(profileSource);
    }

    public final Pair<File, ObjectOutputStream> writeSnapshot(File featuresFile) throws IOException {
        if (featuresFile.exists()) {
            boolean aByte = featuresFile.delete();
        }

        boolean aByte = featuresFile.createNewFile();

        FileOutputStream feature = new FileOutputStream(featuresFile);
        try {
        ObjectOutputStream outputStream = new ObjectOutputStream(feature);

        ProfileBackupExporter jsonSerialized = new ProfileBackupExporter(this);

        JSONObject result = CoroutineLauncher.runBlocking(
                EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> jsonSerialized.export((Continuation<? super JSONObject>) continuation)
        );

        // The JSON is written as a serialized String, so it must be read back with
        // ObjectInputStream; the stream is not closed here and is handed back in the result.
        outputStream.writeObject(result.toString());
        return new Pair<>(featuresFile, outputStream);
        } catch (Throwable t) {
            try {
                feature.close();
            } catch (IOException closeError) {
                t.addSuppressed(closeError);
            }
            throw t;
        }
    }
}
