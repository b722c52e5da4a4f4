/*
 * Abstract adapter over a view-transition implementation. Every transition is passed around as an
 * untyped Object, and subclasses supply the real operations: cloning, merging, targeting and
 * epicentre setup. The non-abstract defaults do nothing, report no support, or run the completion
 * runnable at once, so a subclass that overrides nothing still finishes its callers' work without
 * animating. Two static helpers do geometry and tree walking: one maps a view's bounds to screen
 * coordinates, the other gathers the views that carry a transition name.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public abstract class FragmentTransitionHelper {
    public abstract void addTargetView(View view, Object obj);

    public abstract void addTargets(Object obj, ArrayList<View> arrayList);

    public abstract void beginDelayedTransition(ViewGroup viewGroup, Object obj);

    public abstract boolean canHandle(Object obj);

    public abstract Object cloneTransition(Object obj);

    public abstract Object mergeTransitions(Object obj, Object obj2, Object obj3);

    public abstract void replaceTargets(Object obj, ArrayList<View> arrayList, ArrayList<View> arrayList2);

    public abstract void setEpicenterView(View view, Object obj);

    public abstract void setEpicenter(Object obj, Rect rect);

    public abstract void setHiddenTargets(Object obj, View view, ArrayList<View> arrayList);

    public abstract void setSharedElements(Object obj, View view, ArrayList<String> arrayList);

    public abstract void setTargetsForEnter(Object obj, Object obj2, ArrayList<View> arrayList, Object obj3, ArrayList<View> arrayList2);

    public abstract Object wrapTransition(Object obj);

    public abstract Object wrapTransitionSet(Object obj, Object obj2);

    public void cancelTransition(Object obj) {
    }

    public Object createSharedElementTransition(ViewGroup viewGroup, Object obj) {
        return null;
    }

    public boolean hasTransition(Object obj) {
        return false;
    }

    /**
     * The base class always answers false; a subclass must override this to report support.
     */
    public boolean isSupported() {
        FragmentManager.L(4);
        return false;
    }

    /**
     * With no real transition, the completion runnable runs synchronously on the calling thread.
     */
    public void runTransition(Object obj, GuardedTask guardedTask, DelayedAction delayedAction, Runnable runnable) {
        runnable.run();
    }

    public void scheduleTransition(Fragment fragment, Object obj, GuardedTask guardedTask, Runnable runnable) {
        // Forwards to runTransition with no DelayedAction, so subclasses that override
        // runTransition also change this path.
        runTransition(obj, guardedTask, null, runnable);
    }

    public void setListenerForTransition(Object obj, PostRunnable postRunnable) {
    }

    public void setTransitionProgress(Object obj, float f2) {
    }

    /**
     * The rect is left unchanged when the view is detached. Otherwise the view's local box is
     * passed through its own matrix and moved to its place in the parent. Each View ancestor then
     * removes its scroll, applies its matrix and adds its position, and the root's screen position
     * is added last. Example with identity matrices: a 100x50 view at (10,20), inside a parent at
     * (0,0) scrolled down by 5, with the root at screen (0,80), gives (10,95)-(110,145).
     */
    public static void getBoundsOnScreen(Rect rect, View view) {
        if (!view.isAttachedToWindow()) {
            return;
        }
        RectF rectF = new RectF();
        rectF.set(0.0f, 0.0f, view.getWidth(), view.getHeight());
        view.getMatrix().mapRect(rectF);
        rectF.offset(view.getLeft(), view.getTop());
        ViewParent parent = view.getParent();
        while (parent instanceof View) {
            View view2 = (View) parent;
            rectF.offset(-view2.getScrollX(), -view2.getScrollY());
            view2.getMatrix().mapRect(rectF);
            rectF.offset(view2.getLeft(), view2.getTop());
            parent = view2.getParent();
        }
        int[] iArr = new int[2];
        view.getRootView().getLocationOnScreen(iArr);
        rectF.offset(iArr[0], iArr[1]);
        rect.set(Math.round(rectF.left), Math.round(rectF.top), Math.round(rectF.right), Math.round(rectF.bottom));
    }

    public static boolean isNullOrEmpty(List list) {
        return list == null || list.isEmpty();
    }

    /**
     * A view that is already in the list ends the call at once. The view is added only if it has a
     * transition name. The newly added entries then act as a queue, and each ViewGroup among them
     * appends those direct children that have transition names. A view without a name is never
     * added, so its subtree is not reached.
     */
    public static void collectTransitionViews(View view, List<View> list) {
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            if (list.get(i2) == view) {
                return;
            }
        }
        WeakHashMap weakHashMap = ViewCompatRegistry.registry;
        if (view.getTransitionName() != null) {
            list.add(view);
        }
        // Only views added in this call are walked; children already present before it are skipped.
        for (int i3 = size; i3 < list.size(); i3++) {
            View view2 = list.get(i3);
            if (view2 instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view2;
                int childCount = viewGroup.getChildCount();
                for (int i4 = 0; i4 < childCount; i4++) {
                    View childAt = viewGroup.getChildAt(i4);
                    boolean found = false;
                    // The duplicate check looks only at entries that existed before this call.
                    for (int i5 = 0; i5 < size; i5++) {
                        if (list.get(i5) == childAt) {
                            found = true;
                            break;
                        }
                    }
                    if (!found && childAt.getTransitionName() != null) {
                        list.add(childAt);
                    }
                }
            }
        }
    }
}
