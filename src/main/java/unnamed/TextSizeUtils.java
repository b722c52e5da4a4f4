/*
 * Caption text-size helpers. One removes every size setting from a caption builder; the other
 * turns a stored font size into a final size for a given size type.
 */
package unnamed;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;

public final class TextSizeUtils {

  private TextSizeUtils() {}

  public static void clearTextSizeSpans(Caption.Builder builder) {
    // Negative Float.MAX_VALUE marks the size as unset; resolveDimension checks for that exact
    // value. Integer.MIN_VALUE matches no size type, so resolveDimension also returns the unset
    // marker for it.
    builder.textSize = -3.4028235E38F;
    builder.textSizeType = Integer.MIN_VALUE;
    CharSequence cueText = builder.text;
    if (cueText instanceof Spanned) {
      // A read-only Spanned is copied into a SpannableString so that its spans can be removed.
      if (!(cueText instanceof Spannable)) {
        builder.text = SpannableString.valueOf(cueText);
      }
      cueText = builder.text;
      cueText.getClass();

      Spannable cueSpannableText = (Spannable) cueText;

      for (Object span : cueSpannableText.getSpans(0, cueSpannableText.length(), Object.class)) {
        if (span instanceof AbsoluteSizeSpan || span instanceof RelativeSizeSpan) {
          cueSpannableText.removeSpan(span);
        }
      }
    }
  }

  public static float resolveDimension(int type, int videoHeight, int viewportHeight, float fontSize) {
    // Type 0 scales by viewport height, type 1 by video height, and type 2 uses the size
    // unchanged. For example, 0.05 with type 0 and viewport 1080 gives 54.
    if (fontSize == -3.4028235E38F) {
      return -3.4028235E38F;
    }
    switch (type) {
      case 0:
        return fontSize * viewportHeight;
      case 1:
        return fontSize * videoHeight;
      case 2:
        return fontSize;
      default:
        return -3.4028235E38F;
    }
  }
}
