/*
 * Holds one shared, insertion-ordered set of listeners for the whole process.
 */
package unnamed;

import java.util.LinkedHashSet;

public  abstract class ListenerRegistry {

    public final static LinkedHashSet listeners =new LinkedHashSet<Object>();

}
