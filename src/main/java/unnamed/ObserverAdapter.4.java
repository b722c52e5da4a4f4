/*
 * Adapts a fe3 to sb6 by passing each d(value) to it. Equality with any sb6 that is also a df3,
 * and hashing, depend only on the wrapped fe3.
 */
package unnamed;

public final class ObserverAdapter implements sb6, df3 {

    public final fe3 mapper;

    public ObserverAdapter(final fe3 mapper) {
        this.mapper = mapper;
        this.mapper.getClass();
    }

    @Override
    public final void d(Object it) {
        this.mapper.d(it);
    }

    @Override
    public final boolean equals(Object that) {
        if (that instanceof sb6 && that instanceof df3) {
            return a().equals(((df3) that).a());
        } else return false;
    }

    @Override
    public final fe3 a() {
        return this.mapper;
    }

    @Override
    public final int hashCode() {
        return this.mapper.hashCode();
    }
}
