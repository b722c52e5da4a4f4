/*
 * Decoder that treats every source as a File and wraps it in a FileStore without reading it;
 * width, height and options are ignored.
 */
package unnamed;

import java.io.File;

/** Wraps a {@link File} in a {@link FileStore} resource. */
public class FileDecoder implements ImageDecoder2 {

    @Override
    public final boolean handles(Object source, Options2 options) {
        // Every source is claimed; a source that is not a File throws ClassCastException at this
        // cast.
        File model = (File) source;
        return true;
    }

    @Override
    public final ResourceRef decode(Object source, int width, int height, Options2 options) {

        File model = (File) source;
        return new FileStore(model);
    }
}
