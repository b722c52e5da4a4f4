package unnamed;

public class ForwardingSubscriber2 extends BaseRequest
{
    public final ValueForwarder interceptor;

    public ForwardingSubscriber2(ValueForwarder interceptor, BillResultListener billResultListener, RequestListener requestListener, String name) {
        super(billResultListener, requestListener, name);
        this.interceptor = interceptor;
    }

    @Override
    public void onSubscribe(Disposable2 disposable) {
        this.interceptor.onSubscribe(disposable);
        this.disposable = disposable;
    }
}
