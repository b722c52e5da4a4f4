/*
 * Supplier that returns A() of the s5a owner read from ownerDelegate; LoginPhoneSheet passes it as
 * the store producer.
 */
package unnamed;

public final class ViewModelStoreLookup extends zr4 implements de3 {
    public final uu4 ownerDelegate;

    public ViewModelStoreLookup(uu4 ownerDelegate) {
        super(0);
        this.ownerDelegate = ownerDelegate;
    }

    @Override
    public final Object b() {
        s5a owner = (s5a) this.ownerDelegate.getValue();
        return owner.A();
    }
}
