/*
 * Click listener for the news item menu sheet. Type 0 sends clicks to onShareClick and every other
 * value sends them to onDeleteClick, passing along the sheet and the clicked view.
 */
package news.ui;

import android.view.View;

import com.prilavel.news.ui.bottomsheet.NewsItemMenuBottomSheet;

public final  class NewsItemMenuListener implements View.OnClickListener{
    public final int type;
    public final NewsItemMenuBottomSheet sheet;
    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                NewsItemMenuBottomSheet.onShareClick(sheet, view);
                return;
            default:
                NewsItemMenuBottomSheet.onDeleteClick(sheet, view);
                return;
        }
    }

    /**
     * i fixes the action for the whole life of the listener.
     */
    public NewsItemMenuListener(NewsItemMenuBottomSheet newsItemMenuBottomSheet, int i) {
        this.type = i;
        this.sheet = newsItemMenuBottomSheet;
    }
}
