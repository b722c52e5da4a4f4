package unnamed;

public class ObjectDescriber {
    private ObjectDescriber() {
    }

    public static void appendDescription(Object obj, StringBuilder sb2) {
        String str;
        if (obj == null) {
            sb2.append("null");
            return;
        }
        String simpleName = obj.getClass().getSimpleName();
        if (simpleName.length() <= 0) {
            simpleName = obj.getClass().getName();
            int lastIndexOf = simpleName.lastIndexOf(46);
            str = lastIndexOf > 0 ? simpleName.substring(lastIndexOf + 1) : simpleName;
        } else {
            str = simpleName;
        }
        sb2.append(str);
        sb2.append('{');
        sb2.append(Integer.toHexString(System.identityHashCode(obj)));
    }
}
