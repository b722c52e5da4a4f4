/*
 * Turns free-text input into a regex pattern string that matches any text containing it, tolerant
 * of spelling variants. dispatchSuspended trims spaces and zero-width non-joiners, strips the DIACRITICS
 * characters, and collapses whitespace runs to single spaces. It then emits one element per
 * remaining character: a bracket class for an equivalence group, both cases for an ASCII letter,
 * or a quoted literal. toCharClass builds the bracket classes, escaping each member through
 * escapeInCharClass.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.Continuation;
import app.usecase.SuspendUseCase;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

public final class PersianLikeRegex extends SuspendUseCase {
    public static final StringSplitter DIACRITICS;
    // Groups of characters that are treated as the same letter when matching
    public static final List EQUIVALENT_CHARS;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        new Companion(null);
        DIACRITICS = new StringSplitter("[\\u064B-\\u0652]");

        List<Character> list = CollectionsKt.listOf(new Character[]{'ک', 'ك'});
        Character ch = 'ی';
        // Groups are searched in list order and the first one containing the character wins. 'ی'
        // appears in two groups, so it always maps to the first one.
        EQUIVALENT_CHARS = CollectionsKt.listOf(new List[]{list, CollectionsKt.listOf(new Character[]{ch, 'ي', 'ى'}), CollectionsKt.listOf(new Character[]{'ه', (char) 1577}), CollectionsKt.listOf(new Character[]{'ا', 'أ', 'إ', 'آ'}), CollectionsKt.listOf(new Character[]{'و', (char) 1572}), CollectionsKt.listOf(new Character[]{(char) 1574, ch}), CollectionsKt.listOf(new Character[]{' ', '‌'})});
    }

    public PersianLikeRegex() {
        super(Dispatchers.getIO());
    }

    // Builds a regex that finds the input anywhere, ignoring diacritics, letter case
    // and the differences between equivalent letters
    @Override
    public final Object dispatchSuspended(Object obj, Continuation continuationEx) {
        String input = (String) obj;
        char[] charsToRemove = new char[]{' ', '‌'};
        // length is used as an inclusive last index; the substring below ends at length + 1.
        int length = StringOutlines.lengthMinus(1, input);
        int start = 0;
        boolean lengthGreaterThanZero = false;
        // Trims spaces and zero-width non-joiners from both ends
        while (start <= length) {
            char currentChar = input.charAt(!lengthGreaterThanZero ? start : length);
            boolean foundInArray = false;
            int i = 0;
            while (true) {
                if (i >= 2) {
                    break;
                }
                if (currentChar == charsToRemove[i]) {
                    foundInArray = true;
                    break;
                }
                i++;
            }

            if (!lengthGreaterThanZero) {
                if (!foundInArray) {
                    lengthGreaterThanZero = true;
                } else {
                    start++;
                }
            } else {
                if (!foundInArray) {
                    break;
                }
                length--;
            }
        }
        String trimmed = input.subSequence(start, length + 1).toString();
        String withoutDiacritics = DIACRITICS.replace(trimmed, "");
        String normalized = CharSequences.trim(new StringSplitter("\\s+").replace(withoutDiacritics, " ")).toString();
        // Input that is empty after normalising yields ".*", which matches anything.
        if (normalized.length() == 0) {
            return ".*";
        }
        // Example: "Ab" builds "^.*" + "[Aa]" + "[bB]" + ".*$".
        StringBuilder builder = new StringBuilder("^.*");
        for (int index = 0; index < normalized.length(); index++) {
            char current = normalized.charAt(index);
            Iterator iterator = EQUIVALENT_CHARS.iterator();
            Object candidate;
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (!((List) candidate).contains(current));
            List group = (List) candidate;
            String part;
            if (group != null) {
                part = toCharClass(group);
            } else if ('A' <= current && current < '[' || 'a' <= current && current < '{') {
                char otherCase = Character.isUpperCase(current) ? Character.toLowerCase(current) : Character.toUpperCase(current);
                part = toCharClass(CollectionsKt.listOf(new Character[]{current, otherCase}));
            } else {
                // Pattern.quote wraps the character in \Q...\E, so a '.' in the input matches only
                // a dot.
                part = Pattern.quote(String.valueOf(current));
            }
            builder.append(part);
        }
        return builder.append(".*$").toString();
    }

    public final String toCharClass(List chars) {
        // Duplicates are dropped before joining, and each member is escaped by escapeInCharClass,
        // so '-' or ']' cannot break the class.
        return CommonUtils.concatThree("[", CollectionsKt.joinToString(CollectionsKt.distinct(chars), "", "", "", -1, "...", member -> escapeInCharClass((Character) member)), "]");
    }

    /**
     * Escapes a character that is special inside a regex character class: '-' and the four
     * characters below are prefixed with a backslash, for example ']' becomes "\]", while any
     * other character such as 'a' is returned as is.
     */
    private static String escapeInCharClass(char cCharValue) {
        if (cCharValue != '-') {
            switch (cCharValue) {
                case '[':
                case '\\':
                case ']':
                case '^':
                    break;
                default:
                    return String.valueOf(cCharValue);
            }
        }
        return "\\" + cCharValue;
    }
}
