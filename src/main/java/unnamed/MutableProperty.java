/*
 * Extends df7 with a setter that takes a receiver, the up4 property and the new value.
 */
package unnamed;

public interface MutableProperty extends df7 {
    void setValue(Object obj, up4 property, Object obj2);
}
