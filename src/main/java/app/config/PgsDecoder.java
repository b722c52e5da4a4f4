/*
 * Decodes a block of data into a list of cues, each carrying one Bitmap. The input may first be
 * inflated. It is then read as a run of sections, each starting with a type and a length. Palette,
 * bitmap-data and composition sections fill the shared paletteState. A type-128 section turns that
 * state into a cue when every part is present, and then clears the state. The cues are returned in
 * order, as an unmodifiable list inside a MultiTypeHandler.
 */
package app.config;

import android.graphics.Bitmap;

import j4.g0_2;
import j4.w_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.zip.Inflater;

import x3.e_2;
import x3.f_2;

public final class PgsDecoder extends e_2 {
    public final w_2 inflatedBuffer = new w_2();
    public Inflater inflater;
    public final w_2 buffer = new w_2();
    /**
     * Holds the palette, plane size, bitmap position and size, and the bitmap bytes gathered from
     * earlier sections until a type-128 section consumes them; e clears it on entry.
     */
    public final PgsCueState paletteState = new PgsCueState();

    @Override
    public final f_2 e(byte[] data, int size, boolean reset) {
        w_2 buffer = this.buffer;
        buffer.E(size, data);
        // A leading 0x78 byte marks zlib-compressed data
        if (buffer.a() > 0 && buffer.e() == 120) {
            if (this.inflater == null) {
                this.inflater = new Inflater();
            }
            Inflater inflater = this.inflater;
            w_2 inflatedBuffer = this.inflatedBuffer;
            // When J returns true, the inflated bytes replace the input; otherwise the original
            // bytes are parsed as given.
            if (g0_2.J(buffer, inflatedBuffer, inflater)) {
                buffer.E(inflatedBuffer.c, inflatedBuffer.a);
            }
        }
        PgsCueState state = this.paletteState;
        // Clearing first keeps a group left incomplete by the previous call from mixing with this
        // one.
        state.planeWidth = 0;
        state.planeHeight = 0;
        state.bitmapX = 0;
        state.bitmapY = 0;
        state.bitmapWidth = 0;
        state.bitmapHeight = 0;
        w_2 bitmapData = state.bitmapData;
        bitmapData.D(0);
        state.colorsSet = false;
        ArrayList list = new ArrayList();
        // Each round reads one section header, a type and then a length; the loop ends when
        // buffer.a() drops below 3.
        while (buffer.a() >= 3) {
            int limit = buffer.c;
            int sectionType = buffer.v();
            int sectionLength = buffer.A();
            int nextSectionPosition = buffer.b + sectionLength;
            x3.b_2 cue;
            // A section whose stated end passes the limit moves the buffer to the limit and yields
            // no cue.
            if (nextSectionPosition > limit) {
                buffer.G(limit);
                cue = null;
            } else {
                int[] colors = state.colors;
                if (sectionType != 128) {
                    switch (sectionType) {
                        case 20: {
                            // Palette: entries of five bytes (id, Y, Cr, Cb, alpha)
                            if (sectionLength % 5 != 2) {
                                break;
                            }
                            // Example: a length of 12 gives 12 % 5 == 2, so two are skipped and 12
                            // / 5 = 2 entries of five values are read.
                            buffer.H(2);
                            // Entries missing from this palette stay 0 instead of keeping colors
                            // from an earlier palette.
                            Arrays.fill(colors, 0);
                            int entryCount = sectionLength / 5;
                            for (int entry = 0; entry < entryCount; entry++) {
                                int entryId = buffer.v();
                                int luma = buffer.v();
                                int cr = buffer.v();
                                int cb = buffer.v();
                                int alpha = buffer.v();
                                double y = luma;
                                double crOffset = cr - 128;
                                double cbOffset = cb - 128;
                                // The three YCrCb results, each passed through g0_2.j with bounds
                                // 0 and 255, fill bits 16, 8 and 0, and alpha fills the top byte
                                // of the ARGB int.
                                colors[entryId] = g0_2.j((int) (1.402 * crOffset + y), 0, 255) << 16 | alpha << 24
                                        | g0_2.j((int) (y - 0.34414 * cbOffset - crOffset * 0.71414), 0, 255) << 8
                                        | g0_2.j((int) (cbOffset * 1.772 + y), 0, 255);
                            }
                            state.colorsSet = true;
                            break;
                        }
                        case 21: {
                            // Bitmap object data, possibly split over several sections
                            if (sectionLength < 4) {
                                break;
                            }
                            buffer.H(3);
                            // Bit 0x80 marks the section that starts a bitmap; that section needs
                            // at least 7 more of its length for the total, the width and the
                            // height.
                            boolean isFirstSection = (0x80 & buffer.v()) != 0;
                            int remaining = sectionLength - 4;
                            if (isFirstSection) {
                                if (remaining < 7) {
                                    break;
                                }
                                int totalLength = buffer.x();
                                if (totalLength < 4) {
                                    break;
                                }
                                state.bitmapWidth = buffer.A();
                                state.bitmapHeight = buffer.A();
                                // 4 is taken off the stated total before bitmapData is sized, so a
                                // total of 5004 gives 5000.
                                totalLength -= 4;
                                bitmapData.D(totalLength);
                                remaining = sectionLength - 11;
                            }
                            int position = bitmapData.b;
                            int dataLimit = bitmapData.c;
                            // count caps each copy at the room left in bitmapData, so later
                            // sections cannot write past the stated total; with room for 300 and
                            // 500 remaining, 300 are copied.
                            if (position < dataLimit && remaining > 0) {
                                int count = Math.min(remaining, dataLimit - position);
                                buffer.f(bitmapData.a, position, count);
                                bitmapData.G(position + count);
                            }
                            break;
                        }
                        case 22:
                            // Presentation composition: plane size and bitmap position
                            if (sectionLength < 19) {
                                break;
                            }
                            state.planeWidth = buffer.A();
                            state.planeHeight = buffer.A();
                            buffer.H(11);
                            state.bitmapX = buffer.A();
                            state.bitmapY = buffer.A();
                            break;
                        default:
                            break;
                    }
                    cue = null;
                } else {
                    int dataLimit;
                    // A cue is built only when the plane and bitmap sizes are nonzero, bitmapData
                    // was sized and filled exactly to its end, and a palette has arrived.
                    if (state.planeWidth != 0 && state.planeHeight != 0 && state.bitmapWidth != 0
                            && state.bitmapHeight != 0 && (dataLimit = bitmapData.c) != 0
                            && bitmapData.b == dataLimit && state.colorsSet) {
                        bitmapData.G(0);
                        int pixelCount = state.bitmapWidth * state.bitmapHeight;
                        int[] pixels = new int[pixelCount];
                        int index = 0;
                        // Run-length decoding of palette indices
                        while (index < pixelCount) {
                            int colorIndex = bitmapData.v();
                            int nextIndex;
                            if (colorIndex != 0) {
                                nextIndex = index + 1;
                                pixels[index] = colors[colorIndex];
                            } else {
                                int switchBits = bitmapData.v();
                                // A 0 followed by another 0 adds no pixels, and reading goes on.
                                if (switchBits == 0) {
                                    continue;
                                }
                                // Bit 0x40 selects a 6-bit or a 14-bit run length, and bit 0x80
                                // selects a palette color instead of 0; for example 0, 0xC1, 0x2C,
                                // 5 gives (1 << 8) | 0x2C = 300 pixels of colors[5].
                                int runLength = (switchBits & 0x40) == 0 ? switchBits & 0x3f
                                        : (switchBits & 0x3f) << 8 | bitmapData.v();
                                int runColor = (switchBits & 0x80) == 0 ? 0 : colors[bitmapData.v()];
                                // A run that would pass the end is cut off at pixelCount.
                                nextIndex = Math.min(runLength + index, pixelCount);
                                Arrays.fill(pixels, index, nextIndex, runColor);
                            }
                            index = nextIndex;
                        }
                        Bitmap bitmap = Bitmap.createBitmap(pixels, state.bitmapWidth, state.bitmapHeight,
                                Bitmap.Config.ARGB_8888);
                        float left = state.bitmapX;
                        float planeWidth = state.planeWidth;
                        float top = state.bitmapY;
                        float planeHeight = state.planeHeight;
                        // Position and size become fractions of the plane: on a 1920 by 1080
                        // plane, a 960 by 120 bitmap at 480, 900 gives left 0.25, top 0.833, width
                        // 0.5 and height 0.111.
                        float widthFraction = state.bitmapWidth / planeWidth;
                        float heightFraction = state.bitmapHeight / planeHeight;
                        cue = new x3.b_2(null, null, null, bitmap, top / planeHeight, 0, 0, left / planeWidth, 0,
                                Integer.MIN_VALUE, -3.4028235E38F, widthFraction, heightFraction, false, -16777216,
                                Integer.MIN_VALUE, 0.0F);
                    } else {
                        cue = null;
                    }
                    // The group is cleared whether or not a cue came out, so the next group starts
                    // empty.
                    state.planeWidth = 0;
                    state.planeHeight = 0;
                    state.bitmapX = 0;
                    state.bitmapY = 0;
                    state.bitmapWidth = 0;
                    state.bitmapHeight = 0;
                    bitmapData.D(0);
                    state.colorsSet = false;
                }
                // Jumping to the stated end skips whatever a case did not read, including sections
                // rejected for a bad length.
                buffer.G(nextSectionPosition);
            }
            if (cue != null) {
                list.add(cue);
            }
        }
        // Input without a complete group yields an empty list.
        return new MultiTypeHandler(Collections.unmodifiableList(list), 0);
    }
}
