/*
 * Singleton supplier whose a() reads a Long from FlagFactory under key "45769094" and returns it,
 * with 3600000 as the default.
 */
package unnamed;

import java.util.List;

public final class DefaultCacheDuration implements q2b {

    public static final DefaultCacheDuration INSTANCE = new DefaultCacheDuration();

    private DefaultCacheDuration() {
    }

    @Override
    public final Object a() {

        List values = ConstantsHolder4.values;

        SharedStateProvider registry = SharedStateProvider.INSTANCE;
        // getClass acts as a null check: if the registry's get returns null, a
        // NullPointerException is thrown here.
        registry.get().getClass();
        Long valueByKey = (Long) FlagFactory.instance.getLong(3600000L, "45769094", 11).get();
        valueByKey.longValue();

        return valueByKey;
    }
}
