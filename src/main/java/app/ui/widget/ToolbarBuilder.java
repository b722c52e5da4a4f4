/*
 * Collects toolbar settings through chained setters, and build turns them into a wired
 * ToolbarView. build copies every field into a new ToolbarView, which then acts as the click
 * listener for each control it shows. An icon with a null label, or the search button when no
 * search listener is set, is hidden instead. setView must be called before build, because every
 * lookup goes through the weakly held view.
 */
package app.ui.widget;

import android.view.View;
import android.widget.TextView;

import com.prilavel.badesaba.R;

import java.lang.ref.WeakReference;

public final class ToolbarBuilder {
    /**
     * A weak reference, so neither the builder nor the built toolbar keeps the view alive by
     * itself.
     */
    public WeakReference viewRef;
    public String title, firstLabel, secondLabel, thirdLabel, firstDescription, secondDescription, thirdDescription;
    /**
     * Defaults to true, so the back button shows unless setVisible(false) is called.
     */
    public boolean visible = true;
    public ToolbarBackListener backListener;
    public ToolbarFirstIconListener firstListener;
    /**
     * Only the back and first-icon listeners have setters here; the others are set only by
     * assigning these public fields directly.
     */
    public ToolbarSecondIconListener secondListener;
    public ToolbarThirdIconListener thirdListener;
    public SearchListener searchListener;

    public final ToolbarView build() {
        ToolbarView tb = new ToolbarView();
        tb.viewRef = viewRef;
        tb.title = title;
        tb.firstLabel = firstLabel;
        tb.secondLabel = secondLabel;
        tb.thirdLabel = thirdLabel;
        tb.firstDescription = firstDescription;
        tb.secondDescription = secondDescription;
        tb.thirdDescription = thirdDescription;
        tb.visible = visible;
        tb.backListener = backListener;
        tb.firstListener = firstListener;
        tb.secondListener = secondListener;
        tb.thirdListener = thirdListener;
        tb.searchListener = searchListener;

        // The back button always gets the toolbar as its click listener, even when it is hidden.
        TextView backButton = tb.getView().findViewById(R.id.back_button);
        backButton.setOnClickListener(tb);
        backButton.setVisibility(tb.visible ? View.VISIBLE : View.GONE);

        // Each icon is shown only when its label is set, and its description becomes the content
        // description; a missing listener is handled at click time by ToolbarView.
        if (tb.firstLabel != null) {
            TextView tv = tb.getView().findViewById(R.id.first_icon_tv);
            tv.setOnClickListener(tb);
            tv.setText(tb.firstLabel);
            tv.setContentDescription(tb.firstDescription);
            tv.setVisibility(View.VISIBLE);
        } else tb.getView().findViewById(R.id.first_icon_tv).setVisibility(View.GONE);

        if (tb.secondLabel != null) {
            TextView tv = tb.getView().findViewById(R.id.second_icon_tv);
            tv.setOnClickListener(tb);
            tv.setText(tb.secondLabel);
            tv.setContentDescription(tb.secondDescription);
            tv.setVisibility(View.VISIBLE);
        } else tb.getView().findViewById(R.id.second_icon_tv).setVisibility(View.GONE);

        if (tb.thirdLabel != null) {
            TextView tv = tb.getView().findViewById(R.id.third_icon_tv);
            tv.setOnClickListener(tb);
            tv.setText(tb.thirdLabel);
            tv.setContentDescription(tb.thirdDescription);
            tv.setVisibility(View.VISIBLE);
        } else tb.getView().findViewById(R.id.third_icon_tv).setVisibility(View.GONE);

        // The search button is shown only when there is a search listener; the search field itself
        // is set up on the first click in ToolbarView.
        if (tb.searchListener != null) {
            View searchBtn = tb.getView().findViewById(R.id.search_btn);
            searchBtn.setVisibility(View.VISIBLE);
            searchBtn.setOnClickListener(tb);
        } else tb.getView().findViewById(R.id.search_btn).setVisibility(View.GONE);

        ((TextView) tb.getView().findViewById(R.id.title_tv)).setText(tb.title);
        return tb;
    }

    /**
     * Only a weak reference is kept, so the caller must keep the view alive for as long as the
     * toolbar is in use.
     */
    public final ToolbarBuilder setView(View view) {
        this.viewRef = new WeakReference(view);
        return this;
    }

    public final ToolbarBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    /** Whether the back button shows. */
    public final ToolbarBuilder setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public final ToolbarBuilder setBackListener(ToolbarBackListener backListener) {
        this.backListener = backListener;
        return this;
    }

    public final ToolbarBuilder setFirstListener(ToolbarFirstIconListener firstListener) {
        this.firstListener = firstListener;
        return this;
    }
}
