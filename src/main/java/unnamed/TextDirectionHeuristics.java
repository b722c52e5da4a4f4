/*
 * Decides whether text reads right-to-left. Each heuristic pairs an optional DirectionAlgorithm
 * with a fallback. isRtl runs the algorithm over the first length characters and maps its result
 * code, and it uses defaultIsRtl when there is no algorithm or nothing strong is found. The
 * fallback is fixed per instance in FixedDirectionHeuristic and follows the default locale in
 * LocaleDirectionHeuristic. The shared instances are built once, when the class initializes.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Locale;

public final class TextDirectionHeuristics {
    /**
     * LTR and RTL have no algorithm, so for valid input isRtl returns their fixed default without
     * looking at the text.
     */
    public static final FixedDirectionHeuristic LTR = new FixedDirectionHeuristic(null, false);
    public static final FixedDirectionHeuristic RTL = new FixedDirectionHeuristic(null, true);
    public static final FixedDirectionHeuristic FIRSTSTRONG_LTR;
    public static final FixedDirectionHeuristic FIRSTSTRONG_RTL;

    static {
        FirstStrongAlgorithm firstStrong;
        // Both first-strong heuristics share the single FirstStrongAlgorithm and differ only in
        // the fallback used when no strong character is found.
        FIRSTSTRONG_LTR = new FixedDirectionHeuristic(firstStrong = FirstStrongAlgorithm.INSTANCE, false);
        FIRSTSTRONG_RTL = new FixedDirectionHeuristic(firstStrong, true);
        new FixedDirectionHeuristic(AnyStrongAlgorithm.TRUE_DEFAULT, false);
        // This field is not a compile-time constant, so reading it makes LocaleDirectionHeuristic
        // initialize.
        int initialized = LocaleDirectionHeuristic.INITIALIZED;
    }

    private TextDirectionHeuristics() {}

    public static class FixedDirectionHeuristic extends BaseDirectionHeuristic {
        public final boolean defaultRtl;

        public FixedDirectionHeuristic(DirectionAlgorithm algorithm, boolean defaultRtl) {
            super(algorithm);
            this.defaultRtl = defaultRtl;
        }

        @Override
        public final boolean defaultIsRtl() {
            return defaultRtl;
        }
    }

    // Result codes: 0 for right-to-left, 1 for left-to-right, 2 when no strong character decides.
    public static class FirstStrongAlgorithm implements DirectionAlgorithm {
        public static final FirstStrongAlgorithm INSTANCE = new FirstStrongAlgorithm();

        private FirstStrongAlgorithm() {}

        @Override
        public final int checkRtl(CharSequence text, int length) {
            // Scans until the code leaves 2. Directionality 0 (left-to-right) and 14 or 15
            // (left-to-right embedding or override) give 1. Values 1 and 2 (right-to-left, Arabic)
            // and 16 or 17 (right-to-left embedding or override) give 0. Anything else stays 2.
            // Example: " 12 abc" gives 1 at 'a', since spaces and digits are weak.
            int result = 2;
            for (int i = 0; i < length && result == 2; i++) {
                byte directionality = Character.getDirectionality(text.charAt(i));
                FixedDirectionHeuristic ltr = TextDirectionHeuristics.LTR;
                if (directionality != 0) {
                    if (directionality == 1 || directionality == 2) {
                        result = 0;
                        continue;
                    }
                    switch (directionality) {
                        case 14:
                        case 15:
                            break;
                        case 16:
                        case 17:
                            result = 0;
                            continue;
                        default:
                            result = 2;
                            continue;
                    }
                }
                result = 1;
            }
            return result;
        }
    }

    public static class AnyStrongAlgorithm implements DirectionAlgorithm {
        public static final AnyStrongAlgorithm TRUE_DEFAULT = new AnyStrongAlgorithm(true);
        public final boolean lookForRtl;

        private AnyStrongAlgorithm(boolean lookForRtl) {
            this.lookForRtl = lookForRtl;
        }

        @Override
        public final int checkRtl(CharSequence text, int length) {
            // With lookForRtl true, the first right-to-left character returns 0 at once and
            // left-to-right ones only mark found; with it false the roles swap. If the scan ends
            // with found set, the result is the opposite of what was looked for, otherwise 2.
            // Embedding and override codes count as weak here.
            int i = 0;
            int found = 0;
            int rtlFlag;
            while (true) {
                rtlFlag = lookForRtl ? 1 : 0;
                if (i >= length) {
                    break;
                }
                byte directionality = Character.getDirectionality(text.charAt(i));
                FixedDirectionHeuristic ltr = TextDirectionHeuristics.LTR;
                if (directionality != 0) {
                    if (directionality == 1 || directionality == 2) {
                        if (rtlFlag != 0) {
                            return 0;
                        }
                        found = 1;
                    }
                } else {
                    if (rtlFlag == 0) {
                        return 1;
                    }
                    found = 1;
                }
                i++;
            }
            if (found != 0) {
                return rtlFlag;
            }
            return 2;
        }
    }

    public static class LocaleDirectionHeuristic extends BaseDirectionHeuristic {
        public static final int INITIALIZED;

        static {
            INITIALIZED = 0;
            new LocaleDirectionHeuristic();
        }

        public LocaleDirectionHeuristic() {
            super(null);
        }

        @Override
        public final boolean defaultIsRtl() {
            // getLayoutDirectionFromLocale yields 1 for a right-to-left layout, so the answer
            // follows the current default locale on every call.
            return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1;
        }
    }

    public abstract static class BaseDirectionHeuristic implements DirectionHeuristic {
        public final DirectionAlgorithm algorithm;

        public BaseDirectionHeuristic(DirectionAlgorithm algorithm) {
            this.algorithm = algorithm;
        }

        public final boolean isRtl(CharSequence text, int length) {
            // Needs non-null text and 0 <= length <= text.length(). Otherwise
            // Checks.invalidArgument is called, and if it returns, the result is false.
            if (text != null && length >= 0 && text.length() - length >= 0) {
                DirectionAlgorithm currentAlgorithm = algorithm;
                if (currentAlgorithm == null) {
                    return defaultIsRtl();
                }
                int result = currentAlgorithm.checkRtl(text, length);
                // Code 0 means right-to-left and 1 means left-to-right; any other value falls back
                // to defaultIsRtl.
                if (result != 0) {
                    if (result != 1) {
                        return defaultIsRtl();
                    }
                    return false;
                }
                return true;
            }
            Checks.invalidArgument();
            return false;
        }

        public abstract boolean defaultIsRtl();
    }
}
