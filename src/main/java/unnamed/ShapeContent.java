/*
 * Builds a drawable Path for a shape layer from an animated path value and caches it until told to
 * rebuild. Construction registers the path animation with the layer and passes this object to the
 * animation's a(). c() collects SIMULTANEOUSLY trim contents into the path merger and gives pv7
 * modifiers to the animation. a() then copies the current animated path, sets even-odd fill and
 * passes the result to the merger. b() marks the cache stale and invalidates the drawable.
 */
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public class ShapeContent implements ml6, e80, mq4 {
    public final p65 drawable;
    /**
     * True means path holds a built result; b() sets it to false so the next a() rebuilds.
     */
    public boolean dirty;
    public final boolean hidden;
    public final String name;
    public final Path path = new Path();
    public final pi8 pathAnimation;
    public final w71 pathMerger;

    public ShapeContent(p65 drawable, i80 layer, ti8 shapePath) {
        this.pathMerger = new w71();
        this.name = shapePath.a;
        this.hidden = shapePath.d;
        this.drawable = drawable;
        pi8 animation = new pi8(shapePath.c.a);
        this.pathAnimation = animation;
        layer.f(animation);
        animation.a(this);
    }

    @Override
    public final Path a() {
        f80 animation = this.pathAnimation;
        boolean z = this.dirty;
        Path path = this.path;
        // The cached path is reused only when it is marked built and animation.e is null;
        // otherwise it is rebuilt.
        if (z && animation.e == null) {
            return path;
        }
        path.reset();
        // A hidden shape yields an empty path that is still marked as built.
        if (this.hidden) {
            this.dirty = true;
            return path;
        }
        Path path2 = (Path) animation.f();
        // A null animated value returns the reset, empty path without marking it built, so the
        // next call tries again.
        if (path2 == null) {
            return path;
        }
        path.set(path2);
        // Even-odd fill is applied after copying, replacing whatever fill type the source path
        // had.
        path.setFillType(Path.FillType.EVEN_ODD);
        this.pathMerger.a(path);
        this.dirty = true;
        return path;
    }

    @Override
    public final void b() {
        this.dirty = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public final void c(List list, List list2) {
        ArrayList list3 = null;
        for (int i = 0; i < list.size(); i++) {
            rb1 content = (rb1) list.get(i);
            // ep9 contents whose c is SIMULTANEOUSLY join the merger. Any other content is kept
            // only if it is a pv7 modifier.
            if ((content instanceof ep9) && ((ep9) content).c == zi8.a.SIMULTANEOUSLY) {
                ep9 trimPath = (ep9) content;
                this.pathMerger.a.add(trimPath);
                trimPath.d(this);
            } else if (content instanceof pv7) {
                if (list3 == null) {
                    list3 = new ArrayList<>();
                }
                pv7 modifier = (pv7) content;
                modifier.b.a(this);
                list3.add(modifier);
            }
        }
        // Stays null when no pv7 contents were found.
        this.pathAnimation.m = list3;
    }

    @Override
    public final void d(kq4 keyPath, int i, ArrayList arrayList, kq4 keyPath2) {
        zs5.g(keyPath, i, arrayList, keyPath2, this);
    }

    @Override
    public final void g(c75 callback, Object obj) {
        // Only the x65.N property is handled by passing the callback to the path animation; any
        // other property is ignored.
        if (obj == x65.N) {
            this.pathAnimation.k(callback);
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
