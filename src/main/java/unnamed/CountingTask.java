/*
 * Base chunk that also carries a chunk index, from which it derives the following index.
 */
package unnamed;

import java.util.Objects;

public abstract class CountingTask extends BaseChunk {

  public final long total;

  public CountingTask(
      HttpDataSource dataSource,
      DataSpec dataSpec,
      Track track,
      int trackSelectionReason,
      Object trackSelectionData,
      long dataStartMs,
      long dataEndMs,
      long chunkIndex) {
    super(
        dataSource,
        dataSpec,
        1,
        track,
        trackSelectionReason,
        trackSelectionData,
        dataStartMs,
        dataEndMs);
    Objects.requireNonNull(track);
    this.total = chunkIndex;
  }

  public abstract boolean hasMore();

  /** Returns the index of the next chunk, or -1 if there is no next chunk. */
  public long getNextIndex() {
    // For example, total 5 gives 6, while -1 marks no index and stays -1 rather than becoming 0.
    return total != -1 ? total + 1 : -1;
  }
}
