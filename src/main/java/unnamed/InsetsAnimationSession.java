/*
 * Binds a list of inset controllables to one host ref and pushes the host's shown and hidden
 * insets into them. The constructor claims each controllable, registers the session in the host's
 * session list once, copies the host's insets and calls applyInsets. applyInsets walks the
 * controllables from last to first. For each one's side it sets margins, width or height and its
 * view's visibility, and it rewrites layout params only when a cached value changes.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class InsetsAnimationSession {

    public int animationFlags;
    public boolean isFinished;
    public final ArrayList controllables = new ArrayList<>();
    public EdgeInsets shownInsets;
    /**
     * Both start as EdgeInsets.NONE until the constructor copies them from ref.
     */
    public EdgeInsets hiddenInsets = shownInsets = EdgeInsets.NONE;
    public final ViewRef host;

    public InsetsAnimationSession(ViewRef ref, List<androidx.core.view.insets.b> params) {
        // Only the call with tail false claims items and adds them to controllables.
        addControllables(params, false);
        addControllables(params, true);

        ArrayList sessions = ref.sessions;
        // A session already in the list is not added again and skips the insets copy and apply,
        // but it still takes ref as host.
        if (!sessions.contains(this)) {
            sessions.add(this);
            EdgeInsets shown = ref.shownInsets;
            EdgeInsets hidden = ref.hiddenInsets;
            this.shownInsets = shown;
            this.hiddenInsets = hidden;
            this.applyInsets();

            for (int i = controllables.size() - 1; i >= 0; --i) {
                ((androidx.core.view.insets.b) this.controllables.get(i)).getClass();
            }
        }

        this.host = ref;
    }

    /**
     * Throws IllegalStateException if a controllable already has an owner. For example, if the
     * second of three is owned, the message reads "... (2/3) is already controlled by ...". Items
     * before it stay claimed by this session.
     */
    public final void addControllables(List list, boolean tail) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            androidx.core.view.insets.b controllable = (androidx.core.view.insets.b) list.get(i);
            // Acts as a null check: a null entry throws NullPointerException.
            controllable.getClass();
            if (!tail) {
                InsetsAnimationSession owner = controllable.g;
                if (owner != null) {
                    StringBuilder message = new StringBuilder();
                    message.append(controllable);
                    message.append(" (");
                    message.append((i + 1));
                    message.append("/");
                    message.append(size);
                    message.append(") is already controlled by ");
                    message.append(owner);
                    message.append(" but is still added to ");
                    message.append(this);
                    throw new IllegalStateException(message.toString());
                }

                controllable.g = this;
                controllables.add(controllable);
            }
        }
    }

    public final void applyInsets() {
        EdgeInsets consumed = EdgeInsets.NONE;
        ArrayList list = controllables;
        for (int i = list.size() - 1; i >= 0; i--) {
            androidx.core.view.insets.b controllable = (androidx.core.view.insets.b) list.get(i);
            EdgeInsets shown = shownInsets;
            EdgeInsets hidden = this.hiddenInsets;
            controllable.c = shown;
            androidx.core.view.insets.b.a attributes = controllable.b;
            controllable.d_3 = hidden;
            // The cached margins in attributes.c are updated even without a callback; layout
            // params change only through a non-null callback.
            if (!attributes.c.equals(consumed)) {
                attributes.c = consumed;
                androidx.core.view.insets.a callback = attributes.h;
                if (callback != null) {
                    androidx.core.view.insets.c holder = (androidx.core.view.insets.c) callback;
                    FrameLayout.LayoutParams params = holder.a;
                    params.leftMargin = consumed.left;
                    params.topMargin = consumed.top;
                    params.rightMargin = consumed.right;
                    params.bottomMargin = consumed.bottom;
                    holder.b.setLayoutParams(params);
                }
            }
            EdgeInsets none = EdgeInsets.NONE;
            int side = controllable.a;
            int visibility = 8;
            int size;
            // The side flag picks which inset sizes the controllable.
            if (side != 1) {
                if (side != 2) {
                    if (side != 4) {
                        if (side != 8) {
                            size = 0;
                        } else {
                            size = controllable.c.bottom;
                            int height = controllable.d_3.bottom;
                            if (attributes.b != height) {
                                attributes.b = height;
                                androidx.core.view.insets.a callback = attributes.h;
                                if (callback != null) {
                                    androidx.core.view.insets.c holder = (androidx.core.view.insets.c) callback;
                                    FrameLayout.LayoutParams params = holder.a;
                                    params.height = height;
                                    holder.b.setLayoutParams(params);
                                }
                            }
                        }
                    } else {
                        size = controllable.c.right;
                        int width = controllable.d_3.right;
                        if (attributes.a != width) {
                            attributes.a = width;
                            androidx.core.view.insets.a callback = attributes.h;
                            if (callback != null) {
                                androidx.core.view.insets.c holder = (androidx.core.view.insets.c) callback;
                                FrameLayout.LayoutParams params = holder.a;
                                params.width = width;
                                holder.b.setLayoutParams(params);
                            }
                        }
                    }
                } else {
                    size = controllable.c.top;
                    int height = controllable.d_3.top;
                    if (attributes.b != height) {
                        attributes.b = height;
                        androidx.core.view.insets.a callback = attributes.h;
                        if (callback != null) {
                            androidx.core.view.insets.c holder = (androidx.core.view.insets.c) callback;
                            FrameLayout.LayoutParams params = holder.a;
                            params.height = height;
                            holder.b.setLayoutParams(params);
                        }
                    }
                }
            } else {
                size = controllable.c.left;
                int width = controllable.d_3.left;
                if (attributes.a != width) {
                    attributes.a = width;
                    androidx.core.view.insets.a callback = attributes.h;
                    if (callback != null) {
                        androidx.core.view.insets.c holder = (androidx.core.view.insets.c) callback;
                        FrameLayout.LayoutParams params = holder.a;
                        params.width = width;
                        holder.b.setLayoutParams(params);
                    }
                }
            }
            boolean visible;
            // A positive size shows the view: size 24 sets visibility 0 and size 0 sets 8, and
            // only when the cached flag changes.
            if (size > 0) {
                visible = true;
            } else {
                visible = false;
            }
            if (attributes.d != visible) {
                attributes.d = visible;
                androidx.core.view.insets.a callback = attributes.h;
                if (callback != null) {
                    View view = ((androidx.core.view.insets.c) callback).b;
                    if (visible) {
                        visibility = 0;
                    }
                    view.setVisibility(visibility);
                }
            }
            float fraction = 0.0F;
            // Both a and b get 1.0 when the side has a positive shown inset, otherwise 0.0.
            controllable.a(size > 0 ? 1.0F : 0.0F);
            if (size > 0) {
                fraction = 1.0F;
            }
            controllable.b(fraction);
            consumed = EdgeInsets.combine(consumed, none);
        }
    }
}
