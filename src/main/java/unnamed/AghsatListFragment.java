/*
 * Shows the saved items from ObledexDatabase in a vertical RecyclerView whose header holds an ad
 * image slider. A floating button opens AddObledexActivity, and a message appears only when the
 * list is empty. onCreateView inflates the layout and wires the views only once. onResume reloads
 * the items and installs a fresh adapter on every resume, so the list reflects whatever was added
 * elsewhere. Slider taps come back through the AdsSliderListener callback and open a video player
 * with the banner's target URI.
 */
package unnamed;

import app.obledex.db.ObledexDatabase;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bartoszlipinski.recyclerviewheader2.RecyclerViewHeader;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prilavel.ads.data.model.DataAdsSlider;
import com.prilavel.aghsat.ui.activity.AddObledexActivity;
import com.prilavel.badesaba.R;
import com.prilavel.general.util.imageslider.ImageSlider;

import java.util.ArrayList;
import java.util.Objects;

import app.ads.AdsSliderListener;
import app.core.ads.slider.AdsSliderLoader;
import app.util2.VideoPlayerOpener;

public class AghsatListFragment extends BaseFragment7 implements View.OnClickListener, AghsatCallbacks, AdsSliderListener {
    public RecyclerView recyclerView;
    public ArrayList items;

    private void btnAddObledexListener() {
        ((FloatingActionButton) getContentView().findViewById(R.id.add_obledex_fb)).setOnClickListener(this);
    }

    private void initImageSlider() {
        ImageSlider imageSlider = (ImageSlider) getContentView().findViewById(R.id.fragment_aghsat_imageSlider);
        // The slider is added as an observer of this fragment's lifecycle, so it receives the
        // fragment's lifecycle events.
        getLifecycle().addObserver(imageSlider);
        AdsSliderLoader adsSliderLoader = new AdsSliderLoader(this.mContext, imageSlider, 18);
        // The listener is set before load, so clicks on the loaded slides reach onAdsSliderClick.
        adsSliderLoader.listener = this;
        adsSliderLoader.load("8");
    }

    private void initRecyclerView() {
        this.recyclerView = (RecyclerView) getContentView().findViewById(R.id.aghsat_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        this.recyclerView.setLayoutManager(layoutManager);
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        ((RecyclerViewHeader) getContentView().findViewById(R.id.fragment_aghsat_slider_header)).attachTo(this.recyclerView);
    }

    private void initViews() {
        initRecyclerView();
        btnAddObledexListener();
        initImageSlider();
    }

    private void setAdapter() {
        // getInstance runs first and its return value is dropped; the query uses what getDatabase
        // returns on the next line.
        ObledexDatabase.getInstance(getContext());
        this.items = ObledexDatabase.loadAllGhests(ObledexDatabase.getDatabase());
        // A new adapter is built on every call and replaces the previous one instead of updating
        // it.
        AghsatAdapter adapter = new AghsatAdapter(requireActivity(), this.items, this);
        this.recyclerView.setAdapter(adapter);
        showEmptyState(this.items);
    }

    public final void showEmptyState(ArrayList aghsatItems) {
        TextView textView = (TextView) getContentView().findViewById(R.id.fragment_aghsat_message_empty_tv);
        // The text is set on every call, before the visibility check, so it is in place whichever
        // branch runs. A null list throws on isEmpty.
        textView.setText(Html.fromHtml(this.mContext.getResources().getString(R.string.aghsat_empty_message)));
        if (!aghsatItems.isEmpty()) {
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setVisibility(View.VISIBLE);
        // The typeface is applied only on the empty branch, where the message is visible.
        textView.setTypeface(FontProvider.getTypeface());
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // If the content view already exists, the layout is not inflated or rewired again, and the
        // existing view is returned.
        if (!isViewCreated()) {
            inflateLayout(R.layout.aghsat_fragment_frg__aghsat, layoutInflater, viewGroup);
            initViews();
        }
        return getContentView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        setAdapter();
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (view.getId() == R.id.add_obledex_fb) {
            startActivity(new Intent(getContext(), AddObledexActivity.class));
        }
    }

    @Override
    public final void onAdsSliderClick(DataAdsSlider dataAdsSlider) {
        String targetUri = dataAdsSlider.getTargetUri();
        // A null target URI throws NullPointerException here, before the player is opened.
        Objects.requireNonNull(targetUri);
        VideoPlayerOpener.openVideoPlayer(this.mContext, targetUri, dataAdsSlider.name, dataAdsSlider.getImageUrl(), dataAdsSlider.id, ContentType.SLIDER_BANNER.value);
    }
}
