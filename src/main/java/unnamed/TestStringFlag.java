/*
 * Singleton supplier that asks SharedConfig's default dispatcher for the
 * "measurement.test.string_flag" flag, passing "---" alongside it, and returns the flag's value
 * cast to String.
 */
package unnamed;

import java.util.List;

public final class TestStringFlag implements FlagSupplier
{
    public final static TestStringFlag INSTANCE = new TestStringFlag();

    private TestStringFlag() {}

    @Override
    public final Object get()
    {
        List list = ConstantsHolder4.constants;
        TestFlagProvider.instance.get().getClass();
        return (String) SharedConfig.defaultDispatcher.createFlag(5, "measurement.test.string_flag", "---").get();
    }
}
