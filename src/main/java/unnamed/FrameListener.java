/*
 * Callback receiving a presentation time, a buffer index, a Track and its MediaFormat for each
 * frame.
 */
package unnamed;

import android.media.MediaFormat;

public interface FrameListener {

    void onFrameAvailable(long presentationTimeUs,
                          long bufferIndex,
                          Track track,
                          MediaFormat trackFormat);

}
