/*
 * Address resolver over one fixed entry. start reports a single result right away, with one
 * address group built from the entry, empty attributes and the builder's untouched config;
 * shutdown has nothing to release.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public class SingleItemSource extends AddressResolver {
    public final ResolverTarget.Entry info;

    public SingleItemSource(ResolverTarget.Entry info) {
        this.info = info;
    }

    @Override
    public final String getServiceAuthority() {
        return this.info.authority;
    }

    @Override
    public final void shutdown() {
    }

    @Override
    public final void start(AddressResolver.Listener listener) {
        AddressResolver.Result.Builder builder = new AddressResolver.Result.Builder();
        // singletonList holds exactly one group, so the listener always receives one address.
        List addresses = builder.addresses = Collections.singletonList(new ServerAddressGroup(this.info.address));
        AttributeSet attributes = builder.attributes = AttributeSet.EMPTY;
        listener.onResult(new AddressResolver.Result(addresses, attributes, builder.config));
    }
}
