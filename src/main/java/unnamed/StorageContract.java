package unnamed;

public interface StorageContract extends Provider3 {
}
