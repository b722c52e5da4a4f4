/*
 * A request tied to a FavoriteBillViewModel: each disposable set on it is first registered with
 * the owner and then stored in the inherited disposable field.
 */
package unnamed;

public class OwnedTask extends BaseRequest {
    public final FavoriteBillViewModel owner;

    public OwnedTask(FavoriteBillViewModel owner, BillResultListener billTxtListener, RequestListener endTaskCallBack, String tag) {
        super(billTxtListener, endTaskCallBack, tag);
        this.owner = owner;
    }

    @Override
    public final void setDisposable(Disposable2 disposable2) {
        owner.addDisposable(disposable2);
        this.disposable = disposable2;
    }
}
