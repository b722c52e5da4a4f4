/*
 * Wraps a piece of text so it keeps its own direction inside surrounding text of a known
 * direction, using Unicode directional marks and embeddings. getInstance picks a wrapper whose
 * context direction comes from the default locale. unicodeWrap asks the given heuristic for the
 * text's overall direction, adds a leading mark based on getEntryDirection, wraps the text in an
 * embedding when it disagrees with the context, and adds a trailing mark based on
 * getExitDirection. Both direction probes walk the text with a DirectionalityScanner and track
 * embedding depth through the Character directionality classes.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import java.util.Locale;

public final class TextDirectionWrapper {
    /**
     * True when the surrounding text runs right-to-left; it chooses between LRM and RLM marks and
     * decides when an embedding is needed.
     */
    public final boolean isRtlContext;
    /**
     * Bit mask; unicodeWrap tests only bit 2, which enables the leading mark.
     */
    public final int flags;
    public final TextDirectionHeuristic heuristic;

    public static final TextDirectionHeuristics.DefaultHeuristic DEFAULT_HEURISTIC = TextDirectionHeuristics.FIRSTSTRONG_LTR;
    /**
     * Unicode LEFT-TO-RIGHT MARK, an invisible strong left-to-right character placed at the text's
     * boundaries to reset direction.
     */
    public static final String LRM_STRING = Character.toString('\u200e');
    /**
     * Unicode RIGHT-TO-LEFT MARK, the right-to-left counterpart of LRM_STRING.
     */
    public static final String RLM_STRING = Character.toString('\u200f');
    /**
     * Shared wrappers for the default settings (leading mark enabled, first-strong-LTR heuristic),
     * one per context direction; getInstance returns these instead of allocating.
     */
    public static final TextDirectionWrapper DEFAULT_LTR_INSTANCE = new TextDirectionWrapper(false, 2, DEFAULT_HEURISTIC);
    public static final TextDirectionWrapper DEFAULT_RTL_INSTANCE = new TextDirectionWrapper(true, 2, DEFAULT_HEURISTIC);

    /**
     * Settings gathered before a wrapper is built; every constructor fixes the heuristic to
     * DEFAULT_HEURISTIC and flags to 2, so only the direction varies.
     */
    public static final class WrapperConfig {
        public final boolean isRtl;
        public final TextDirectionHeuristics.DefaultHeuristic heuristic;
        public final int flags;

        public WrapperConfig() {
            // getLayoutDirectionFromLocale returns 1 (View.LAYOUT_DIRECTION_RTL) for right-to-left
            // locales, so isRtl is true only for those.
            this(TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) != 1 ? false : true);
        }

        public WrapperConfig(Locale locale) {
            this(TextUtils.getLayoutDirectionFromLocale(locale) != 1 ? false : true);
        }

        public WrapperConfig(boolean z) {
            isRtl = z;
            heuristic = DEFAULT_HEURISTIC;
            flags = 2;
        }
    }

    public TextDirectionWrapper(boolean isRtlContext, int flags, TextDirectionHeuristic heuristic) {
        this.isRtlContext = isRtlContext;
        this.flags = flags;
        this.heuristic = heuristic;
    }

    /**
     * Builds a config from the default locale on every call, so a locale change is seen on the
     * next call; when the config matches the defaults, the matching shared instance is returned.
     */
    public static TextDirectionWrapper getInstance() {
        WrapperConfig wrapperConfig = new WrapperConfig();
        if ((wrapperConfig.flags == 2) && (wrapperConfig.heuristic == DEFAULT_HEURISTIC)) {
            return wrapperConfig.isRtl ? DEFAULT_RTL_INSTANCE : DEFAULT_LTR_INSTANCE;
        }
        return new TextDirectionWrapper(wrapperConfig.isRtl, wrapperConfig.flags, wrapperConfig.heuristic);
    }

    /**
     * Returns null for null input. For example, in an LTR context with text the heuristic judges
     * RTL, the result is an optional leading LRM, then RLE, the text and PDF, so the text cannot
     * reorder its neighbours, then an LRM when the text is judged RTL or ends RTL, so the
     * following LTR text starts cleanly.
     */
    public final SpannableStringBuilder unicodeWrap(CharSequence str, TextDirectionHeuristic dir) {
        if (str == null) {
            return null;
        }
        int length = str.length();
        // The overall direction comes from the caller's heuristic, not from this wrapper's
        // heuristic field; dir must be a BaseDirectionHeuristic or the cast throws
        // ClassCastException.
        boolean isRtl = ((TextDirectionHeuristics.BaseDirectionHeuristic) dir).isRtlText(str, length);
        SpannableStringBuilder result = new SpannableStringBuilder();
        // Flag bit 2 also guards the start of the text against the surrounding context
        if ((flags & 2) != 0) {
            boolean textIsRtl = (isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR).isRtlText(str, str.length());
            // In an LTR context an LRM is added when the text is RTL or begins RTL
            // (getEntryDirection gives 1). In an RTL context an RLM is added when the text is LTR
            // or begins LTR (-1). Otherwise nothing is added.
            result.append(!isRtlContext && (textIsRtl || getEntryDirection(str) == 1) ? LRM_STRING
                    : isRtlContext && (!textIsRtl || getEntryDirection(str) == -1) ? RLM_STRING : "");
        }
        // An embedding is needed only when the text's direction differs from the context; text
        // with the same direction is appended as is.
        if (isRtl != isRtlContext) {
            // RLE or LRE around the text, closed by PDF
            result.append(isRtl ? '\u202b' : '\u202a');
            result.append(str);
            result.append('\u202c');
        } else {
            result.append(str);
        }
        // The trailing mark mirrors the leading one but uses getExitDirection, so it guards what
        // follows the text. Unlike the leading mark, it is not gated by flags.
        boolean textIsRtl = (isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR).isRtlText(str, str.length());
        String mark = "";
        if (!isRtlContext && (textIsRtl || getExitDirection(str) == 1)) {
            mark = LRM_STRING;
        } else if (isRtlContext && (!textIsRtl || getExitDirection(str) == -1)) {
            mark = RLM_STRING;
        }
        result.append(mark);
        return result;
    }

    // Returns -1 when the text starts left-to-right, 1 when it starts right-to-left and 0 when unknown
    public static int getEntryDirection(CharSequence sequence) {
        DirectionalityScanner scaner = new DirectionalityScanner(sequence, false);
        scaner.position = 0;
        // level is the current embedding depth and levelDirection is the direction of the most
        // recently opened embedding. firstNonEmptyLevel records the depth of the first character
        // found inside an embedding that is not a boundary neutral.
        int firstNonEmptyLevel = 0;
        int levelDirection = 0;
        int level = 0;
        // The loop stops at the first character that sets a non-zero firstNonEmptyLevel.
        // Characters at depth 0 either return at once (strong) or let the scan continue (neutral).
        while (scaner.position < scaner.length && firstNonEmptyLevel == 0) {
            CharSequence charSequence = scaner.text;
            scaner.currentChar = charSequence.charAt(scaner.position);
            byte b;
            // A high surrogate starts a supplementary code point, which is classified whole and
            // advances position by two chars.
            if (Character.isHighSurrogate(scaner.currentChar)) {
                int codePointAt = Character.codePointAt(charSequence, scaner.position);
                scaner.position += Character.charCount(codePointAt);
                b = Character.getDirectionality(codePointAt);
            } else {
                scaner.position++;
                char c = scaner.currentChar;
                // Chars below 1792 are read from the precomputed table; any other char asks
                // Character directly.
                if (c < 1792) {
                    b = DirectionalityScanner.DIRECTIONALITY_TABLE[c];
                } else {
                    b = Character.getDirectionality(c);
                }
                // With stripHtml set, a tag from '<' to '>' counts as whitespace (12), and quoted
                // attribute values inside it are skipped. An unclosed tag rewinds to just after
                // the '<', which then counts as other neutral (13). An entity from '&' to ';', or
                // to the end of text, also counts as whitespace.
                if (scaner.stripHtml) {
                    char c2 = scaner.currentChar;
                    if (c2 == '<') {
                        int i3 = scaner.position;
                        while (true) {
                            int i4 = scaner.position;
                            if (i4 >= scaner.length) {
                                scaner.position = i3;
                                scaner.currentChar = '<';
                                b = 13;
                                break;
                            }
                            scaner.position = i4 + 1;
                            c2 = charSequence.charAt(i4);
                            scaner.currentChar = c2;
                            if (c2 == '>') {
                                b = 12;
                                break;
                            }
                            if (c2 == '\"' || c2 == '\'') {
                                while (true) {
                                    int i5 = scaner.position;
                                    if (i5 < scaner.length) {
                                        scaner.position = i5 + 1;
                                        char charAt = charSequence.charAt(i5);
                                        scaner.currentChar = charAt;
                                        if (charAt == c2) {
                                            break;
                                        }
                                    } else {
                                        break;
                                    }
                                }
                            }
                        }
                    } else if (c2 == '&') {
                        while (true) {
                            int i6 = scaner.position;
                            if (i6 < scaner.length) {
                                scaner.position = i6 + 1;
                                char charAt2 = charSequence.charAt(i6);
                                scaner.currentChar = charAt2;
                                if (charAt2 == ';') {
                                    b = 12;
                                    break;
                                }
                            } else {
                                b = 12;
                                break;
                            }
                        }
                    }
                }
            }
            // Values are Character.DIRECTIONALITY_* constants
            switch (b) {
                // A strong left-to-right char (0) at depth 0 decides the answer at once.
                case 0:
                    if (level == 0) {
                        return -1;
                    }
                    firstNonEmptyLevel = level;
                    break;
                // A right-to-left or Arabic letter (1, 2) at depth 0 returns 1 at once; inside an
                // embedding it only records the depth.
                case 1:
                case 2:
                    if (level == 0) {
                        return 1;
                    }
                    firstNonEmptyLevel = level;
                    break;
                // Boundary neutrals (9) are ignored and never end the scan.
                case 9:
                    break;
                // LRE/LRO (14, 15) and RLE/RLO (16, 17) open an embedding one level deeper and
                // remember its direction.
                case 14:
                case 15:
                    level++;
                    levelDirection = -1;
                    break;
                case 16:
                case 17:
                    level++;
                    levelDirection = 1;
                    break;
                // PDF (18) closes an embedding. levelDirection is cleared because the enclosing
                // embedding's direction is not tracked, which forces the backward search below.
                case 18:
                    level--;
                    levelDirection = 0;
                    break;
                // Any other class records the current depth; at depth 0 this leaves
                // firstNonEmptyLevel at 0, so leading neutrals are skipped.
                default:
                    firstNonEmptyLevel = level;
                    break;
            }
        }
        // No strong char at depth 0 and nothing found inside an embedding means the direction is
        // unknown.
        if (firstNonEmptyLevel == 0) {
            return 0;
        }
        // Example: for RLE followed by 'a', RLE sets level 1 and levelDirection 1, 'a' sets
        // firstNonEmptyLevel to 1 and ends the loop, so 1 is returned.
        if (levelDirection != 0) {
            return levelDirection;
        }
        // After a PDF, walk back from the stop point to the opener of the embedding at
        // firstNonEmptyLevel. PDFs met on the way raise level, and openers of deeper embeddings
        // lower it.
        while (scaner.position > 0) {
            switch (scaner.readPreviousDirectionality()) {
                case 14:
                case 15:
                    if (firstNonEmptyLevel == level) {
                        return -1;
                    }
                    level--;
                    break;
                case 16:
                case 17:
                    if (firstNonEmptyLevel == level) {
                        return 1;
                    }
                    level--;
                    break;
                case 18:
                    level++;
                    break;
                default:
                    break;
            }
        }
        return 0;
    }

    // Returns -1 when the text ends left-to-right, 1 when it ends right-to-left and 0 when unknown
    public static int getExitDirection(CharSequence sequence) {
        // Scans backward from the end. level rises at each PDF met and falls at each opener, so it
        // is the depth of the current character.
        DirectionalityScanner scaner = new DirectionalityScanner(sequence, false);
        scaner.position = scaner.length;
        int level = 0;
        // lastNonEmptyLevel keeps the depth of the first char, counted from the end, found inside
        // an embedding; once set, later chars do not change it.
        int lastNonEmptyLevel = 0;
        while (scaner.position > 0) {
            byte pre = scaner.readPreviousDirectionality();
            switch (pre) {
                case 0:
                    if (level == 0) {
                        return -1;
                    }
                    if (lastNonEmptyLevel == 0) {
                        lastNonEmptyLevel = level;
                    }
                    break;
                case 1:
                case 2:
                    if (level == 0) {
                        return 1;
                    }
                    if (lastNonEmptyLevel == 0) {
                        lastNonEmptyLevel = level;
                    }
                    break;
                case 9:
                    break;
                // An opener at the recorded depth is the embedding the text ends in, so its
                // direction is returned. Example: for 'abc', RLE, a Hebrew letter and PDF, the PDF
                // sets level 1, the letter sets lastNonEmptyLevel to 1, and the RLE then returns
                // 1.
                case 14:
                case 15:
                    if (lastNonEmptyLevel == level) {
                        return -1;
                    }
                    level--;
                    break;
                case 16:
                case 17:
                    if (lastNonEmptyLevel == level) {
                        return 1;
                    }
                    level--;
                    break;
                case 18:
                    level++;
                    break;
                default:
                    if (lastNonEmptyLevel == 0) {
                        lastNonEmptyLevel = level;
                    }
                    break;
            }
        }
        // The start of the text was reached with no strong char at depth 0 and no enclosing opener
        // found.
        return 0;
    }

    /**
     * Cursor over a CharSequence that classifies one code point at a time. position is the index
     * of the next char when reading forward, or one past the char to read when reading backward;
     * currentChar holds the last char read.
     */
    public static class DirectionalityScanner {
        /**
         * Cache of Character.getDirectionality for chars 0 through 1791, filled once in the static
         * block.
         */
        public static final byte[] DIRECTIONALITY_TABLE;

        public final CharSequence text;
        public final boolean stripHtml;
        public final int length;
        public int position;
        public char currentChar;

        static {
            DIRECTIONALITY_TABLE = new byte[1792];
            for (int i = 0; i < 1792; i++) {
                DIRECTIONALITY_TABLE[i] = Character.getDirectionality(i);
            }
        }

        public DirectionalityScanner(CharSequence str, boolean stripHtml) {
            text = str;
            this.stripHtml = stripHtml;
            length = str.length();
        }

        /**
         * Reads the code point before position, moves position back over it and returns its
         * directionality; position must be above 0, or charAt throws.
         */
        public final byte readPreviousDirectionality() {
            CharSequence charSequence = text;
            this.currentChar = charSequence.charAt(position - 1);
            byte b;
            // A low surrogate ends a supplementary code point, so the whole pair is classified and
            // position moves back by two.
            if (Character.isLowSurrogate(this.currentChar)) {
                int codePointBefore = Character.codePointBefore(charSequence, position);
                position -= Character.charCount(codePointBefore);
                return Character.getDirectionality(codePointBefore);
            }
            position--;
            char c = this.currentChar;
            if (c < 1792) {
                b = DIRECTIONALITY_TABLE[c];
            } else {
                b = Character.getDirectionality(c);
            }
            // With stripHtml set, a '>' looks back for its '<', skipping quoted values, and the
            // whole tag counts as whitespace (12) with position left at the '<'. If another '>' or
            // the start of text comes first, position is restored to just before the original '>'
            // and it counts as other neutral (13).
            if (stripHtml) {
                char c2 = this.currentChar;
                if (c2 == '>') {
                    int i3 = position;
                    while (true) {
                        int i4 = position;
                        if (i4 <= 0) {
                            break;
                        }
                        i4--;
                        position = i4;
                        c2 = charSequence.charAt(i4);
                        this.currentChar = c2;
                        if (c2 == '<') {
                            return 12;
                        }
                        if (c2 == '>') {
                            break;
                        }
                        if (c2 == '\"' || c2 == '\'') {
                            while (position > 0) {
                                int i5 = position - 1;
                                position = i5;
                                char charAt = charSequence.charAt(i5);
                                this.currentChar = charAt;
                                if (charAt == c2) {
                                    break;
                                }
                            }
                        }
                    }
                    position = i3;
                    this.currentChar = '>';
                    return 13;
                }
                // Likewise, a ';' that closes an '&' entity counts as whitespace; otherwise
                // position is restored and the ';' alone counts as other neutral.
                if (c2 == ';') {
                    int i6 = position;
                    while (position > 0) {
                        int i7 = position - 1;
                        position = i7;
                        char charAt2 = charSequence.charAt(i7);
                        this.currentChar = charAt2;
                        if (charAt2 == '&') {
                            return 12;
                        }
                        if (charAt2 == ';') {
                            break;
                        }
                    }
                    position = i6;
                    this.currentChar = ';';
                    return 13;
                }
            }
            return b;
        }
    }
}
