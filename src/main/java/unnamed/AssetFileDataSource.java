/*
 * Reads a byte range of an app asset as a data source. open turns a URI path into an asset name,
 * opens the asset, skips to the start position and records how many bytes may be read. read hands
 * out bytes until that count reaches zero, and close releases the stream. Listeners are notified
 * in this order: notifyChanged before opening, notifyBegin after a successful open, notifyStart on
 * each read, and notifyEnd on close only when an open completed. A bytesRemaining of -1 means the
 * length is unknown.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class AssetFileDataSource extends ObservableState {
    private static final String ASSET_PREFIX = "/android_asset/";

    public InputStream inputStream;
    /**
     * Set only after open fully succeeds, so close fires notifyEnd once and only for a completed
     * open.
     */
    public boolean opened;
    public long bytesRemaining;
    public Uri uri;
    public final AssetManager assets;

    public AssetFileDataSource(Context context) {
        super(false);
        this.assets = context.getAssets();
    }

    @Override
    public final void close() throws AssetDataSourceException {
        // The URI is cleared first and the stream reference in finally, so state is reset even
        // when closing the stream throws.
        this.uri = null;
        try {
            InputStream inputStream = this.inputStream;
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException e) {
            throw new AssetDataSourceException(e, 2000);
        } finally {
            this.inputStream = null;
            if (opened) {
                opened = false;
                notifyEnd();
            }
        }
    }

    @Override
    public final long open(DataSpec dataSpec) throws AssetDataSourceException {
        try {
            Uri uri = dataSpec.uri;
            long position = dataSpec.position;
            this.uri = uri;
            String path = uri.getPath();
            Objects.requireNonNull(path);
            // For example, /android_asset/fonts/a.ttf and /fonts/a.ttf both become fonts/a.ttf. A
            // path with no leading slash is used unchanged.
            if (path.startsWith(ASSET_PREFIX)) {
                path = path.substring(ASSET_PREFIX.length());
            } else if (path.startsWith("/")) {
                path = path.substring(1);
            }
            notifyChanged(dataSpec);
            this.inputStream = this.assets.open(path, 1);
            // A short skip means the position is past the end of the asset, and open fails with
            // code 2008.
            if (this.inputStream.skip(position) < position) {
                throw new AssetDataSourceException(null, 2008);
            }
            long length = dataSpec.length;
            if (length != -1) {
                this.bytesRemaining = length;
            } else {
                this.bytesRemaining = this.inputStream.available();
                // An available() result of Integer.MAX_VALUE is treated as an unknown length and
                // stored as -1.
                if (this.bytesRemaining == 2147483647L) {
                    this.bytesRemaining = -1;
                }
            }
        } catch (AssetDataSourceException e) {
            throw e;
        } catch (IOException e) {
            throw new AssetDataSourceException(e, e instanceof FileNotFoundException ? 2005 : 2000);
        }
        this.opened = true;
        notifyBegin(dataSpec);
        return this.bytesRemaining;
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws AssetDataSourceException {
        if (length == 0) {
            return 0;
        }
        long remaining = this.bytesRemaining;
        if (remaining == 0) {
            return -1;
        }
        int read;
        try {
            // A known remainder caps the request: with 100 bytes left and length 4096, at most 100
            // bytes are read.
            int bytesToRead = remaining != -1 ? (int) Math.min(remaining, (long) length) : length;
            int sdkInt = Flags2.sdkInt;
            read = this.inputStream.read(buffer, offset, bytesToRead);
        } catch (IOException e) {
            throw new AssetDataSourceException(e, 2000);
        }
        if (read == -1) {
            return -1;
        }
        long currentRemaining = this.bytesRemaining;
        // An unknown length stays -1, and the stream's own -1 return ends reading instead.
        if (currentRemaining != -1) {
            this.bytesRemaining = currentRemaining - ((long) read);
        }
        notifyStart(read);
        return read;
    }

    public static final class AssetDataSourceException extends ErrorCodeException {
        @Deprecated
        public AssetDataSourceException(IOException cause) {
            super(cause, 2000);
        }

        public AssetDataSourceException(Throwable cause, int errorCode) {
            super(cause, errorCode);
        }
    }
}
