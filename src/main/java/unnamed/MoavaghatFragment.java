/*
 * Shows a RecyclerView under an ad image slider, with one row for each SubObledex database row
 * whose situation is -1. Each row is joined with its parent ObledexItem for kind, recipient and
 * price, and with a day count computed from its solar date. The view is built once in
 * onCreateView, while the list is rebuilt from the database on every onResume, with a new adapter
 * each time. An empty result shows a message view instead. Clicking the slider opens the video
 * player with the clicked ad.
 */
package unnamed;

import app.obledex.db.ObledexDatabase;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bartoszlipinski.recyclerviewheader2.RecyclerViewHeader;
import com.prilavel.ads.data.model.DataAdsSlider;
import com.prilavel.badesaba.R;
import com.prilavel.general.util.imageslider.ImageSlider;

import java.util.ArrayList;

import app.ads.AdsSliderListener;
import app.core.ads.slider.AdsSliderLoader;
import app.util2.VideoPlayerOpener;

public class MoavaghatFragment extends BaseFragment7 implements AdsSliderListener {
    public RecyclerView recyclerView;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // isViewCreated() prevents rebuilding when the fragment's view already exists; the stored
        // content view is returned in both cases.
        if (!isViewCreated()) {
            inflateLayout(R.layout.aghsat_fragment_frg__moavaghat, layoutInflater, viewGroup);
            RecyclerView recyclerView = (RecyclerView) getContentView().findViewById(R.id.moavaghat_list);
            this.recyclerView = recyclerView;
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            this.recyclerView.setLayoutManager(linearLayoutManager);
            this.recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
            ((RecyclerViewHeader) getContentView().findViewById(R.id.fragment_moavaghat_slider_header)).attachTo(this.recyclerView);
            ImageSlider imageSlider = (ImageSlider) getContentView().findViewById(R.id.fragment_moavaghat_imageSlider);
            // Registering the slider as a lifecycle observer lets it receive this fragment's
            // lifecycle events.
            getLifecycle().addObserver(imageSlider);
            AdsSliderLoader sliderLoader = new AdsSliderLoader(this.activity, imageSlider, 19);
            sliderLoader.listener = this;
            sliderLoader.load("9");
        }
        return getContentView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        refreshList();
    }

    public final void refreshList() {
        ObledexDatabase databaseHelper = ObledexDatabase.getInstance(getContext());
        // All parent rows are loaded once, so each sub-row can be joined in memory without a
        // further query.
        ArrayList obledexList = ObledexDatabase.loadAllGhests(ObledexDatabase.getDatabase());
        ArrayList moavaghatItems = new ArrayList();
        ArrayList<ObledexSubItem> subItems = new ArrayList<>();
        // Only rows with situation -1 are read. moveToFirst followed by a loop bounded by getCount
        // visits each row once, and an empty result skips the loop.
        Cursor cursor = ObledexDatabase.getDatabase().rawQuery("Select * from SubObledex where " + ("situation=-1"), null);
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            subItems.add(new ObledexSubItem(cursor.getInt(cursor.getColumnIndex("id_sub_obledex")), cursor.getInt(cursor.getColumnIndex("id_obledex")), cursor.getInt(cursor.getColumnIndex("number_of_obledex")), cursor.getInt(cursor.getColumnIndex("year_of_obledex")), cursor.getInt(cursor.getColumnIndex("month_of_obledex")), cursor.getInt(cursor.getColumnIndex("day_of_obledex")), cursor.getInt(cursor.getColumnIndex("situation")), cursor.getString(cursor.getColumnIndex("description"))));
            cursor.moveToNext();
        }
        cursor.close();
        new DateListUtils();
        for (int itemIndex = 0; itemIndex < subItems.size(); itemIndex++) {
            // days holds the result of DateListUtils.daysFromToday for the sub-row's solar year,
            // month and day, narrowed to int.
            int days = (int) DateListUtils.daysFromToday(new AbstractDate.SolarDate(subItems.get(itemIndex).yearOfObledex, subItems.get(itemIndex).monthOfObledex, subItems.get(itemIndex).dayOfObledex), databaseHelper.context);
            int obledexId = subItems.get(itemIndex).idObledex;
            int obledexIndex = 0;
            // Linear search for the parent with a matching id. When there is no match, the index
            // falls back to 0, so the first parent's kind, recipient and price are used.
            while (true) {
                if (obledexIndex >= obledexList.size()) {
                    obledexIndex = 0;
                    break;
                } else if (((ObledexItem) obledexList.get(obledexIndex)).id == obledexId) {
                    break;
                } else {
                    obledexIndex++;
                }
            }
            moavaghatItems.add(new MoavaghatItem(((ObledexItem) obledexList.get(obledexIndex)).kind, ((ObledexItem) obledexList.get(obledexIndex)).recipient, subItems.get(itemIndex).numberOfObledex, ((ObledexItem) obledexList.get(obledexIndex)).price, days, subItems.get(itemIndex).idSubObledex, subItems.get(itemIndex).idObledex));
        }
        // A new adapter replaces the old one on each refresh instead of updating it in place.
        MoavaghatAdapter moavaghatAdapter = new MoavaghatAdapter(getContext(), moavaghatItems, this);
        this.recyclerView.setAdapter(moavaghatAdapter);
        TextView emptyView = (TextView) getContentView().findViewById(R.id.fragment_moavaghat_message_empty_tv);
        // The empty message is shown, and given the app font, only when no rows were built.
        if (moavaghatItems.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setTypeface(FontProvider.getTypeface());
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        // When the page becomes visible with a context attached, the base class's onResume is
        // called directly rather than this class's override.
        if (isVisibleToUser && getContext() != null) {
            super.onResume();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public final void onAdsSliderClick(DataAdsSlider slider) {
        // Passes the slider's target URI, name, image URL and id, tagged with
        // ContentType.ADS.value.
        VideoPlayerOpener.openVideoPlayer(activity, slider.getTargetUri(), slider.name, slider.getImageUrl(),
                slider.id, ContentType.ADS.value);
    }
}
