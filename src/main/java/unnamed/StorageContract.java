package unnamed;

import javax.inject.Provider;

public interface StorageContract extends Provider {
}
