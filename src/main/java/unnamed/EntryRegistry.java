/*
 * Keeps one model per string key in EntryStorage and returns either the stored model or a new one
 * from ModelFactory. getOrCreate runs entirely under the lock, so lookup, creation and replacement
 * for a key form one step with respect to other threads using this registry.
 */
package unnamed;

public final class EntryRegistry {
    public final EntryStorage storage;
    public final ModelFactory factory;
    public final CreationExtras extras;
    public final LockObject lock;

    public EntryRegistry(EntryStorage entryStorage, ModelFactory modelFactory, CreationExtras creationExtras) {
        entryStorage.getClass();
        modelFactory.getClass();
        creationExtras.getClass();
        this.storage = entryStorage;
        this.factory = modelFactory;
        this.extras = creationExtras;
        this.lock = new LockObject();
    }

    public final StoredModel getOrCreate(ConstantSource constantSource, String str) {
        constantSource.getClass();
        StoredModel storedModel;
        synchronized (this.lock) {
            storedModel = (StoredModel) this.storage.entries.get(str);
            // A stored entry that isInstance accepts is returned as it is. When the factory is a
            // ClearableStore, that entry is first passed to clear.
            if (((ClassRef) constantSource).isInstance(storedModel)) {
                ModelFactory modelFactory = this.factory;
                if (modelFactory instanceof ViewModelProviderFactory.ClearableStore) {
                    ViewModelProviderFactory.ClearableStore clearableStore = (ViewModelProviderFactory.ClearableStore) modelFactory;
                    storedModel.getClass();
                    clearableStore.clear(storedModel);
                }
                storedModel.getClass();
            } else {
                AttributeMap mutableCreationExtras = new AttributeMap(this.extras);
                // The extras used for creation carry the key under ViewModelProviderFactory.KEY,
                // so the factory can see which entry it builds.
                mutableCreationExtras.setValue(ViewModelProviderFactory.KEY, str);
                ModelFactory modelFactory2 = this.factory;
                // falls back to the older create variants when a factory does not implement the newer one
                try {
                    storedModel = modelFactory2.create(constantSource, mutableCreationExtras);
                } catch (AbstractMethodError e) {
                    try {
                        storedModel = modelFactory2.create(CoroutineUtils.toJavaClass(constantSource), mutableCreationExtras);
                    } catch (AbstractMethodError e2) {
                        storedModel = modelFactory2.create(CoroutineUtils.toJavaClass(constantSource));
                    }
                }
                EntryStorage entryStorage = this.storage;
                // A factory that returns null makes getClass throw here, before anything is
                // stored.
                storedModel.getClass();
                // An entry of another type under the same key is replaced and then released. For
                // example, key "k" holding an A and asked for B stores a new B and calls release
                // on the A.
                StoredModel previousModel = (StoredModel) entryStorage.entries.put(str, storedModel);
                if (previousModel != null) {
                    previousModel.release();
                }
            }
        }
        return storedModel;
    }
}
