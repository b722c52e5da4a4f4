/*
 * Implements CardListener with methods that all throw UnsupportedOperationException, so any call
 * to bind, reset or obtain fails at once.
 */
package unnamed;

public class UnsupportedCardStub implements CardListener {

    @Override
    public void bind(ItemSource5 source) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void reset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public CardResult obtain(int first, int second) {
        throw new UnsupportedOperationException();
    }
}
