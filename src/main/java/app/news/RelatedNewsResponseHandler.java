/*
 * Fills the related-news section of a news content screen from a JSON API response. onSuccess
 * parses the response string with Gson into RelatedNewsJson and keeps the result in relatedNews.
 * Only when the result has at least one item does it show the section and bind a two-column
 * right-to-left grid, with an adapter over that data.
 */
package app.news;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.prilavel.badesaba.databinding.FragmentShowContentNewsBinding;
import com.prilavel.base.ui.customwidget.RtlGridLayoutManager;
import com.prilavel.news.ui.relatednews.adapter.AdapterRelatedNews;
import com.prilavel.news.ui.relatednews.model.RelatedNewsJson;

import java.util.List;

import payment.callback.ApiCallback;

public final class RelatedNewsResponseHandler implements ApiCallback {
    public RelatedNewsJson relatedNews;
    public RelatedNewsListener listener;
    public final Context context;
    public final FragmentShowContentNewsBinding ui;

    public RelatedNewsResponseHandler(Context context, FragmentShowContentNewsBinding fragmentShowContentNewsBinding, String str) {
        this.context = context;
        this.ui = fragmentShowContentNewsBinding;
    }

    @Override
    public final void onError(List errorList, int code, String message) {
    }

    @Override
    public final void onSuccess(Object value, int code, String message) {
        Context context2 = this.context;
        FragmentActivity fragmentActivity = (FragmentActivity) context2;
        // Skips all work once the activity is gone or finishing, so no views are touched after
        // teardown; the cast just before needs the context to be a FragmentActivity.
        if (fragmentActivity != null && !fragmentActivity.isFinishing()) {
            String response = (String) value;
            Gson gson = new Gson();
            try {
                RelatedNewsJson relatedNewsJson = gson.fromJson(response, RelatedNewsJson.class);
                this.relatedNews = relatedNewsJson;
                // A null parse result or an empty data list leaves the section's visibility
                // unchanged.
                if (relatedNewsJson == null || relatedNewsJson.getData().size() == 0) {
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            FragmentShowContentNewsBinding fragmentShowContentNewsBinding = this.ui;
            fragmentShowContentNewsBinding.llRelatedNews.setVisibility(View.VISIBLE);
            // Nested scrolling is turned off so the grid does not scroll on its own inside the
            // page.
            fragmentShowContentNewsBinding.rvRelatedNews.setNestedScrollingEnabled(false);
            fragmentShowContentNewsBinding.rvRelatedNews.setLayoutManager(new RtlGridLayoutManager(context2, 2));
            AdapterRelatedNews adapterRelatedNews = new AdapterRelatedNews(context2, this.relatedNews.getData());
            adapterRelatedNews.setListener(this);
            fragmentShowContentNewsBinding.rvRelatedNews.setAdapter(adapterRelatedNews);
        }
    }
}
