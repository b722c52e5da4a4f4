/*
 * Static helper that sets a span on a SpannableStringBuilder without stacking an identical
 * duplicate.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

public final class SpanUtils {
    private SpanUtils() {}

    // Removes spans of the same type with the same bounds and flags (33) before setting the new one.
    public static void setUniqueSpan(
            SpannableStringBuilder spannableStringBuilder, Object span, int start, int end) {
        // getSpans returns every span of that class touching the range, so the exact start, end
        // and flag check is what limits removal; same-type spans with other bounds stay in place.
        for (Object existing : spannableStringBuilder.getSpans(start, end, span.getClass())) {
            if (spannableStringBuilder.getSpanStart(existing) == start
                    && spannableStringBuilder.getSpanEnd(existing) == end
                    && spannableStringBuilder.getSpanFlags(existing) == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) {
                spannableStringBuilder.removeSpan(existing);
            }
        }
        spannableStringBuilder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
