/*
 * Draws, measures and builds paths for a list of child content items under an optional animated
 * transform, recursing into children that implement the same interfaces. The constructor builds
 * the children from shape models and hooks the transform's listeners to this group. draw,
 * getBounds and getPath each combine the matrices in the shared transformMatrix field and walk the
 * children from last to first. draw may send all children through an offscreen layer so that group
 * opacity and a color filter are applied once to the combined result.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups content items, possibly nested, under a common transform.
 */
public class ShapeGroup2 implements DrawableContent, PathProvider, ContentContainer, KeyPathResolvable
{

    public final String name;
    public final List contents;

    public final AnimationDrawableHost drawable;

    public final boolean hidden;
    public ShapeTransform transformAnimation;
    /**
     * Filled on first use by getPathContents.
     */
    public ArrayList cachedContents;

    @Override
    public String getName()
    {
        throw null;
    }

    public ShapeGroup2(AnimationDrawableHost drawable, LottieComposition2 composition, String name, boolean hidden, List<ContentItem> contentModels, TransformData transformData)
    {
        this.name = name;
        this.drawable = drawable;
        this.hidden = hidden;
        // The caller's list is stored as the same reference, not copied.
        this.contents = contentModels;

        if (transformData != null)
        {
            this.transformAnimation = new ShapeTransform(transformData);
            this.transformAnimation.addAnimations(composition);
            this.transformAnimation.addListeners(this);
        }

        // Trim items are collected scanning from last to first, so this list holds them in reverse
        // index order; the second loop walks it backwards and so visits them in original index
        // order.
        List trimPathContentsModel = new ArrayList<>();

        for (int k = contentModels.size() - 1; k >= 0; k--)
        {
            ContentItem contentModel = ((ContentItem) contentModels.get(k));
            if (contentModel instanceof PathTrimmer)
                trimPathContentsModel.add((PathTrimmer) contentModel);
        }

        for (int l = trimPathContentsModel.size() - 1; l >= 0; l--)
        {
            PathTrimmer trimModel = (PathTrimmer) trimPathContentsModel.get(l);
            // Each trimmer gets an iterator positioned after the last item, ready to step
            // backwards through the group's contents.
            trimModel.setContents(contentModels.listIterator(contentModels.size()));
        }

    }

    public ShapeGroup2(AnimationDrawableHost drawable, LottieComposition2 composition, ShapeGroupModel shapeGroup, AnimationComposition lottieComposition)
    {
        // The transform is looked up among the raw shape models, while the children come from each
        // model's factory; models whose factory returns null are left out.
        this(
                drawable,
                composition,
                shapeGroup.name,
                shapeGroup.isHidden,
                createContents(drawable, composition, shapeGroup.shapes, lottieComposition),
                findTransform(shapeGroup.shapes));
    }

    private static ArrayList<ContentItem> createContents(AnimationDrawableHost drawable, LottieComposition2 composition, List shapes, AnimationComposition lottieComposition)
    {
        ArrayList contentModels = new ArrayList(shapes.size());
        for (int i = 0; i < shapes.size(); i++)
        {
            ItemFactory2 factory = (ItemFactory2) shapes.get(i);
            // Every shape model is cast to ItemFactory2, so the list may only contain such models.
            ContentItem contentModel = factory.create(drawable, lottieComposition, composition);
            if (contentModel != null)
                contentModels.add(contentModel);
        }

        return contentModels;
    }

    private static TransformData findTransform(List shapes)
    {
        // The first TransformData found is used; any later one is ignored.
        for (int i = 0; i < shapes.size(); i++)
            if (shapes.get(i) instanceof TransformData)
                return (TransformData) shapes.get(i);

        return null;
    }

    @Override
    public Path getPath()
    {
        Matrix matrix = transformMatrix;
        // getPath uses only this group's transform, not a parent matrix; the reset gives an
        // identity matrix when there is no transform.
        matrix.reset();

        if (transformAnimation != null)
            matrix.set(transformAnimation.getMatrix());

        path.reset();
        // A hidden group returns the just-reset, empty path rather than null.
        if (hidden)
            return path;

        for (int i = contents.size() - 1; i >= 0; i--)
        {
            ContentItem content = ((ContentItem) contents.get(i));
            // Each child path is transformed by this group's matrix as it is appended.
            if (content instanceof PathProvider)
                path.addPath(((PathProvider) content).getPath(), matrix);
        }


        return path;
    }

    @Override
    public void invalidate()
    {
        drawable.invalidateSelf();
    }

    @Override
    public void onListsUpdated(List contentsBefore, List contentsAfter)
    {
        List contentsBeforeAndInGroup = new ArrayList(contentsBefore.size() + contents.size());
        contentsBeforeAndInGroup.addAll(contentsBefore);
        ContentItem content;
        // Iterate backwards from the top most content.
        for (int i = contents.size() - 1; i >= 0; i--)
        {
            content = ((ContentItem) contents.get(i));
            // Trace for children [A, B, C]: C receives (contentsBefore, [A, B]), then B receives
            // (contentsBefore + C, [A]), then A receives (contentsBefore + C + B, []).
            content.onListsUpdated(contentsBeforeAndInGroup, contents.subList(0, i));
            contentsBeforeAndInGroup.add(content);
        }


    }

    @Override
    public void resolveKeyPath(KeyPathQuery keyPath, int depth, ArrayList accumulator, KeyPathQuery currentPartialKeyPath)
    {
        String name = this.name;
        // The "__container" name always passes this check, adds no key to the partial path and is
        // never reported as a match itself.
        if (!keyPath.matches(depth, name) && !"__container".equals(name))
            return;

        if (!"__container".equals(name))
        {
            currentPartialKeyPath = currentPartialKeyPath.addKey(name);
            if (keyPath.fullyResolvesTo(depth, name))
                accumulator.add(currentPartialKeyPath.resolve(this));
        }

        if (keyPath.propagateKeys(depth, name))
        {
            // Children are searched at the depth advanced by the key path, carrying the partial
            // path that includes this group's name when it was added.
            int newDepth = depth + keyPath.getIncrement(depth, name);
            for (int i = 0; i < contents.size(); i++)
            {
                ContentItem content = ((ContentItem) contents.get(i));
                if (content instanceof KeyPathResolvable)
                    ((KeyPathResolvable) content).resolveKeyPath(keyPath, newDepth, accumulator, currentPartialKeyPath);
            }

        }
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents)
    {
        Matrix matrix = transformMatrix;
        // Unlike getPath, bounds start from parentMatrix with the transform applied after it.
        matrix.set(parentMatrix);
        if (transformAnimation != null)
            matrix.preConcat(transformAnimation.getMatrix());

        // contentBounds is scratch space that each child overwrites; the union grows whatever
        // outBounds already held, and hidden is not checked here.
        contentBounds.set(0.0F, 0.0F, 0.0F, 0.0F);
        ContentItem content;
        for (int i = contents.size() - 1; i >= 0; i--)
        {
            content = ((ContentItem) contents.get(i));
            if (content instanceof DrawableContent)
            {
                ((DrawableContent) content).getBounds(contentBounds, matrix, applyParents);
                outBounds.union(contentBounds);
            }
        }

    }

    public final List getPathContents()
    {
        // The list is built only once, so later changes to the elements of contents are not
        // reflected in it.
        if (cachedContents == null)
        {
            cachedContents = new ArrayList();
            for (int i = 0; i < contents.size(); i++)
            {
                ContentItem content = ((ContentItem) contents.get(i));
                if (content instanceof PathProvider)
                    cachedContents.add((PathProvider) content);
            }

        }
        return cachedContents;
    }

    @Override
    public void setValueCallback(PropertyValueCallback callback, Object value)
    {
        // Only the transform handles value callbacks; without a transform the call does nothing.
        if (transformAnimation != null)
            transformAnimation.applyValueCallback(callback, value);
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha, ColorFilterLayer fakeColorFilterLayer)
    {

        if (hidden)
            return;

        Matrix matrix = this.transformMatrix;
        matrix.set(parentMatrix);
        if (transformAnimation != null)
        {
            matrix.preConcat(transformAnimation.getMatrix());
            ValueAnimation opacityAnimation = transformAnimation.opacity;
            // Opacity is a percentage that defaults to 100 when absent; for example, parentAlpha
            // 200 at opacity 50 gives 200 × 0.5 / 255 × 255 = 100.
            int opacity = opacityAnimation == null ? 100 : (Integer) opacityAnimation.getValue();
            parentAlpha = (int) ((float) parentAlpha * ((float) opacity / 100F) / 255F * 255F);
        }

        boolean isRenderingWithOffScreen = false;
        // A layer is used when opacity is partial and there are at least two drawable children, or
        // when a filter is passed, the drawable asks for offscreen filtering and there are at
        // least two drawable children; otherwise each child takes the alpha and filter directly.
        if (drawable.needsOffscreenForOpacity && hasMultipleContents() && parentAlpha != 255)
            isRenderingWithOffScreen = true;
        else if (fakeColorFilterLayer != null)
            isRenderingWithOffScreen = drawable.needsOffscreenForColorFilter && hasMultipleContents();

        if (isRenderingWithOffScreen)
        {
            RectF bounds = layerBounds;
            bounds.set(0.0F, 0.0F, 0.0F, 0.0F);
            // getBounds rewrites transformMatrix, but with the same parent-times-transform value
            // computed above, so matrix stays correct for the child draws below.
            getBounds(bounds, parentMatrix, true);
            layerPaint.alpha = parentAlpha;

            if (fakeColorFilterLayer != null)
            {
                // A filter whose color has zero alpha is left off the layer paint.
                if (Color.alpha(fakeColorFilterLayer.color) > 0)
                    layerPaint.colorFilterLayer = fakeColorFilterLayer;
                else
                    layerPaint.colorFilterLayer = null;

                // Cleared so the children draw unfiltered, while the layer paint applies the
                // filter to their combined result.
                fakeColorFilterLayer = null;
            } else
            {
                layerPaint.colorFilterLayer = null;
            }

            canvas = layerCanvas.saveLayer(canvas, bounds, layerPaint);
            // Children draw fully opaque into the layer, and the layer paint applies the group
            // alpha once, at restore.
            parentAlpha = 255;
        } else if (fakeColorFilterLayer != null)
        {
            // Without a layer, the children receive a new ColorFilterLayer built from the incoming
            // one, with its alpha set to the group alpha.
            fakeColorFilterLayer = new ColorFilterLayer(fakeColorFilterLayer);
            fakeColorFilterLayer.setAlpha(parentAlpha);
        }

        // Iterate backwards to match the bottommost elements first (LIFO)
        for (int i = contents.size() - 1; i >= 0; i--)
        {
            Object content = contents.get(i);
            if (content instanceof DrawableContent)
                ((DrawableContent) content).draw(canvas, matrix, parentAlpha, fakeColorFilterLayer);
        }


        // Matches the saveLayer above; restore runs only when a layer was saved.
        if (isRenderingWithOffScreen)
            layerCanvas.restore();
    }

    public final boolean hasMultipleContents()
    {
        // Counting stops at the second drawable child, so long lists are not fully scanned.
        int count = 0;
        for (int i = 0; i < contents.size(); i++)
            if (contents.get(i) instanceof DrawableContent && ++count >= 2)
                return true;


        return false;
    }

    /**
     * Scratch objects reused by getPath, getBounds and draw on every call instead of being
     * allocated each time.
     */
    public final Matrix transformMatrix = new Matrix();
    public final Path path = new Path();
    public final CanvasLayer.LayerPaintConfig layerPaint = new CanvasLayer.LayerPaintConfig();
    public final RectF layerBounds = new RectF();
    public final CanvasLayer layerCanvas = new CanvasLayer();
    public final RectF contentBounds = new RectF();
}
