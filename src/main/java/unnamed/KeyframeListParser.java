/*
 * Reads the "k" entry of an object from a to4 reader into a list of keyframes parsed by br4.b,
 * then links neighbouring keyframes with linkKeyframes before returning. A STRING value is
 * reported to the composition and yields an empty list, and entries that do not match NAMES are
 * passed over with G0.
 */
package unnamed;

import java.util.ArrayList;

public class KeyframeListParser {
    public static final to4.a NAMES = to4.a.a("k");

    private KeyframeListParser() {
    }

    public static ArrayList parseKeyframes(
            to4 reader,
            a65 composition,
            float scale,
            s1a valueFactory,
            boolean isMultiDimensions) throws jo4 {

        ArrayList keyframes = new ArrayList<>();

        if (reader.m0() == to4.b.STRING) {
            composition.a("Lottie doesn't support expressions.");
            return keyframes;
        }

        reader.k();
        while (reader.K()) {
            if (reader.q0(NAMES) != 0) {
                reader.G0();
                continue;
            }

            // A NUMBER as the first array element means the whole array is one value, read with
            // the flag false; any other element kind means each element is its own keyframe, read
            // with the flag true.
            if (reader.m0() == to4.b.BEGIN_ARRAY) {
                reader.a();
                if (reader.m0() == to4.b.NUMBER) {
                    keyframes.add(
                            br4.b(
                                    reader, composition, scale, valueFactory, false, isMultiDimensions));
                } else {
                    while (reader.K()) {
                        keyframes.add(
                                br4.b(
                                        reader, composition, scale, valueFactory, true, isMultiDimensions));
                    }
                }
                reader.l();
            } else {
                keyframes.add(
                        br4.b(
                                reader, composition, scale, valueFactory, false, isMultiDimensions));
            }
        }
        reader.y();

        linkKeyframes(keyframes);

        return keyframes;
    }

    /**
     * Copies each next keyframe's g into h, and its b into c when c is unset, then calls e() on
     * nl6 instances. The list must not be empty, because get(length - 1) throws on an empty list.
     */
    public static void linkKeyframes(ArrayList keyframes) {
        int length = keyframes.size();
        for (int i = 0; i < length - 1; i++) {
            zq4 keyframe = (zq4) keyframes.get(i);
            zq4 nextKeyframe = (zq4) keyframes.get(i + 1);
            keyframe.h = nextKeyframe.g;
            if (keyframe.c == null && nextKeyframe.b != null) {
                keyframe.c = nextKeyframe.b;
                if (keyframe instanceof nl6) {
                    ((nl6) keyframe).e();
                }
            }
        }
        zq4 lastKeyframe = (zq4) keyframes.get(length - 1);
        // A trailing keyframe missing b or c is dropped unless it is the only one; three keyframes
        // whose last lacks c leave two.
        if ((lastKeyframe.b == null || lastKeyframe.c == null) && keyframes.size() > 1) {
            keyframes.remove(lastKeyframe);
        }
    }
}
