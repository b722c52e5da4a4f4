/*
 * Shows the notes list with a search bar, a floating add button and a toolbar, backed by a
 * RepositoryViewModel resolved lazily from the fragment's own store. setupViews wires the views
 * and loads all notes into the notes LiveData, and observeNoteEvent then attaches callbacks to
 * notes, search results, edit requests and result state. Clicks, editor actions, menu options and
 * back presses either toggle the search bar or push new values into the view model for those
 * observers to receive. The binding is cleared in e1, so view access is valid only between
 * createViewBinding and e1.
 */
package unnamed;

import ui.filterpopup.FilterPopupListener;

import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.lifecycle.ViewModelLazy;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.edittext.IranSansRegularEditText;
import com.prilavel.setting.ui.activity.SettingActivity;

import java.util.ArrayList;
import java.util.List;

public final class NoteListFragment extends HiltHostFragment implements View.OnClickListener, FilterPopupListener, BackPressHandler, MenuOptionsListener, TextView.OnEditorActionListener {
    public static final Companion Companion = new Companion(null);

    /**
     * Set in createViewBinding and nulled in e1; the view methods dereference it without null
     * checks.
     */
    public NoteListBinding binding;
    /**
     * Used as already assigned when setupViews runs; this class never creates it.
     */
    public ToolbarManager.ToolbarBuilder builder;
    public final ViewModelLazy viewModel;
    public KeyboardHelper keyBoardManager;
    public NoteListAdapter mAdapter;

    /**
     * The fragment itself is the store owner, resolved lazily in LazyMode.NONE, and StoreFunction,
     * FactoryFunction and CreationExtrasFunction derive the store, factory and extras from that
     * owner.
     */
    public NoteListFragment() {
        FragmentOwnerFunction ownerProducer = new FragmentOwnerFunction(this);
        Lazy lazyOwner = LazyFactory.createLazy(LazyMode.NONE, new StoreOwnerFunction(ownerProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(RepositoryViewModel.class);
        StoreFunction storeProducer = new StoreFunction(lazyOwner);
        // A null extras producer makes CreationExtrasFunction fall back to the owner's default
        // extras or the empty extras.
        CreationExtrasFunction extrasProducer = new CreationExtrasFunction(null, lazyOwner);
        FactoryFunction factoryProducer = new FactoryFunction(this, lazyOwner);
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onCloseFilterPopup() {
    }

    @Override
    public final ViewBinding createViewBinding() {
        binding = NoteListBinding.inflate(L0());
        return binding;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_note_list;
    }

    @Override
    public final void setupViews() {
        // Created first because the search, cancel and back handling use it to show and hide the
        // keyboard.
        keyBoardManager = new KeyboardHelper(K0());

        ToolbarManager.ToolbarBuilder toolbarBuilder = builder;
        toolbarBuilder.setView(D1());
        toolbarBuilder.title = E1().getString(R.string.note_list_title);
        String moreDescription = P0(R.string.bs_more);
        String menuDescription = P0(R.string.leftMenu);
        toolbarBuilder.firstIconDescription = moreDescription;
        toolbarBuilder.secondIconDescription = menuDescription;
        toolbarBuilder.onFirstIconClickListener = new DispatchAdapter(this, 21);
        toolbarBuilder.backNavigator = this;
        toolbarBuilder.build();

        // This fragment handles the add, cancel and clear clicks in onClick, and search
        // submissions in onEditorAction.
        binding.fab.setOnClickListener(this);
        binding.searchBar.searchInput.setOnEditorActionListener(this);
        binding.searchBar.searchInput.addTextChangedListener(new SearchTextWatcher(this));
        binding.searchBar.cancelButton.setOnClickListener(this);
        binding.searchBar.clearButton.setOnClickListener(this);

        RepositoryViewModel model = getViewModel();
        model.repository.getDao();
        // The initial load searches all notes with an empty query and stores the result in notes
        // before the observers are attached.
        ArrayList list = NoteDao.search(NoteDao.getAllNotes(), "");
        model.notes.setValue(list);
        observeNoteEvent();
    }

    public final NoteListBinding resetSearchView() {
        View clearButton = binding.searchBar.clearButton;
        // 8 is View.GONE, which hides the clear button.
        clearButton.setVisibility(8);

        IranSansRegularEditText etInputSearch = binding.searchBar.searchInput;
        // The field is cleared only when it holds text.
        if (String.valueOf(etInputSearch.getText()).length() > 0) {
            etInputSearch.setText("");
        }

        FloatingActionButton fab = binding.fab;
        fab.l(null, true);
        return binding;
    }

    public final RepositoryViewModel getViewModel() {
        return (RepositoryViewModel)this.viewModel.getValue();
    }

    @Override
    public final void e1() {
        a0 = true;
        // Dropping the binding means no view-touching method may run after this.
        binding = null;
    }

    private void observeNoteEvent() {
        // Each observer is bound to this fragment's lifecycle and wraps an ObserverCallback built
        // with a distinct number; each LiveData field is null-checked before it is observed.
        BooleanLiveData notes = getViewModel().notes;
        if (notes != null) {
            ObserverCallback observerCallback = new ObserverCallback(this, 1);
            notes.observe(this, new ObserverWrapper(observerCallback));
        }

        BooleanLiveData searchResults = getViewModel().searchResults;
        if (searchResults != null) {
            ObserverCallback observerCallback = new ObserverCallback(this, 2);
            searchResults.observe(this, new ObserverWrapper(observerCallback));
        }

        BooleanLiveData editFragment = getViewModel().editFragment;
        if (editFragment != null) {
            ObserverCallback observerCallback = new ObserverCallback(this, 0);
            editFragment.observe(this, new ObserverWrapper(observerCallback));
        }

        notes = getViewModel().notes;
        if (notes != null) {
            ObserverCallback observerCallback = new ObserverCallback(this, 1);
            notes.observe(this, new ObserverWrapper(observerCallback));
        }

        BooleanLiveData resultState = getViewModel().resultState;
        if (resultState != null) {
            ObserverCallback observerCallback = new ObserverCallback(this, 3);
            resultState.observe(this, new ObserverWrapper(observerCallback));
        }

    }

    /**
     * A new adapter is built on every call; an empty list sets no layout manager and shows the
     * empty view instead of hiding it.
     */
    public final void showNotes(List notes) {
        if (!notes.isEmpty()) {
            mAdapter = new NoteListAdapter(E1(), notes, this);

            binding.recyclerView.setLayoutManager(new LinearLayoutManager(E1()));
            binding.recyclerView.setAdapter(mAdapter);
            binding.emptyView.setVisibility(View.GONE);
        } else {
            mAdapter = new NoteListAdapter(E1(), notes, this);

            binding.recyclerView.setAdapter(mAdapter);
            binding.emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onBackPressed() {

        // Back first closes an open search bar, hiding the keyboard and resetting the query; only
        // when the bar is closed does it fall through to resetNavigation.
        if (binding.searchBar.root.getVisibility() == View.VISIBLE) {
            binding.searchBar.root.setVisibility(View.GONE);
            keyBoardManager.hide(binding.searchBar.searchInput);
            resetSearchView();
        } else {
            resetNavigation();
        }

    }

    @Override
    public final void j1() {
        a0 = true;
        // Reloads all notes with an empty query, the same way setupViews does.
        RepositoryViewModel model = getViewModel();
        model.repository.getDao();
        ArrayList list = NoteDao.search(NoteDao.getAllNotes(), "");
        model.notes.setValue(list);
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();

        if (id == R.id.fab_new_note) {
            RepositoryViewModel model = this.getViewModel();
            // Requests a new-note editor of type 1 by posting it to editFragment.
            NoteEditFragment editFragment = NoteEditFragment.newInstanceForType(1);
            model.editFragment.setValue(editFragment);
            return;
        }

        if (id == R.id.tv_cancel_search) {
            // Cancel hides the bar and the keyboard, and resetSearchView also clears any typed
            // text.
            View root = binding.searchBar.root;
            root.setVisibility(View.GONE);
            keyBoardManager.hide(binding.searchBar.root);
            resetSearchView();
            return;
        }

        if (id == R.id.tv_clear_search) {
            // Clear only empties the input, and the bar stays open.
            binding.searchBar.searchInput.setText("");
        }
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Queries shorter than 3 characters get a toast for any action: "ab" shows the toast and
        // returns false, while "abc" with the search action posts the matching notes to
        // searchResults and returns true.
        if (textView.getText().toString().length() >= 3) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                RepositoryViewModel model = this.getViewModel();
                String query = textView.getText().toString();
                NoteRepository repository = model.repository;
                repository.getDao();
                ArrayList list = NoteDao.search(NoteDao.getAllNotes(), query);
                model.searchResults.setValue(list);
                return true;
            }
            // Other actions on a long enough query return false and are left to default handling.
            return false;
        }

        Toast.makeText(E1(), P0(R.string.min_search_toast), Toast.LENGTH_LONG).show();

        return false;
    }

    @Override
    public final void onItemFilterPopupClick(int option) {
        /*
        0 -> Search
        1 -> Setting
        */
        if (option == 0) {
            FloatingActionButton fab = binding.fab;

            // The search bar opens only while the add button is shown.
            if (fab.isShown()) {
                View root = binding.searchBar.root;
                root.setVisibility(View.VISIBLE);

                keyBoardManager.show(binding.searchBar.root);
                fab.h(null, true);
            }
        } else if (option == 1) {
            new SettingsNavigator();
            Context context = this.E1();
            Intent intent = new Intent(context, SettingActivity.class);
            // Starts the settings screen with keyFragment set to 8.
            intent.putExtra("keyFragment", 8);
            context.startActivity(intent);
        }
    }

    /**
     * The marker constructor delegates to the private no-argument one.
     */
    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
