/*
 * Request bound to a CharityPaymentViewModel, which receives every disposable set as the result.
 */
package unnamed;

public class BoundRequest extends BaseRequest {
    public final CharityPaymentViewModel owner;

    public BoundRequest(CharityPaymentViewModel owner, BillResultListener resultListener, RequestListener errorListener, String name) {
        super(resultListener, errorListener, name);
        this.owner = owner;
    }

    @Override
    public final void setResult(u32 disposable) {
        // Registers the disposable with the owner before storing it in the inherited field.
        this.owner.addDisposable(disposable);
        this.disposable = disposable;
    }
}
