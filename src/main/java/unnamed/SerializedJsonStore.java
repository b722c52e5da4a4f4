/*
 * Writes a JSON snapshot to a file. writeSnapshot recreates the file and runs a
 * JsonExportCollector on this store while blocking the calling thread. It then writes the JSON
 * text with Java object serialization and returns the file and the still-open stream together in a
 * PaymentResult.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import static java.util.Objects.requireNonNull;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

import org.json.JSONObject;

public final class SerializedJsonStore {

    public final Context context;
    public final ClockSource clock;
    public final DataAccessor configStore;
    public final DependencyHolder logger;

    public SerializedJsonStore(
            final Context context,
            final DataAccessor configStore,
            final ClockSource clock,
            final DependencyHolder logger) {
        // Each dependency goes through requireNonNull, so a null argument fails here with
        // NullPointerException instead of later inside the collector.
        super();
        this.context = requireNonNull(context);
        this.configStore = requireNonNull(configStore);
        this.clock = requireNonNull(clock);
        this.logger = requireNonNull(logger);
    }

    public final PaymentResult writeSnapshot(File featuresFile) throws IOException {
        if (featuresFile.exists()) {
            boolean aByte = featuresFile.delete();
        }

        boolean aByte = featuresFile.createNewFile();

        FileOutputStream feature = new FileOutputStream(featuresFile);
        ObjectOutputStream outputStream = new ObjectOutputStream(feature);

        JsonExportCollector jsonSerialized = new JsonExportCollector(
                this,
                null
        );

        JSONObject result = (JSONObject) CoroutineLauncher.runBlocking(
                EmptyCoroutineContext.INSTANCE,
                jsonSerialized
        );

        // The JSON is written as a serialized String, so it must be read back with
        // ObjectInputStream; the stream is not closed here and is handed back in the result.
        outputStream.writeObject(result.toString());
        return new PaymentResult(featuresFile, outputStream);
    }
}
