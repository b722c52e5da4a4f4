/*
 * Insets listener that adds system insets to a view's relative padding and applies that padding.
 * Each flag enables one side. It then passes the same insets and padding on to the next listener,
 * if there is one.
 */
package unnamed;

import android.view.View;

public class PaddingInsetsListener implements WindowInsetsListener {

    public final boolean paddingStart;
    public final boolean paddingTop;
    public final boolean paddingEnd;
    public final WindowInsetsListener next;

    public PaddingInsetsListener(boolean paddingStart, boolean paddingTop, boolean paddingEnd,  WindowInsetsListener next) {
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.next = next;
    }

    @Override
    public final SystemInsets onApplyWindowInsets(View view, SystemInsets insets, ViewPaddingUtils.RelativePadding relativePadding) {
        // By the code, the first flag adds the bottom inset to bottom padding.
        if (paddingStart) {
            relativePadding.bottom += insets.bottomInset();
        }
        // Left and right insets are physical sides, but the padding is relative. The layout
        // direction decides which side each inset goes to.
        final boolean rtl = ViewPaddingUtils.isLayoutRtl(view);

        if (paddingTop) {
            // In RTL the left inset becomes end padding. For example, a left inset of 24 adds 24
            // to end.
            if (rtl) {
                relativePadding.end += insets.leftInset();
            } else {
                relativePadding.start += insets.leftInset();
            }
        }
        if (paddingEnd) {
            if (rtl) {
                relativePadding.start += insets.rightInset();
            } else {
                relativePadding.end += insets.rightInset();
            }
        }
        // Padding is applied before delegating, so the next listener sees the view already padded.
        // It receives the same RelativePadding object, so its changes add to these.
        view.setPaddingRelative(relativePadding.start, relativePadding.top, relativePadding.end, relativePadding.bottom);
        if (next != null) {
            return next.onApplyWindowInsets(view, insets, relativePadding);
        }
        // With no next listener, the insets are returned without being consumed.
        return insets;
    }
}
