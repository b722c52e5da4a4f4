/*
 * Store of results keyed by generational work ids, with lookup, creation, an existence test and
 * removal by spec id.
 */
package unnamed;

import java.util.List;

public interface StorageBackend {
  EmptyHolder2 defaultInstance = EmptyHolder2.INSTANCE;

  StorageResult getByRecord(WorkSpecRecord record);

  StorageResult get(WorkGenerationalId id);

  StorageResult create(WorkGenerationalId id);

  boolean exists(WorkGenerationalId id);

  List remove(String workSpecId);
}
