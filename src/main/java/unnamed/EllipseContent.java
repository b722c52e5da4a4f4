/*
 * Builds the outline of an animated ellipse for a Lottie drawable and keeps it cached until an
 * animated value changes. Size and position animations come from the shape model, are registered
 * with the composition, and call back into onValueChanged, which drops the cache and asks the
 * drawable to redraw. getPath rebuilds the ellipse from four cubic Bézier arcs around the origin,
 * moves it to the current position and applies any simultaneous trim paths collected in
 * onListsUpdated.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public class EllipseContent implements PathProvider, ContentContainer, KeyPathElement2 {
    public final String name;
    public final LottieDrawable callback;
    public final BaseKeyframeAnimation2 position;
    public final SizeKeyframeAnimation size;
    public final EllipseShapeData shapeData;

    /**
     * When true, path already holds the outline for the current values; onValueChanged sets it
     * false to force a rebuild.
     */
    public boolean pathDirty;
    public final Path path = new Path();
    public final PathStrokeList pathContents = new PathStrokeList();

    public EllipseContent(LottieDrawable lottieDrawable, LottieComposition2 composition, EllipseShapeData model) {
        name = model.name;
        callback = lottieDrawable;

        size = (SizeKeyframeAnimation) model.size.createAnimation();
        position = model.position.createAnimation();
        shapeData = model;

        composition.addAnimation(size);
        composition.addAnimation(position);

        size.addUpdateListener(this);
        position.addUpdateListener(this);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void onValueChanged() {
        pathDirty = false;
        callback.invalidateSelf();
    }

    @Override
    public void onListsUpdated(List<ListUpdateListener2> contentsBefore, List<ListUpdateListener2> contentsAfter) {
        for (int i = 0; i < contentsBefore.size(); i++) {
            ListUpdateListener2 content = contentsBefore.get(i);
            // Only trim paths of SIMULTANEOUSLY type that come before this shape are gathered, and
            // this object listens to them so their changes also clear the cache.
            if (content instanceof TrimPathContent && ((TrimPathContent) content).type == TrimPathContent2.TrimType.SIMULTANEOUSLY) {
                TrimPathContent trimPath = (TrimPathContent) content;
                pathContents.items.add(trimPath);
                trimPath.addListener(this);
            }
        }
    }

    @Override
    public Path getPath() {
        if (pathDirty) {
            return path;
        }

        path.reset();

        // A hidden shape caches an empty path, so nothing is drawn until a value changes.
        if (shapeData.hidden) {
            pathDirty = true;
            return path;
        }

        PointF size = (PointF) this.size.getValue();

        float halfWidth = size.x / 2f;
        float halfHeight = size.y / 2f;
        // 0.55228 is the usual factor for drawing a quarter ellipse with one cubic Bézier; for a
        // size of 100 by 60, halfWidth 50 and halfHeight 30 give control distances of about 27.61
        // and 16.57.
        float controlPointDistanceX = halfWidth * 0.55228f;
        float controlPointDistanceY = halfHeight * 0.55228f;

        path.reset();

        // Both branches start at the top centre; reversed goes top, left, bottom, right, the other
        // goes top, right, bottom, left, so only the winding direction differs.
        if (shapeData.reversed) {
            path.moveTo(0, -halfHeight);
            path.cubicTo(0 - controlPointDistanceX, -halfHeight, -halfWidth, 0 - controlPointDistanceY, -halfWidth, 0);
            path.cubicTo(-halfWidth, 0 + controlPointDistanceY, 0 - controlPointDistanceX, halfHeight, 0, halfHeight);
            path.cubicTo(0 + controlPointDistanceX, halfHeight, halfWidth, 0 + controlPointDistanceY, halfWidth, 0);
            path.cubicTo(halfWidth, 0 - controlPointDistanceY, 0 + controlPointDistanceX, -halfHeight, 0, -halfHeight);

        } else {
            path.moveTo(0, -halfHeight);
            path.cubicTo(0 + controlPointDistanceX, -halfHeight, halfWidth, 0 - controlPointDistanceY, halfWidth, 0);
            path.cubicTo(halfWidth, 0 + controlPointDistanceY, 0 + controlPointDistanceX, halfHeight, 0, halfHeight);
            path.cubicTo(0 - controlPointDistanceX, halfHeight, -halfWidth, 0 + controlPointDistanceY, -halfWidth, 0);
            path.cubicTo(-halfWidth, 0 - controlPointDistanceY, 0 - controlPointDistanceX, -halfHeight, 0, -halfHeight);
        }

        PointF position = (PointF) this.position.getValue();
        // The shape is built centred on the origin, so offsetting by the animated position places
        // its centre there.
        path.offset(position.x, position.y);

        path.close();

        pathContents.applyToPath(path);
        pathDirty = true;
        return path;
    }

    @Override
    public void addValueCallback(LottieValueCallback callback, Object property) {
        // Properties are matched by reference, so only the exact SIZE and POSITION constants are
        // routed; any other property is ignored.
        if (property == LottieProperties.SIZE) {
            size.setValueCallback(callback);
        } else if (property == LottieProperties.POSITION) {
            position.setValueCallback(callback);
        }
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
        KeyPathUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }
}
