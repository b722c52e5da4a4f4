/*
 * Property reference for the id of an installed package: get() casts its argument to
 * InstalledPackage and returns its id field directly.
 */
package unnamed;

public final class EntryIdProperty extends PropertyReference1Base {
    public static final EntryIdProperty ID_ACCESSOR = new EntryIdProperty();

    public EntryIdProperty() {
        super(ListeningInstallManager.InstalledPackage.class, "id",
                "getId()Ljava/lang/String;",
                0);
    }

    @Override
    public final Object get(Object obj) {
        return ((ListeningInstallManager.InstalledPackage) obj).id;
    }
}
