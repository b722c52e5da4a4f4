/*
 * Shows a list of selectable sounds for one subject, chosen by subjectSoundMode (1 reads
 * moazen_tbl, any other value reads remind_tbl), and lets the user pick, preview, download and
 * delete them. setupViews builds the screen in a fixed order. Rows are loaded from SQLite and the
 * active one is flagged from preference. Each row is then marked present or absent by looking for
 * its file under patchSaveTMP, sorted with hp.h_2, and handed to SoundAdapter. soundList is sorted
 * and re-flagged in place and the adapter is notified afterwards, so row state lives in the items,
 * not in the views. A row tap selects and persists a sound, a play-icon tap ends in
 * onAnimationEnd, and a long-press starts multi-select, where two id lists collect rows until a
 * toolbar icon deletes files or starts downloadSound.
 */
package com.prilavel.setting.ui.fragment;

import com.prilavel.badesaba.R;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.setting.adapter.SoundAdapter;
import com.prilavel.setting.ui.bottomsheet.SortBottomSheet;
import com.prilavel.setting.util.DownloadSound;

import d9.l_2;
import d9.m_2;
import d9.o_2;

import dg.k_2;

import java.io.File;
import java.io.FileInputStream;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SoundFragment
        extends h_2
        implements uo.b_2,
        View.OnClickListener,
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnPreparedListener,
        Animation.AnimationListener,
        ag.a_2.a_3,
        uo.a_2,
        DownloadSound.a_2,
        m_2,
        o_2,
        l_2 {
    /**
     * Loaded once in initAnimation with this fragment as listener, so onAnimationEnd is where a
     * play-icon tap actually takes effect.
     */
    private Animation scale;
    /**
     * Taken from the arguments. It indexes to.a_2.e or to.a_2.f, keys every preference read and
     * write, and is added to the ringtone picker request code.
     */
    private int indexSubjectSound;
    /**
     * A new player is made for each playback. stopPlaySound releases it and sets it back to null.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Id read from to.a_2.e or to.a_2.f. A row with this id always counts as present and plays a
     * bundled raw resource instead of a file.
     */
    private int defaultIdOfSubjectSound;
    /**
     * Value 1 selects the moazen table, preference keys and R.raw.athan0. Several methods only
     * test for 1 and send every other value down the remind path.
     */
    private int subjectSoundMode;
    public DownloadSound downloadSound;
    /**
     * Kept so onDestroy can dispose the event subscription made in observeChangeAzan.
     */
    private cu.b_2 changeAzanDisposable;
    /**
     * Sorted and re-flagged in place by many methods, each of which notifies soundAdapter
     * afterwards. Positions passed in by the adapter index this list.
     */
    private List<yo.g_2> soundList;
    /**
     * Gets -2 from getIdOfSelectedItem when no row is flagged, and initSelectedId stops there
     * without scrolling.
     */
    public int selectedId = 0;
    /**
     * showConfirmDialogDelete sets this to 4. manageAlert adds a subtitle and lets the confirm
     * button delete only for that value.
     */
    private int alertStatus;
    /**
     * Built as the folder from s9.d_2.i plus "/" and the subject title. Files are found, played
     * and deleted by the row's c name under it. A null folder leaves just "/title".
     */
    private String patchSaveTMP;
    /**
     * indexPlay is the position last passed to play, or -1. sortMode starts at 0 and is reused by
     * every later re-sort.
     */
    private int indexPlay = -1, sortMode = 0;
    /**
     * Position of the last play-icon tap, -1 before any. stopPlaySound clears the h flag on this
     * row.
     */
    private int clickPosition = -1;
    /**
     * isPlaying is true from onPrepared until stopPlaySound. isInSearchMode is true while the
     * search box holds text.
     */
    private boolean isPlaying = false, isInSearchMode = false;
    /**
     * These four dialog holders are never created here. They are read through their x builder, so
     * they must be assigned before the matching show method runs.
     */
    public dg.h_2 noItemSelectedForDeleteErrorDialog;
    public dg.h_2 noItemSelectedForDownloadErrorDialog;
    public k_2 deleteConfirmationWarningDialog;
    public k_2 invalidRingtoneWarningDialog;
    private SortBottomSheet sortBottomSheet;
    private RecyclerView recyclerView;
    private SoundAdapter soundAdapter;
    private boolean isMultiSelect = false;
    /**
     * Created on the first playback and kept. stopPlaySound calls its a() when playback ends.
     */
    private or.c_2 phoneCallState;
    /**
     * Hold item ids, not positions, split by whether the row's file is present. Both are made on
     * the first long-press and replaced with empty lists on leaving multi-select.
     */
    private List<Integer> deleteSelectIds, downloadSelectIds;
    private EditText searchEditText;
    private to.a_2 preference;

    /**
     * Both values travel in the arguments bundle so the fragment can be recreated with them.
     */
    public static SoundFragment newInstance(int subjectSound, int indexSubjectSound) {
        SoundFragment soundFragment = new SoundFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("subjectSound", subjectSound);
        bundle.putInt("indexSubjectSound", indexSubjectSound);
        soundFragment.setArguments(bundle);
        return soundFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments both fields keep Java's default 0, so the screen takes the non-1
        // branches with index 0.
        if (bundle != null) {
            subjectSoundMode = bundle.getInt("subjectSound", 1);
            indexSubjectSound = bundle.getInt("indexSubjectSound", 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // setupViews reads every view from currView, so it must come after the layout is set.
        setLayoutView(R.layout.list_recyclerview, inflater, container);
        setupViews();
        return currView;
    }

    private void setupViews() {
        // preference must exist before getList reads the active id. initViews must precede
        // initSearch, which gets searchEditText. initOfSoundSubjectVar must precede
        // initRecyclerView, which needs patchSaveTMP and defaultIdOfSubjectSound. initRecyclerView
        // must precede initSelectedId, which scans soundList.
        preference = to.a_2.O(mContext);
        initDownloadManager(); // Init Download Manager
        initNormalToolbar(); // Init Toolbar
        initSearchBoxHint(); // Init Search Box Hint
        initAnimation(); // Init Animation
        initViews(); // Init Views
        initSort(); // Init Sort
        initSearch(); // Init Search
        initOfSoundSubjectVar(); // Init Of Sound Subject Variable
        initRecyclerView(); // Init Recycler View
        initSelectedId(); // Init Selected Id
        observeChangeAzan(); // Observe Change Azan
        initOnClickListeners(); // Init OnClick Listeners
    }

    private void initDownloadManager() {
        downloadSound = getDownloadSound();
    }

    @NonNull
    private DownloadSound getDownloadSound() {
        // Works on the instance already held in downloadSound and does not create one. This
        // fragment becomes its listener and it is tied to this lifecycle.
        downloadSound.setListener(this);
        getLifecycle().addObserver(downloadSound);
        return downloadSound;
    }

    private void initNormalToolbar() {
        // Plain toolbar with a back label. initMultiSelectToolbar builds the same config plus a
        // save button, and exitMultiSelectMode calls this method to restore the plain one.
        d9.k_2.a_2 toolbarMainConfig = new d9.k_2.a_2();
        toolbarMainConfig.b(currView.findViewById(R.id.toolbar_container));
        toolbarMainConfig.c = mContext.getString(R.string.backMenu);
        toolbarMainConfig.d = "";
        toolbarMainConfig.l = this;
        toolbarMainConfig.b = getToolbarTitle();
        toolbarMainConfig.i = true;
        toolbarMainConfig.k = this;
        toolbarMainConfig.a();
    }

    private String getToolbarTitle() {
        // Mode 1 gets the MoazenMenu title and every other mode gets remindMenu.
        return subjectSoundMode == 1 ? mContext.getString(R.string.MoazenMenu)
                : mContext.getString(R.string.remindMenu);
    }

    private void initAnimation() {
        scale = AnimationUtils.loadAnimation(mContext, R.anim.scale);
        scale.setAnimationListener(this);
    }

    private void initSearchBoxHint() {
        EditText edtSearch = currView.findViewById(R.id.edt_txt_search);
        String hintSearchBox = subjectSoundMode == 1 ? mContext.getString(R.string.hint_search_box_moazen)
                : mContext.getString(R.string.hint_search_box_alert);
        edtSearch.setHint(hintSearchBox);
    }

    private void initViews() {
        searchEditText = currView.findViewById(R.id.edt_txt_search);
        recyclerView = currView.findViewById(R.id.list_recycler_view);
    }

    private void initSort() {
        String[] sortMenuItems = getResources().getStringArray(R.array.SoundSortMenu);
        // The sheet starts with the sortMode at setup time, and manageFilterClick resyncs it
        // before each show. The lambda's sortMode parameter hides the field, and
        // manageFilterItemClick copies it into the field.
        sortBottomSheet = new SortBottomSheet(sortMode, Arrays.asList(sortMenuItems), sortMode -> {
            manageFilterItemClick(sortMode);
            smoothScrollToPosition(0);
            return null;
        });
    }

    private void initSearch() {
        // The created object is not kept here. It receives the search box and this fragment in two
        // listener roles, so searchEditText must already be set.
        new hp.j(searchEditText, this, this, subjectSoundMode);
    }

    private void initOfSoundSubjectVar() {
        String titleSubject;
        if (subjectSoundMode == 1) {
            // An indexSubjectSound outside the array's range throws ArrayIndexOutOfBoundsException
            // here.
            defaultIdOfSubjectSound = to.a_2.e[indexSubjectSound];
            titleSubject = mContext.getString(R.string.title_moazen);
        } else {
            defaultIdOfSubjectSound = to.a_2.f[indexSubjectSound];
            titleSubject = mContext.getString(2131953711);
        }
        File path = s9.d_2.i(mContext, 1);
        // Example: a folder of /data/x and a title T give patchSaveTMP "/data/x/T".
        patchSaveTMP = path == null ? "" : path.getAbsolutePath();
        patchSaveTMP = patchSaveTMP + "/" + titleSubject;
    }

    private void initRecyclerView() {
        // get list of sound
        soundList = getList();
        // add downloaded status
        initDownloadStatusOfList();
        // sort based on sort mode
        wc.c_2 collatorProvider = new wc.c_2();
        // Runs after initDownloadStatusOfList, so every row already has its f value when the
        // comparator sees it.
        Collections.sort(soundList, new hp.h_2(collatorProvider, sortMode, Collator.getInstance()));
        // set adapter
        soundAdapter = new SoundAdapter(mContext, soundList, subjectSoundMode);
        soundAdapter.setSoundListener(this);
        // set layout manager
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // attach adapter
        recyclerView.setAdapter(soundAdapter);
    }

    private void initSelectedId() {
        selectedId = getIdOfSelectedItem();

        // No flagged row means there is nothing to scroll to.
        if (selectedId == -2) {
            return;
        }

        int position = getPositionOfItem(soundList, selectedId);
        smoothScrollToPosition(position);
    }

    private void observeChangeAzan() {
        // Only the action_change_azan_ringtone event is handled. Its payload is cast to yo.d_2,
        // and that cast throws for any other payload type.
        changeAzanDisposable = oh.a_2.d().j(event -> {
            if ("action_change_azan_ringtone".equals(event.c)) {
                boolean isCorrectFile = ((yo.d_2) event.a).a;
                if (isCorrectFile) {
                    // On a valid file, every flag is cleared and the row at list index 1 is
                    // flagged.
                    selectedId = 1;
                    unActiveAllItems();
                    soundList.get(selectedId).g = true;
                    soundAdapter.notifyDataSetChanged();
                } else {
                    showBehaviorDialog();
                }
            }
        });
    }

    private void initOnClickListeners() {
        // Select-all clicks toggle the whole selection through invertSelectAll.
        currView.findViewById(R.id.check_box_select_all).setOnClickListener(v -> onSelectAllClick(v));
    }

    private void showBehaviorDialog() {
        // Fills the invalid-ringtone dialog's builder with title, message and OK text, then shows
        // it.
        dg.b_2.a_2 dialog = invalidRingtoneWarningDialog.x;
        dialog.a = getString(R.string.select_finding_moazen);
        dialog.b = getString(R.string.select_another_sound);
        dialog.d = getString(R.string.okBtnClick);
        dialog.a();
    }

    /**
     * Sets f to 1 for id 0, for the bundled default id, and for rows whose c name is found in
     * files. All other rows get 2. Example: id 12 named "a.mp3" with no such file gives f = 2.
     */
    private void initDownloadStatusOfFile(String[] files, yo.g_2 item) {
        if (item.a == 0) {
            item.f = 1;
        } else if (item.a == defaultIdOfSubjectSound) {
            item.f = 1;
        } else {
            if (getExist(files, item.c)) {
                item.f = 1;
            } else {
                item.f = 2;
            }
        }
    }

    /**
     * Returns the id a of the first row whose g flag is set, or -2 when none is set. Callers
     * compare the result with -2 before using it as an id.
     */
    private int getIdOfSelectedItem() {
        for (yo.g_2 soundObjectItemDB : soundList) {
            if (soundObjectItemDB.g) {
                return soundObjectItemDB.a;
            }
        }
        return -2;
    }

    private void initDownloadStatusOfList() {
        // File.list returns null when the folder is missing. getExist treats null as no files, so
        // every non-default row then gets f = 2.
        String[] filesOfPatch = new File(patchSaveTMP).list();
        for (yo.g_2 item : soundList) {
            initDownloadStatusOfFile(filesOfPatch, item);
        }
    }

    /**
     * Both names are trimmed and compared ignoring case, so "Sound.MP3 " matches "sound.mp3".
     */
    private boolean getExist(String[] filesOfPatch, String eName) {
        eName = eName.trim();
        boolean exist = false;
        for (int j = 0; filesOfPatch != null && j < filesOfPatch.length; j++) {
            if (filesOfPatch[j].trim().equalsIgnoreCase(eName)) {
                exist = true;
                break;
            }
        }
        return exist;
    }

    private void play(int indexItem) {
        // indexPlay is set before preparation, so it keeps the position even when preparation then
        // fails.
        indexPlay = indexItem;
        int resID = 0;
        if (subjectSoundMode == 1)
            resID = to.a_2.e[indexSubjectSound];
        else if (subjectSoundMode == 2)
            resID = to.a_2.f[indexSubjectSound];

        // The row with the bundled default id plays a raw resource. Every other row is played from
        // its file under patchSaveTMP.
        if (soundList.get(indexItem).a == resID) {
            if (subjectSoundMode == 1)
                prepareMediaPlayer(R.raw.athan0, true);
            else if (subjectSoundMode == 2)
                prepareMediaPlayer(R.raw.entemar, true);
        } else
            prepareMediaPlayer(indexItem, false);
    }

    private List<yo.g_2> getList() {
        gc.c_2.d(mContext).c();
        List<yo.g_2> soundItemDBS;
        int activeIdOfSound;
        if (subjectSoundMode == 1) {
            gc.a_2 dataBaseHelper = gc.c_2.d(mContext);
            dataBaseHelper.c();
            soundItemDBS = getListMoazen(dataBaseHelper.c);
            activeIdOfSound = preference.X(indexSubjectSound);
        } else {
            gc.a_2 dataBaseHelper = gc.c_2.d(mContext);
            dataBaseHelper.c();
            soundItemDBS = getListRemind(dataBaseHelper.c);
            activeIdOfSound = preference.n0(indexSubjectSound);
        }

        // Copying through an array into a new ArrayList gives a list that is separate from what
        // the query method returned and can grow.
        yo.g_2[] data = new yo.g_2[soundItemDBS.size()];
        soundItemDBS.toArray(data);
        List<yo.g_2> soundList = new ArrayList<>(Arrays.asList(data));
        // The active id comes from preference for this indexSubjectSound and is flagged on the new
        // list before it is returned.
        updateActiveItem(activeIdOfSound, soundList);
        return soundList;
    }

    private void updateActiveItem(int currentIdActive, List<yo.g_2> soundList) {
        int position = getPositionOfItem(soundList, currentIdActive);

        // When the stored id matches no row, index 1 is flagged instead, so the list needs at
        // least two rows or get(1) throws.
        if (position != -2) {
            soundList.get(position).g = true;
        } else {
            soundList.get(1).g = true;
        }
    }

    /**
     * Linear scan returning the first matching index. It returns -2, not -1, when nothing matches,
     * and callers test for -2.
     */
    private int getPositionOfItem(List<yo.g_2> soundList, int currentIdActive) {
        for (int i = 0; i < soundList.size(); i++) {
            if (soundList.get(i).a == currentIdActive) {
                return i;
            }
        }
        return -2;
    }

    private List<yo.g_2> getListMoazen(SQLiteDatabase db) {
        List<yo.g_2> soundItemList = new ArrayList<>();
        int i, count;
        // Rows come in ascending id order. A missing column throws from getColumnIndexOrThrow, and
        // a null text column throws on trim().
        try (Cursor cur = db
                .rawQuery("SELECT  *  FROM moazen_tbl ORDER BY id_moazen ASC", null)) {
            // The loop runs getCount() times and steps the cursor with moveToNext at the end of
            // each pass.
            for (cur.moveToFirst(), i = 0, count = cur.getCount(); i < count; i++) {

                String d_name = cur.getString(cur.getColumnIndexOrThrow("f_name")).trim();
                String eng_name = cur.getString(cur.getColumnIndexOrThrow("e_name")).trim();
                int size = cur.getInt(cur.getColumnIndexOrThrow("size"));
                String time = cur.getString(cur.getColumnIndexOrThrow("time")).trim();
                int id = cur.getInt(cur.getColumnIndexOrThrow("id_moazen"));

                yo.g_2 soundItem = new yo.g_2(id, d_name, eng_name);
                soundItem.d = size;
                soundItem.e = time;
                soundItemList.add(soundItem);

                cur.moveToNext();
            }
            cur.close();
        }
        return soundItemList;
    }

    private List<yo.g_2> getListRemind(SQLiteDatabase db) {
        List<yo.g_2> soundItemList = new ArrayList<>();
        int i, count;
        // Same row mapping as getListMoazen, but reads remind_tbl and takes the id from id_remind.
        try (Cursor cur = db
                .rawQuery("SELECT  *  FROM remind_tbl ORDER BY id_remind ASC", null)) {
            for (cur.moveToFirst(), i = 0, count = cur.getCount(); i < count; i++) {

                String d_name = cur.getString(cur.getColumnIndexOrThrow("f_name")).trim();
                String eng_name = cur.getString(cur.getColumnIndexOrThrow("e_name")).trim();
                int size = cur.getInt(cur.getColumnIndexOrThrow("size"));
                String time = cur.getString(cur.getColumnIndexOrThrow("time")).trim();
                int id = cur.getInt(cur.getColumnIndexOrThrow("id_remind"));

                yo.g_2 soundItem = new yo.g_2(id, d_name, eng_name);
                soundItem.d = size;
                soundItem.e = time;
                soundItemList.add(soundItem);

                cur.moveToNext();
            }
            cur.close();
        }
        return soundItemList;
    }

    /**
     * indexItem is a raw resource id when moazenOfResource is true and a soundList position
     * otherwise. Every failure is printed and swallowed, so the user only sees that nothing plays.
     */
    private void prepareMediaPlayer(int indexItem, boolean moazenOfResource) {
        if (moazenOfResource) {
            try {
                // MediaPlayer.create returns an already prepared player, which is why the later
                // branch calls onPrepared directly instead of prepare().
                mediaPlayer = MediaPlayer.create(mContext, indexItem);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        } else {
            try {
                String sourcePatch = patchSaveTMP + "/" + soundList.get(indexItem).c;
                File file = new File(sourcePatch);
                // A missing file ends the call quietly, without a player or audio focus.
                if (!file.exists()) {
                    return;
                }
                try (FileInputStream fileInputStream = new FileInputStream(file)) {
                    // The previous player is stopped and released before the new one is made.
                    createMediaPlayer();
                    // Closing the stream after setDataSource returns is allowed, because the
                    // player no longer needs the descriptor then.
                    mediaPlayer.setDataSource(fileInputStream.getFD());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
            // The audio-focus helper is created once, on the first playback, and reused after
            // that. Focus is requested on every playback. stopPlaySound hands focus back through
            // phoneCallState.a().
            if (phoneCallState == null)
                phoneCallState = new or.c_2(audioManager, onFocusChangeListener());
            phoneCallState.c();
            // Both listeners are set before prepare(). Playback starts from onPrepared, not here.
            // A player created from a resource is already prepared, so onPrepared is called directly.
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnPreparedListener(this);
            if (moazenOfResource)
                onPrepared(mediaPlayer);
            else
                mediaPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private or.c_2.a_2 onFocusChangeListener() {
        // Callback a stops playback and refreshes the rows so no play state stays visible.
        // Callback b does nothing.
        return new or.c_2.a_2() {
            @Override
            public void a() {
                stopPlaySound();
                soundAdapter.notifyDataSetChanged();
            }

            @Override
            public void b() {
            }
        };
    }

    private void createMediaPlayer() {
        // Only one player holds native resources at a time because the old one is released here.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
    }

    private void stopPlaySound() {
        // Does nothing while isPlaying is false, so calling it repeatedly or before any playback
        // has no effect.
        if (isPlaying) {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
            }
            mediaPlayer = null;
            isPlaying = false;
            if (phoneCallState != null)
                phoneCallState.a();
            // The h flag on the tapped row is cleared only when a play-icon tap has happened.
            if (clickPosition != -1)
                soundList.get(clickPosition).h = false;
        }
    }

    private void unActiveAllItems() {
        // Callers clear every flag first and then set exactly one row, which keeps a single active
        // row.
        for (yo.g_2 soundObjectItemDB : soundList) {
            soundObjectItemDB.g = false;
        }
    }

    private void setAnimationDropDownIcons(View v) {
        // Starts the scale animation on the row's side holder. The actual work waits for
        // onAnimationEnd.
        v.startAnimation(scale);
    }

    private void manageFilterClick() {
        // The sheet gets the current mode first. The isAdded check keeps a second tap from showing
        // a sheet that is already added, which would throw IllegalStateException.
        sortBottomSheet.setSortMode(sortMode);

        if (!sortBottomSheet.isAdded()) {
            sortBottomSheet.show(getChildFragmentManager(), null);
        }
    }

    /**
     * Callback method for sort item click.
     *
     * @param sortMode value representing clicked sort mode
     */
    @Override
    public void onItemFilterPopupClick(final int sortMode) {
        // Same steps as the sort sheet callback: re-sort, then scroll to the top.
        manageFilterItemClick(sortMode);
        smoothScrollToPosition(0);
    }

    /**
     * this method manage item clicked in filter dialog.
     *
     * @param newSortMode value representing newly clicked sort mode
     */
    private void manageFilterItemClick(final int newSortMode) {
        // Storing the mode lets search results, downloads and deletes re-sort with it later.
        sortMode = newSortMode;
        wc.c_2 collatorProvider = new wc.c_2();
        Collections.sort(soundList, new hp.h_2(collatorProvider, newSortMode, Collator.getInstance()));
        soundAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCloseFilterPopup() {
    }

    @Override
    public void onClickSoundListener(SoundAdapter.SoundViewHolder holder, final int position) {
        // In multi-select a tap only toggles the row's selection. The normal path below selects a
        // sound.
        if (isMultiSelect) {
            multiSelect(position);
            updateSelectedStatus();
        } else {
            stopPlaySound();
            yo.g_2 soundItem = soundList.get(position);
            int soundId = soundItem.a;
            // Ids 0 and -1 skip the presence check here, while id 1 does not.
            boolean isDefaultSound = soundId == 0 || soundId == -1;
            int downloadStatus = soundItem.f;
            boolean isDownloaded = downloadStatus == 1;

            // Example: id 7 with f = 2 starts its download and returns. Id 7 with f = 1 is flagged
            // and saved through updateMoazenIndex(7).
            if (!isDefaultSound && !isDownloaded) {
                if (downloadStatus != 1) {
                    gotoDownload(position);
                }
                return;
            }


            if (soundId == 0) {
                // Id 0 opens the system ringtone picker instead of selecting a row directly.
                manageGetSoundUser();
            } else {
                selectedId = position;
                unActiveAllItems();

                soundList.get(position).g = true;
                // Only the row just flagged carries g now, so this passes its id to be saved.
                updateMoazenIndex(getIdOfSelectedItem());
                soundAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClickSoundPlayImage(SoundAdapter.SoundViewHolder holder, int position) {
        // In multi-select the play icon acts like a row tap. Otherwise the position is stored for
        // onAnimationEnd.
        if (isMultiSelect) {
            onClickSoundListener(holder, position);
        } else {
            clickPosition = position;
            setAnimationDropDownIcons(holder.itemView.findViewById(R.id.side_holder));
        }
    }

    private void manageGetSoundUser() {
        Intent chooseFile;
        final int MOAZEN_FLAG = 5000;
        final int REMIND_FLAG = 10000;

        // The picker hides the silent and default entries and lists every ringtone type.
        chooseFile = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
        chooseFile.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false);
        chooseFile.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, false);
        chooseFile.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_ALL);

        // The request code is indexSubjectSound plus 5000 or 10000, so mode 2 with index 3 gives
        // 10003. Modes other than 1 and 2 start nothing. mContext must be an AppCompatActivity, or
        // the cast throws.
        switch (subjectSoundMode) {
            case 1:
                ((AppCompatActivity) mContext).startActivityForResult(chooseFile, indexSubjectSound + MOAZEN_FLAG);
                break;

            case 2:
                ((AppCompatActivity) mContext).startActivityForResult(chooseFile, indexSubjectSound + REMIND_FLAG);
                break;
        }
    }

    private void saveMoazenIndex(Integer mIndexSubject, Integer moazenId) {
        preference.d(mIndexSubject, moazenId);
    }

    private void saveAzanPatchPhone(Integer mIndexSubject, String moazenPatch) {
        preference.Y0(mIndexSubject, moazenPatch);
    }

    private void saveRemindIndex(Integer mIndexSubject, Integer remindId) {
        preference.e(mIndexSubject, remindId);
    }

    private void saveRemindAzanPatchPhone(Integer mIndexSubject, String remindPatch) {
        preference.m1(mIndexSubject, remindPatch);
    }

    private void smoothScrollToPosition(int position) {
        recyclerView.smoothScrollToPosition(position);
    }

    private void updateMoazenIndex(int currentSound) {
        // Playback always stops first, even when nothing is saved afterwards.
        stopPlaySound();
        if (subjectSoundMode == 1) {
            // Id 0 is saved, together with the path from to.a_2.g_4 or to.a_2.h, only when that
            // string is non-empty. Example: mode 1, id 0 and an empty g_4 saves nothing.
            if (currentSound == 0) {
                if (to.a_2.g_4.length() > 0) {
                    saveMoazenIndex(indexSubjectSound, currentSound);
                    saveAzanPatchPhone(indexSubjectSound, to.a_2.g_4);
                }
            } else
                saveMoazenIndex(indexSubjectSound, currentSound);
        } else if (subjectSoundMode == 2) {
            if (currentSound == 0) {
                if (to.a_2.h.length() > 0) {
                    saveRemindIndex(indexSubjectSound, currentSound);
                    saveRemindAzanPatchPhone(indexSubjectSound, to.a_2.h);
                }
            } else
                saveRemindIndex(indexSubjectSound, currentSound);
        }
    }

    private void gotoDownload(final int position) {
        // One row's a, b and c are wrapped in yo.f_2 and handed to runDownload together with the
        // mode.
        ArrayList<yo.f_2> downloadList = new ArrayList<>();
        downloadList.add(new yo.f_2(
                soundList.get(position).a,
                soundList.get(position).b,
                soundList.get(position).c
        ));
        downloadSound.runDownload(subjectSoundMode, downloadList);
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        // isPlaying is set before start so stopPlaySound can act on this player. Both playback
        // paths end here.
        isPlaying = true;
        mediaPlayer.start();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // A track that plays to its end is torn down the same way as a manual stop.
        stopPlaySound();
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Both values are copied before stopPlaySound and indexPlay = -1 reset them. Without the
        // copies, tapping the playing row could not act as a stop toggle.
        int tmpPlayIndex = indexPlay;
        boolean tmpIsPlaying = isPlaying;

        indexPlay = -1;
        stopPlaySound();
        setAllListItemStop();
        // A row with id 0 opens the picker, a missing file downloads, and a present file plays.
        int id = soundList.get(clickPosition).a;

        if (id == 0) {
            manageGetSoundUser();
        } else if (soundList.get(clickPosition).f == 2) {
            gotoDownload(clickPosition);
        } else if (soundList.get(clickPosition).f == 1) {
            // Example: row 3 is playing and row 3 is tapped, so playback stops and does not
            // restart. Tapping row 5 instead stops row 3 and plays row 5.
            if (tmpIsPlaying && tmpPlayIndex == clickPosition) {
                indexPlay = -1;
            } else {
                play(clickPosition);
                soundList.get(clickPosition).h = true;
            }
        }
        // One refresh covers the cleared and newly set h flags.
        soundAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    private void setAllListItemStop() {
        for (yo.g_2 item : soundList) {
            item.h = false;
        }
    }

    public boolean manageBackPressed() {
        // Both modes are left together when both are on. The method returns false only when
        // neither mode is on.
        if (isMultiSelect && isInSearchMode) {
            // exit from multi select mode
            exitMultiSelectMode();
            // exit from search mode
            exitFromSearchMode();

            // handled the back press
            return true;
        }

        if (isMultiSelect) {
            exitMultiSelectMode();
            return true;
        }

        if (isInSearchMode) {
            exitFromSearchMode();
            return true;
        }

        return false;
    }

    private void exitFromSearchMode() {
        // isInSearchMode is reset here directly. onSearchResultReady also recomputes it from the
        // box text.
        EditText searchBox = currView.findViewById(R.id.edt_txt_search);
        searchBox.setText("");
        isInSearchMode = false;
    }

    private void exitMultiSelectMode() {
        // update toolbar
        initNormalToolbar();
        // update visibility of search and multi select view.
        currView.findViewById(R.id.search_box_container).setVisibility(View.VISIBLE);
        currView.findViewById(R.id.multi_select_menu_container).setVisibility(View.INVISIBLE);
        // update select all checkbox
        MaterialCheckBox checkBoxSelectAll = currView.findViewById(R.id.check_box_select_all);
        checkBoxSelectAll.setChecked(false);
        // set is multi select to false
        isMultiSelect = false;

        // selected id
        deleteSelectIds = new ArrayList<>();
        downloadSelectIds = new ArrayList<>();
        soundAdapter.setSelectedDeleteIds(deleteSelectIds);
        soundAdapter.setSelectedDownloadIds(downloadSelectIds);

        // update list
        soundAdapter.setMultiSelect(false);
        soundAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLongClickSoundListener(SoundAdapter.SoundViewHolder holder, int position) {
        // A long-press while already in multi-select is ignored. A long-press on a default row
        // enters the mode with nothing selected, because multiSelect skips default rows.
        if (!isMultiSelect) {
            initMultiSelectToolbar();

            deleteSelectIds = new ArrayList<>();
            downloadSelectIds = new ArrayList<>();

            isMultiSelect = true;
            currView.findViewById(R.id.search_box_container).setVisibility(View.INVISIBLE);
            currView.findViewById(R.id.multi_select_menu_container).setVisibility(View.VISIBLE);

            soundAdapter.setMultiSelect(true);
            multiSelect(position);
        }
    }

    /**
     * Present rows (f = 1) toggle in deleteSelectIds and missing rows (f = 2) toggle in
     * downloadSelectIds. Example: tapping id 5 twice adds then removes it, both lists end empty,
     * and the mode is left.
     */
    private void multiSelect(int position) {
        yo.g_2 itemSound = soundList.get(position);

        if (isDefaultSound(itemSound)) {
            soundAdapter.notifyDataSetChanged();
            return;
        }

        if (isMultiSelect) {
            isShowSelectAllSection(true);
            if (itemSound.f == 1) {
                updateDeleteItemIds(itemSound);
            } else if (itemSound.f == 2) {
                updateDownloadItemIds(itemSound);
            }
            updateSelectedStatus();
            if (deleteSelectIds.size() == 0 && downloadSelectIds.size() == 0) {
                exitMultiSelectMode();
            }
        }
    }

    /**
     * Ids 0, 1 and -1 count as default in both branches. That differs from the check in
     * onClickSoundListener, so id 1 can be chosen but never multi-selected.
     */
    private boolean isDefaultSound(yo.g_2 itemSound) {
        if (subjectSoundMode == 1) {
            return itemSound.a == 0 || itemSound.a == 1 || itemSound.a == -1;
        } else {
            return itemSound.a == 0 || itemSound.a == 1 || itemSound.a == -1;
        }
    }

    private void isShowSelectAllSection(boolean isShow) {
        // false hides with GONE, while exitMultiSelectMode hides the same container with
        // INVISIBLE.
        currView.findViewById(R.id.multi_select_menu_container).setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    private void updateDeleteItemIds(yo.g_2 itemSound) {
        if (deleteSelectIds.contains(itemSound.a)) {
            // Integer.valueOf forces remove(Object). A bare int would call remove(int index), so
            // removing id 7 would remove the eighth element instead.
            deleteSelectIds.remove(Integer.valueOf(itemSound.a));
        } else {
            deleteSelectIds.add(itemSound.a);
        }
        soundAdapter.setSelectedDeleteIds(deleteSelectIds);
    }

    private void updateDownloadItemIds(yo.g_2 itemSound) {
        if (downloadSelectIds.contains(itemSound.a)) {
            downloadSelectIds.remove(Integer.valueOf(itemSound.a));
        } else {
            downloadSelectIds.add(itemSound.a);
        }
        soundAdapter.setSelectedDownloadIds(downloadSelectIds);
    }

    private void initMultiSelectToolbar() {
        d9.k_2.a_2 toolbarMainConfig = new d9.k_2.a_2();
        toolbarMainConfig.b(currView.findViewById(R.id.toolbar_container));
        toolbarMainConfig.c = mContext.getString(R.string.unselect);
        toolbarMainConfig.d = "";
        toolbarMainConfig.l = this;
        toolbarMainConfig.b = getToolbarTitle();
        toolbarMainConfig.e = mContext.getString(R.string.save);
        toolbarMainConfig.f = "";
        toolbarMainConfig.m = this;
        toolbarMainConfig.i = true;
        toolbarMainConfig.k = this;
        toolbarMainConfig.a();
    }

    private void onSelectAllClick(View v) {
        invertSelectAll();
    }

    private void updateSelectedStatus() {
        // The checkbox is ticked only when every selectable row is in one of the two lists.
        int countOfSelectedItems = deleteSelectIds.size() + downloadSelectIds.size();
        updateSelectAllCheckBox(countOfSelectedItems);
        updateCountText(countOfSelectedItems);
    }

    private void updateSelectAllCheckBox(int countOfSelectedItems) {
        CheckBox checkBoxSelectAll = currView.findViewById(R.id.check_box_select_all);
        checkBoxSelectAll.setChecked(countOfSelectedItems == getSelectableCount());
    }

    private void updateCountText(int countOfSelectedItems) {
        // The count is formatted into the selected_count_text resource.
        String selectedCountText = String.format(mContext.getString(R.string.selected_count_text), countOfSelectedItems);
        IranSansMediumTextView selectedCountTextView = currView.findViewById(R.id.selected_count_text_view);
        selectedCountTextView.setText(selectedCountText);
    }

    private int getSelectableCount() {
        int selectableCount = soundList.size();
        // Example: ids -1, 0, 1, 5 and 9 give 5 - 3 = 2 selectable rows. This matches the id > 1
        // rule in updateDownloadAndDeleteList.
        for (yo.g_2 item : soundList) {
            // skip items with an id below 2 because
            // they don't have download or delete selection
            if (item.a < 2) {
                selectableCount--;
            }
        }
        return selectableCount;
    }

    private void invertSelectAll() {
        // Toggles between every selectable row selected and none selected, then refreshes the
        // checkbox and the count.
        if (!isAllSelected()) {
            selectAll();
        } else {
            unselectAll();
        }

        updateSelectedStatus();
    }

    private boolean isAllSelected() {
        int selectedItemCount = downloadSelectIds.size() + deleteSelectIds.size();
        return selectedItemCount == getSelectableCount();
    }

    private void selectAll() {
        updateDownloadAndDeleteList(true);
        soundAdapter.updateSelectedIds(deleteSelectIds, downloadSelectIds);
    }

    private void unselectAll() {
        updateDownloadAndDeleteList(false);
        soundAdapter.updateSelectedIds(deleteSelectIds, downloadSelectIds);
    }

    private void updateDownloadAndDeleteList(boolean isDownloadOrDelete) {
        // Both lists are emptied first, so false clears the selection and true rebuilds it from
        // scratch.
        downloadSelectIds.clear();
        deleteSelectIds.clear();
        if (!isDownloadOrDelete) {
            return;
        }

        for (yo.g_2 item : soundList) {
            if (item.a > 1) {
                // Any f other than 1 goes to the download list, not only 2.
                if (item.f == 1) {
                    deleteSelectIds.add(item.a);
                } else {
                    downloadSelectIds.add(item.a);
                }
            }
        }
    }

    private void maybeUpdateMoazenIndex() {
        // Only a flagged id 0 is saved again on stop. Either way playback ends, because
        // updateMoazenIndex stops it too.
        int id = getIdOfSelectedItem();
        if (id == 0) {
            updateMoazenIndex(getIdOfSelectedItem());
        } else {
            stopPlaySound();
        }
    }

    @Override
    public void onToolbarBackClick() {
        requireActivity().onBackPressed();
    }

    @Override
    public void onToolbarFirstIconClick() {
        // The first toolbar icon downloads in multi-select and opens the sort sheet otherwise.
        if (isMultiSelect) {
            initDownloadSoundList();
        } else {
            manageFilterClick();
        }
    }

    @Override
    public void onToolbarSecondIconClick() {
        onDeleteListClicked();
    }

    private void onDeleteListClicked() {
        // An empty delete list shows an error and leaves multi-select without asking.
        if (!deleteSelectIds.isEmpty()) {
            showConfirmDialogDelete();
        } else {
            showNoFileToDeleteDialog();
            exitMultiSelectMode();
        }
    }

    private void showConfirmDialogDelete() {
        alertStatus = 4;
        // The message switches to delete_alert_1 when the active sound is among the ids to delete.
        int idSelected = getIdOfSelectedItem();
        String textDeleteMessage = mContext.getString(R.string.delete_alert_0);
        // warn differently when the active sound is going to be deleted
        for (Integer deleteId : deleteSelectIds) {
            if (deleteId == idSelected) {
                textDeleteMessage = mContext.getString(R.string.delete_alert_1);
                break;
            }
        }
        manageAlert(textDeleteMessage);
    }

    private void manageAlert(String message) {
        // Nothing is shown unless isActive holds. The dialog is built on the main looper, and the
        // values it needs are copied into final locals for the lambda.
        if (isActive) {
            boolean isShowAlert = alertStatus == 4;

            String subTitle = "";
            if (isShowAlert) {
                subTitle = getString(R.string.publicURLMessage);
            }

            String finalSubTitle = subTitle;
            boolean finalIsShowAlert = isShowAlert;

            new Handler(Looper.getMainLooper()).post(() -> {
                dg.b_2.a_2 builder = deleteConfirmationWarningDialog.x;
                builder.a = getString(R.string.warning);
                builder.b = message;
                builder.e = finalSubTitle;
                builder.d = getString(R.string.noBtnClick);
                // The callback ignores its arguments and goes straight to onDeleteConfirmed.
                builder.l = (dg.b_2.b_2) (isCheckKey, key) -> onDeleteConfirmed(finalIsShowAlert);
                builder.a();
            });
        }
    }

    private void onDeleteConfirmed(boolean isShowAlert) {
        // Files are deleted only when the alert was the delete kind (alertStatus 4).
        if (isShowAlert) {
            deleteSoundList();
            exitMultiSelectMode();
        }
    }

    private void deleteSoundList() {
        // Playback stops first so a file that is playing is not deleted under the player.
        stopPlaySound();

        if (!deleteSelectIds.isEmpty()) {
            for (int i = 0; i < deleteSelectIds.size(); i++) {
                for (yo.g_2 itemSound : soundList) {
                    // The Integer from the list is unboxed against the int id, so values are
                    // compared, not references.
                    if (deleteSelectIds.get(i) == itemSound.a) {
                        String desPathPlay = patchSaveTMP + "/" + itemSound.c;
                        File file = new File(desPathPlay);
                        if (file.exists()) {
                            // The result of delete is ignored. A file that stays on disk is found
                            // again by the rescan below and keeps f = 1.
                            file.delete();
                        }
                    }
                }
            }

            // The rescan marks deleted files f = 2, which the active-row check below relies on.
            initDownloadStatusOfList(); // Update Delete and Download Status of List

            // update active item after delete operation
            int activeIdOfSelectedItem = getIdOfSelectedItem();
            int position = getPositionOfItem(soundList, activeIdOfSelectedItem);
            if (activeIdOfSelectedItem != -1 && position != -2) {
                yo.g_2 itemSound = soundList.get(position);
                // Example: active id 9 was deleted, so it now has f = 2. Every flag is cleared and
                // id 1 becomes active and is saved.
                if (itemSound.f == 2) {
                    unActiveAllItems();
                    resetDefaultSound();
                    if (soundAdapter.getItemCount() >= position) {
                        // scroll to position
                        smoothScrollToPosition(position);
                    }
                }
            }

            exitMultiSelectMode();
            // true skips the scroll to the last downloaded row.
            notifyAdapterAndMaybeReSortList(true);
        }
    }

    private void resetDefaultSound() {
        int defaultSoundId = 1;
        int position = getPositionOfItem(soundList, defaultSoundId);

        // When id 1 is in the list it is flagged and saved. Otherwise id 1 is saved without
        // flagging any row.
        if (position != -2) {
            // make default item active
            soundList.get(position).g = true;

            //update audio path
            updateMoazenIndex(getIdOfSelectedItem());
        } else {
            // make id default sound active
            updateMoazenIndex(defaultSoundId);
        }
    }

    private int getPositionOfLastDownloadedItem() {
        int lastPositionOfDownloadedItem = 0;

        // Ids 0 and -1 are skipped. The result is the index of the last present row before the
        // first missing one. Example: ids 0, 1, 5, 8 with f = 1, 1, 2 give 1. With no missing row,
        // or when the first non-default row is missing, the result is 0.
        for (int i = 0; i < soundList.size(); i++) {
            yo.g_2 itemSound = soundList.get(i);
            boolean isDefaultSound = itemSound.a == 0 || itemSound.a == -1;
            if (isDefaultSound) {
                continue;
            }

            if (itemSound.f == 2) {
                // return position of the item before the first not downloaded one
                return lastPositionOfDownloadedItem;
            }

            lastPositionOfDownloadedItem = i;
        }

        return 0;
    }

    private void initDownloadSoundList() {
        if (downloadSelectIds.isEmpty()) {
            showNoFileToDownloadDialog();
            exitMultiSelectMode();
        } else {
            ArrayList<yo.f_2> downloadList = new ArrayList<>();
            // Keeps the order in which ids were selected and takes the first row whose id matches
            // each one.
            for (int i = 0; i < downloadSelectIds.size(); i++) {
                for (int j = 0; j < soundList.size(); j++) {
                    yo.g_2 itemSound = soundList.get(j);

                    if (downloadSelectIds.get(i) == itemSound.a) {
                        downloadList.add(new yo.f_2(itemSound.a, itemSound.b, itemSound.c));
                        break;
                    }
                }
            }
            // The selection is cleared before the download starts, and exitMultiSelectMode then
            // swaps in fresh lists anyway.
            downloadSelectIds.clear();
            downloadSound.runDownload(subjectSoundMode, downloadList);
        }
        exitMultiSelectMode();
    }

    private void showNoFileToDeleteDialog() {
        dg.b_2.a_2 builder = noItemSelectedForDeleteErrorDialog.x;
        builder.a = getString(R.string.error_insert_title);
        builder.b = getString(R.string.selected_item_for_delete_error_message);
        builder.d = getString(R.string.okBtnClick);
        builder.a();
    }

    private void showNoFileToDownloadDialog() {
        dg.b_2.a_2 builder = noItemSelectedForDownloadErrorDialog.x;
        builder.a = getString(R.string.error_insert_title);
        builder.b = getString(R.string.selected_item_for_download_error_message);
        builder.d = getString(R.string.okBtnClick);
        builder.a();
    }

    @Override
    public void onDownloadFinish() {
        // Present or missing status is read again from the folder before the rows are redrawn.
        initDownloadStatusOfList();
        notifyAdapterAndMaybeReSortList(false);
    }

    private void notifyAdapterAndMaybeReSortList(boolean isDeleteFile) {
        // Only the default sort mode is re-applied. After a download the list then scrolls to the
        // last present row. Other modes only refresh.
        if (sortMode == 0) {
            manageFilterItemClick(sortMode);
            if (!isDeleteFile) {
                smoothScrollToPosition(getPositionOfLastDownloadedItem());
            }
        } else {
            soundAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSearchResultReady(@NonNull final yo.g_2[] resultOfSearch) {
        // Search mode follows the box text, so an empty query counts as leaving search.
        isInSearchMode = !(((EditText) currView.findViewById(R.id.edt_txt_search)).getText().toString()).isEmpty();
        // Playback is stopped before the rows change, because positions such as clickPosition may
        // no longer match.
        stopPlaySound();
        updateList(resultOfSearch);
        manageFilterItemClick(sortMode);
        updateEmptyListLayout(resultOfSearch.length == 0);
        initSelectedId();
    }

    private void updateList(yo.g_2[] resultOfSearch) {
        // The results are copied into a new list before the adapter gets them.
        List<yo.g_2> listResult = new ArrayList<>(Arrays.asList(resultOfSearch));
        soundAdapter.updateList(listResult);
        initDownloadStatusOfList();
        initActiveSound();
    }

    private void updateEmptyListLayout(boolean isListEmpty) {
        View emptyListLayout = currView.findViewById(R.id.empty_list_result_container);
        if (isListEmpty) {
            String searchBoxText = searchEditText.getText().toString();
            TextView textView = currView.findViewById(R.id.message_empty_search_result);
            // The empty-result message includes the current search text.
            textView.setText(String.format(mContext.getResources().getString(R.string.empty_result_message), searchBoxText));
            emptyListLayout.setVisibility(View.VISIBLE);
        } else {
            emptyListLayout.setVisibility(View.GONE);
        }
    }

    private void initActiveSound() {
        // The active id is read again from preference because the rows were rebuilt. Other rows'
        // flags are not cleared here.
        if (subjectSoundMode == 1)
            selectedId = preference.X(indexSubjectSound);
        else
            selectedId = preference.n0(indexSubjectSound);

        int position = getPositionOfItem(soundList, selectedId);
        if (!soundList.isEmpty() && position != -2) {
            soundList.get(position).g = true;
        }
    }

    @Override
    public void onClick(View view) {
        // Only the select-all checkbox is handled. Any other view is ignored.
        if (view.getId() == R.id.check_box_select_all) {
            onSelectAllClick(view);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Saving on stop keeps a picker-chosen id 0 and ends any playback when the screen goes
        // away.
        maybeUpdateMoazenIndex();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing here stops ringtone-change events from reaching this fragment after it is
        // destroyed.
        if (changeAzanDisposable != null && !changeAzanDisposable.isDisposed()) {
            changeAzanDisposable.dispose();
        }
    }
}
