/*
 * Holds a view together with a map of captured values and a second list c. Two instances are equal
 * when they refer to the same view object and hold equal maps. c plays no part in equality,
 * hashing or the text form.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public class TransitionValues {

    /**
     * toString reads the keys as strings, so a non-string key makes it fail with a
     * ClassCastException.
     */
    public final HashMap values = new HashMap();

    /**
     * The View with these values.
     */
    public View view;

    public final ArrayList c = new ArrayList();

    public TransitionValues(View view) {
        this.view = view;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof TransitionValues) {
            TransitionValues otherTransitionValues = (TransitionValues) other;
            return view == otherTransitionValues.view &&
                    values.equals(otherTransitionValues.values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null view: the no-argument constructor leaves view null, so hashCode and
        // toString throw until view is set.
        int result = view.hashCode();
        result = 31 * result + values.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        String returnValue = "TransitionValues@" + Integer.toHexString(hashCode()) + ":\n";
        returnValue += "    view = " +
                view + "\n";
        returnValue += "    values:";
        for (String s : (Set<String>) values.keySet()) {
            returnValue += "    " + s + ": " + values.get(s) + "\n";
        }
        return returnValue;
    }

    @Deprecated
    public TransitionValues() {}
}
