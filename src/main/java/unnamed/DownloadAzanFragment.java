/*
 * Shows the azan or reminder sounds, chosen by subjectSound, in a RecyclerView and lets the user
 * preview, apply, download, delete, sort and search them, and also pick a system ringtone or a
 * local audio file. setupView joins a header adapter and a SoundAdapter in a ConcatAdapter and
 * registers observers on the events and flows of a lazily created MediaImportViewModel. Row taps
 * go through toggleOrPlay and onAnimationEnd, which toggle a selection, open the ringtone picker,
 * start a download through SoundDownloadController, or apply and preview a sound with a
 * MediaPlayer. Selection lives in two id lists, deleteSelectIds and downloadSelectIds, which are
 * handed to the adapter after each change and replaced by resetSelection. c1 sets subjectSound,
 * indexSubjectSound, the save folder and the ringtone launchers that the later methods read.
 */
package unnamed;

import ui.filterpopup.FilterPopupListener;

import dialog.DialogBuilder;
import dialog.WarningDialog;

import com.prilavel.base.ui.managedialog.view.noInternet.SelectInternetDialog;
import app.location3.AppSettings;

import io.reactivex.internal.disposables.DisposableHelper;

import kotlinx.coroutines.Dispatchers;

import androidx.lifecycle.ViewModelKt;

import kotlin.Lazy;
import androidx.viewbinding.ViewBinding;
import io.reactivex.disposables.Disposable;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.lifecycle.ViewModelLazy;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.edittext.IranSansMediumEditText;

import java.io.File;
import java.io.FileInputStream;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Fragment for downloading Azan (call to prayer) sounds.
 * This fragment allows users to:
 * <ul>
 * <li>View a list of available Azan sounds.</li>
 * <li>Select and download sounds.</li>
 * <li>Delete downloaded sounds.</li>
 * <li>Search for sounds.</li>
 * <li>Preview sounds.</li>
 * <li>Upload custom Azan sounds.</li>
 * </ul>
 */
public final class DownloadAzanFragment extends InjectedFragment implements View.OnClickListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, Animation.AnimationListener, FilterPopupListener, Refreshable, VoidCallback, BackPressHandler {
    public static final Factory FACTORY = new Factory(null);

    public int pendingRequest;
    public DownloadAzanBinding binding;
    public SoundDownloadController downloadSound;
    public ToolbarController.ToolbarBuilder selectionBuilder;
    public int actionType;
    public int subjectSound;
    public CustomAzanHeaderAdapter customAzanHeaderAdapter;
    public SoundListState listState;
    public boolean searchActive;
    public MediaPlayer player;
    public ConfirmDialog customAzanRulesDialog;
    public SoundAdapter soundAdapter;
    /**
     * Ids of status-1 items picked for deletion; only ever assigned a fresh list by
     * resetSelection, so it stays null until that first runs.
     */
    public ArrayList deleteSelectIds;
    public int pendingPosition;
    public AudioFocusManager audioFocusHelper;
    public ErrorStateView uploadDialog;
    public ErrorStateView deleteErrorDialog;
    /**
     * Index into items of the row that onAnimationEnd acts on; -1 means none, and stopPlayback
     * skips clearing a row flag in that case.
     */
    public int currentPosition;
    public SettingsLauncher ringtoneLauncher;
    public boolean selectionMode;
    /**
     * SoundModel rows that all the position-based methods index into; setupView copies its
     * contents into the adapter.
     */
    public ArrayList items;
    public WarningDialog firstDialog;
    public final SettingsLauncher filePickerLauncher;
    public final ViewModelLazy viewModelLazy;
    public DocumentFileCopier filePickerUtil;
    public int indexSubjectSound;
    public WarningDialog thirdDialog;
    /**
     * Set true by onPrepared once playback starts and cleared by stopPlayback; stopPlayback does
     * nothing while it is false.
     */
    public boolean isPlaying;
    public WarningDialog secondDialog;
    public final int layoutId;
    public Animation scaleInAnimation;
    /**
     * Position whose preview was last started from onAnimationEnd, so a second tap on the same
     * playing row stops it; -1 means none.
     */
    public int pendingAnimPosition;
    public SettingsLauncher ringtoneLauncher2;
    /**
     * Ids of status-2 items picked for download; like deleteSelectIds it is assigned only by
     * resetSelection.
     */
    public ArrayList downloadSelectIds;
    public Disposable subscription;
    public SoundAdapterHeader headerState;
    public ErrorStateView downloadErrorDialog;

    /**
     * The view model is resolved lazily: FragmentProvider yields this fragment as the store owner,
     * LazyThreadSafetyMode.NONE computes that owner without locking, and the store, factory and
     * creation-extras suppliers all read the same owner. Passing null as the extras producer makes
     * CreationExtrasSupplier fall back to the owner's default extras. Both positions start at -1,
     * meaning no row is current or animating.
     */
    public DownloadAzanFragment() {
        final FragmentProvider fragmentProvider = new FragmentProvider(this);
        final Lazy ownerHolder = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerSupplier(fragmentProvider));
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MediaImportViewModel.class), new StoreProvider(ownerHolder), new ViewModelFactorySupplier(this, ownerHolder), new CreationExtrasSupplier(null, ownerHolder));
        this.items = new ArrayList();
        this.headerState = new SoundAdapterHeader(false, 0, null, null, 15, null);
        this.pendingAnimPosition = -1;
        this.currentPosition = -1;
        // This launcher is registered at construction with RingtoneActions as its callback, while
        // the two ringtone launchers are only created in c1 because their numbers depend on
        // indexSubjectSound.
        this.filePickerLauncher = (SettingsLauncher) q1(new RingtoneActions(this), new IntentResultContract());
        this.layoutId = R.layout.download_azan_fragment;
    }

    @Override
    public final void onCloseFilterPopup() {
    }

    @Override
    public final ViewBinding inflateBinding() {
        // The binding is kept for every later view access; e1 sets it back to null, after which
        // the getClass() checks elsewhere throw NullPointerException.
        this.binding = DownloadAzanBinding.inflate(L0());
        return binding;
    }

    @Override
    public final void run() {
        // Delete flow for the current selection: with nothing selected it shows the shared error
        // dialog and leaves selection mode; otherwise it picks the confirmation text and, when C0
        // is set, posts ShowDeleteDialogTask to the main looper.
        ArrayList arrayList = this.deleteSelectIds;
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deleteSelectIds");
            throw null;
        }
        if (arrayList.isEmpty()) {
            ErrorStateView errorDialog = this.deleteErrorDialog;
            if (errorDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("noItemSelectedForDeleteErrorDialog");
                throw null;
            }
            // The dialog builder is shared and reused, so only the fields assigned here change
            // before build() is called.
            DialogBuilder builder = errorDialog.builder;
            builder.title = P0(R.string.error_str);
            builder.message = P0(R.string.no_items_selected_to_delete);
            builder.positiveText = P0(R.string.understand);
            builder.show();
            resetSelection();
            return;
        }
        this.actionType = 4;
        // findSelectedId returns the id of the row marked selected, or -2 when none is. If that id
        // is among the ids to delete, deleteAlertAzan replaces deleteAlert. Example: selected id 7
        // with deleteSelectIds [5, 7] matches on 7 and the loop breaks.
        int selectedId = findSelectedId();
        String string = E1().getString(R.string.deleteAlert);
        string.getClass();
        ArrayList arrayList2 = this.deleteSelectIds;
        if (arrayList2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deleteSelectIds");
            throw null;
        }
        Iterator it = arrayList2.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            next.getClass();
            if (((Number) next).intValue() == selectedId) {
                String string2 = E1().getString(R.string.deleteAlertAzan);
                string2.getClass();
                string = string2;
                break;
            }
        }
        if (C0) {
            boolean z = this.actionType == 4;
            String str = z ? P0(R.string.enseraf_fa) : "";
            str.getClass();
            new Handler(Looper.getMainLooper()).post(new ShowDeleteDialogTask(this, string, str, z));
        }
    }

    @Override
    public final int getLayoutResId() {
        return this.layoutId;
    }

    @Override
    public final void setupView() {
        try {
            // The adapter gets its own list filled with the current contents of items, not the
            // same list, so later changes to items reach it only through notifyDataSetChanged on
            // shared SoundModel objects or a new fill.
            SoundAdapter soundAdapter = new SoundAdapter(E1(), this.subjectSound);
            ArrayList arrayList = this.items;
            ArrayList arrayList2 = soundAdapter.items;
            arrayList2.clear();
            arrayList2.addAll(arrayList);
            soundAdapter.notifyDataSetChanged();
            soundAdapter.listener = this;
            this.soundAdapter = soundAdapter;
            Context context = E1();
            CustomAzanHeaderAdapter adapter = new CustomAzanHeaderAdapter(context);
            adapter.listener = this;
            this.customAzanHeaderAdapter = adapter;
            DownloadAzanBinding downloadAzanBinding = this.binding;
            downloadAzanBinding.getClass();
            RecyclerView recyclerView = downloadAzanBinding.recyclerView;
            Context context2 = E1();
            recyclerView.setLayoutManager(new LinearLayoutManager(context2));
            CustomAzanHeaderAdapter customAzanHeaderAdapter = this.customAzanHeaderAdapter;
            if (customAzanHeaderAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("customAzanHeaderAdapter");
                throw null;
            }
            SoundAdapter soundAdapter2 = this.soundAdapter;
            if (soundAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("soundAdapter");
                throw null;
            }
            // The header adapter comes first, so the header occupies the first RecyclerView
            // position and the sound rows follow it.
            RecyclerView.Adapter[] adapters = {customAzanHeaderAdapter, soundAdapter2};
            recyclerView.setAdapter(new ConcatAdapter(adapters));
            // Each view-model event is wrapped in a FunctionObserver bound to this fragment's
            // lifecycle; itemsEvent is what sortData republishes, sortSheetEvent is what
            // onActionClick posts the sort index to, and playPathEvent receives the file path
            // built in onAnimationEnd.
            MediaImportViewModel viewModel = this.getViewModel();
            BooleanLiveData booleanLiveData = viewModel.itemsEvent;
            MessageHandler messageHandler = new MessageHandler(this);
            booleanLiveData.observe(this, new FunctionObserver(messageHandler));
            BooleanLiveData booleanLiveData2 = viewModel.sortSheetEvent;
            SortSheetFunction sortSheetFunction = new SortSheetFunction(this);
            booleanLiveData2.observe(this, new FunctionObserver(sortSheetFunction));
            BooleanLiveData booleanLiveData3 = viewModel.playPathEvent;
            CallbackAdapter callbackAdapter = new CallbackAdapter(this, 0);
            booleanLiveData3.observe(this, new FunctionObserver(callbackAdapter));
            BooleanLiveData booleanLiveData4 = viewModel.navigationEvent;
            SmoothScrollFunction smoothScrollFunction = new SmoothScrollFunction(this);
            booleanLiveData4.observe(this, new FunctionObserver(smoothScrollFunction));
            BooleanLiveData booleanLiveData5 = viewModel.closeEvent;
            NavigationHandler navigationHandler = new NavigationHandler(this);
            booleanLiveData5.observe(this, new FunctionObserver(navigationHandler));
            UiStateFlow uiStateFlow = this.getViewModel().uiState;
            UploadSoundCoroutine uploadSoundCoroutine = new UploadSoundCoroutine(this, null);
            uiStateFlow.getClass();
            // uiState is collected in this fragment's lifecycle scope through
            // CollectStateCoroutine with UploadSoundCoroutine, and the bottom-sheet and loading
            // states are observed the same way.
            CoroutineLauncher.launch(CoroutineLauncher.lifecycleScope(this), null, null, new CollectStateCoroutine(this, uiStateFlow, uploadSoundCoroutine, null), 3);
            CoroutineLauncher.observe(this, this.getViewModel().bottomSheetState, new AzanStatusReference(this));
            CoroutineLauncher.observe(this, this.getViewModel().loadingState, new SoundSelectionLambda(this, null));
            // The download controller reports back to this fragment; getDownloadSound throws if
            // downloadSound was never assigned.
            this.getDownloadSound().listener = this;
            DownloadSoundSetup.init(this.getDownloadSound());
            this.setupToolbar();
            // subjectSound 1 gives the moazen hint; any other value gives the reminder hint.
            String string = this.subjectSound == 1 ? this.E1().getString(R.string.enter_moazen_name) : this.E1().getString(R.string.enter_remind_name);
            string.getClass();
            DownloadAzanBinding downloadAzanBinding2 = this.binding;
            downloadAzanBinding2.getClass();
            downloadAzanBinding2.searchBar.searchEditText.setHint(string);
            Animation loadAnimation = AnimationUtils.loadAnimation(E1(), R.anim.scale_in);
            loadAnimation.getClass();
            this.scaleInAnimation = loadAnimation;
            // This fragment is the animation's listener, so onAnimationEnd is where a tapped row
            // actually plays, downloads or opens the picker.
            loadAnimation.setAnimationListener(this);
            SearchHelper.Builder builder = new SearchHelper.Builder();
            DownloadAzanBinding downloadAzanBinding3 = this.binding;
            downloadAzanBinding3.getClass();
            IranSansMediumEditText iranSansMediumEditText = downloadAzanBinding3.searchBar.searchEditText;
            iranSansMediumEditText.getClass();
            builder.editText = iranSansMediumEditText;
            SearchQueryHandler searchQueryHandler = new SearchQueryHandler(this);
            EditText editText = builder.editText;
            // The builder's EditText was assigned just above, so this check only guards against
            // that assignment being removed.
            if (editText == null) {
                throw new Exception("SearchHelper EditText must be provided");
            }
            new SearchHelper(editText, searchQueryHandler, 300L, this, null);
            final MediaImportViewModel viewModel2 = this.getViewModel();
            // The initial sort runs on the main dispatcher in the view model's scope, and loading
            // starts right after it is launched.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel2), Dispatchers.getMain(), null, new SortItemsContinuation(viewModel2, null), 2);
            this.getViewModel().startLoading();
            // The subscription is kept so e1 can dispose it when the view goes away.
            this.subscription = EventBus.getInstance().subscribe(new RingtoneActions(this));
            DownloadAzanBinding downloadAzanBinding4 = this.binding;
            downloadAzanBinding4.getClass();
            downloadAzanBinding4.selectAllCheckBox.setOnClickListener(new IndexedClickListener(this, 6));
        } catch (Throwable throwable) {
            // sneakyThrow rethrows the same throwable unchanged, so the catch neither wraps nor
            // hides anything.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void onActionClick() {
        // The toolbar action does two jobs: in selection mode it downloads the selected items,
        // otherwise it opens the sort sheet by posting the current sortIndex to sortSheetEvent.
        if (this.selectionMode) {
            ArrayList arrayList = this.downloadSelectIds;
            if (arrayList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("downloadSelectIds");
                throw null;
            }
            if (arrayList.isEmpty()) {
                ErrorStateView errorDialog = this.downloadErrorDialog;
                if (errorDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("noItemSelectedForDownloadErrorDialog");
                    throw null;
                }
                DialogBuilder builder = errorDialog.builder;
                builder.title = P0(R.string.error_str);
                builder.message = P0(R.string.no_items_selected_to_download);
                builder.positiveText = P0(R.string.understand);
                builder.show();
                resetSelection();
                resetSelection();
                return;
            }
            ArrayList arrayList2 = new ArrayList();
            ArrayList arrayList3 = this.downloadSelectIds;
            if (arrayList3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("downloadSelectIds");
                throw null;
            }
            int size = arrayList3.size();
            // The outer loop keeps the order of downloadSelectIds and the inner loop stops at the
            // first item with that id; an id with no matching item is dropped. Example: ids [9, 4]
            // with items of ids 4 and 9 yield selections for 9, then 4.
            for (int i = 0; i < size; i++) {
                int size2 = this.items.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    SoundModel soundModel = (SoundModel) this.items.get(i2);
                    ArrayList arrayList4 = this.downloadSelectIds;
                    if (arrayList4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("downloadSelectIds");
                        throw null;
                    }
                    if (((Number) arrayList4.get(i)).intValue() == soundModel.id) {
                        arrayList2.add(new SoundSelection(soundModel.id, soundModel.faName, soundModel.enName));
                        break;
                    }
                }
            }
            ArrayList arrayList5 = this.downloadSelectIds;
            if (arrayList5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("downloadSelectIds");
                throw null;
            }
            // The ids are cleared before the download starts, and resetSelection then replaces
            // both lists with new ones.
            arrayList5.clear();
            this.getDownloadSound().startDownload(this.subjectSound, arrayList2);
            resetSelection();
            return;
        }
        MediaImportViewModel viewModel = this.getViewModel();
        viewModel.sortSheetEvent.setValue(Integer.valueOf(viewModel.sortIndex));
    }

    /**
     * Leaves selection mode: the normal toolbar is rebuilt, the search bar shown (0 is VISIBLE),
     * the selection actions hidden with 4 (INVISIBLE, which keeps their layout space), the
     * checkbox unchecked and both id lists replaced with new empty ones.
     */
    public final void resetSelection() {
        this.setupToolbar();
        DownloadAzanBinding downloadAzanBinding = this.binding;
        downloadAzanBinding.getClass();
        downloadAzanBinding.searchBar.searchContainer.setVisibility(0);
        downloadAzanBinding.selectionActions.setVisibility(4);
        downloadAzanBinding.selectAllCheckBox.setChecked(false);
        this.selectionMode = false;
        this.deleteSelectIds = new ArrayList();
        this.downloadSelectIds = new ArrayList();
        SoundAdapter soundAdapter = this.soundAdapter;
        if (soundAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("soundAdapter");
            throw null;
        }
        ArrayList arrayList = this.deleteSelectIds;
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deleteSelectIds");
            throw null;
        }
        // The adapter first gets the new lists and is then switched to EmptyList, so it ends with
        // no selections and selectionMode off; toggleItemSelection and toggleSelectAll hand it the
        // fragment's lists again after each change.
        soundAdapter.deleteSelectIds = arrayList;
        soundAdapter.notifyDataSetChanged();
        ArrayList arrayList2 = this.downloadSelectIds;
        if (arrayList2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("downloadSelectIds");
            throw null;
        }
        soundAdapter.downloadSelectIds = arrayList2;
        soundAdapter.notifyDataSetChanged();
        soundAdapter.selectionMode = false;
        EmptyList emptyList = EmptyList.INSTANCE;
        soundAdapter.deleteSelectIds = emptyList;
        soundAdapter.downloadSelectIds = emptyList;
        soundAdapter.notifyDataSetChanged();
    }

    public final SoundDownloadController getDownloadSound() {
        SoundDownloadController soundDownloadController = this.downloadSound;
        if (soundDownloadController != null) {
            return soundDownloadController;
        }
        Intrinsics.throwUninitializedPropertyAccessException("downloadSound");
        throw null;
    }

    /**
     * The first row with isSelected set wins; -2 means no row is selected and differs from the
     * special ids -1, 0 and 1.
     */
    public final int findSelectedId() {
        for (Object item : this.items) {
            SoundModel soundModel = (SoundModel) item;
            if (soundModel.isSelected) {
                return soundModel.id;
            }
        }
        return -2;
    }

    /**
     * Gives the total that a full selection must reach in toggleSelectAll and updateSelectedCount.
     * Example: ids [-1, 0, 1, 5, 8] give 5 - 3 = 2.
     */
    public final int countDownloadable() {
        int size = this.items.size();
        // Items with an id below 2 are built-in entries that cannot be selected
        for (Object item : this.items) {
            if (((SoundModel) item).id < 2) {
                size--;
            }
        }
        return size;
    }

    /**
     * subjectSound 1 selects the moazen title; every other value selects the reminder title.
     */
    public final String getListTitle() {
        if (this.subjectSound == 1) {
            String string = E1().getString(R.string.moazen_list);
            string.getClass();
            return string;
        } else {
            String string2 = E1().getString(R.string.remind_list);
            string2.getClass();
            return string2;
        }
    }

    /**
     * The first call creates the view model through the suppliers set up in the constructor; later
     * calls return the same instance.
     */
    public final MediaImportViewModel getViewModel() {
        return (MediaImportViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Downloads one row: the controller's pending items are cleared and currentIndex reset to -1
     * first, so any earlier queue is dropped before the new single-item download starts.
     */
    public final void downloadItem(int i) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new SoundSelection(((SoundModel) this.items.get(i)).id, ((SoundModel) this.items.get(i)).faName, ((SoundModel) this.items.get(i)).enName));
        final SoundDownloadController soundDownloadController = this.getDownloadSound();
        soundDownloadController.pendingItems.clear();
        soundDownloadController.currentIndex = -1;
        this.getDownloadSound().startDownload(this.subjectSound, arrayList);
    }

    /**
     * Rebuilds the normal toolbar with the sort action and the list title, with this fragment as
     * both action and toolbar listener; resetSelection calls it to undo the selection-mode
     * toolbar. selectionBuilder must already be set.
     */
    public final void setupToolbar() {
        ToolbarController.ToolbarBuilder toolbarBuilder = this.selectionBuilder;
        if (toolbarBuilder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("builder");
            throw null;
        }
        toolbarBuilder.attach(D1());
        String string = E1().getString(R.string.bs_sort);
        toolbarBuilder.actionText = string;
        toolbarBuilder.subtitle = "";
        toolbarBuilder.actionListener = this;
        String string2 = getListTitle();
        toolbarBuilder.title = string2;
        toolbarBuilder.showAction = true;
        toolbarBuilder.toolbarListener = this;
        toolbarBuilder.build();
    }

    /**
     * If every selectable item is already selected, the selection is cleared; otherwise all are
     * selected. Example: countDownloadable 3 with 1 delete id and 2 download ids gives 3, so both
     * lists are emptied.
     */
    public final void toggleSelectAll() {
        ArrayList arrayList = this.downloadSelectIds;
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("downloadSelectIds");
            throw null;
        }
        int size = arrayList.size();
        ArrayList arrayList2 = this.deleteSelectIds;
        if (arrayList2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deleteSelectIds");
            throw null;
        }
        if (arrayList2.size() + size == countDownloadable()) {
            selectAllItems(false);
            SoundAdapter soundAdapter = this.soundAdapter;
            if (soundAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("soundAdapter");
                throw null;
            }
            ArrayList arrayList3 = this.deleteSelectIds;
            if (arrayList3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("deleteSelectIds");
                throw null;
            }
            ArrayList arrayList4 = this.downloadSelectIds;
            if (arrayList4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("downloadSelectIds");
                throw null;
            }
            soundAdapter.deleteSelectIds = arrayList3;
            soundAdapter.downloadSelectIds = arrayList4;
            soundAdapter.notifyDataSetChanged();
        } else {
            selectAllItems(true);
            SoundAdapter soundAdapter2 = this.soundAdapter;
            if (soundAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("soundAdapter");
                throw null;
            }
            ArrayList arrayList5 = this.deleteSelectIds;
            if (arrayList5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("deleteSelectIds");
                throw null;
            }
            ArrayList arrayList6 = this.downloadSelectIds;
            if (arrayList6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("downloadSelectIds");
                throw null;
            }
            soundAdapter2.deleteSelectIds = arrayList5;
            soundAdapter2.downloadSelectIds = arrayList6;
            soundAdapter2.notifyDataSetChanged();
        }
        updateSelectedCount();
    }

    /**
     * Returns true when it consumed the back press, checked in this order: selection and search
     * both active clears both, then selection alone, then search alone; false lets the caller
     * handle it.
     */
    public final boolean handleBackPress() {
        if (this.selectionMode && this.searchActive) {
            resetSelection();
            DownloadAzanBinding downloadAzanBinding = this.binding;
            downloadAzanBinding.getClass();
            downloadAzanBinding.searchBar.searchEditText.setText("");
            this.searchActive = false;
            return true;
        }
        if (this.selectionMode) {
            resetSelection();
            return true;
        }
        if (this.searchActive) {
            DownloadAzanBinding downloadAzanBinding2 = this.binding;
            downloadAzanBinding2.getClass();
            downloadAzanBinding2.searchBar.searchEditText.setText("");
            this.searchActive = false;
            return true;
        }
        return false;
    }

    /**
     * Sorts the view model's mediaItems in place with SortComparator and a Collator for the
     * default locale, then republishes the same list through itemsEvent so observers redraw.
     * mediaItems must already be loaded or this throws.
     */
    public final void sortData(int i) {
        MediaImportViewModel viewModel = this.getViewModel();
        viewModel.sortIndex = i;
        SortOptions sortOptions = viewModel.settings;
        List list = viewModel.mediaItems;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        sortOptions.getClass();
        Collator collator = Collator.getInstance();
        Collections.sort(list, new SortComparator(sortOptions, i, collator));
        BooleanLiveData booleanLiveData = viewModel.itemsEvent;
        List list2 = viewModel.mediaItems;
        if (list2 != null) {
            booleanLiveData.setValue(list2);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
    }

    /**
     * Asks for a system ringtone with the silent and default entries hidden. The launcher is
     * chosen by subjectSound, and other values launch nothing; with no app to resolve the intent a
     * short toast is shown, and any exception from resolving or launching is caught without
     * feedback.
     */
    public final void openRingtonePicker() {
        Intent intent = new Intent("android.intent.action.RINGTONE_PICKER");
        intent.putExtra("android.intent.extra.ringtone.SHOW_SILENT", false);
        intent.putExtra("android.intent.extra.ringtone.SHOW_DEFAULT", false);
        intent.putExtra("android.intent.extra.ringtone.TYPE", 7);
        try {
            if (intent.resolveActivity(E1().getPackageManager()) != null) {
                int i = this.subjectSound;
                if (i == 1) {
                    SettingsLauncher ringtoneLauncherV1 = this.ringtoneLauncher;
                    ringtoneLauncherV1.getClass();
                    ringtoneLauncherV1.launch(intent);
                } else if (i == 2) {
                    SettingsLauncher ringtoneLauncherV2 = this.ringtoneLauncher2;
                    ringtoneLauncherV2.getClass();
                    ringtoneLauncherV2.launch(intent);
                }
            } else {
                Toast.makeText(E1(), R.string.no_app_found_to_handle_intent, 0).show();
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Toggles one row's id in the matching selection list and keeps the adapter, count and
     * checkbox in step.
     */
    public final void toggleItemSelection(int i) {
        boolean z = true;
        SoundModel soundModel = (SoundModel) this.items.get(i);
        int i2 = this.subjectSound;
        // z stays true for ids 0, 1 and -1, the special rows that never join a selection; for them
        // only the adapter is refreshed.
        if (i2 != 1 ? soundModel.id != 0 && soundModel.id != 1 && soundModel.id != -1 : soundModel.id != 0 && soundModel.id != 1 && soundModel.id != -1) {
            z = false;
        }
        int i3 = soundModel.id;
        if (z) {
            SoundAdapter soundAdapter = this.soundAdapter;
            if (soundAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("soundAdapter");
                throw null;
            }
            soundAdapter.notifyDataSetChanged();
            return;
        }
        // Outside selection mode the method changes nothing else.
        if (this.selectionMode) {
            DownloadAzanBinding downloadAzanBinding = this.binding;
            downloadAzanBinding.getClass();
            View selectionActions = downloadAzanBinding.selectionActions;
            selectionActions.getClass();
            selectionActions.setVisibility(0);
            // Status 1 toggles the id in deleteSelectIds, status 2 in downloadSelectIds; any other
            // status touches neither list but still refreshes the count.
            int i4 = soundModel.status;
            if (i4 == 1) {
                ArrayList arrayList2 = this.deleteSelectIds;
                if (arrayList2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("deleteSelectIds");
                    throw null;
                }
                // contains autoboxes i3, and remove is given Integer.valueOf(i3) so it removes by
                // value; remove with a plain int would remove by index instead.
                if (arrayList2.contains(i3)) {
                    ArrayList arrayList3 = this.deleteSelectIds;
                    if (arrayList3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("deleteSelectIds");
                        throw null;
                    }
                    arrayList3.remove(Integer.valueOf(i3));
                } else {
                    ArrayList arrayList4 = this.deleteSelectIds;
                    if (arrayList4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("deleteSelectIds");
                        throw null;
                    }
                    arrayList4.add(Integer.valueOf(i3));
                }
                SoundAdapter soundAdapter2 = this.soundAdapter;
                if (soundAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("soundAdapter");
                    throw null;
                }
                ArrayList arrayList5 = this.deleteSelectIds;
                if (arrayList5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("deleteSelectIds");
                    throw null;
                }
                soundAdapter2.deleteSelectIds = arrayList5;
                soundAdapter2.notifyDataSetChanged();
            } else if (i4 == 2) {
                ArrayList arrayList6 = this.downloadSelectIds;
                if (arrayList6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("downloadSelectIds");
                    throw null;
                }
                if (arrayList6.contains(i3)) {
                    ArrayList arrayList7 = this.downloadSelectIds;
                    if (arrayList7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("downloadSelectIds");
                        throw null;
                    }
                    arrayList7.remove(Integer.valueOf(i3));
                } else {
                    ArrayList arrayList8 = this.downloadSelectIds;
                    if (arrayList8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("downloadSelectIds");
                        throw null;
                    }
                    arrayList8.add(Integer.valueOf(i3));
                }
                SoundAdapter soundAdapter3 = this.soundAdapter;
                if (soundAdapter3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("soundAdapter");
                    throw null;
                }
                ArrayList arrayList9 = this.downloadSelectIds;
                if (arrayList9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("downloadSelectIds");
                    throw null;
                }
                soundAdapter3.downloadSelectIds = arrayList9;
                soundAdapter3.notifyDataSetChanged();
            }
            updateSelectedCount();
            ArrayList arrayList10 = this.deleteSelectIds;
            if (arrayList10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("deleteSelectIds");
                throw null;
            }
            // When both lists become empty, selection mode ends on its own.
            if (arrayList10.isEmpty()) {
                ArrayList arrayList11 = this.downloadSelectIds;
                if (arrayList11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("downloadSelectIds");
                    throw null;
                }
                if (arrayList11.isEmpty()) {
                    resetSelection();
                }
            }
        }
    }

    /**
     * When bundle B is present, copies subjectSound (default 1), indexSubjectSound (default 0) and
     * keyApplyForAllAzans into the view model, derives its default id and save folder, then
     * mirrors the two ints in the fragment and creates both ringtone launchers. With B null
     * nothing is set and the launchers stay null.
     */
    @Override
    public final void c1(Bundle bundle) {
        super.c1(bundle);
        BaseBundle bundle2 = this.B;
        if (bundle2 != null) {
            final MediaImportViewModel viewModel = this.getViewModel();
            viewModel.subjectSound = bundle2.getInt("subjectSound", 1);
            viewModel.indexSubjectSound = bundle2.getInt("indexSubjectSound", 0);
            viewModel.applyForAllAzans = bundle2.getBoolean("keyApplyForAllAzans", false);
            Context context = viewModel.context;
            String folderName;
            if (viewModel.subjectSound == 1) {
                // indexSubjectSound indexes defaultAzanIds or defaultRemindIds directly, so it
                // must lie within that array's range.
                viewModel.defaultId = AppSettings.defaultAzanIds[viewModel.indexSubjectSound];
                String string = context.getResources().getString(R.string.azan_path_str);
                string.getClass();
                folderName = string;
            } else {
                viewModel.defaultId = AppSettings.defaultRemindIds[viewModel.indexSubjectSound];
                String string2 = context.getResources().getString(R.string.remind_path_str);
                string2.getClass();
                folderName = string2;
            }
            // The save path is the directory's absolute path, "/" and the folder name from
            // resources; the folder is created when missing, and the result of mkdirs is not
            // checked.
            File directory = FileHelper.getDirectory(context, 1);
            String basePath;
            if (directory == null) {
                basePath = "";
            } else {
                String absolutePath = directory.getAbsolutePath();
                absolutePath.getClass();
                basePath = absolutePath;
            }
            viewModel.patchSavePath = basePath;
            String savePath = viewModel.patchSavePath = TextHelper.concat(basePath, "/", folderName);
            viewModel.fileUtils.getClass();
            File file = new File(savePath);
            if (!file.exists()) {
                file.mkdirs();
            }
            this.subjectSound = bundle2.getInt("subjectSound", 1);
            this.indexSubjectSound = bundle2.getInt("indexSubjectSound", 0);
            // The numbers passed to the two callbacks come from two separate bases; for example
            // index 2 gives 5002 and 10002.
            this.ringtoneLauncher = (SettingsLauncher) q1(new DispatchingCallback(this, 5000 + this.indexSubjectSound, 5), new IntentResultContract());
            this.ringtoneLauncher2 = (SettingsLauncher) q1(new DispatchingCallback(this, 10000 + this.indexSubjectSound, 5), new IntentResultContract());
        }
    }

    /**
     * Handles a row tap: negative positions are ignored, selection mode toggles the row, and
     * otherwise playback stops and the row's id and status decide the action.
     */
    public final void toggleOrPlay(int i) {
        if (i < 0) {
            return;
        }
        if (this.selectionMode) {
            toggleItemSelection(i);
            updateSelectedCount();
            return;
        }
        stopPlayback();
        SoundModel soundModel = (SoundModel) this.items.get(i);
        int id = soundModel.id;
        // Id 0 opens the ringtone picker; id -1 or status 1 makes this row the only selected one
        // and applies it; any other row is downloaded. Example: status 2 with id 12 goes to
        // downloadItem.
        if (id == 0 || id == -1 || soundModel.status == 1) {
            if (id == 0) {
                openRingtonePicker();
                return;
            }
            this.pendingPosition = i;
            clearSelectionFlags();
            ((SoundModel) this.items.get(i)).isSelected = true;
            applySelectedSound(findSelectedId());
            SoundAdapter soundAdapter = this.soundAdapter;
            if (soundAdapter != null) {
                soundAdapter.notifyDataSetChanged();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("soundAdapter");
                throw null;
            }
        } else {
            downloadItem(i);
        }
    }

    public final void openFilePicker() {
        if (ExtensionsKt.hasAudioPermission(this.t1())) {
            if (this.filePickerUtil == null) {
                Intrinsics.throwUninitializedPropertyAccessException("filePickerUtil");
                throw null;
            }
            String[] mimeTypes = {"audio/mpeg", "audio/aac"};
            DocumentFileCopier.launchPicker(this.filePickerLauncher, "audio/*", mimeTypes);
            return;
        }
        SelectInternetDialog selectInternetDialog = SelectInternetDialog.newInstance();
        selectInternetDialog.setListener(new FilePickedCallback(this));
        selectInternetDialog.show(J0(), null);
    }

    /**
     * Sets a0, drops the binding, then disposes the event-bus subscription only when one exists
     * and is not already disposed.
     */
    @Override
    public final void e1() {
        a0 = true;
        this.binding = null;
        Disposable disposable = this.subscription;
        if (disposable == null || disposable.isDisposed()) {
            return;
        }
        Disposable disposable2 = this.subscription;
        disposable2.getClass();
        DisposableHelper.dispose(disposable2);
    }

    /**
     * z true plays the raw resource id i; z false plays the file at str and returns early if it
     * does not exist. Listeners are attached; a raw-resource player comes prepared, so onPrepared is
     * called directly, while a file player has prepare() called synchronously, so onPrepared
     * starts playback; errors are printed, not rethrown.
     */
    public final void playSound(String str, int i, boolean z) {
        if (z) {
            try {
                if (this.player != null) {
                    this.player.release();
                }
                this.player = MediaPlayer.create(this.E1(), i);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        } else {
            try {
                File file = new File(str);
                if (file.exists()) {
                    FileInputStream fileInputStream = new FileInputStream(file);
                    // The previous player is stopped and released before a file-based player
                    // replaces it.
                    if (this.player != null) {
                        this.player.stop();
                        this.player.release();
                    }
                    this.player = new MediaPlayer();
                    this.player.setDataSource(fileInputStream.getFD());
                    fileInputStream.close();
                } else {
                    return;
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        try {
            Object systemService = this.E1().getSystemService("audio");
            systemService.getClass();
            AudioManager audioManager = (AudioManager) systemService;
            // The focus helper is created only while audioFocusHelper is still null; focus is
            // requested on every play, since stopPlayback abandons it.
            if (this.audioFocusHelper == null) {
                this.audioFocusHelper = new AudioFocusManager(audioManager, new AudioFocusCallback(this));
            }
            this.audioFocusHelper.requestFocus();
            if (this.player != null) {
                this.player.setOnCompletionListener(this);
                this.player.setOnPreparedListener(this);
                // MediaPlayer.create returns a player that is already prepared
                if (z) {
                    onPrepared(this.player);
                } else {
                    this.player.prepare();
                }
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
    }

    /**
     * Fills the shared rules dialog. z true adds the extra accept button and checkbox with
     * RingtoneActions as the negative listener; z false hides the extra button and sets
     * OptionsCreator listeners. Builder fields not assigned here keep their earlier values.
     */
    public final void showCustomAzanRulesDialog(boolean z) {
        ConfirmDialog confirmDialog = this.customAzanRulesDialog;
        if (confirmDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectCustomAzanRulesDialog");
            throw null;
        }
        DialogBuilder builder = confirmDialog.builder;
        builder.title = P0(R.string.upload_sound_rules_dialog);
        builder.message = P0(R.string.upload_sound_rules_description);
        builder.positiveText = P0(R.string.confirm);
        if (z) {
            builder.showExtraButton = true;
            builder.extraText = O0().getString(R.string.accept_upload_custom_azan_rules);
            builder.showCheckbox = true;
            builder.negativeListener = new RingtoneActions(this);
        } else {
            builder.showExtraButton = false;
            builder.negativeListener = new OptionsCreator(12);
            builder.positiveListener = new OptionsCreator(11);
        }
        builder.show();
    }

    /**
     * Needs a live binding; after e1 the getClass() check throws NullPointerException.
     */
    public final void scrollToPosition(int i) {
        DownloadAzanBinding downloadAzanBinding = this.binding;
        downloadAzanBinding.getClass();
        downloadAzanBinding.recyclerView.g0(i);
    }

    /**
     * Only acts while isPlaying is true: the player is stopped, released and nulled, focus
     * abandoned, and the current row's playing flag cleared when currentPosition is not -1.
     */
    public final void stopPlayback() {
        if (this.isPlaying) {
            MediaPlayer mediaPlayer = this.player;
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                this.player.release();
            }
            this.player = null;
            this.isPlaying = false;
            AudioFocusManager audioFocusManager = this.audioFocusHelper;
            if (audioFocusManager != null) {
                audioFocusManager.abandonFocus();
            }
            int i = this.currentPosition;
            if (i != -1) {
                ((SoundModel) this.items.get(i)).isPlaying = false;
            }
        }
    }

    /**
     * Clears isSelected on every row so that toggleOrPlay can then mark exactly one.
     */
    public final void clearSelectionFlags() {
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            ((SoundModel) it.next()).isSelected = false;
        }
    }

    @Override
    public final void onBackPressed() {
        r1().a().c();
    }

    /**
     * Equal headers are skipped to avoid a needless refresh; otherwise the adapter takes the new
     * header and redraws.
     */
    public final void updateHeader() {
        CustomAzanHeaderAdapter customAzanHeaderAdapter = this.customAzanHeaderAdapter;
        if (customAzanHeaderAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customAzanHeaderAdapter");
            throw null;
        }
        SoundAdapterHeader soundAdapterHeader = this.headerState;
        if (Intrinsics.areEqual(customAzanHeaderAdapter.header, soundAdapterHeader)) {
            return;
        }
        customAzanHeaderAdapter.header = soundAdapterHeader;
        // A header marked as hidden is not shown at all
        if ((soundAdapterHeader != null ? soundAdapterHeader.visibility : null) == HeaderVisibility.HIDE) {
            customAzanHeaderAdapter.header = null;
        }
        customAzanHeaderAdapter.notifyDataSetChanged();
    }

    /**
     * Empties both lists, then for z true adds every item with id above 1: status 1 ids go to
     * deleteSelectIds and every other status to downloadSelectIds. Example: ids 5 (status 1) and 8
     * (status 2) give [5] and [8].
     */
    public final void selectAllItems(boolean z) {
        ArrayList arrayList = this.downloadSelectIds;
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("downloadSelectIds");
            throw null;
        }
        arrayList.clear();
        ArrayList arrayList2 = this.deleteSelectIds;
        if (arrayList2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deleteSelectIds");
            throw null;
        }
        arrayList2.clear();
        if (z) {
            for (Object item : this.items) {
                SoundModel soundModel = (SoundModel) item;
                int i = soundModel.id;
                int i2 = soundModel.status;
                if (i > 1) {
                    if (i2 == 1) {
                        ArrayList arrayList3 = this.deleteSelectIds;
                        if (arrayList3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("deleteSelectIds");
                            throw null;
                        }
                        arrayList3.add(Integer.valueOf(i));
                    } else {
                        ArrayList arrayList4 = this.downloadSelectIds;
                        if (arrayList4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("downloadSelectIds");
                            throw null;
                        }
                        arrayList4.add(Integer.valueOf(i));
                    }
                }
            }
        }
    }

    /**
     * Stops playback, then saves the chosen id. For subjectSound 1 a non-zero id launches
     * PatchAzStateUpdater, and id 0 does so only when customAzanUri is non-empty; for subjectSound
     * 2 setRemindSound is called likewise, with id 0 needing a non-empty customRemindUri.
     */
    public final void applySelectedSound(int i) {
        stopPlayback();
        int i2 = this.subjectSound;
        if (i2 == 1) {
            if (i != 0) {
                MediaImportViewModel viewModel = this.getViewModel();
                int i3 = this.indexSubjectSound;
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), null, new PatchAzStateUpdater(viewModel, i, i3, null), 2);
                return;
            } else {
                MediaImportViewModel viewModel2 = this.getViewModel();
                int i4 = this.indexSubjectSound;
                String str = AppSettings.customAzanUri;
                str.getClass();
                if (str.length() > 0) {
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel2), Dispatchers.getMain(), null, new PatchAzStateUpdater(viewModel2, i, i4, null), 2);
                    return;
                }
            }
        } else if (i2 == 2) {
            if (i == 0) {
                MediaImportViewModel viewModel3 = this.getViewModel();
                int i5 = this.indexSubjectSound;
                String str2 = AppSettings.customRemindUri;
                str2.getClass();
                if (str2.length() > 0) {
                    viewModel3.setRemindSound(i5, i);
                    return;
                }
            } else {
                this.getViewModel().setRemindSound(this.indexSubjectSound, i);
            }
        }
    }

    /**
     * Sets a0, then stops playback unless the selected row has id 0, in which case the custom
     * sound is applied again; with no selection findSelectedId gives -2, so playback just stops.
     */
    @Override
    public final void m1() {
        a0 = true;
        if (findSelectedId() != 0) {
            stopPlayback();
        } else {
            applySelectedSound(findSelectedId());
        }
    }

    /**
     * The checkbox is checked only when both lists together equal countDownloadable, and the count
     * is formatted into the selected-items text. Example: 1 delete id and 2 download ids show 3
     * and check the box when countDownloadable is 3.
     */
    public final void updateSelectedCount() {
        ArrayList arrayList = this.downloadSelectIds;
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("downloadSelectIds");
            throw null;
        }
        int size = arrayList.size();
        ArrayList arrayList2 = this.deleteSelectIds;
        if (arrayList2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deleteSelectIds");
            throw null;
        }
        int size2 = arrayList2.size() + size;
        DownloadAzanBinding downloadAzanBinding = this.binding;
        downloadAzanBinding.getClass();
        downloadAzanBinding.selectAllCheckBox.setChecked(size2 == countDownloadable());
        DownloadAzanBinding downloadAzanBinding2 = this.binding;
        downloadAzanBinding2.getClass();
        String format = E1().getString(R.string.selected_items_text);
        format.getClass();
        downloadAzanBinding2.selectedCountText.setText(String.format(format, Arrays.copyOf(new Object[]{Integer.valueOf(size2)}, 1)));
    }

    /**
     * Runs the action for currentPosition after the tap animation; currentPosition must be a valid
     * index of items. isPlaying and pendingAnimPosition are captured before stopPlayback resets
     * them, then every row's playing flag is cleared.
     */
    @Override
    public final void onAnimationEnd(Animation animation) {
        animation.getClass();
        boolean z = this.isPlaying;
        int i = this.pendingAnimPosition;
        this.pendingAnimPosition = -1;
        stopPlayback();
        for (Object item : this.items) {
            ((SoundModel) item).isPlaying = false;
        }
        // Id 0 opens the ringtone picker, status 2 starts a download, and status 1 previews the
        // sound.
        if (((SoundModel) this.items.get(this.currentPosition)).id == 0) {
            openRingtonePicker();
        } else if (((SoundModel) this.items.get(this.currentPosition)).status == 2) {
            downloadItem(this.currentPosition);
        } else if (((SoundModel) this.items.get(this.currentPosition)).status == 1) {
            // Tapping the row that was just playing leaves it stopped. Example: row 3 playing with
            // pendingAnimPosition 3, tapped again at currentPosition 3, stays silent.
            if (z && i == this.currentPosition) {
                this.pendingAnimPosition = -1;
            } else {
                int i2 = this.currentPosition;
                this.pendingAnimPosition = i2;
                int i3 = this.subjectSound;
                int i4 = i3 == 1 ? AppSettings.defaultAzanIds[this.indexSubjectSound] : i3 == 2 ? AppSettings.defaultRemindIds[this.indexSubjectSound] : 0;
                // A non-default id publishes patchSavePath, "/" and the matching mediaItems
                // entry's enName to playPathEvent, giving "null" for the name when no entry
                // matches; the default id plays the bundled raw sound for subjectSound 1 or 2.
                if (((SoundModel) this.items.get(i2)).id != i4) {
                    MediaImportViewModel viewModel = this.getViewModel();
                    int i5 = ((SoundModel) this.items.get(i2)).id;
                    BooleanLiveData booleanLiveData = viewModel.playPathEvent;
                    String str = viewModel.patchSavePath;
                    if (str == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("patchSaveTMP");
                        throw null;
                    }
                    List list = viewModel.mediaItems;
                    if (list == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("data");
                        throw null;
                    }
                    Iterator it = list.iterator();
                    Object obj;
                    while (true) {
                        if (!it.hasNext()) {
                            obj = null;
                            break;
                        }
                        obj = it.next();
                        if (((SoundModel) obj).id == i5) {
                            break;
                        }
                    }
                    SoundModel soundModel2 = (SoundModel) obj;
                    booleanLiveData.setValue(str + '/' + (soundModel2 != null ? soundModel2.enName : null));
                    playSound("", i2, false);
                } else {
                    int i6 = this.subjectSound;
                    if (i6 == 1) {
                        playSound("", R.raw.moazenzade, true);
                    } else if (i6 == 2) {
                        playSound("", R.raw.rabanaa, true);
                    }
                }
                ((SoundModel) this.items.get(this.currentPosition)).isPlaying = true;
            }
        }
        SoundAdapter soundAdapter2 = this.soundAdapter;
        if (soundAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("soundAdapter");
            throw null;
        }
        soundAdapter2.notifyDataSetChanged();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        animation.getClass();
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        animation.getClass();
    }

    /**
     * Only the select-all checkbox id is handled; other views are ignored.
     */
    @Override
    public final void onClick(View view) {
        view.getClass();
        if (view.getId() == R.id.cbSelectAll_downloadAzanFragment) {
            toggleSelectAll();
        }
    }

    /**
     * When a sound ends, playback state is cleared and the rows redrawn so no row shows as
     * playing.
     */
    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.getClass();
        stopPlayback();
        SoundAdapter soundAdapter = this.soundAdapter;
        if (soundAdapter != null) {
            soundAdapter.notifyDataSetChanged();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("soundAdapter");
            throw null;
        }
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.getClass();
        // isPlaying is set before start so stopPlayback can stop this player afterwards.
        this.isPlaying = true;
        MediaPlayer mediaPlayer2 = this.player;
        mediaPlayer2.getClass();
        mediaPlayer2.start();
    }

    /**
     * Sorts and then scrolls back to the first position.
     */
    @Override
    public final void onItemFilterPopupClick(int i) {
        sortData(i);
        scrollToPosition(0);
    }

    /**
     * Rethrows the given throwable unchanged, so checked exceptions can leave methods that do not declare them.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Factory {
        private Factory() {
        }

        public /* synthetic */ Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Creates the fragment for the given sound subject and index.
         */
        public static DownloadAzanFragment newInstance(int i, int i2, boolean z) {
            // The keys written here are the same ones c1 reads back from bundle B.
            DownloadAzanFragment downloadAzanFragment = new DownloadAzanFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("subjectSound", i);
            bundle.putInt("indexSubjectSound", i2);
            bundle.putBoolean("keyApplyForAllAzans", z);
            downloadAzanFragment.x1(bundle);
            return downloadAzanFragment;
        }
    }
}
