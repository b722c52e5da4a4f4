/*
 * Loads a list of radio channels from the network, parses the JSON reply into a ChannelStruct
 * array and shows it in a vertical RecyclerView; tapping a row opens ChannelDetailsFragment for
 * that channel. Every load goes through checkForGetList, which runs from onCreateView, from
 * setUserVisibleHint once the view exists, from the retry button, and from onStart after a stop
 * cut off a pending request. The parsed array is cached in channelsStructs, so later triggers only
 * rebind the adapter. isCancel and a non-null progressDialog together track whether a request's
 * reply should be accepted or the request issued again.
 */
package com.prilavel.iranseda.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.LoadingDialog;

import com.prilavel.activity.MediaActivity;
import com.prilavel.badesaba.R;
import com.prilavel.base.BaseFragment;
import com.prilavel.general.network.retrofit.APIInterface;
import com.prilavel.iranseda.adapter.CustomChannelListAdapter;
import com.prilavel.iranseda.adapter.CustomChannelListAdapter.ChannelClickListener;

import ga.ApiCallback;
import ga.ApiObserver;

import ia.RetrofitProvider;

import java.util.List;

import k6.RecyclerViewHelper;

import org.json.JSONArray;
import org.json.JSONObject;

import pa.ChannelStruct;

import unnamed.FontProvider;
import o7.NetworkUtils;
import io.reactivex.schedulers.Schedulers;
import oh.MainSchedulers;

public class IranSedaChannelsFragment extends BaseFragment
		implements View.OnClickListener, ChannelClickListener, ApiCallback {

	//Name of json array
	private static final String JSON_ARRAY_NAME = "channels";

	//Json keys
	private static final String TITLE = "title";
	private static final String ID = "id";
	private static final String LOGO = "logo";
	private static final String SHOW_NAME = "programname";
	private static final String START_TIME = "start";
	private static final String DURATION = "duration";
	private static final String CHANNEL_LINK = "radiolink";
	private static final String TYPE = "type";

	private RecyclerView recyclerView;
	/**
	 * Null means not loaded yet or the last parse failed; checkForGetList fetches only while it is
	 * null.
	 */
	private ChannelStruct[] channelsStructs = null;
	private LoadingDialog progressDialog;
	/**
	 * Last value passed to setUserVisibleHint; lets onCreateView start the load when the hint
	 * arrived before the view existed.
	 */
	private boolean isVisible = false;
	/**
	 * Set by makeJSON on any parse failure and reset before each request.
	 */
	private boolean errorHappened;
	/**
	 * True from onStop until getChannelsList starts a new request; onSuccess drops replies while
	 * it is set.
	 */
	private boolean isCancel = false;

	/**
	 * ErrorInGetJSON selects the errorNullData text in displayErrorMessage; any other value
	 * selects errorInternet.
	 */
	public static final int ErrorInGetJSON = 1;
	public static final int ErrorInInternet = 2;

	public static IranSedaChannelsFragment newInstance() {
		return new IranSedaChannelsFragment();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.erorr_message_btn_try_again) {
			checkForGetList();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		setLayoutView(R.layout.channel_name_main, inflater, container);

		initView();

		// setUserVisibleHint skips loading while currView is null, so the stored flag starts it
		// here instead.
		if (isVisible) {
			checkForGetList();
		}

		return currView;
	}

	@Override
	public void onError(List data, int code, String message) {
		// displayErrorMessage also dismisses the loading dialog.
		if (isActive) {
			displayErrorMessage(true, ErrorInGetJSON);
		}
	}

	@Override
	public void onItemChannelClick(int currentChannelPosition) {
		// The position indexes channelsStructs directly, which works because setAdaptorList builds
		// the adapter from this same array.
		if (NetworkUtils.isConnected(mContext)) {
			ChannelDetailsFragment channelDetailsFragment = ChannelDetailsFragment
					.newInstance(
							channelsStructs[currentChannelPosition].id,
							channelsStructs[currentChannelPosition].radioLink,
							channelsStructs[currentChannelPosition].title,
							channelsStructs[currentChannelPosition].startTime);
			((MediaActivity) mContext).switchFragment(channelDetailsFragment, true, "");
		} else {
			Toast.makeText(mContext, getResources().getText(R.string.errorInternet), Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		// A request still showing its dialog when the fragment stopped had its response dropped,
		// so it is issued again.
		if (isCancel && progressDialog != null) {
			checkForGetList();
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		// Stays true until getChannelsList resets it, so any reply arriving in between is ignored
		// by onSuccess.
		isCancel = true;
	}

	@Override
	public void onSuccess(Object data, int code, String message) {
		if (isActive && !isCancel) {

			makeJSON((String) data);
			dismissMyDialog();
			// On a failed parse makeJSON has already nulled the cache, so the retry button fetches
			// again.
			if (errorHappened) {
				displayErrorMessage(true, ErrorInGetJSON);
			} else {
				setAdaptorList();
			}
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisible) {
		super.setUserVisibleHint(isVisible);

		this.isVisible = isVisible;

		// Before onCreateView currView is null; the load is then started from onCreateView using
		// isVisible.
		if (this.isVisible && currView != null) {
			checkForGetList();
		}
	}

	private void callGetChannelList() {
		// The request runs on the IO scheduler and its result is observed on the main thread by
		// ApiObserver, which reports back to this fragment's onSuccess or onError.
		RetrofitProvider.getRetrofit("iranSeda_retrofit_client")
				.create(APIInterface.class)
				.getChannelList("10", "20")
				.subscribeOn(Schedulers.IO)
				.observeOn(MainSchedulers.mainThread())
				.subscribe(new ApiObserver(this, null
						, "iranSeda_retrofit_client"));

	}

	private void initView() {

		((TextView) currView.findViewById(R.id.tvIranSedaMessage))
				.setTypeface(FontProvider.getTypeface());

		recyclerView = currView.findViewById(R.id.channel_list);
		LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);

		recyclerView.setLayoutManager(mLayoutManager);

		RecyclerViewHelper.configure(recyclerView);
	}

	private void checkForGetList() {
		// A cached list skips the network and only rebinds the adapter.
		if (channelsStructs == null) {
			if (NetworkUtils.isConnected(mContext)) {
				getChannelsList();
			} else {
				displayErrorMessage(true, ErrorInInternet);
			}
		} else {
			setAdaptorList();
		}
	}

	private void getChannelsList() {
		// Hides any error panel and shows the list again; the error type is ignored when hiding.
		displayErrorMessage(false, ErrorInInternet);

		errorHappened = false;
		// Cleared so the reply to this request is accepted by onSuccess.
		isCancel = false;
		// The dialog stays non-null until the reply or an error dismisses it, which onStart uses
		// to detect an interrupted request.
		showMyDialog();
		callGetChannelList();
	}

	private void makeJSON(String result) {
		try {
			JSONArray jsonarray;
			JSONObject jsonobject = new JSONObject(result);

			jsonarray = jsonobject.getJSONArray(JSON_ARRAY_NAME);
			// An empty "channels" array yields a zero-length list, not an error.
			channelsStructs = new ChannelStruct[jsonarray.length()];

			for (int i = 0; i < jsonarray.length(); i++) {
				JSONObject obj = jsonarray.getJSONObject(i);

				channelsStructs[i] = new ChannelStruct();
				channelsStructs[i].title = obj.getString(TITLE);
				channelsStructs[i].id = obj.getString(ID);
				// the type is parsed (an invalid value fails the list) but not stored
				Integer.parseInt(obj.getString(TYPE));
				channelsStructs[i].logo = obj.getString(LOGO);
				channelsStructs[i].startTime = Long.parseLong(obj.getString(START_TIME));
				// Integer division, so "3600" gives 60 and "90" gives 1.
				channelsStructs[i].duration = Integer.parseInt(obj.getString(DURATION)) / 60;
				channelsStructs[i].programName = obj.getString(SHOW_NAME);
				channelsStructs[i].radioLink = obj.getString(CHANNEL_LINK);
			}

		} catch (Exception e) {
			// Any failure, such as a missing key or a non-numeric field, discards the whole partly
			// filled array.
			e.printStackTrace();
			channelsStructs = null;
			errorHappened = true;
		}
	}

	private void displayErrorMessage(boolean isShowErrorMessage, int typeOfError) {
		// Hiding or showing the error, the loading dialog is closed first.
		dismissMyDialog();

		View errorMessage = currView.findViewById(R.id.llShowErrorMessage);

		if (isShowErrorMessage) {
			errorMessage.setVisibility(View.VISIBLE);
			recyclerView.setVisibility(View.GONE);

			Button errorBtn = currView.findViewById(R.id.erorr_message_btn_try_again);
			TextView errTv = currView.findViewById(R.id.erorr_message_tv_error);

			if (typeOfError == ErrorInGetJSON) {
				errTv.setText(getResources().getText(R.string.errorNullData));
			} else {
				errTv.setText(getResources().getText(R.string.errorInternet));
			}

			errTv.setTypeface(FontProvider.getTypeface());
			errorBtn.setTypeface(FontProvider.getTypeface());
			// The retry button routes back through onClick to checkForGetList.
			errorBtn.setOnClickListener(this);
		} else {
			errorMessage.setVisibility(View.GONE);
			recyclerView.setVisibility(View.VISIBLE);
		}
	}

	////////////////////////// Dialog ///////////////////////////////////////////////////
	private void showMyDialog() {
		// Closes any earlier dialog so only one is open at a time.
		dismissMyDialog();

		progressDialog = new LoadingDialog(mContext, R.drawable.anim_loading_progress);
		progressDialog.setMessage(getString(R.string.waitForListChannels));
		progressDialog.show();
	}

	private void dismissMyDialog() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			// Nulling matters because onStart treats a non-null dialog as a request still pending.
			progressDialog = null;
		}
	}

	private void setAdaptorList() {
		// A new adapter is built on each call; row taps come back to onItemChannelClick.
		CustomChannelListAdapter cChannel = new CustomChannelListAdapter(mContext, this, channelsStructs);
		recyclerView.setAdapter(cChannel);
	}
}
