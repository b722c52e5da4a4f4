/*
 * Flag that holds a double: text values are parsed with Double.parseDouble, and the latest value
 * sits in a volatile field so readers on any thread see the newest write.
 */
package unnamed;

public class DoubleFlag extends FlagBase
{
    public volatile double cachedValue;
    
    public DoubleFlag(final String packageName, final String flagName, final MeasurementCache cache) {
        super(packageName, flagName, cache);
    }
    
    @Override
    public final Object parseValue(final String s) {
        return Double.parseDouble(s);
    }
    
    @Override
    public final Object castValue(final Object o) {
        return (Double)o;
    }
    
    @Override
    public final Object getCachedValue() {
        return this.cachedValue;
    }
    
    @Override
    public final void setCachedValue(final Object o) {
        // A non-Double argument throws ClassCastException here.
        this.cachedValue = (Double)o;
    }
}
