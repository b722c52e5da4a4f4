/*
 * A request tied to a FavoriteBillViewModel: each disposable set on it is first registered with
 * the owner and then stored in the inherited disposable field.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public class OwnedTask extends BaseRequest {
    public final FavoriteBillViewModel owner;

    public OwnedTask(FavoriteBillViewModel owner, BillResultListener billTxtListener, RequestListener endTaskCallBack, String tag) {
        super(billTxtListener, endTaskCallBack, tag);
        this.owner = owner;
    }

    @Override
    public final void setDisposable(Disposable disposable2) {
        owner.addDisposable(disposable2);
        this.disposable = disposable2;
    }
}
