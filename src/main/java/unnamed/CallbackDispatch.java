/*
 * Function that takes an ArrayMap and hands it, with the stored ScopeData, to the LogHolder: kind
 * 0 calls logEntries and any other kind calls logErrors. It always returns Unit, and an argument
 * that is not an ArrayMap makes the cast throw.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackDispatch implements Function1 {
    public final int kind;
    public final LogHolder holder;
    public final ScopeData scope;

    public CallbackDispatch(LogHolder holder, ScopeData scope, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object object) {
        int kind = this.kind;
        ScopeData scopeData = this.scope;
        LogHolder logHolder = this.holder;
        ArrayMap map = (ArrayMap) object;
        switch (kind) {
            default: {
                LogHolder.Companion companion = LogHolder.companion;
                logHolder.logErrors(scopeData, map);
                return Unit.INSTANCE;
            }
            case 0: {
                LogHolder.Companion companion = LogHolder.companion;
                logHolder.logEntries(scopeData, map);
                return Unit.INSTANCE;
            }
        }
    }
}
