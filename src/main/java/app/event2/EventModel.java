/*
 * Serializable abstract base whose public clone makes a shallow field copy through Object.clone.
 */
package app.event2;

import java.io.Serializable;

public abstract class EventModel implements Cloneable, Serializable {

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
