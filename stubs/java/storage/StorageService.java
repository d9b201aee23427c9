package storage;

/** Stand-in for kotlin-reflect's StorageManager as EmptyModuleDescriptor calls it: initialize() readies the storage. */
public interface StorageService {
    void initialize();
}
