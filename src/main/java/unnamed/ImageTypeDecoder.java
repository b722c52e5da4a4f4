package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

/**
 * An interface for determining the image type of image data.
 */
public interface ImageTypeDecoder {
    /**
     * Returns the {@link com.bumptech.glide.load.ImageHeaderParser.ImageType} of the given image data.
     *
     * @param reader The reader to use to read data.
     * @throws IOException Thrown if any read operations fail.
     */
    ImageHeaderParser.ImageType getImageType(ImageFormatReader reader) throws IOException;
}
