/*
 * Contract for a seeker that searches extractor input for a target timestamp and is told when
 * seeking ends.
 */
package unnamed;

import java.io.IOException;

public interface TimestampSeeker {
    BinarySearchSeeker.TimestampSearchResult searchForTimestamp(ExtractorInput extractorInput, long j) throws IOException;

    void onSeekFinished();
}
