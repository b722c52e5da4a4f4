/*
 * Builds RecyclerView holders around a new FrameLayout created from the parent's context and sized
 * to match its parent in both directions.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

/** Simple [RecyclerView.ViewHolder] subclass wrapping a [FrameLayout] view. */
public final class FrameLayoutViewHolder extends RecyclerView.ViewHolder {
    private FrameLayoutViewHolder(FrameLayout frameLayout) {
        super(frameLayout);
    }

    public static FrameLayoutViewHolder create(ViewGroup parent) {
        FrameLayout frameLayout = new FrameLayout(parent.getContext());
        frameLayout.setLayoutParams(
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        WeakHashMap viewMap = ViewCompatRegistry.viewMap;
        // Each container gets a freshly generated view id and does not save or restore its own
        // view state.
        frameLayout.setId(View.generateViewId());
        frameLayout.setSaveEnabled(false);
        return new FrameLayoutViewHolder(frameLayout);
    }
}
