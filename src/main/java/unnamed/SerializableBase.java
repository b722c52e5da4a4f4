/*
 * Empty base class; any subclass is Serializable through it.
 */
package unnamed;

import java.io.Serializable;

public class SerializableBase implements Serializable {
}
