/*
 * Loads local files for a model-loading pipeline. A factory is built with a FileOpener that
 * decides the data type and how a file is opened and closed. It builds FileLoaders that share that
 * opener, and each loader turns a File model into a keyed request around a FileFetcher. The
 * fetcher opens the file when enqueue is called, passes the result to the callback, and releases
 * it when execute is later called.
 */
package unnamed;

import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class FileLoader implements ModelLoader {
    public final FileOpener fileOpener;

    /**
     * Produces loaders whose data is a ParcelFileDescriptor for the file.
     */
    public static class ParcelFileLoaderFactory extends FileLoaderFactory {
        public ParcelFileLoaderFactory() {
            super(
                    new FileOpener() {

                        @Override
                        public final Class getDataClass() {
                            return ParcelFileDescriptor.class;
                        }

                        @Override
                        public final void close(Object data) throws IOException {
                            ((ParcelFileDescriptor) data).close();
                        }

                        @Override
                        public final Object open(File file) throws FileNotFoundException {
                            return ParcelFileDescriptor.open(file, 268435456);
                        }
                    });
        }
    }

    /**
     * Factory for {@link InputStream}.
     */
    public static class StreamFileLoaderFactory extends FileLoaderFactory {
        public StreamFileLoaderFactory() {
            super(
                    new FileOpener() {
                        @Override
                        public final Class getDataClass() {
                            return InputStream.class;
                        }

                        @Override
                        public final void close(Object data) throws IOException {
                            ((InputStream) data).close();
                        }

                        @Override
                        public final Object open(File file) throws FileNotFoundException {
                            return new FileInputStream(file);
                        }
                    });
        }
    }

    /**
     * Each loader built shares the one opener given at construction, so every loader from one
     * factory yields the same data type.
     */
    public static class FileLoaderFactory implements ModelLoaderFactory {
        public final FileOpener fileOpener;

        public FileLoaderFactory(FileOpener fileOpener) {
            this.fileOpener = fileOpener;
        }

        @Override
        public final ModelLoader build(ItemRepository genericLoaderFactory) {
            return new FileLoader(fileOpener);
        }
    }

    public FileLoader(FileOpener fileOpener) {
        this.fileOpener = fileOpener;
    }

    @Override
    public final boolean handles(Object model) {
        return true;
    }

    @Override
    public final KeyedRequest buildLoadData(Object model, int width, int height, Options options) {
        File file = (File) model;
        // Nothing is opened yet; the fetcher opens the file only when enqueue is called.
        return new KeyedRequest(new ObjectKey(file), new FileFetcher(file, fileOpener));
    }

    /**
     * Keeps the opened resource in data between enqueue and execute. execute closes it, so it acts
     * as the release step and must come after enqueue for the file to be freed.
     */
    public static final class FileFetcher implements AsyncCall {
        public Object data;
        public final File file;

        public final FileOpener opener;

        public FileFetcher(File file, FileOpener opener) {
            this.file = file;
            this.opener = opener;
        }

        @Override
        public final Class getResponseType() {
            return opener.getDataClass();
        }

        @Override
        public final void execute() {
            // data stays null if enqueue never ran or open threw, so there is nothing to close.
            if (data != null) {
                try {
                    opener.close(data);
                } catch (IOException e) {
                    // Ignored.
                }
            }
        }

        @Override
        public final void enqueue(JobPriority priority, LoadCallback callback) {
            try {
                // Opening runs on the calling thread, and the result is kept so execute can close
                // it later.
                data = opener.open(file);
                callback.onDataReady(data);
            } catch (FileNotFoundException e) {
                Log.isLoggable("FileLoader", Log.DEBUG);
                callback.onLoadFailed(e);
            }
        }

        @Override
        public final void cancel() {
        }

        @Override
        public final DataOrigin getRequest() {
            return DataOrigin.LOCAL;
        }
    }
}
