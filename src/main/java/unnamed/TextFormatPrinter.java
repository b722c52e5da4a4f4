/*
 * Renders protobuf-lite messages as indented text using reflection. printMessage finds fields from
 * a message class's getter, setter and has-method names and decides which are present. It then
 * hands each value to printField, which writes one "name: value" line or a nested brace block,
 * recursing into lists, maps, map entries and sub-messages. appendIndent writes leading spaces
 * from the shared SPACES buffer, and each nesting level adds two spaces.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class TextFormatPrinter {
    public static final char[] SPACES = new char[80];

    static {
        Arrays.fill(SPACES, ' ');
    }

    /**
     * A list prints one line per element under the same name, and a map prints each entry as its
     * own block. An empty list or map prints nothing.
     */
    public static void printField(StringBuilder sb, int i2, String str, Object obj) {
        if (obj instanceof List) {
            for (Object next : (List) obj) {
                printField(sb, i2, str, next);
            }
        } else if (obj instanceof Map) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                printField(sb, i2, str, entry);
            }
        } else {
            sb.append('\n');
            appendIndent(i2, sb);
            // An empty name is left as it is. Every capital after the first gains an underscore,
            // so "fooBarId" becomes "foo_bar_id" and "URL" becomes "u_r_l".
            if (!str.isEmpty()) {
                // camelCase field name to snake_case
                StringBuilder sb2 = new StringBuilder();
                sb2.append(Character.toLowerCase(str.charAt(0)));
                for (int i3 = 1; i3 < str.length(); i3++) {
                    char charAt = str.charAt(i3);
                    if (Character.isUpperCase(charAt)) {
                        sb2.append("_");
                    }
                    sb2.append(Character.toLowerCase(charAt));
                }
                str = sb2.toString();
            }
            sb.append(str);
            if (obj instanceof String) {
                sb.append(": \"");
                String str2 = (String) obj;
                int index = 0;
                int hasBackslash = 0;
                int hasSingleQuote = 0;
                int hasDoubleQuote = 0;
                // One pass records which of backslash, single quote and double quote occur; the
                // replacements run afterwards, and only for the characters found.
                while (true) {
                    if (index >= str2.length()) {
                        if (hasBackslash != 0) {
                            // Backslashes are doubled first so that the backslashes added for
                            // quotes are not doubled again. For example, a"b becomes a\"b and a\b
                            // becomes a\\b.
                            str2 = str2.replace("\\", "\\\\");
                        }
                        if (hasSingleQuote != 0) {
                            str2 = str2.replace("'", "\\'");
                        }
                        if (hasDoubleQuote != 0) {
                            str2 = str2.replace("\"", "\\\"");
                        }
                        break;
                    }
                    char charAt2 = str2.charAt(index);
                    // A character below space or above tilde sends the whole string through
                    // escapeBytes on its UTF-8 bytes, and the break means the quote replacements
                    // above do not run.
                    if (charAt2 < ' ' || charAt2 > '~') {
                        str2 = AppUtils.escapeBytes(str2.getBytes(StandardCharsets.UTF_8));
                        break;
                    }
                    if (charAt2 == '\"') {
                        hasDoubleQuote = 1;
                    } else if (charAt2 == '\'') {
                        hasSingleQuote = 1;
                    } else if (charAt2 == '\\') {
                        hasBackslash = 1;
                    }
                    index++;
                }
                sb.append(str2);
                sb.append('\"');
            } else if (obj instanceof ByteString) {
                sb.append(": \"");
                sb.append(AppUtils.escapeBytes(((ByteString) obj).toByteArray()));
                sb.append('\"');
            } else if (obj instanceof GeneratedMessageLite) {
                // A sub-message opens a brace block whose fields print two spaces deeper; the
                // closing brace returns to this level.
                sb.append(" {");
                printMessage((GeneratedMessageLite) obj, sb, i2 + 2);
                sb.append("\n");
                appendIndent(i2, sb);
                sb.append("}");
            } else if (obj instanceof Map.Entry) {
                // A map entry prints as a block with "key" and "value" fields, which the name
                // conversion leaves unchanged because they are already lowercase.
                int i11 = i2 + 2;
                sb.append(" {");
                Map.Entry entry = (Map.Entry) obj;
                printField(sb, i11, "key", entry.getKey());
                printField(sb, i11, "value", entry.getValue());
                sb.append("\n");
                appendIndent(i2, sb);
                sb.append("}");
            } else {
                // Any other value, such as a number, boolean or enum, prints through its toString.
                sb.append(": ");
                sb.append(obj);
            }
        }
    }

    public static void printMessage(GeneratedMessageLite message, StringBuilder sb, int i2) {
        HashSet hashSet = new HashSet();
        HashMap hashMap = new HashMap();
        TreeMap treeMap = new TreeMap();
        // Only methods declared on the message class itself are scanned. Setter names are
        // collected whatever their visibility or parameters, while has and get methods must be
        // public and take no arguments. The length check admits a bare "get", whose field suffix
        // is empty.
        for (Method method : message.getClass().getDeclaredMethods()) {
            if (!Modifier.isStatic(method.getModifiers()) && method.getName().length() >= 3) {
                if (method.getName().startsWith("set")) {
                    hashSet.add(method.getName());
                } else if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
                    if (method.getName().startsWith("has")) {
                        hashMap.put(method.getName(), method);
                    } else if (method.getName().startsWith("get")) {
                        treeMap.put(method.getName(), method);
                    }
                }
            }
        }
        // The TreeMap makes fields print in alphabetical order of getter name, not in field-number
        // order.
        for (Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
            String substring = ((String) entry.getKey()).substring(3);
            // For example, getTagsList returning exactly java.util.List prints each element under
            // "tags". OrBuilderList getters and a bare getList go on to the checks below.
            if (substring.endsWith("List") && !substring.endsWith("OrBuilderList") && !substring.equals("List")) {
                Method listGetter = (Method) entry.getValue();
                if (listGetter != null && listGetter.getReturnType().equals(List.class)) {
                    printField(sb, i2, substring.substring(0, substring.length() - 4), GeneratedMessageLite.invokeOrDie(listGetter, message));
                    continue;
                }
            }
            if (substring.endsWith("Map") && !substring.equals("Map")) {
                Method mapGetter = (Method) entry.getValue();
                // A map getter must return exactly Map, be public and not be @Deprecated;
                // getLabelsMap prints as "labels". A getter that fails these checks falls through
                // to the scalar test.
                if (mapGetter != null && mapGetter.getReturnType().equals(Map.class) && !mapGetter.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(mapGetter.getModifiers())) {
                    printField(sb, i2, substring.substring(0, substring.length() - 3), GeneratedMessageLite.invokeOrDie(mapGetter, message));
                    continue;
                }
            }
            // A scalar field needs a matching setter. A getXBytes getter is skipped when getX also
            // exists, so a string field is not printed a second time as bytes.
            if (hashSet.contains("set" + substring)
                    && (!substring.endsWith("Bytes") || !treeMap.containsKey("get" + substring.substring(0, substring.length() - 5)))) {
                Method getter = (Method) entry.getValue();
                Method hasMethod = (Method) hashMap.get("has" + substring);
                if (getter != null) {
                    Object value = GeneratedMessageLite.invokeOrDie(getter, message);
                    boolean isSet;
                    if (hasMethod == null) {
                        // without a has-method, a field counts as set when it differs from its default
                        if (value instanceof Boolean) {
                            isSet = (Boolean) value;
                        } else if (value instanceof Integer) {
                            isSet = ((Integer) value).intValue() != 0;
                        } else if (value instanceof Float) {
                            isSet = Float.floatToRawIntBits(((Float) value).floatValue()) != 0;
                        } else if (value instanceof Double) {
                            isSet = Double.doubleToRawLongBits(((Double) value).doubleValue()) != 0L;
                        } else if (value instanceof String) {
                            isSet = !value.equals("");
                        } else if (value instanceof ByteString) {
                            isSet = !value.equals(ByteString.EMPTY);
                        } else if (value instanceof MessageLite) {
                            isSet = value != (GeneratedMessageLite) ((GeneratedMessageLite) (MessageLite) value).dynamicMethod(6);
                        } else if (value instanceof Enum) {
                            isSet = ((Enum) value).ordinal() != 0;
                        } else {
                            isSet = true;
                        }
                    } else {
                        // When a has-method exists, its answer alone decides, so a value it
                        // reports as present prints even if it equals the default.
                        isSet = (Boolean) GeneratedMessageLite.invokeOrDie(hasMethod, message);
                    }
                    if (isSet) {
                        printField(sb, i2, substring, value);
                    }
                }
            }
        }
        if (message instanceof ProtoLiteBase) {
            Iterator iterator = ((ProtoLiteBase) message).defaultInstance.iterator();
            if (iterator.hasNext()) {
                ((Map.Entry) iterator.next()).getKey().getClass();
                ThrowHelper.throwClassCast();
                return;
            }
        }
        // Unknown fields print under their field number: the tag shifted right by three, which
        // drops the wire-type bits. For example, tag 26 prints as "3".
        UnknownFieldSet unknownFieldSet = message.unknownFields;
        if (unknownFieldSet != null) {
            for (int index = 0; index < unknownFieldSet.count; index++) {
                printField(sb, i2, String.valueOf(unknownFieldSet.tags[index] >>> 3), unknownFieldSet.values[index]);
            }
        }
    }

    public static void appendIndent(int i2, StringBuilder sb) {
        // Writes spaces in chunks of at most 80 taken from SPACES; for example, 170 appends 80,
        // 80, then 10. A count of zero or less appends nothing.
        while (i2 > 0) {
            int length = SPACES.length;
            if (i2 <= 80) {
                length = i2;
            }
            sb.append(SPACES, 0, length);
            i2 -= length;
        }
    }
}
