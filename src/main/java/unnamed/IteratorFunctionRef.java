/*
 * Singleton one-argument function that returns the iterator of the SequenceSource it is given. The
 * super call records the target class, the name "iterator" and its JVM method descriptor.
 */
package unnamed;

public final class IteratorFunctionRef extends AdhanRequest implements fe3
{

    public static final IteratorFunctionRef INSTANCE = new IteratorFunctionRef();

    public IteratorFunctionRef()
    {
        super(1, SequenceSource.class, "iterator", "iterator()Ljava/util/Iterator;", 0);
    }

    @Override
    public final Object d(Object obj)
    {
        SequenceSource sequenceSource = (SequenceSource) obj;
        return sequenceSource.iterator();
    }
}
