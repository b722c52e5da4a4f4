package com.prilavel.badesaba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Each string that the built code formats (getString(id, values...), String.format or MessageFormat.format of
 * getString(id), Kotlin's getString(id).format(values...)) holds a placeholder for each value it is given.
 */
public class FormatStringsTest {
    private static final String ID = "\\s*((?:\\w+\\.)*R\\.string\\.\\w+|\\d{10})\\s*";
    private static final Pattern GET_STRING = Pattern.compile("\\bgetString\\(" + ID + ",");
    private static final Pattern FORMAT_OF = Pattern.compile(
            "\\b(String|MessageFormat)\\.format\\(\\s*(?:[\\w.]*Locale[\\w.()\"]*\\s*,\\s*)?[\\w.()<>!?]*?\\bgetString\\(" + ID + "\\)\\s*,");
    private static final Pattern KOTLIN_FORMAT = Pattern.compile("\\bgetString\\(" + ID + "\\)\\.format\\(");
    private static final Pattern PRINTF = Pattern.compile("%(?:(\\d+)\\$)?[-#+ 0,(]*\\d*(?:\\.\\d+)?([a-zA-Z%])");
    private static final Pattern BRACES = Pattern.compile("\\{(\\d+)[},]");

    @Test
    public void formattedStringsHoldAPlaceholderForEachValue() throws Exception {
        Map<String, String> strings = strings();
        List<String> missing = new ArrayList<>();
        int checked = 0;
        try (Stream<Path> files = Files.walk(Paths.get("target/src-main"))) {
            for (Path file : (Iterable<Path>) files.filter(p -> p.toString().matches(".*\\.(java|kt)$"))::iterator) {
                String code = new String(Files.readAllBytes(file), "UTF-8");
                for (Pattern call : new Pattern[] {GET_STRING, FORMAT_OF, KOTLIN_FORMAT}) {
                    Matcher m = call.matcher(code);
                    while (m.find()) {
                        String id = m.group(m.groupCount()).replaceFirst(".*\\.", "");
                        String text = strings.get(id);
                        int values = countValues(code, m.end());
                        if (text == null || values < 0) continue; // a literal the pins don't name yet, or a spread
                        checked++;
                        boolean messageFormat = call == FORMAT_OF && m.group(1).equals("MessageFormat");
                        int places = places(messageFormat ? BRACES : PRINTF, text);
                        if (places < values) missing.add(file.getFileName() + ": " + id + " has " + places + " for " + values);
                    }
                }
            }
        }
        assertTrue("no formatting calls found", checked > 100);
        assertEquals("", String.join("\n", missing));
    }

    /** The values from {@code start} to the call's closing parenthesis (a new Object[]{...}: its items); -1 for a spread. */
    private static int countValues(String code, int start) {
        List<String> values = items(code, start);
        if (values.size() == 1 && values.get(0).startsWith("new Object[]{")) values = items(values.get(0), 13);
        return values.stream().anyMatch(v -> v.startsWith("*")) ? -1 : values.size();
    }

    private static List<String> items(String code, int start) {
        List<String> items = new ArrayList<>();
        int depth = 0, from = start;
        for (int i = start; i < code.length(); i++) {
            char c = code.charAt(i);
            if (c == '\'') {
                i = code.indexOf('\'', i + (code.charAt(i + 1) == '\\' ? 3 : 2));
            } else if (c == '"') {
                while (code.charAt(++i) != '"') if (code.charAt(i) == '\\') i++;
            } else if ("([{".indexOf(c) >= 0) {
                depth++;
            } else if (")]}".indexOf(c) >= 0 && --depth < 0 || c == ',' && depth == 0) {
                if (!code.substring(from, i).isBlank()) items.add(code.substring(from, i).trim()); // Kotlin's trailing comma
                if (depth < 0) break;
                from = i + 1;
            }
        }
        return items;
    }

    private static int places(Pattern placeholder, String text) {
        int highest = 0, inOrder = 0;
        Matcher m = placeholder.matcher(text);
        while (m.find()) {
            if (placeholder == BRACES) highest = Math.max(highest, Integer.parseInt(m.group(1)) + 1);
            else if (m.group(2).equals("%") || m.group(2).equals("n")) continue;
            else if (m.group(1) != null) highest = Math.max(highest, Integer.parseInt(m.group(1)));
            else inOrder++;
        }
        return Math.max(highest, inOrder);
    }

    /** The strings of res/values*, by name and by the literal numbers that src/main/res-stable-ids.txt pins. */
    private static Map<String, String> strings() throws Exception {
        Map<String, String> strings = new HashMap<>();
        for (File dir : new File("src/main/res").listFiles((d, n) -> n.startsWith("values"))) {
            for (File xml : dir.listFiles((d, n) -> n.startsWith("strings"))) {
                NodeList list = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(xml).getElementsByTagName("string");
                for (int i = 0; i < list.getLength(); i++) {
                    strings.put(((Element) list.item(i)).getAttribute("name"), list.item(i).getTextContent());
                }
            }
        }
        Matcher pin = Pattern.compile(":string/(\\w+) = 0x(\\w+)").matcher(new String(Files.readAllBytes(Paths.get("src/main/res-stable-ids.txt")), "UTF-8"));
        while (pin.find()) {
            if (strings.containsKey(pin.group(1))) strings.put(String.valueOf(Long.parseLong(pin.group(2), 16)), strings.get(pin.group(1)));
        }
        return strings;
    }
}
