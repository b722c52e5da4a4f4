/*
 * Forwards authority lookups and call creation to a wrapped holder, so subclasses change only the
 * behavior they override. toString names the wrapped holder under "delegate".
 */
package unnamed;

public abstract class DelegatingTypeMapper extends BaseAdapterHolder  {
    public final BaseAdapterHolder delegate;

    public DelegatingTypeMapper(BaseAdapterHolder delegate) {
        this.delegate = delegate;
    }

    @Override
    public final String authority() {
        BaseAdapterHolder target = this.delegate;
        return target.authority();
    }

    @Override
    public final RequestCallback newCall(CallMethod callMethod, CallConfig callConfig) {
        BaseAdapterHolder target = this.delegate;
        return target.newCall(callMethod, callConfig);
    }

    @Override
    public final String toString() {
        Objects2.ToStringHelper helper = Objects2.toStringHelper(this);
        helper.add(this.delegate, "delegate");
        return helper.toString();
    }
}
