/*
 * Decodes DVB subtitle packets into bitmap cues. Each call reads the segments in data into the
 * page state of subtitleState (page composition, regions, colour tables, object data, display
 * definition), and that state persists between calls so a packet can build on earlier ones. If a
 * page composition is then known, every positioned region is drawn on one reusable bitmap, cropped
 * out as a Cue placed in fractions of the display, and the canvas is cleared again. The cues are
 * returned wrapped in SubtitleOutput, or an empty list when no page composition exists.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DvbSubtitleDecoder extends DecoderBase {
    /**
     * Holds the page tables, bitmap, canvas and paints shared by every decode call, so one decoder
     * instance carries state from packet to packet.
     */
    public final DvbDisplayState subtitleState;

    public DvbSubtitleDecoder(List<byte[]> list) {
        super("DvbDecoder");
        // Only the first initialization entry is used; two successive A() calls on it supply the
        // DvbDisplayState constructor arguments.
        ParsableByteArray parsableByteArray = new ParsableByteArray(list.get(0));
        this.subtitleState = new DvbDisplayState(parsableByteArray.A(), parsableByteArray.A());
    }

    @Override
    public final Timeline2 decode(int length, byte[] data, boolean reset) {
        DvbDisplayState dvbDisplayState = this.subtitleState;
        // reset drops every table and both compositions, main and ancillary, so nothing from
        // earlier packets is merged into or drawn with the new data.
        if (reset) {
            DvbDisplayState.PageState pageState = dvbDisplayState.pageState;
            pageState.regions.clear();
            pageState.cluts.clear();
            pageState.objects.clear();
            pageState.ancillaryCluts.clear();
            pageState.ancillaryObjects.clear();
            pageState.displayDefinition = null;
            pageState.pageComposition = null;
        }
        Paint fillPaint = dvbDisplayState.fillPaint;
        Canvas canvas = dvbDisplayState.canvas;
        DvbDisplayState.PageState pageState = dvbDisplayState.pageState;
        ParsableBitArray parsableBitArray = new ParsableBitArray(data, length);
        // each segment starts with the sync byte 0x0F
        while (parsableBitArray.b() >= 48 && parsableBitArray.g(8) == 15) {
            int segmentType = parsableBitArray.g(8);
            int pageId = parsableBitArray.g(16);
            int dataLength = parsableBitArray.g(16);
            // endPosition marks where this segment ends. The step after the switch moves by
            // endPosition minus d(), so segments of unknown type, segments for other pages and
            // segments only partly read still leave the reader at the next header.
            int endPosition = parsableBitArray.d() + dataLength;
            // dataLength counts bytes, hence the factor 8 when comparing with b(); a segment
            // declaring more than is left is not parsed.
            if (dataLength * 8 > parsableBitArray.b()) {
                o25.f();
                parsableBitArray.n(parsableBitArray.b());
                continue;
            }
            switch (segmentType) {
                case 16:
                    if (pageId == pageState.pageId) {
                        DvbDisplayState.PageComposition previous = pageState.pageComposition;
                        int timeOut = parsableBitArray.g(8);
                        int version = parsableBitArray.g(4);
                        int state = parsableBitArray.g(2);
                        parsableBitArray.n(2);
                        // dataLength counts bytes: 2 for the fields read above, then 6 per region
                        // entry. For example, a length of 14 leaves 12 and yields two entries.
                        dataLength -= 2;
                        SparseArray<DvbDisplayState.ObjectPosition> positions = new SparseArray<>();
                        while (dataLength > 0) {
                            int regionId = parsableBitArray.g(8);
                            parsableBitArray.n(8);
                            int x = parsableBitArray.g(16);
                            int y = parsableBitArray.g(16);
                            dataLength -= 6;
                            positions.put(regionId, new DvbDisplayState.ObjectPosition(x, y));
                        }
                        DvbDisplayState.PageComposition composition =
                                new DvbDisplayState.PageComposition(timeOut, version, state, positions);
                        // A nonzero b makes the new composition replace the stored one and empties
                        // regions, CLUTs and objects, so the page is rebuilt from later segments;
                        // the ancillary tables survive.
                        if (composition.b != 0) {
                            pageState.pageComposition = composition;
                            pageState.regions.clear();
                            pageState.cluts.clear();
                            pageState.objects.clear();
                            break;
                        }
                        // Otherwise the composition is stored only when one already exists with a
                        // different a. With none stored yet it is dropped, and region segments
                        // keep being ignored.
                        if (previous != null && previous.a != composition.a) {
                            pageState.pageComposition = composition;
                        }
                    }
                    break;
                case 17: {
                    DvbDisplayState.PageComposition composition = pageState.pageComposition;
                    SparseArray regions = pageState.regions;
                    // Regions are only taken once a page composition is stored for this page.
                    if (pageId == pageState.pageId && composition != null) {
                        int regionId = parsableBitArray.g(8);
                        parsableBitArray.n(4);
                        boolean fillFlag = parsableBitArray.f();
                        parsableBitArray.n(3);
                        int width = parsableBitArray.g(16);
                        int height = parsableBitArray.g(16);
                        int levelOfCompatibility = parsableBitArray.g(3);
                        int depth = parsableBitArray.g(3);
                        parsableBitArray.n(2);
                        int clutId = parsableBitArray.g(8);
                        int pixelCode8 = parsableBitArray.g(8);
                        int pixelCode4 = parsableBitArray.g(4);
                        int pixelCode2 = parsableBitArray.g(2);
                        parsableBitArray.n(2);
                        // The region header takes 10 bytes, then each object takes 6, plus 2 more
                        // for object types 1 and 2, which carry foreground and background values.
                        // For example, a length of 24 leaves 14, a type 1 object uses 8 and a type
                        // 0 object uses the remaining 6.
                        dataLength -= 10;
                        SparseArray<DvbDisplayState.RegionObject> objects = new SparseArray<>();
                        while (dataLength > 0) {
                            int objectId = parsableBitArray.g(16);
                            int objectType = parsableBitArray.g(2);
                            int provider = parsableBitArray.g(2);
                            int horizontal = parsableBitArray.g(12);
                            parsableBitArray.n(4);
                            int vertical = parsableBitArray.g(12);
                            int remaining = dataLength - 6;
                            int foreground;
                            int background;
                            if (objectType != 1 && objectType != 2) {
                                dataLength = remaining;
                                foreground = 0;
                                background = 0;
                            } else {
                                foreground = parsableBitArray.g(8);
                                background = parsableBitArray.g(8);
                                dataLength -= 8;
                            }
                            objects.put(objectId, new DvbDisplayState.RegionObject(objectType, provider,
                                    horizontal, vertical, foreground, background));
                        }
                        DvbDisplayState.RegionComposition region = new DvbDisplayState.RegionComposition(regionId,
                                fillFlag, width, height, levelOfCompatibility, depth, clutId, pixelCode8,
                                pixelCode4, pixelCode2, objects);
                        int compositionState = composition.b;
                        int id = region.a;
                        // When the stored composition's b is 0, the stored region's j entries are
                        // copied into the new region's j. These puts run after parsing, so for an
                        // id present in both, the stored entry wins.
                        if (compositionState == 0) {
                            DvbDisplayState.RegionComposition existing =
                                    (DvbDisplayState.RegionComposition) regions.get(id);
                            if (existing != null) {
                                SparseArray existingObjects = existing.j;
                                for (int i = 0; i < existingObjects.size(); i++) {
                                    int keyAt = existingObjects.keyAt(i);
                                    DvbDisplayState.RegionObject regionObject =
                                            (DvbDisplayState.RegionObject) existingObjects.valueAt(i);
                                    region.j.put(keyAt, regionObject);
                                }
                            }
                        }
                        regions.put(id, region);
                    }
                    break;
                }
                case 18:
                    // CLUT and object segments go to the main tables when they belong to this
                    // page, and to the ancillary tables when they carry the ancillary page id;
                    // segments for other pages are not parsed at all.
                    if (pageId == pageState.pageId) {
                        DvbDisplayState.ClutColors clut = DvbDisplayState.parseClut(parsableBitArray, dataLength);
                        pageState.cluts.put(clut.id, clut);
                        break;
                    }
                    if (pageId == pageState.ancillaryPageId) {
                        DvbDisplayState.ClutColors clut = DvbDisplayState.parseClut(parsableBitArray, dataLength);
                        pageState.ancillaryCluts.put(clut.id, clut);
                    }
                    break;
                case 19:
                    if (pageId == pageState.pageId) {
                        DvbDisplayState.ObjectData objectData = DvbDisplayState.parseObjectData(parsableBitArray);
                        pageState.objects.put(objectData.a, objectData);
                        break;
                    }
                    if (pageId == pageState.ancillaryPageId) {
                        DvbDisplayState.ObjectData objectData = DvbDisplayState.parseObjectData(parsableBitArray);
                        pageState.ancillaryObjects.put(objectData.a, objectData);
                    }
                    break;
                case 20:
                    if (pageId == pageState.pageId) {
                        parsableBitArray.n(4);
                        boolean windowed = parsableBitArray.f();
                        parsableBitArray.n(3);
                        int width = parsableBitArray.g(16);
                        int height = parsableBitArray.g(16);
                        int horizontalMin;
                        int horizontalMax;
                        int verticalMin;
                        int verticalMax;
                        // Without the window flag, the window spans the full width and height from
                        // 0.
                        if (windowed) {
                            horizontalMin = parsableBitArray.g(16);
                            horizontalMax = parsableBitArray.g(16);
                            verticalMin = parsableBitArray.g(16);
                            verticalMax = parsableBitArray.g(16);
                        } else {
                            horizontalMax = width;
                            verticalMax = height;
                            horizontalMin = 0;
                            verticalMin = 0;
                        }
                        pageState.displayDefinition = new DvbDisplayState.DisplayDefinition(width, height,
                                horizontalMin, horizontalMax, verticalMin, verticalMax);
                    }
                    break;
                default:
                    break;
            }
            parsableBitArray.o(endPosition - parsableBitArray.d());
        }
        DvbDisplayState.PageComposition page = pageState.pageComposition;
        List list;
        if (page == null) {
            list = Collections.EMPTY_LIST;
        } else {
            DvbDisplayState.DisplayDefinition display = pageState.displayDefinition;
            if (display == null) {
                display = dvbDisplayState.defaultDisplay;
            }
            Bitmap bitmap = dvbDisplayState.bitmap;
            // The bitmap is one pixel larger than display.a by display.b. It is only recreated,
            // and reattached to the canvas, when either size differs, so same-sized pages reuse
            // it.
            if (bitmap == null || display.a + 1 != bitmap.getWidth() || display.b + 1 != dvbDisplayState.bitmap.getHeight()) {
                dvbDisplayState.bitmap = Bitmap.createBitmap(display.a + 1, display.b + 1, Bitmap.Config.ARGB_8888);
                canvas.setBitmap(dvbDisplayState.bitmap);
            }
            ArrayList cues = new ArrayList<>();
            SparseArray positions = page.c;
            for (int i = 0; i < positions.size(); i++) {
                // Each region runs between save and restore so its clip does not leak into the
                // next one; a region id with no parsed region still restores to keep the calls
                // paired.
                canvas.save();
                DvbDisplayState.ObjectPosition position = (DvbDisplayState.ObjectPosition) positions.valueAt(i);
                int regionId = positions.keyAt(i);
                DvbDisplayState.RegionComposition region =
                        (DvbDisplayState.RegionComposition) pageState.regions.get(regionId);
                if (region == null) {
                    canvas.restore();
                    continue;
                }
                // Example: a region entry at x 100 with display.c 20 and a region 300 wide gives
                // left 120 and right 420. With display.d 350 the clip ends at 350, though right
                // stays 420.
                int left = position.x + display.c;
                int top = position.y + display.e;
                int width = region.c;
                int clutId = region.f;
                int height = region.d;
                int right = left + width;
                int clipRight = Math.min(right, display.d);
                int bottom = top + height;
                canvas.clipRect(left, top, clipRight, Math.min(bottom, display.f));
                // Colours come from the page's CLUT, then the ancillary CLUT with that id, then
                // defaultClut, so a region always has a table.
                DvbDisplayState.ClutColors clut = (DvbDisplayState.ClutColors) pageState.cluts.get(clutId);
                if (clut == null) {
                    clut = (DvbDisplayState.ClutColors) pageState.ancillaryCluts.get(clutId);
                    if (clut == null) {
                        clut = dvbDisplayState.defaultClut;
                    }
                }
                SparseArray objects = region.j;
                for (int j = 0; j < objects.size(); j++) {
                    int objectId = objects.keyAt(j);
                    DvbDisplayState.RegionObject regionObject = (DvbDisplayState.RegionObject) objects.valueAt(j);
                    DvbDisplayState.ObjectData objectData = (DvbDisplayState.ObjectData) pageState.objects.get(objectId);
                    if (objectData == null) {
                        objectData = (DvbDisplayState.ObjectData) pageState.ancillaryObjects.get(objectId);
                    }
                    if (objectData != null) {
                        // Objects with b set are drawn with a null paint instead of pixelPaint.
                        Paint paint = objectData.b ? null : dvbDisplayState.pixelPaint;
                        int depth = region.e;
                        int x = regionObject.a + left;
                        int y = top + regionObject.b;
                        // Region depth 3 picks the eight-bit table, 2 the four-bit one, and
                        // anything else the two-bit one.
                        int[] colors = depth == 3 ? clut.eightBitColors
                                : depth == 2 ? clut.fourBitColors : clut.twoBitColors;
                        // Each object draws two pixel blocks, c at row y and d at row y + 1.
                        DvbDisplayState.drawPixels(objectData.c, colors, depth, x, y, paint, canvas);
                        DvbDisplayState.drawPixels(objectData.d, colors, depth, x, y + 1, paint, canvas);
                    }
                }
                // With region.b set, the region's full rectangle is filled with the colour at
                // index g, h or i of the same depth's table.
                if (region.b) {
                    int depth = region.e;
                    fillPaint.setColor(depth == 3 ? clut.eightBitColors[region.g]
                            : depth == 2 ? clut.fourBitColors[region.h] : clut.twoBitColors[region.i]);
                    canvas.drawRect(left, top, right, bottom, fillPaint);
                }
                Bitmap target = dvbDisplayState.bitmap;
                // The crop stops at the bitmap edge: left 600 and width 300 on a 721-pixel bitmap
                // give cropWidth 121. A region starting at or past the edge produces no cue.
                int cropWidth = Math.min(width, target.getWidth() - left);
                int cropHeight = Math.min(height, target.getHeight() - top);
                if (cropWidth > 0 && cropHeight > 0) {
                    Cue.Builder builder = new Cue.Builder();
                    builder.b = Bitmap.createBitmap(target, left, top, cropWidth, cropHeight);
                    float displayWidth = display.a;
                    // Position and size are stored as fractions of display.a and display.b; for
                    // example, left 120 over 720 gives 0.1666.
                    builder.h = left / displayWidth;
                    builder.i = 0;
                    float displayHeight = display.b;
                    builder.e = top / displayHeight;
                    builder.f = 0;
                    builder.g = 0;
                    builder.l = cropWidth / displayWidth;
                    builder.m = cropHeight / displayHeight;
                    cues.add(builder.a());
                }
                // Clearing inside the current clip before restore wipes this region's pixels so
                // they do not show up in a later crop.
                canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                canvas.restore();
            }
            // The returned cues are read-only.
            list = Collections.unmodifiableList(cues);
        }
        return new SubtitleOutput(list);
    }
}
