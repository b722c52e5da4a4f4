/*
 * Maps view state sets to CornerSize values, much like a state list. addState appends entries,
 * either directly or from <item> children that inflate reads from XML. resolveState returns the
 * value of the first entry whose spec matches the given states. Failing that, it falls back to the
 * first entry that accepts the empty state set, and then to defaultValue. Entries live in the
 * parallel arrays stateSpecs and values, and only the first size slots are in use, so the order of
 * addition decides priority.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;

import com.prilavel.badesaba.R;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public class StateValueMatcher {
    /**
     * Set by the first entry added, and overwritten by any later entry whose spec is empty.
     */
    public CornerSize defaultValue;
    public int size = 0;
    /**
     * stateSpecs[i] and values[i] always belong together; both start with a capacity of ten.
     */
    public int[][] stateSpecs = new int[10][];
    public CornerSize[] values = new CornerSize[10];

    public static StateValueMatcher create(CornerSize cornerSize) {
        StateValueMatcher stateValueMatcher = new StateValueMatcher();
        // WILD_CARD is an empty spec, so this single entry matches every state and also becomes
        // defaultValue.
        stateValueMatcher.addState(StateSet.WILD_CARD, cornerSize);
        return stateValueMatcher;
    }

    public final void addState(int[] stateSet, CornerSize cornerSize) {
        if (this.size == 0 || stateSet.length == 0) {
            this.defaultValue = cornerSize;
        }
        int count = this.size;
        int[][] currentSpecs = this.stateSpecs;
        // Both arrays grow by ten when full: when an eleventh entry arrives at size 10, they
        // become length 20 and the first 10 slots are copied over.
        if (count >= currentSpecs.length) {
            int[][] grownSpecs = new int[count + 10][];
            System.arraycopy(currentSpecs, 0, grownSpecs, 0, count);
            this.stateSpecs = grownSpecs;
            CornerSize[] grownValues = new CornerSize[grownSpecs.length];
            System.arraycopy(this.values, 0, grownValues, 0, count);
            this.values = grownValues;
        }
        int[][] specs = this.stateSpecs;
        int index = this.size;
        specs[index] = stateSet;
        this.values[index] = cornerSize;
        this.size = index + 1;
    }

    public final CornerSize resolveState(int[] stateSet) {
        int[][] specs = this.stateSpecs;
        int stateSetIndex = -1;
        for (int i = 0; i < this.size; i++) {
            // The first match wins, so earlier entries shadow later, broader ones.
            if (StateSet.stateSetMatches(specs[i], stateSet)) {
                stateSetIndex = i;
                break;
            }
        }
        if (stateSetIndex < 0) {
            // fall back to the first wildcard entry
            int[] wildCard = StateSet.WILD_CARD;
            int[][] wildCardSpecs = this.stateSpecs;
            for (int i = 0; i < this.size; i++) {
                if (StateSet.stateSetMatches(wildCardSpecs[i], wildCard)) {
                    stateSetIndex = i;
                    break;
                }
            }
        }
        // The index stays -1 only when nothing matched in either pass, for example when size is
        // zero.
        return stateSetIndex < 0 ? this.defaultValue : this.values[stateSetIndex];
    }

    public final void inflate(Context context, XmlResourceParser xmlPullParser, AttributeSet attributeSet, Resources.Theme theme) throws IOException, XmlPullParserException {
        // innerDepth is the depth of the direct children of the element the parser currently sits
        // on.
        int innerDepth = xmlPullParser.getDepth() + 1;
        while (true) {
            int next = xmlPullParser.next();
            // Per XmlPullParser, 1 is END_DOCUMENT, 2 is START_TAG and 3 is END_TAG.
            if (next == 1) {
                return;
            }
            int depth = xmlPullParser.getDepth();
            // Reaching an end tag above child depth means the enclosing element has closed, so
            // reading stops there.
            if (depth < innerDepth && next == 3) {
                return;
            }
            // Only <item> start tags count; other elements are passed over while the loop keeps
            // reading.
            if (next == 2 && depth <= innerDepth && xmlPullParser.getName().equals("item")) {
                Resources resources = context.getResources();
                int[] attrs = Styleable.CORNER_SIZE_ATTRS;
                // With a theme, attribute values are resolved through it; without one, only the
                // raw resource values are read.
                TypedArray obtainAttributes = theme == null ? resources.obtainAttributes(attributeSet, attrs) : theme.obtainStyledAttributes(attributeSet, attrs, 0, 0);
                // An item that has no corner size falls back to an absolute size of zero.
                CornerSize readCornerSize = ShapeAppearanceModel.readCornerSize(obtainAttributes, 5, new AbsoluteCornerSize(0.0f));
                obtainAttributes.recycle();
                int attributeCount = attributeSet.getAttributeCount();
                int[] stateSpec = new int[attributeCount];
                int stateCount = 0;
                // Every attribute except cornerSize becomes a state, negated when false:
                // state_pressed="true" with state_enabled="false" gives {pressed, -enabled}.
                for (int index = 0; index < attributeCount; index++) {
                    int attributeNameResource = attributeSet.getAttributeNameResource(index);
                    if (attributeNameResource != R.attr.cornerSize) {
                        int nextCount = stateCount + 1;
                        if (!attributeSet.getAttributeBooleanValue(index, false)) {
                            attributeNameResource = -attributeNameResource;
                        }
                        stateSpec[stateCount] = attributeNameResource;
                        stateCount = nextCount;
                    }
                }
                // The spec array was sized for all attributes, so it is trimmed to the stateCount
                // states actually written.
                addState(StateSet.trimStateSet(stateSpec, stateCount), readCornerSize);
            }
        }
    }
}
