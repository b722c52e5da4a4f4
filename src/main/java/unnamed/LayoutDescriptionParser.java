/*
 * Reads a layout-description XML resource into lookup tables for a ConstraintLayout. The
 * constructor walks the pull-parser events once. Each ConstraintSet tag is loaded by
 * parseConstraintSet into constraintSets, each State tag becomes a StateEntry in states, and each
 * Variant tag becomes a VariantEntry attached to the most recently read State. State and Variant
 * entries turn a referenced layout resource into a ConstraintSet by inflating it and cloning its
 * constraints, and VariantEntry.matches tests a width and height against a variant's optional
 * bounds.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.SparseArray;
import android.util.Xml;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class LayoutDescriptionParser {
    public int selectedId = -1;
    public int defaultId = -1;
    /**
     * State entries keyed by the id read from each State tag; a later State with the same id
     * replaces the earlier one.
     */
    public final SparseArray states = new SparseArray();
    public final SparseArray constraintSets = new SparseArray();
    public final ConstraintLayout constraintLayout;

    public LayoutDescriptionParser(Context context, ConstraintLayout constraintLayout, int xmlId) {
        this.constraintLayout = constraintLayout;
        Resources resources = context.getResources();
        // Holds the last State read, so the Variant tags that follow attach to it; a Variant seen
        // before any State is parsed and then dropped.
        StateEntry stateEntry = null;
        XmlResourceParser parser = resources.getXml(xmlId);
        try {

            // Parse the XML document
            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    String tagName = parser.getName();
                    // StateSet and layoutDescription have nothing to read themselves; their
                    // children arrive as later START_TAG events. Other tag names are passed over.
                    switch (tagName){
                        case "ConstraintSet":
                            parseConstraintSet(context, parser);
                            break;
                        case "StateSet":
                        case "layoutDescription":
                            break;
                        case "State":
                            stateEntry = new StateEntry(context,parser);
                            states.put(stateEntry.id,stateEntry);
                            break;
                        case "Variant":
                            VariantEntry variantEntry = new VariantEntry(context,parser);
                            if(stateEntry != null){
                                stateEntry.variants.add(variantEntry);
                            }
                            break;
                    }
                }

                eventType = parser.next();
            }
        } catch (XmlPullParserException | IOException e) {
        } finally {
            parser.close();
        }
    }

    /**
     * Uses the first attribute named id to key a new ConstraintSet loaded from the current tag,
     * then returns; a tag with no id attribute adds nothing.
     */
    public final void parseConstraintSet(Context context, XmlResourceParser parser) {
        ConstraintSet constraintSet = new ConstraintSet();
        int attributeCount = parser.getAttributeCount();
        int id = -1;

        for (int i = 0; i < attributeCount; i++) {
            String attrName = parser.getAttributeName(i);
            String attrValue = parser.getAttributeValue(i);
            if (attrName != null && attrValue != null) {
                if ("id".equals(attrName)) {
                    // For "@+id/start" the part after the slash, "start", is looked up as an id in
                    // the app package; getIdentifier returns 0 when nothing matches, and that
                    // becomes the key.
                    if (attrValue.contains("/")) {
                        String name = attrValue.substring(attrValue.indexOf('/') + 1);
                        id = context.getResources().getIdentifier(name, "id", context.getPackageName());
                    }
                    // Only a value without a slash is still -1 here: "@1234" drops its first
                    // character and parses 1234, and a non-numeric rest throws
                    // NumberFormatException, which the constructor does not catch.
                    if (id == -1) {
                        if (attrValue.length() > 1) {
                            id = Integer.parseInt(attrValue.substring(1));
                        }
                    }
                    constraintSet.load(context, parser);
                    constraintSets.put(id, constraintSet);
                    return;
                }
            }
        }
    }

    public static class StateEntry {
        public int id;
        public int layoutId = -1;
        public ConstraintSet constraintSet;
        public final ArrayList variants = new ArrayList<>();

        public StateEntry(Context context, XmlPullParser parser) {
            // getIndex returns positions in StyleableAttributeIds.stateAttrs, so index 0 is read
            // as the state id and index 1 as the layout reference; reordering that array changes
            // the mapping.
            TypedArray typedArray = context.obtainStyledAttributes(Xml.asAttributeSet(parser), StyleableAttributeIds.stateAttrs);
            int count = typedArray.getIndexCount();

            // Processing State attributes
            for (int i = 0; i < count; i++) {
                int index = typedArray.getIndex(i);
                if (index == 0) {
                    id = typedArray.getResourceId(index, id);
                } else if (index == 1) {
                    layoutId = typedArray.getResourceId(index, layoutId);
                    String name = context.getResources().getResourceTypeName(layoutId);
                    context.getResources().getResourceName( layoutId);
                    // Only a layout-type resource is inflated; its root is cast to
                    // ConstraintLayout, so any other root class throws ClassCastException.
                    if ("layout".equals(name)) {
                        constraintSet = new ConstraintSet();
                        ConstraintLayout layout = (ConstraintLayout) LayoutInflater.from(context).inflate(layoutId, null);
                        constraintSet.clone(layout);
                    }
                }
            }
            typedArray.recycle();
        }

    }

    public static class VariantEntry {
        public int layoutId = -1;
        /**
         * Each bound stays NaN unless the Variant tag sets it; getDimension returns the value in
         * pixels.
         */
        public float maxHeight = Float.NaN;;
        public float minHeight = Float.NaN;
        public float maxWidth = Float.NaN;
        public float minWidth = Float.NaN;

        public ConstraintSet constraintSet;
        public VariantEntry(Context context, XmlPullParser parser) {
            // Same index scheme against variantAttrs: 0 layout, 1 maxHeight, 2 minHeight, 3
            // maxWidth, 4 minWidth.
            TypedArray typedArray = context.obtainStyledAttributes(Xml.asAttributeSet(parser), StyleableAttributeIds.variantAttrs);
            int count = typedArray.getIndexCount();

            // Processing Variant attributes
            for (int i = 0; i < count; i++) {
                int index = typedArray.getIndex(i);
                if (index == 0) {
                    layoutId = typedArray.getResourceId(index, layoutId);
                    String name = context.getResources().getResourceTypeName(layoutId);
                    context.getResources().getResourceName( layoutId);
                    if ("layout".equals(name)) {
                        constraintSet = new ConstraintSet();
                        ConstraintLayout layout = (ConstraintLayout) LayoutInflater.from(context).inflate(layoutId, null);
                        constraintSet.clone(layout);
                    }
                }else if(index == 1){
                    maxHeight = typedArray.getDimension(index,maxHeight);
                }else if(index == 2){
                    minHeight = typedArray.getDimension(index,minHeight);
                }else if(index == 3){
                    maxWidth = typedArray.getDimension(index,maxWidth);
                }else if(index == 4){
                    minWidth = typedArray.getDimension(index,minWidth);
                }
            }
            typedArray.recycle();
        }

        // Unset (NaN) bounds always pass
        public final boolean matches(float width, float height) {
            // Bounds are inclusive: with minWidth 600 and maxWidth NaN, width 600 passes and 599
            // fails; all four tests must pass for true.
            if (!( ( Float.isNaN(minWidth) || !( width < minWidth ) ) &&
                    ( Float.isNaN(minHeight) || !( height < minHeight ) ) &&
                    ( Float.isNaN(maxWidth) || !( width > maxWidth ) ) &&
                    ( Float.isNaN(maxHeight) || !( height > maxHeight ) )
            )) {
                return false;
            }

            return true;
        }
    }


}
