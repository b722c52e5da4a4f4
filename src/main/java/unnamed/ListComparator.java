/*
 * Compares two student lists and reports a boolean result.
 */
package unnamed;

import java.util.ArrayList;

public interface ListComparator {

    boolean compareLists(ArrayList<Student> students , ArrayList<Student> students2);
}
