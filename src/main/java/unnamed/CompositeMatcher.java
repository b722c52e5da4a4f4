/*
 * Combines several Evaluator children into one evaluator: OrGroup matches when any child matches,
 * and AndGroup matches only when all of them do. Children keep insertion order in children and are
 * copied into sortedChildren, ordered by the int key that ObjectToIntMapper yields, and the match
 * loops try them in that order. rebuild derives the cached childCount, totalWeight and
 * anyChildFlagged from children. It must run after every change to children and before matching.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;

public abstract class CompositeMatcher extends Evaluator {
    /**
     * Insertion order. toString reads it, and rebuild uses it as the source for every cached
     * field.
     */
    public final ArrayList<Evaluator> children;
    /**
     * Cached size of children. The match loops stop at this count, so a child added without
     * calling rebuild is never evaluated.
     */
    public int childCount;
    public boolean anyChildFlagged;
    public final ArrayList<Evaluator> sortedChildren;
    /**
     * Sum of the children's getWeight values, reported as this group's own weight; children
     * weighing 2 and 3 give 5.
     */
    public int totalWeight;

    public CompositeMatcher(Collection<Evaluator> list) {
        this();
        children.addAll(list);
        rebuild();
    }

    public CompositeMatcher() {
        this.childCount = 0;
        this.totalWeight = 0;
        this.children = new ArrayList<>();
        sortedChildren = new ArrayList<>();
    }

    @Override
    public final int getWeight() {
        return this.totalWeight;
    }

    /**
     * Refreshes the children in insertion order. It does not touch totalWeight, sortedChildren or
     * anyChildFlagged, which only rebuild recomputes.
     */
    @Override
    public final void refresh() {
        Iterator<Evaluator> iterator = this.children.iterator();
        while (iterator.hasNext()) {
            iterator.next().refresh();
        }
    }

    @Override
    public final boolean isAnyChildFlagged() {
        return this.anyChildFlagged;
    }

    public final void rebuild() {
        this.childCount = this.children.size();
        this.totalWeight = 0;
        Iterator<Evaluator> iterator = this.children.iterator();
        while (iterator.hasNext()) {
            this.totalWeight += iterator.next().getWeight();
        }
        this.sortedChildren.clear();
        this.sortedChildren.addAll(this.children);
        // The sort runs on a copy, so children keeps its insertion order for toString.
        ListSorter.sort(this.sortedChildren, Comparator.comparingInt(new ObjectToIntMapper()));
        // Scanning stops at the first child that reports isAnyChildFlagged.
        Iterator<Evaluator> iterator2 = this.children.iterator();
        while (true) {
            if (!iterator2.hasNext()) {
                break;
            } else if (iterator2.next().isAnyChildFlagged()) {
                this.anyChildFlagged = true;
                break;
            }
        }
    }

    public static final class OrGroup extends CompositeMatcher {
        public OrGroup(Collection<Evaluator> list) {
            if (this.childCount > 1) {
                this.children.add(new AndGroup(list));
            } else {
                this.children.addAll(list);
            }
            rebuild();
        }

        @Override
        public final boolean matchesRequests(AbstractRequest abstractRequest, AbstractRequest abstractRequest2) {
            // Children are tried in sortedChildren order and true is returned at the first match;
            // with no children the loop never runs and the result is false.
            for (int i = 0; i < this.childCount; i++) {
                if (this.sortedChildren.get(i).matchesRequests(abstractRequest, abstractRequest2)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public final boolean matchesContext(AbstractRequest abstractRequest, Context2 context) {
            for (int i = 0; i < this.childCount; i++) {
                if (this.sortedChildren.get(i).matchesContext(abstractRequest, context)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public final String toString() {
            // Children are listed in insertion order, not match order, separated by a comma and a
            // space.
            return Strings.join(", ", this.children);
        }

        public OrGroup(Evaluator... evaluators) {
            this(Arrays.asList(evaluators));
        }

        public OrGroup() {
        }
    }

    public static final class AndGroup extends CompositeMatcher {
        public AndGroup(Evaluator... evaluators) {
            this(Arrays.asList(evaluators));
        }

        @Override
        public final boolean matchesRequests(AbstractRequest abstractRequest, AbstractRequest abstractRequest2) {
            // False is returned at the first child that fails; an empty group matches everything
            // because the loop never runs.
            for (int i = 0; i < this.childCount; i++) {
                if (!this.sortedChildren.get(i).matchesRequests(abstractRequest, abstractRequest2)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final boolean matchesContext(AbstractRequest abstractRequest, Context2 context) {
            for (int i = 0; i < this.childCount; i++) {
                if (!this.sortedChildren.get(i).matchesContext(abstractRequest, context)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final String toString() {
            // The children's strings are joined with no separator.
            return Strings.join("", this.children);
        }

        public AndGroup(Collection<Evaluator> list) {
            super(list);
        }
    }
}
