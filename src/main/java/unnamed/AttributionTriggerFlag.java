/*
 * Singleton whose a() reads the measurement flag named below through pya.a and returns its Boolean
 * value, boxed as an Object.
 */
package unnamed;

import java.util.List;

public final class AttributionTriggerFlag implements q2b {
    public static final AttributionTriggerFlag INSTANCE = new AttributionTriggerFlag();
    private AttributionTriggerFlag() {}
    @Override
    public final Object a() {
        List flags = zdb.a;
        oya.w.get().getClass();
        boolean enabled = ((Boolean) pya.a.a("measurement.rb.attribution.service.trigger_uris_high_priority", 2, true).get()).booleanValue();
        return enabled;
    }
}
