/*
 * Splits a character sequence into strings using a SplitStrategy whose iterator, built on
 * SplittingIterator, locates separators. The splitter's settings decide trimming, whether empty
 * pieces are dropped, and how many pieces are produced. Settings are immutable, so configuration
 * methods return new splitters. splitToList drains the iterator into an unmodifiable list. Each
 * computeNext call scans from the saved offset to the next separator, then trims the piece and
 * either returns or skips it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Extracts non-overlapping substrings from an input string, typically by
 * recognizing appearances of a <i>separator</i> sequence.
 */
public final class Splitter {
    /**
     * Characters stripped from both ends of each piece. The default, None, matches nothing, so
     * pieces are left untrimmed.
     */
    public final CharMatcher trimmer;
    public final boolean omitEmptyStrings;
    public final SplitStrategy strategy;
    /**
     * The maximum number of pieces. It defaults to Integer.MAX_VALUE, and the iterator returns the
     * whole remainder only when its own copy counts down to 1.
     */
    public final int limit;

    private Splitter(SplitStrategy strategy) {
        this(strategy, false, CharMatcher.None.INSTANCE, Integer.MAX_VALUE);
    }

    private Splitter(SplitStrategy strategy, boolean omitEmptyStrings, CharMatcher trimmer, int limit) {
        this.strategy = strategy;
        this.omitEmptyStrings = omitEmptyStrings;
        this.trimmer = trimmer;
        this.limit = limit;
    }

    /**
     * Splits strings around instances of the given character.
     */
    public static Splitter on(char separator) {
        CharMatcher.Is separatorMatcher = new CharMatcher.Is(separator);
        // The character matcher is wrapped as this splitter's strategy. The default settings keep
        // empty pieces, trim nothing and set no practical limit.
        return new Splitter(new DispatchLambda(separatorMatcher, 26));
    }

    /**
     * Returns a copy of this splitter that leaves empty pieces out.
     */
    public final Splitter omitEmptyStrings() {
        return new Splitter(strategy, true, trimmer, limit);
    }

    /**
     * Splits {@code sequence} and returns the pieces as an unmodifiable list.
     */
    public final List splitToList(CharSequence sequence) {
        // getClass is called only to throw NullPointerException for a null sequence before any
        // iterator is built.
        sequence.getClass();
        Iterator iterator = strategy.iterator(this, sequence);

        ArrayList<String> result = new ArrayList<>();
        while (iterator.hasNext()) {
            result.add((String) iterator.next());
        }
        return Collections.unmodifiableList(result);
    }

    /**
     * Builds a whitespace-trimming copy of this splitter; the copy is not returned.
     */
    public final void resetTrimmer() {
        new Splitter(strategy, omitEmptyStrings, CharMatcher.Whitespace.INSTANCE, limit);
    }

    /**
     * Base iterator that yields the substrings between separators.
     */
    public abstract static class SplittingIterator extends BaseIterator {

        public final CharSequence sequence;
        public final CharMatcher trimmer;
        public final boolean omitEmptyStrings;

        /**
         * offset is where the next separator search starts, and becomes -1 once the end has been
         * passed. limit is a per-iterator copy that is counted down as pieces are returned.
         */
        public int offset = 0;
        public int limit;

        public SplittingIterator(Splitter splitter, CharSequence sequence) {
            this.trimmer = splitter.trimmer;
            this.omitEmptyStrings = splitter.omitEmptyStrings;
            this.limit = splitter.limit;
            this.sequence = sequence;
        }

        public abstract int separatorStart(int start);

        public abstract int separatorEnd(int separatorPosition);

        @Override
        public final String computeNext() {
            /*
             * The returned string will be from the end of the last match to the beginning of the next
             * one. nextStart is the start position of the returned substring, while offset is the place
             * to start looking for a separator.
             */
            int nextStart = offset;
            while (offset != -1) {
                //这里的start只是检索出了此次要分割entry的起始位置
                int start = nextStart;
                int end;

                // Example with separator ',' on "a,,b": the first call finds ',' at 1, returns "a"
                // and sets offset to 2. The next call finds ',' at 2, giving an empty piece that
                // is kept or skipped depending on omitEmptyStrings.
                int separatorPosition = separatorStart(offset);
                if (separatorPosition == -1) {//如果没有此目标字符串了
                    end = sequence.length();
                    offset = -1;
                } else {
                    end = separatorPosition;
                    offset = separatorEnd(separatorPosition);//除去此目标字符串以及后面的位置作为下次的起始值
                }
                // Only a zero-width separator can leave offset equal to nextStart. Moving offset
                // forward by one stops the loop from matching the same spot forever, while
                // nextStart stays put so the skipped character becomes part of the next piece.
                if (offset == nextStart) {
                    /*
                     * The separator matched an empty string, so skip ahead by one character.
                     */
                    //将偏移量加1
                    offset++;
                    if (offset > sequence.length()) {
                        offset = -1;
                    }
                    continue;
                }
                // Trim leading matched characters
                while (start < end && trimmer.matches(sequence.charAt(start))) {
                    start++;
                }
                // Trim trailing matched characters
                while (end > start && trimmer.matches(sequence.charAt(end - 1))) {
                    end--;
                }
                // Skipping sets nextStart to the new offset, and the omitted piece does not use up
                // any of the limit.
                if (omitEmptyStrings && start == end) {
                    // Don't include any empty substring.
                    nextStart = offset;
                    continue;
                }
                //计算切割次数
                if (limit == 1) {
                    // The limit has been reached, return the rest of the sequence as the final item.
                    end = sequence.length();
                    // With a limit of 2 on "a,b,c", the first piece is "a" and limit drops to 1.
                    // The second piece then runs from 'b' to the end as "b,c", and only its
                    // trailing end is trimmed again because that end has moved.
                    offset = -1;
                    while (end > start && trimmer.matches(sequence.charAt(end - 1))) {
                        end--;
                    }
                } else {
                    limit--;
                }
                return sequence.subSequence(start, end).toString();
            }
            // Setting the state to DONE tells BaseIterator there are no more elements; the null
            // returned here is not an element.
            this.state = BaseIterator.State.DONE;
            return null;
        }
    }
}
