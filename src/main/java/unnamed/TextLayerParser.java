/*
 * Reads one text-document JSON object into a TextDocument, scaling only position and box size by
 * the given factor. Each key is matched against a fixed name list by index, and each index fills
 * one local value; unmatched keys are skipped. Missing keys keep their defaults: null text, font,
 * position and box; zero numbers and colors; CENTER justification; and strokeOverFill true.
 */
package unnamed;

import android.graphics.PointF;

public class TextLayerParser implements ScaledValueReader {
    public static final TextLayerParser INSTANCE = new TextLayerParser();
    /**
     * The order of these names fixes the indexes that selectName returns and the switch cases
     * below. Reordering them changes which field each key fills.
     */
    public static final JsonReader.Options NAMES = JsonReader.Options.of("t", "f", "s", "j", "tr", "lh", "ls", "fc", "sc", "sw", "of", "ps", "sz");

    private TextLayerParser() {
    }

    @Override
    public final Object read(JsonReader jsonReader, float scale) throws JsonReadException {
        TextDocument.Justification justification = TextDocument.Justification.CENTER;
        jsonReader.beginObject();
        String text = null;
        String fontName = null;
        PointF position = null;
        PointF boxSize = null;
        float size = 0.0f;
        float lineHeight = 0.0f;
        float lineShift = 0.0f;
        float strokeWidth = 0.0f;
        int tracking = 0;
        int fillColor = 0;
        int strokeColor = 0;
        boolean strokeOverFill = true;
        while (jsonReader.hasNext()) {
            // Any index not listed here, such as one for an unknown key, falls to the default
            // branch.
            switch (jsonReader.selectName(NAMES)) {
                case 0:
                    text = jsonReader.nextString();
                    break;
                case 1:
                    fontName = jsonReader.nextString();
                    break;
                case 2:
                    // Size, lineHeight, lineShift and stroke width are kept as read, without the
                    // scale factor.
                    size = (float) jsonReader.nextDouble();
                    break;
                case 3:
                    int index = jsonReader.nextInt();
                    justification = TextDocument.Justification.CENTER;
                    // Out-of-range values fall back to CENTER
                    if (index <= justification.ordinal() && index >= 0) {
                        justification = TextDocument.Justification.values()[index];
                    }
                    break;
                case 4:
                    tracking = jsonReader.nextInt();
                    break;
                case 5:
                    lineHeight = (float) jsonReader.nextDouble();
                    break;
                case 6:
                    lineShift = (float) jsonReader.nextDouble();
                    break;
                case 7:
                    fillColor = ColorParser.parseColor(jsonReader);
                    break;
                case 8:
                    strokeColor = ColorParser.parseColor(jsonReader);
                    break;
                case 9:
                    strokeWidth = (float) jsonReader.nextDouble();
                    break;
                case 10:
                    strokeOverFill = jsonReader.nextBoolean();
                    break;
                case 11:
                    jsonReader.beginArray();
                    float positionX = (float) jsonReader.nextDouble();
                    float positionY = (float) jsonReader.nextDouble();
                    // Example: [10, 20] with scale 2 gives the point (20, 40); box size is scaled
                    // the same way.
                    position = new PointF(positionX * scale, positionY * scale);
                    jsonReader.endArray();
                    break;
                case 12:
                    jsonReader.beginArray();
                    float sizeX = (float) jsonReader.nextDouble();
                    float sizeY = (float) jsonReader.nextDouble();
                    boxSize = new PointF(sizeX * scale, sizeY * scale);
                    jsonReader.endArray();
                    break;
                default:
                    // Skips both the name and its value, so the reader stays aligned on the next
                    // key.
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Built even when text or font never appeared, so either may be null here.
        return new TextDocument(text, fontName, size, justification, tracking, lineHeight, lineShift, fillColor, strokeColor, strokeWidth, strokeOverFill, position, boxSize);
    }
}
