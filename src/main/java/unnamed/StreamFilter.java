/*
 * A test that decides whether an ImageFormatReader is accepted, and may throw IOException while
 * inspecting it.
 */
package unnamed;

import java.io.IOException;

public interface StreamFilter {

    /**
     * Accept or reject stream.
     *
     * @param stream The {@code ImageFormatReader} to be tested
     *
     * @return {@code true} if the reader was accepted,
     * {@code false} otherwise
     */
    boolean accept(ImageFormatReader stream) throws IOException;
}
