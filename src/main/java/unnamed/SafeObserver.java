/*
 * Request that hands its subscription to the ThemeViewModel's disposables and also stores it in
 * the inherited disposable field.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public class SafeObserver extends BaseRequest
{
	public final ThemeViewModel owner;

	public SafeObserver(ThemeViewModel viewModel, BillResultListener resultListener, RequestListener requestListener, String name)
	{
		super(resultListener, requestListener, name);
		owner = viewModel;
	}

	@Override
	public final void onSubscribe(Disposable disposable2)
	{
		owner.addDisposable(disposable2);
		this.disposable = disposable2;
	}
}
