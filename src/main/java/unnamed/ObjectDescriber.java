package unnamed;

public class ObjectDescriber {
    private ObjectDescriber() {
    }

    public static void appendDescription(Object object, StringBuilder sb2) {
        String className;
        if (object == null) {
            sb2.append("null");
            return;
        }
        String simpleName = object.getClass().getSimpleName();
        if (simpleName.length() <= 0) {
            simpleName = object.getClass().getName();
            int lastIndexOf = simpleName.lastIndexOf(46);
            className = lastIndexOf > 0 ? simpleName.substring(lastIndexOf + 1) : simpleName;
        } else {
            className = simpleName;
        }
        sb2.append(className);
        sb2.append('{');
        sb2.append(Integer.toHexString(System.identityHashCode(object)));
    }
}
