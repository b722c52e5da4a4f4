/*
 * Appends a short identity description of an object: its class name, '{' and its identity hash
 * code in hex, or "null".
 */
package unnamed;

public class ObjectDescriber {
    private ObjectDescriber() {
    }

    public static void appendDescription(Object object, StringBuilder sb) {
        String className;
        if (object == null) {
            sb.append("null");
            return;
        }
        String simpleName = object.getClass().getSimpleName();
        // Anonymous classes have an empty simple name, so the text after the last '.' (character
        // 46) of the full name is used; for example, a.b.Outer$1 gives Outer$1.
        if (simpleName.length() <= 0) {
            simpleName = object.getClass().getName();
            int lastIndexOf = simpleName.lastIndexOf(46);
            className = lastIndexOf > 0 ? simpleName.substring(lastIndexOf + 1) : simpleName;
        } else {
            className = simpleName;
        }
        sb.append(className);
        sb.append('{');
        sb.append(Integer.toHexString(System.identityHashCode(object)));
    }
}
