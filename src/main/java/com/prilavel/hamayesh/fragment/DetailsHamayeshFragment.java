/*
 * Shows the details of one event, unwrapped from the fragment arguments in onCreateView, which
 * then binds the views, builds the header and fills in the text and image in that order. Tapping
 * the image opens it full screen, but only after a load has been marked successful through
 * setSuccesInLoadImage. Otherwise the tap reloads the image when online. When offline it shows a
 * no-internet dialog, whose retry callback returns to the same full-screen check using typeRetry
 * to pick the action.
 */
package com.prilavel.hamayesh.fragment;

import com.prilavel.badesaba.R;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.prilavel.base.ui.managedialog.view.noInternet.SelectInternetDialog;
import com.prilavel.base.ui.managedialog.view.noInternet.NoInternetListener;
import com.prilavel.base.ui.structure.BaseFragment;
import com.prilavel.hamayesh.model.HamayeshStruct;
import com.prilavel.showimage.ShowImageActivity;

import app.task.TaskType;

import org.parceler.Parcels;

import header.AdsSliderClickListener;
import header.HeaderBuilder;
import imageload.ImageLoadListener;
import netutil.ShareUtils;
import textutil.TextFormat;

/**
 * Shows one event's details. The event comes from the arguments that newInstance sets.
 */
public class DetailsHamayeshFragment extends BaseFragment implements View.OnClickListener, NoInternetListener, AdsSliderClickListener {

    private HamayeshStruct dataList;
    private TextView tv_subject;
    private TextView tv_startdate;
    private TextView tv_place;
    private TextView tv_organizers;
    private TextView tv_description;
    private ImageView iv_image;

    /**
     * Selects the action repeated by onRetryClickInDialogSelectInternet. Only 0, the full-screen
     * image check, is handled.
     */
    private int typeRetry;
    /**
     * Static, so it holds only the argument of the most recent newInstance call. onCreateView
     * reads getArguments() instead, so each instance shows its own event.
     */
    private static Bundle bundle;

    private final static String KEYOF_STRUCT = "MyStruct";

    private static final int TYPE_SET_IMAGE_1 = 0;
    /**
     * Stays false until setSuccesInLoadImage sets it. While false, a tap on the image reloads it
     * instead of opening it.
     */
    private boolean succesInLoadImage = false;

    public DetailsHamayeshFragment() {
    }

    private void init() {
        mContext = getContext();

        tv_subject = getCurrView().findViewById(R.id.hamayesh_Det_subject);
        tv_startdate = getCurrView().findViewById(R.id.hamayesh_Det_startDate);
        tv_place = getCurrView().findViewById(R.id.hamayesh_Det_place);
        tv_organizers = getCurrView().findViewById(R.id.hamayesh_Det_organizer);
        tv_description = getCurrView().findViewById(R.id.hamayesh_Det_description);

        iv_image = getCurrView().findViewById(R.id.hamayesh_Det_image);
        iv_image.setOnClickListener(this);
    }

    /**
     * Loads the image URL into imageView through Glide, passing the no-image drawable and an
     * ImageLoadListener built from this fragment and the progress bar.
     */
    @SuppressLint("CheckResult")
    private void loadFromWeb(final ImageView imageView, final ProgressBar pd, final String urlImage) {
        ((RequestBuilder) Glide.with(mContext)
                .load(urlImage)
                .g(R.drawable.adv_no_image))
                .E(new ImageLoadListener(this, pd, 3))
                .into(imageView);
    }

    /**
     * An empty image string skips the network and shows the no-image drawable directly. A null
     * string would throw on isEmpty.
     */
    private void manageLoadImage() {
        ProgressBar pd_image = getCurrView().findViewById(R.id.hamayesh_Det_pdImage);
        if (!dataList.getImage().isEmpty())
            loadFromWeb(iv_image, pd_image, dataList.getImage());
        else
            iv_image.setImageDrawable(mContext.getResources().getDrawable(R.drawable.adv_no_image));
    }

    /**
     * Opens ShowImageActivity with the image link and id -1 when the image has loaded. Otherwise
     * it tries to load the image again, or records retry type 0 and asks for a connection.
     */
    private void manageShowFullScreen() {
        if (succesInLoadImage) {
            Intent intent = new Intent(mContext, ShowImageActivity.class);
            intent.putExtra("imageLink", dataList.getImage());
            intent.putExtra("id", -1);
            startActivity(intent);
        } else {
            if (ShareUtils.isInternetConnected(mContext))
                manageLoadImage();
            else {
                typeRetry = 0;
                showAlertErrorCon(TaskType.SEND_INFO);
            }
        }
    }

    /**
     * Wraps the event with Parceler so it can be stored as a Parcelable in the arguments.
     */
    public static Fragment newInstance(HamayeshStruct dataList) {
        DetailsHamayeshFragment instance = new DetailsHamayeshFragment();
        bundle = new Bundle();
        bundle.putParcelable(KEYOF_STRUCT, Parcels.wrap(dataList));
        instance.setArguments(bundle);
        return instance;
    }

    /**
     * Builds the date line from year/month/day parts. For example, a start of 1397/5/10 and an end
     * of 1397/5/12 show the start, the localized end-label string, then the end. A one-day event
     * shows only its start date.
     */
    private void setDetails() {
        String strDate = "";

        tv_subject.setText(dataList.getSubject());

        String startDate = dataList.getStart_year() + "/" + dataList.getStart_month() + "/" + dataList.getStart_day();
        String endDate = dataList.getEnd_year() + "/" + dataList.getEnd_month() + "/" + dataList.getEnd_day();

        strDate = TextFormat.concat(strDate, startDate);

        // Compares the formatted strings, so only identical year, month and day values count as
        // the same date.
        if (!startDate.equals(endDate)) {
            strDate = TextFormat.builderOf(strDate, " ").append(getString(R.string.sabt_termina)).append(" ").toString();
            strDate = TextFormat.join(strDate, endDate);
        }

        tv_startdate.setText(strDate);

        String strPlace = "";
        strPlace += dataList.getPlace();

        // Place, organizers and description are parsed as HTML, so tags in the stored text are
        // rendered, not shown.
        tv_place.setText(Html.fromHtml(strPlace));
        tv_organizers.setText(Html.fromHtml(dataList.getOrganizers()));
        tv_organizers.setLinksClickable(true);

        tv_description.setText(Html.fromHtml(dataList.getDescription()));
        tv_description.setLinksClickable(true);

        // Without LinkMovementMethod, links in organizers and description would be drawn but would
        // not react to taps.
        tv_organizers.setMovementMethod(LinkMovementMethod.getInstance());
        tv_description.setMovementMethod(LinkMovementMethod.getInstance());

        manageLoadImage();
    }

    private void setHeader() {
        HeaderBuilder headerBuilder = new HeaderBuilder();
        headerBuilder.setView(getCurrView());
        headerBuilder.title = getString(R.string.details);
        headerBuilder.listener = this;
        headerBuilder.build();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.hamayesh_Det_image: {
                manageShowFullScreen();
            }
            break;
        }
    }

    @Override
    public void onBackClick() {
        getActivity().onBackPressed();
    }

    /**
     * Called from the no-internet dialog. It replays the action recorded in typeRetry, so a retry
     * goes through the connectivity check again.
     */
    @Override
    public void onRetryClickInDialogSelectInternet() {
        switch (typeRetry) {
            case 0:
                manageShowFullScreen();
                break;
        }
    }

    @Override
    public void onCloseDialog() {
    }

    /**
     * Static setter that lets code outside the fragment mark the image of a given instance as
     * loaded.
     */
    public static void setSuccesInLoadImage(DetailsHamayeshFragment f, boolean b) {
        f.succesInLoadImage = b;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The event has to be read before init and setDetails, and init has to find the views
        // before setHeader and setDetails use them.
        dataList = (HamayeshStruct) Parcels.unwrap(getArguments().getParcelable(KEYOF_STRUCT));
        setLayoutView(R.layout.fragment_details_hamayesh, inflater, container);

        init();
        setHeader();
        setDetails();

        return getCurrView();
    }

    public void showAlertErrorCon(TaskType internetDialogAction) {
        SelectInternetDialog selectInternetDialog = SelectInternetDialog.newInstance();
        selectInternetDialog.setListener(this);
        selectInternetDialog.prepare(internetDialogAction);
        selectInternetDialog.show(getChildFragmentManager(), getTag());
    }
}
