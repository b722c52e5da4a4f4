/*
 * Builds and resolves one node's links for a barrier widget in a dependency graph. d() marks the
 * node, picks a side from the barrier's x0, and links the node both with the matching edge node of
 * each counted child and with the widget's own two edge nodes. a() then sets the node's value from
 * the children's g values plus the z0 offset, and e() copies the solved value back onto the
 * widget. d() must run before a(), because a() reads the node.l list that d() fills.
 */
package unnamed;

import java.util.ArrayList;

public class BarrierRun extends kca {
    public BarrierRun(va1 widget) {
        super(widget);
    }

    /**
     * Links in the opposite direction to the child loop in d(). The given node goes into this
     * node's k list and this node into the given node's l list, so it is not added to the list a()
     * scans.
     */
    public final void addDependency(f02 node) {
        f02 ownNode = this.h;
        ownNode.k.add(node);
        node.l.add(ownNode);
    }

    @Override
    public final void d() {
        va1 widget = this.b;
        if (widget instanceof l60) {
            f02 node = this.h;
            node.b = true;
            ArrayList<f02> dependencies = node.l;
            l60 barrier = (l60) widget;
            // x0 picks the side: 0 is LEFT, 1 is RIGHT, 2 is TOP and 3 is BOTTOM. Any other value
            // returns after setting only node.b, with no links made.
            int type = barrier.x0;
            boolean allowsGone = barrier.y0;
            int index = 0;
            if (type != 0) {
                if (type == 1) {
                    node.e = f02.a.RIGHT;
                    while (index < barrier.w0) {
                        va1 child = barrier.v0[index];
                        // A child whose j0 is 8 is skipped unless the barrier's y0 flag is set.
                        if (allowsGone || child.j0 != 8) {
                            f02 target = child.d_3.i;
                            target.k.add(node);
                            dependencies.add(target);
                        }
                        index++;
                    }
                    addDependency(this.b.d_3.h);
                    addDependency(this.b.d_3.i);
                    return;
                }
                if (type == 2) {
                    node.e = f02.a.TOP;
                    while (index < barrier.w0) {
                        va1 child = barrier.v0[index];
                        if (allowsGone || child.j0 != 8) {
                            f02 target = child.e.h;
                            target.k.add(node);
                            dependencies.add(target);
                        }
                        index++;
                    }
                    addDependency(this.b.e.h);
                    addDependency(this.b.e.i);
                    return;
                }
                if (type != 3) {
                    return;
                }
                node.e = f02.a.BOTTOM;
                while (index < barrier.w0) {
                    va1 child = barrier.v0[index];
                    if (allowsGone || child.j0 != 8) {
                        f02 target = child.e.i;
                        target.k.add(node);
                        dependencies.add(target);
                    }
                    index++;
                }
                addDependency(this.b.e.h);
                addDependency(this.b.e.i);
                return;
            }
            node.e = f02.a.LEFT;
            while (index < barrier.w0) {
                va1 child = barrier.v0[index];
                if (allowsGone || child.j0 != 8) {
                    f02 target = child.d_3.h;
                    target.k.add(node);
                    dependencies.add(target);
                }
                index++;
            }
            addDependency(this.b.d_3.h);
            addDependency(this.b.d_3.i);
        }
    }

    @Override
    public final void a(zz1 dependency) {
        // Casts without the instanceof check that d() and e() make, so this must only run for an
        // l60 widget or it throws ClassCastException.
        l60 barrier = (l60) this.b;
        int type = barrier.x0;
        f02 node = this.h;
        ArrayList<f02> dependencies = node.l;
        int size = dependencies.size();
        // min starts at -1 as an unset marker and max starts at 0. An empty list therefore leaves
        // min at -1 and max at 0, giving a result of -1 + z0 or z0.
        int min = -1;
        int index = 0;
        int max = 0;
        while (index < size) {
            f02 target = dependencies.get(index);
            int value = target.g;
            if (min == -1 || value < min) {
                min = value;
            }
            if (max < value) {
                max = value;
            }
            index++;
        }
        // LEFT and TOP take the smallest child value, RIGHT and BOTTOM the largest. For values 10,
        // 40 and 25 with z0 of 5, type 0 gives 15 and type 1 gives 45.
        if (type == 0 || type == 2) {
            node.d(min + barrier.z0);
        } else {
            node.d(max + barrier.z0);
        }
    }

    @Override
    public final void f() {
        this.c = null;
        this.h.c();
    }

    @Override
    public final void e() {
        va1 widget = this.b;
        if (widget instanceof l60) {
            int type = ((l60) widget).x0;
            f02 node = this.h;
            // LEFT and RIGHT barriers store the value into b0; TOP and BOTTOM store it into c0.
            if (type == 0 || type == 1) {
                widget.b0 = node.g;
            } else {
                widget.c0 = node.g;
            }
        }
    }

    @Override
    public final boolean k() {
        return false;
    }
}
