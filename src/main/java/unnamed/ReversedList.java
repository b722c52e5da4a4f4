/*
 * Presents a ReadOnlyList in back-to-front order without copying it. Each position n maps to
 * position size-1-n of the wrapped list, and reverse() hands back the wrapped list itself.
 */
package unnamed;

public final class ReversedList<E> extends ReadOnlyList<E> {
    public final transient ReadOnlyList<E> list;

    public ReversedList(final ReadOnlyList<E> forwardList) {
        this.list = forwardList;
    }

    @Override
    public final boolean contains(final Object object) {
        return this.list.contains(object);
    }

    @Override
    public final ReadOnlyList<E> reverse() {
        return this.list;
    }

    @Override
    public final E get(final int n) {
        Bucket.checkElementIndex(n, this.list.size());
        // Example: with size 5, index 0 reads backing element 4 and index 4 reads backing element
        // 0.
        return (E)this.list.get(this.list.size() - 1 - n);
    }

    @Override
    public final ReadOnlyList<E> subList(final int fromIndex, final int toIndex) {
        Bucket.checkRangeIndexes(fromIndex, toIndex, this.list.size());
        // Range [1,3) of a size-5 view covers backing positions 3 and 2, so this takes backing
        // subList(2,4) and reverses it.
        return this.list.subList(this.list.size() - toIndex, this.list.size() - fromIndex).reverse();
    }

    @Override
    public final int indexOf(final Object object) {
        final int n = this.list.lastIndexOf(object);
        return (n >= 0) ? (this.list.size() - 1 - n) : -1;
    }

    @Override
    public final int lastIndexOf(final Object object) {
        final int n = this.list.indexOf(object);
        return (n >= 0) ? (this.list.size() - 1 - n) : -1;
    }

    @Override
    public final int size() {
        return this.list.size();
    }
}
