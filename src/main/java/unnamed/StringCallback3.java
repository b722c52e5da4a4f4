/*
 * Abstract callback that receives a single string through accept.
 */
package unnamed;

public abstract class StringCallback3 {
    public abstract void accept(String value);
}
