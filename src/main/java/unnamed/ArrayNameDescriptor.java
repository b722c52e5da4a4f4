/*
 * Collection descriptor whose array name is the source's name with "Array" appended; for example,
 * a source named item gives itemArray.
 */
package unnamed;

public final class ArrayNameDescriptor extends CollectionDescriptor {
    public final String arrayName;

    @Override
    public final String getArrayName() {
        return this.arrayName;
    }

    public ArrayNameDescriptor(ItemSource2 source) {
        super(source, null);


        // Throws NullPointerException for a null source, even after super has received it.
        source.getClass();

        this.arrayName = source.getName() + "Array";
    }
}
