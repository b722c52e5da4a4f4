/*
 * Abstract BaseTask subtype that adds only a static DEFAULT_FLAG, set to zero.
 */
package unnamed;

public abstract class BaseTask2 extends BaseTask {

    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }
}
