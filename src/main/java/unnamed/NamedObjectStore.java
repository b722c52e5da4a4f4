/*
 * A string-keyed store of JsValue objects with get, put and membership checks.
 */
package unnamed;

public interface NamedObjectStore {
    public abstract JsValue get(String s);
    
    public abstract void put(String s, JsValue v);
    
    public abstract boolean contains(String s);
}
