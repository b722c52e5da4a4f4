/*
 * Looks for encoder delay and padding in track metadata. findGaplessInfo walks the metadata
 * entries in order. It hands parseGaplessInfo the text of each comment frame, and each internal
 * frame, whose description (and, for an internal frame, also its domain) equals a fixed key, and
 * it stops at the first text that yields values. Both fields stay -1 until a match is accepted.
 */
package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.id3.CommentFrame;
import com.google.android.exoplayer2.metadata.id3.InternalFrame;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class GaplessInfoParser {
   public static final Pattern gaplessPattern = Pattern.compile("");
   public int encoderDelay;
   public int encoderPadding;

   public GaplessInfoParser() {
      this.encoderDelay = -1;
      this.encoderPadding = -1;
   }

   public final boolean parseGaplessInfo(final String comment) {
      final Matcher matcher = gaplessPattern.matcher(comment);
      if(matcher.find()) {
         try {
            final int sdkVersion = PlatformInfo.sdkVersion;
            // Both captured groups are read as hexadecimal, so "1F" gives 31; a group that is not
            // valid hex ends in NumberFormatException and a false result, with the fields
            // unchanged.
            final int delay = Integer.parseInt(matcher.group(1), 16);
            final int padding = Integer.parseInt(matcher.group(2), 16);
            // The values are kept only if at least one is positive; two zeros leave the fields
            // unchanged and return false.
            if(delay > 0 || padding > 0) {
               this.encoderDelay = delay;
               this.encoderPadding = padding;
               return true;
            }
         } catch (NumberFormatException ignored) {
         }
      }
      return false;
   }

   public final void findGaplessInfo(Metadata metadata) {
      int index = 0;

      while(true) {
         final int count = metadata.entries.length;
         if(index >= count) {
            return;
         }

         final Metadata.Entry entry = metadata.entries[index];
         if(entry instanceof CommentFrame) {
            final CommentFrame commentFrame = (CommentFrame)entry;
            if("".equals(commentFrame.description) && this.parseGaplessInfo(commentFrame.text)) {
               return;
            }
         } else if(entry instanceof InternalFrame) {
            final InternalFrame internalFrame = (InternalFrame)entry;
            if("".equals(internalFrame.domain) && "".equals(internalFrame.description) && this.parseGaplessInfo(internalFrame.text)) {
               return;
            }
         }

         ++index;
      }
   }
}
