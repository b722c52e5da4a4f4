/*
 * Shows a preference dialog that lists audio entries from a local database table and lets the user
 * select one, preview it, download missing files from a server, or pick a phone ringtone. The
 * preference key ("moazen_id" or "remind_type") fixes status_st, which chooses the table, the
 * storage folder, the saved preference and the server request. onBindDialogView builds the folder
 * path and parses the rows into three parallel arrays that MyAdapter renders with a state icon per
 * row. Tapping a row selects it or starts a download, while tapping its icon plays an animation
 * whose end starts or stops playback, downloads, or opens the ringtone picker. Server replies
 * arrive in manageResponse, which shows alerts and may start a download through
 * DownloaFileFormURL.
 */
package com.prilavel.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.preference.DialogPreference;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.prilavel.badesaba.Constants;
import com.prilavel.badesaba.R;
import com.prilavel.database.ManageSQL_DL;
import com.prilavel.news.CustomAlertForDownload;
import com.prilavel.news.ManageGPRS2;
import app.dialog.LoadingDialog;
import com.prilavel.news.SelectInternet;
import com.prilavel.update.DownloaFileFormURL;
import com.taltarex.perference.GetPreference;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class CustomAlertSelectMoazen extends DialogPreference implements View.OnClickListener,
	CustomAlertForDownload.ButtonPressedListener, MediaPlayer.OnCompletionListener,
	MediaPlayer.OnPreparedListener, Animation.AnimationListener, DownloaFileFormURL.OnCompletededDownloadListener {

    /**
     * Row states returned by getMoazenSt; play_st is used only by the adapter for the row now
     * playing, and the switch in getCustomView maps each state to an icon.
     */
    private static final byte downloded_st = 1;
    private static final byte not_downloded_st = 2;
    private static final byte play_st = 3;
    private static final byte default_phone_st = 4;
    public Dialog dialog = null;
    private String[] f_name;//name farsi
    private String[] e_name;//name english
    private int[] id_dl;//id
    private Context mContext;
    private ListView listView;
    private String PatchSaveTMP;
    private MyAdapter myAdapter;
    private LayoutInflater inflater;
    private Animation scale;
    /**
     * Holds an id_dl value, not a list position; id 0 is the phone-ringtone entry.
     */
    private int select_ID = 0;
    /**
     * List position currently playing, or -1 when nothing plays.
     */
    private int indexPlay = -1;
    private MediaPlayer mediaPlayer;
    /**
     * Keeps gotoDownlode to one server request at a time; manageResponse clears it.
     */
    private boolean isRunThread = false;
    private CustomAlertForDownload customAlertFordownload;
    private ManageGPRS2 manageGPRS2;
    private String linkDownload;
    private String fileName;
    private final byte ServerMessage = 1;
    private final byte ServerMessageForDL = 2;
    private final byte ErrorMess = 5;
    /**
     * Records which alert is showing; ButtonPressedAlert acts only when it is ServerMessageForDL.
     */
    private byte status;
    private LoadingDialog progressMyDialog;
    private boolean isPlay = false;
    private byte azan_st = 1;
    private byte remind_st = 2;
    /**
     * Set from the preference key in the constructor and read throughout to choose the table,
     * folder, saved preference and request type.
     */
    private byte status_st = azan_st;
    private Activity maActivity;
    private TelephonyManager telephonyManager;
    /**
     * Position of the tapped icon, kept until the scale animation ends.
     */
    private int ClickPosition = 0;

    private ManageSQL_DL manageSQL_DL;

    public CustomAlertSelectMoazen(Context _mContex, AttributeSet attrs) {
	super(_mContex, attrs);
	mContext = _mContex;
	setPositiveButtonText("Set");
	inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	setDialogLayoutResource(R.layout.list_moazen);

	// A key matching neither value leaves status_st at azan_st.
	if (getKey().equalsIgnoreCase("moazen_id"))
	    status_st = azan_st;
	else if (getKey().equalsIgnoreCase("remind_type"))
	    status_st = remind_st;

	if (status_st == azan_st)
	    select_ID = Constants.publicClassVar.getPreference.getMoazanIndex();
	else
	    select_ID = Constants.publicClassVar.getPreference.getRemindAudioIndex();

	scale = AnimationUtils.loadAnimation(mContext, R.anim.scale_in);
	// The listener is this object, so onAnimationEnd performs the icon action once the tap
	// animation finishes.
	scale.setAnimationListener(this);

    }

    @Override
    protected View onCreateDialogView() {
	View root = super.onCreateDialogView();
	listView = (ListView) root.findViewById(R.id.items_list);
	return root;
    }

    @Override
    protected void onBindDialogView(View v) {
	super.onBindDialogView(v);

	// Files sit under external storage plus an app path plus a mode folder; getExist,
	// prepareMediaPlayer and download all use this path with e_name as the file name.
	PatchSaveTMP = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Constants.publicClassVar.glfu.getPathOfMemoryForMTHFile(mContext);
	String folder;
	if (status_st == azan_st)
	    folder = mContext.getString(R.string.azan_path_str);
	else
	    folder = mContext.getString(R.string.remind_path_str);
	PatchSaveTMP += "/" + folder;

	listView = (ListView) v.findViewById(R.id.items_list);
	manageSQL_DL = new ManageSQL_DL(mContext);
	manageSQL_DL.setDB();
	String[] f_e_id;
	if (status_st == azan_st)
	    f_e_id = manageSQL_DL.getMoazenTBL();
	else
	    f_e_id = manageSQL_DL.getRemindTBL();

	f_name = new String[f_e_id.length];
	e_name = new String[f_e_id.length];
	id_dl = new int[f_e_id.length];
	String[] feilds;
	for (int i = 0; i < f_e_id.length; i++) {
	    feilds = f_e_id[i].trim().split("@");
	    f_name[i] = feilds[0];
	    e_name[i] = feilds[1];
	    id_dl[i] = Integer.parseInt(feilds[2]);
	}

	myAdapter = new MyAdapter(mContext);
	listView.setAdapter(myAdapter);
	listView.requestFocus();
    }

    public void onClick(View v) {
	// getCustomView tags both the row layout and the icon with the row position as a string.
	int pos = Integer.parseInt((String) v.getTag());
	// Row tap: the ringtone entry is selected and the picker opens, a downloaded entry is
	// selected, and any other entry starts a download instead, so selection never lands on a
	// missing file.
	if (v instanceof LinearLayout) {
	    if (getMoazenSt(pos) == default_phone_st) {
		select_ID = id_dl[pos];
		myAdapter.notifyDataSetChanged();
		manageGetSoundUser();
	    } else if (getMoazenSt(pos) == downloded_st) {
		select_ID = id_dl[pos];
		myAdapter.notifyDataSetChanged();
	    } else
		gotoDownlode(pos);
	} else if (v instanceof ImageView) {

	    // The icon tap only animates; the action runs in onAnimationEnd using this saved position.
	    ClickPosition = pos;
	    setAnimationDropDownIcons(v);
	}
    }

    private void setAnimationDropDownIcons(View v) {
	v.startAnimation(scale);
    }

    private void gotoDownlode(int pos) {
	// Ignored while a request is in flight; without a connection the connection dialog is shown
	// instead.
	if (!isRunThread) {
	    if (Constants.publicClassVar.glfu.isConnection(mContext)) {
		int id = id_dl[pos];
		// e_name doubles as the saved file name, which download later splits at its first dot.
		fileName = e_name[pos];
		String _imei = Constants.publicClassVar.glfu.getIMEI(mContext);
		int _codeVer = Constants.publicClassVar.glfu.getVersionCode(mContext, mContext.getPackageName());
		showMyDialog(mContext);
		isRunThread = true;
		manageGPRS2 = new ManageGPRS2();
		if (status_st == azan_st)
		    manageGPRS2.getAzanDl(this, _imei, id, "" + _codeVer);
		else if (status_st == remind_st)
		    manageGPRS2.getRemindDl(this, _imei, id, "" + _codeVer);
	    } else
		showAlertErrorCon();
	}
    }

    /**
     * Expects a body that starts with "##" and splits into an empty first record, a message and a
     * link, with "%%" meaning empty. For example "##%%##L" downloads L at once, "##Hi##L" shows
     * "Hi" and downloads on confirm, and "##Hi##%%" only shows "Hi".
     */
    public void manageResponse(int responseStatus, byte[] response, String url) {
	dismissMyDialog();
	isRunThread = false;

	String totalText;
	String defaultMassage = "%%", recordSplit = "##";
	int indexMessage = 1, indexLink = 2;

	if ((response != null) && (response.length > 0) && (responseStatus == 200)) {
	    try {
		totalText = new String(response, "UTF-8");
	    } catch (UnsupportedEncodingException e) {
		e.printStackTrace();
		return;
	    }
	    if (!totalText.startsWith(recordSplit)) {

		Constants.publicClassVar.glfu.sendServerError(mContext, url.trim(), totalText);
		ShowError();
		return;
	    }
	    // The leading "##" makes records[0] empty, so the message is at index 1 and the link at
	    // index 2; fewer than three records makes the next line throw.
	    String[] records = totalText.split(recordSplit);

	    linkDownload = records[indexLink];
	    if (!records[indexMessage].equalsIgnoreCase(defaultMassage)) {
		if (!linkDownload.equalsIgnoreCase(defaultMassage))
		    status = ServerMessageForDL;
		else
		    status = ServerMessage;
		// status is set before the alert so ButtonPressedAlert knows whether confirming should
		// start a download.
		manageAlert(records[indexMessage]);
	    } else {
		if (!records[indexLink].equalsIgnoreCase(defaultMassage))
		    download();
		else
		    ShowError();
	    }

	} else {
	    ShowError();
	}
    }

    private void ShowError() {
	dismissMyDialog();
	status = ErrorMess;
	manageAlert(mContext.getString(R.string.ERROR));
    }

    private void showMyDialog(Context context) {
	// Dismisses any dialog still showing so only one is tracked.
	if (progressMyDialog != null)
	    dismissMyDialog();
	progressMyDialog = new LoadingDialog(mContext, R.drawable.spinner);
	progressMyDialog.show();
    }

    private void dismissMyDialog() {
	if (progressMyDialog != null) {
	    progressMyDialog.dismiss();
	    progressMyDialog = null;
	}
    }

    private void showAlertErrorCon() {
	SelectInternet selectInternet = new SelectInternet();
	selectInternet.prepare(mContext, 1);
	selectInternet.onCreateDialog();
    }

    /**
     * Renders the parallel arrays f_name, e_name and id_dl; clicks identify rows by position
     * through view tags.
     */
    class MyAdapter extends BaseAdapter {
	Context mContext;
	LayoutInflater layoutInflater;
	RadioButton radioButton;

	public MyAdapter(Context ctx) {
	    mContext = ctx;
	    layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {
	    return f_name.length;
	}

	public Object getItem(int arg0) {
	    return null;
	}

	public long getItemId(int position) {
	    return 0;
	}

	@Override
	public View getView(int possition, View view, ViewGroup viewGroup) {
	    return getCustomView(possition, view, viewGroup);

	}

	public View getCustomView(int possition, View view, ViewGroup viewGroup) {
	    // Views are recycled, so the check state, icon and tags below are reset on every call.
	    if (view == null) {
		view = layoutInflater.inflate(R.layout.list_row, null);
	    }
	    byte St;
	    LinearLayout relativeLayout = (LinearLayout) view.findViewById(R.id.rl);
	    relativeLayout.setOnClickListener(CustomAlertSelectMoazen.this);

	    final TextView txtView = (TextView) view.findViewById(R.id.label);
	    txtView.setTypeface(Constants.bkoodak);
	    txtView.setText(f_name[possition]);

	    RadioButton rb = (RadioButton) view.findViewById(R.id.sc_rb);

	    if (id_dl[possition] == select_ID)
		rb.setChecked(true);
	    else
		rb.setChecked(false);
	    // The radio mirrors select_ID only; taps are handled by the row layout.
	    rb.setClickable(false);

	    ImageView imageView = (ImageView) view.findViewById(R.id.pl_iv);
	    imageView.setVisibility(View.VISIBLE);
	    imageView.setOnClickListener(CustomAlertSelectMoazen.this);

	    // The playing row shows play_st instead of its stored state.
	    if (possition == indexPlay)
		St = play_st;
	    else
		St = (byte) getMoazenSt(possition);

	    switch (St) {
		case downloded_st:
		    imageView.setImageResource(R.drawable.dled);
		    break;
		case not_downloded_st:
		    imageView.setImageResource(R.drawable.not_dl);
		    break;
		case play_st:
		    imageView.setImageResource(R.drawable.ply);
		    break;
		case default_phone_st:
		    imageView.setImageResource(R.drawable.add);
		    break;
	    }

	    relativeLayout.setTag("" + possition);
	    imageView.setTag("" + possition);
	    return view;
	}

    }

    /**
     * The entry whose id equals default_id (1 in both modes) plays a bundled raw resource, and the
     * others play their file from PatchSaveTMP; indexPlay is set first so the adapter can show the
     * play icon.
     */
    private void play(int pos) {
	indexPlay = pos;
	int default_id = 0;
	if (status_st == azan_st)
	    default_id = 1;
	else if (status_st == remind_st)
	    default_id = 1;
	if (id_dl[pos] == default_id) {

	    if (status_st == azan_st)
		prepareMediaPlayer(R.raw.moazenzade, true);
	    else if (status_st == remind_st)
		prepareMediaPlayer(R.raw.rabanaa, true);
	} else
	    prepareMediaPlayer(pos, false);
    }

    /**
     * resID is a raw resource id when isRaw is true and a list position into e_name otherwise; a
     * missing file returns without creating a player.
     */
    private void prepareMediaPlayer(int resID, boolean isRaw) {
	if (isRaw)
	    mediaPlayer = MediaPlayer.create(mContext, resID);
	else {
	    try {

		File filecon = new File(PatchSaveTMP + "/" + e_name[resID]);
		if (filecon == null || !filecon.exists())
		    return;
		// The player takes the file descriptor, and the stream is closed once setDataSource
		// returns.
		FileInputStream din = new FileInputStream(filecon);
		try {
		    mediaPlayer = new MediaPlayer();
		    mediaPlayer.setDataSource(din.getFD());
		} finally {
		    din.close();
		}
	    } catch (Exception e) {
		e.printStackTrace();
		releaseUnprepared();
		return;
	    }
	}
	mediaPlayer.setOnCompletionListener(this);
	mediaPlayer.setOnPreparedListener(this);
	try {
	    // prepare is synchronous; onPrepared then sets isPlay and starts playback.
	    mediaPlayer.prepare();
	} catch (IllegalStateException e) {
	    e.printStackTrace();
	} catch (IOException e) {
	    e.printStackTrace();
	    releaseUnprepared();
	    return;
	}

	// Call-state updates pause playback while ringing; Stop unregisters this listener.
	telephonyManager = (TelephonyManager) this.mContext.getSystemService(Context.TELEPHONY_SERVICE);
	telephonyManager.listen(MyPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);

    }

    /**
     * Clears the player after a failure and sets indexPlay to -1, so no row keeps the play icon.
     */
    private void releaseUnprepared() {
	if (mediaPlayer != null) {
	    mediaPlayer.release();
	    mediaPlayer = null;
	}
	indexPlay = -1;
    }

    private void Pause() {
	mediaPlayer.pause();
    }

    /**
     * Needs a live mediaPlayer and telephonyManager; it runs after isPlay checks or on completion,
     * both of which come after a successful prepare.
     */
    private void Stop() {
	mediaPlayer.stop();
	mediaPlayer.release();
	mediaPlayer = null;
	isPlay = false;
	telephonyManager.listen(MyPhoneStateListener, PhoneStateListener.LISTEN_NONE);
    }

    /**
     * Id 0 is the ringtone entry, and id 1 or an existing file counts as downloaded. For example,
     * id 5 with "x.mp3" present in the folder gives downloded_st, and without the file it gives
     * not_downloded_st.
     */
    private byte getMoazenSt(int pos) {
	byte st;
	int default_id = 1, default_id_phone = 0;

	if (status == azan_st)
	    default_id = 1;
	else if (status == remind_st)
	    default_id = 1;

	if (id_dl[pos] == default_id_phone)
	    st = default_phone_st;
	else if ((default_id == id_dl[pos]) || (getExist(e_name[pos])))
	    st = downloded_st;
	else
	    st = not_downloded_st;

	return st;
    }

    private boolean getExist(String ename) {
	return Constants.publicClassVar.glfu.existFileName(PatchSaveTMP + "/" + ename);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
	Stop();
	indexPlay = -1;
	myAdapter.notifyDataSetChanged();
    }

    /**
     * Posting to the main looper creates the alert on the UI thread, whichever thread calls this
     * method.
     */
    private void manageAlert(String showText) {
	if (customAlertFordownload != null)
	    customAlertFordownload = null;
	final String _str = showText;
	final Context mCon = mContext;
	Handler h = new Handler(Looper.getMainLooper());
	h.post(new Runnable() {
	    @Override
	    public void run() {
		customAlertFordownload = null;
		customAlertFordownload = new CustomAlertForDownload();
		customAlertFordownload.prepare(mCon, _str, 0, 1, CustomAlertSelectMoazen.this);
		customAlertFordownload.onCreateDialog();
	    }
	});
    }

    /**
     * Only buttonStatus 1 combined with status ServerMessageForDL starts the download; every other
     * combination does nothing here.
     */
    public void ButtonPressedAlert(int buttonStatus) {

	switch (buttonStatus) {
	    case 1:

		switch (status) {
		    case ServerMessageForDL:
			download();
			break;
		}
		break;
	    default:
		break;
	}
    }

    private void download() {
	Handler h = new Handler(Looper.getMainLooper());
	final CustomAlertSelectMoazen moazen = this;
	h.post(new Runnable() {
	    @Override
	    public void run() {
		String[] fname;
		// The URL and size are passed through static fields of DownloaFileFormURL, so they are set
		// before it is constructed.
		DownloaFileFormURL.file_url = linkDownload;
		// For example, "a.mp3" splits into "a" and "mp3"; a name without a dot gives index -1 and
		// substring throws.
		int index = fileName.indexOf(".");
		fname = new String[2];
		fname[0] = fileName.substring(0, index);
		fname[1] = fileName.substring(index + 1, fileName.length());
		DownloaFileFormURL.LenOFSiza = 0;
		DownloaFileFormURL downloaFileFormURL = new DownloaFileFormURL(mContext, moazen, PatchSaveTMP, fname[0], fname[1], false);
		downloaFileFormURL.createDowanloadDialog();
	    }
	});
    }

    @Override
    protected void onDialogClosed(boolean positiveResult) {
	super.onDialogClosed(positiveResult);
	// Playback stops whether or not the choice is accepted.
	if (isPlay)
	    Stop();
	// Only the positive button saves; the stored value is the id_dl value, not the list position.
	if (positiveResult) {
	    if (status_st == azan_st) {
		Constants.publicClassVar.getPreference.SetMoazenIndex(select_ID);
		if (select_ID == 0)
		    Constants.publicClassVar.getPreference.setAzanPatchPhone(GetPreference.patch_Select_azan);
	    } else if (status_st == remind_st) {
		Constants.publicClassVar.getPreference.SetRemindAudioIndex(select_ID);
		if (select_ID == 0)
		    Constants.publicClassVar.getPreference.setRemindAzanPatch(GetPreference.patch_Select_remind_azan);
	    }
	}
    }

    public void onPrepared(MediaPlayer mp) {
	isPlay = true;
	mediaPlayer.start();
    }

    /**
     * Type 2 refreshes the rows so getExist checks the files again and the icons update.
     */
    public void notifyDataDownload(int type, String Message) {
	if (type == 2) {
	    myAdapter.notifyDataSetChanged();
	    listView.invalidate();
	}
    }

    private PhoneStateListener MyPhoneStateListener = new PhoneStateListener() {
	@Override
	public void onCallStateChanged(int state, String incomingNumber) {
	    switch (state) {
		case TelephonyManager.CALL_STATE_RINGING:
		    // Only ringing pauses playback, and nothing here resumes it.
		    if (isPlay)
			Pause();
		    break;
		default:
		    break;
	    }
	}
    };

    /**
     * Request codes 101 and 102 tell PrefsActivity which mode the picked sound belongs to;
     * mContext must be a PrefsActivity or the cast fails.
     */
    private void manageGetSoundUser() {
	Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
	intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false);
	intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, false);
	intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_ALL);
	if (status_st == azan_st)
	    ((PrefsActivity) mContext).startActivityForResult(intent, 101);
	else if (status_st == remind_st)
	    ((PrefsActivity) mContext).startActivityForResult(intent, 102);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
	// On the playing row a tap stops playback, and on another downloaded row it stops any playback
	// and starts the new one. A missing file starts a download, and the ringtone entry is selected
	// and opens the picker.
	if (getMoazenSt(ClickPosition) == downloded_st) {
	    if (isPlay && (indexPlay == ClickPosition)) {
		indexPlay = -1;
		Stop();
	    } else {
		if (isPlay)
		    Stop();
		indexPlay = -1;
		play(ClickPosition);
	    }
	    myAdapter.notifyDataSetChanged();
	} else if (getMoazenSt(ClickPosition) == not_downloded_st) {
	    gotoDownlode(ClickPosition);
	} else if (getMoazenSt(ClickPosition) == default_phone_st) {
	    select_ID = id_dl[ClickPosition];
	    myAdapter.notifyDataSetChanged();
	    manageGetSoundUser();
	}
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

}
