/*
 * Immutable value holding one cue: either text or a bitmap, plus alignment, line and position
 * anchoring, size, window color, text size, vertical type and shear. Cues are made through
 * Builder, whose fields start at extreme values and are passed to the constructor in one call.
 * EMPTY is the shared cue with empty text. equals covers every field, comparing bitmaps by
 * content. Base-36 field keys and a CREATOR object are exposed as constants.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.Layout;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;

import java.util.Objects;

public final class Cue implements ai0 {

    /** An empty {@link Cue}. **/
    public static final Cue EMPTY;

    /**
     * Null only for bitmap cues; otherwise a String or a SpannedString, as set by the constructor.
     */
    public final CharSequence text;
    public final Layout.Alignment textAlignment;
    public final Layout.Alignment multiRowAlignment;
    public final Bitmap bitmap;
    public final float line;
    public final int lineType;
    public final int lineAnchor;
    public final float position;
    public final int positionAnchor;
    public final float size;
    public final float bitmapHeight;
    public final boolean windowColorSet;
    public final int windowColor;
    public final int textSizeType;
    public final float textSize;
    public final int verticalType;
    public final float shearDegrees;

    static {
        Builder builder = new Builder();
        // Text must be non-null here, since a cue with no text requires a bitmap.
        builder.text = "";
        EMPTY = builder.build();
        int unused = z0a.a_4;
    }

    private Cue(
            CharSequence text,
            Layout.Alignment textAlignment,
            Layout.Alignment multiRowAlignment,
            Bitmap bitmap,
            float line,
            int lineType,
            int lineAnchor,
            float position,
            int positionAnchor,
            int textSizeType,
            float textSize,
            float size,
            float bitmapHeight,
            boolean windowColorSet,
            int windowColor,
            int verticalType,
            float shearDegrees) {
        // A cue carries either text or a bitmap.
        if (text == null) {
            // With no text, a null bitmap throws NullPointerException; with text, the bitmap must
            // be null, checked through ht.b.
            Objects.requireNonNull(bitmap);
        } else {
            ht.b(bitmap == null);
        }
        // Spanned text goes through SpannedString.valueOf, so styling spans survive; any other
        // CharSequence is reduced to a plain String by toString.
        if (text instanceof Spanned) {
            this.text = SpannedString.valueOf(text);
        } else if (text != null) {
            this.text = text.toString();
        } else {
            this.text = null;
        }
        this.textAlignment = textAlignment;
        this.multiRowAlignment = multiRowAlignment;
        this.bitmap = bitmap;
        this.line = line;
        this.lineType = lineType;
        this.lineAnchor = lineAnchor;
        this.position = position;
        this.positionAnchor = positionAnchor;
        this.size = size;
        this.bitmapHeight = bitmapHeight;
        this.windowColorSet = windowColorSet;
        this.windowColor = windowColor;
        this.textSizeType = textSizeType;
        this.textSize = textSize;
        this.verticalType = verticalType;
        this.shearDegrees = shearDegrees;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Cue cue = (Cue) o;

        // TextUtils.equals treats two null texts as equal. Bitmaps match when both are null or
        // Bitmap.sameAs holds, so two distinct bitmaps with the same size, config and pixels count
        // as equal.
        return TextUtils.equals(text, cue.text)
                && textAlignment == cue.textAlignment
                && multiRowAlignment == cue.multiRowAlignment
                && (bitmap == null ? cue.bitmap == null : (cue.bitmap != null && bitmap.sameAs(cue.bitmap)))
                && line == cue.line
                && lineType == cue.lineType
                && lineAnchor == cue.lineAnchor
                && position == cue.position
                && positionAnchor == cue.positionAnchor
                && size == cue.size
                && bitmapHeight == cue.bitmapHeight
                && windowColorSet == cue.windowColorSet
                && windowColor == cue.windowColor
                && textSizeType == cue.textSizeType
                && textSize == cue.textSize
                && verticalType == cue.verticalType
                && shearDegrees == cue.shearDegrees;
    }

    @Override
    public int hashCode() {
        // Every field that equals compares is also fed to Objects.hash, so a field added to one
        // must be added to the other.
        return Objects.hash(
                text,
                textAlignment,
                multiRowAlignment,
                bitmap,
                line,
                lineType,
                lineAnchor,
                position,
                positionAnchor,
                size,
                bitmapHeight,
                windowColorSet,
                windowColor,
                textSizeType,
                textSize,
                verticalType,
                shearDegrees);
    }

    /** A builder for {@link Cue}. */
    public static final class Builder {

        public CharSequence text;
        public Bitmap bitmap;
        public Layout.Alignment textAlignment;
        public Layout.Alignment multiRowAlignment;
        public float line;
        public int lineType;
        public int lineAnchor;
        public float position;
        public int positionAnchor;
        public int textSizeType;
        public float textSize;
        public float size;
        public float bitmapHeight;
        public boolean windowColorSet;
        public int windowColor;
        public int verticalType;
        public float shearDegrees;

        /**
         * -3.4028235E38F is -Float.MAX_VALUE. It and Integer.MIN_VALUE are the starting values of
         * every float and int setting except windowColor and shearDegrees, which stays at 0.
         */
        public Builder() {
            text = null;
            bitmap = null;
            textAlignment = null;
            multiRowAlignment = null;
            line = -3.4028235E38F;
            lineType = Integer.MIN_VALUE;
            lineAnchor = Integer.MIN_VALUE;
            position = -3.4028235E38F;
            positionAnchor = Integer.MIN_VALUE;
            textSizeType = Integer.MIN_VALUE;
            textSize = -3.4028235E38F;
            size = -3.4028235E38F;
            bitmapHeight = -3.4028235E38F;
            windowColorSet = false;
            // -16777216 is 0xFF000000 read as a signed int.
            windowColor = -16777216;
            verticalType = Integer.MIN_VALUE;
        }

        /**
         * Copies every field back out of a cue, so build() on an unchanged copy yields a cue equal
         * to the source.
         */
        private Builder(Cue cue) {
            text = cue.text;
            bitmap = cue.bitmap;
            textAlignment = cue.textAlignment;
            multiRowAlignment = cue.multiRowAlignment;
            line = cue.line;
            lineType = cue.lineType;
            lineAnchor = cue.lineAnchor;
            position = cue.position;
            positionAnchor = cue.positionAnchor;
            textSizeType = cue.textSizeType;
            textSize = cue.textSize;
            size = cue.size;
            bitmapHeight = cue.bitmapHeight;
            windowColorSet = cue.windowColorSet;
            windowColor = cue.windowColor;
            verticalType = cue.verticalType;
            shearDegrees = cue.shearDegrees;
        }

        /** Creates a {@link Cue} using the current parameters. */
        public final Cue build() {
            // Arguments follow the constructor's order, which puts textSizeType and textSize
            // before size, unlike the field order. Swapping two adjacent floats here would still
            // compile and misplace values.
            return new Cue(
                    text,
                    textAlignment,
                    multiRowAlignment,
                    bitmap,
                    line,
                    lineType,
                    lineAnchor,
                    position,
                    positionAnchor,
                    textSizeType,
                    textSize,
                    size,
                    bitmapHeight,
                    windowColorSet,
                    windowColor,
                    verticalType,
                    shearDegrees);
        }
    }

    // Field identifiers in base 36.

    public static final String FIELD_0 = Integer.toString(0, Character.MAX_RADIX);
    public static final String FIELD_1 = Integer.toString(1, Character.MAX_RADIX);
    public static final String FIELD_2 = Integer.toString(2, Character.MAX_RADIX);
    public static final String FIELD_3 = Integer.toString(3, Character.MAX_RADIX);
    public static final String FIELD_4 = Integer.toString(4, Character.MAX_RADIX);
    public static final String FIELD_5 = Integer.toString(5, Character.MAX_RADIX);
    public static final String FIELD_6 = Integer.toString(6, Character.MAX_RADIX);
    public static final String FIELD_7 = Integer.toString(7, Character.MAX_RADIX);
    public static final String FIELD_8 = Integer.toString(8, Character.MAX_RADIX);
    public static final String FIELD_9 = Integer.toString(9, Character.MAX_RADIX);
    /**
     * Example: Integer.toString(10, 36) is "a" and 16 gives "g", while 0 through 9 give their
     * single digits.
     */
    public static final String FIELD_10 = Integer.toString(10, Character.MAX_RADIX);
    public static final String FIELD_11 = Integer.toString(11, Character.MAX_RADIX);
    public static final String FIELD_12 = Integer.toString(12, Character.MAX_RADIX);
    public static final String FIELD_13 = Integer.toString(13, Character.MAX_RADIX);
    public static final String FIELD_14 = Integer.toString(14, Character.MAX_RADIX);
    public static final String FIELD_15 = Integer.toString(15, Character.MAX_RADIX);
    public static final String FIELD_16 = Integer.toString(16, Character.MAX_RADIX);

    public static final Logger2 CREATOR = new Logger2(3);
}
