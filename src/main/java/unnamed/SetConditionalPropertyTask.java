/*
 * pab task built with owner and true. Its a() takes owner's g, passes it to u07.g, then calls
 * setConditionalUserProperty with the stored Bundle and the inherited field i.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class SetConditionalPropertyTask extends pab {
    public final Bundle params;
    public final ubb service;

    public SetConditionalPropertyTask(ubb owner, Bundle params) {
        super(owner, true);
        this.params = params;
        Objects.requireNonNull(owner);
        this.service = owner;
    }

    @Override
    public final void a() {
        m5b method = this.service.g;
        u07.g(method);
        method.setConditionalUserProperty(this.params, this.i);
    }
}
