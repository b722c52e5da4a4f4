/*
 * Shows the note details screen, reading an optional NoteModel from the fragment arguments in
 * onCreate. setupView finds the views first, because the click wiring, the header and loadPage all
 * use the fields that findView assigns. Pressing the reminder button asks the view model to raise
 * its one-shot signal. The observer attached in setupView receives that signal and opens a
 * date-time picker, which is created on first use and then reused.
 */
package com.prilavel.eventnote.ui.note.details;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.structure.mvvm.BaseMVVMFragment;

import app.common.ui.ToolbarHeader;
import app.common.eventnote.data.model.NoteModel;
import app.common.picker.datetime.DateTimePickerManager;

public class NoteDetailsFragment extends BaseMVVMFragment<NoteDetailsViewModel> implements View.OnClickListener,
        ToolbarHeader.AdsSliderClickListener, DateTimePickerManager.OnDateTimeSelectedListener {

    /**
     * Argument key under which newInstance(NoteModel) stores the serialized note.
     */
    public static final String DATA = "data";
    public static final String TYPE = "type";
    public static final String KEY_NOTE_ID = "id";

    public TextView tvToolBarTitle;
    public ImageView imgBack,imgLeftMenu;
    public Button btnReminder;
    public DateTimePickerManager dateTimePickerManager=null;
    public NoteModel mNoteModel;

    public static Fragment newInstance() {
        return new NoteDetailsFragment();
    }

    /**
     * The note travels as a Serializable in the arguments bundle and is restored when the fragment
     * is recreated.
     */
    public static Fragment newInstance(NoteModel noteModel) {
        Fragment noteDetailsFragment = new NoteDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(DATA, noteModel);
        noteDetailsFragment.setArguments(bundle);
        return noteDetailsFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if(bundle!=null) {
            // Stays null when the fragment is built with the no-argument newInstance.
            mNoteModel=(NoteModel) bundle.getSerializable(DATA);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_note;
    }

    @Override
    public void setupView() {
        findView();
        setOnclick();
        setHeader();
        loadPage();
        observeShowReminderDialog();
    }

    @Override
    public NoteDetailsViewModel getViewModel() {
        // Scoped to this fragment, so the same view model instance survives configuration changes.
        return new ViewModelProvider(this).get(NoteDetailsViewModel.class);
    }

    private void observeShowReminderDialog() {
        // Each true set by the view model opens the picker once; a new observer does not receive
        // the stored value again.
        mViewModel.showReminderDialog().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean)
                showReminderDialog();
        });
    }

    private void showReminderDialog() {
        // Built lazily once, with this fragment as the selection callback, and reused for later
        // openings.
        if (dateTimePickerManager==null)
            dateTimePickerManager = new DateTimePickerManager(mContext,this,mContext.getString(R.string.add_note_add_reminder),true);
        dateTimePickerManager.show();
    }

    private void setOnclick() {
        imgBack.setOnClickListener(this);
        btnReminder.setOnClickListener(this);
    }

    private void loadPage() {
        imgLeftMenu.setVisibility(View.GONE);
    }

    private void findView() {
        tvToolBarTitle = currView.findViewById(R.id.header_title);
        imgBack = currView.findViewById(R.id.header_action_navigation_back);
        imgLeftMenu = currView.findViewById(R.id.header_action_left_menu);
        btnReminder = currView.findViewById(R.id.add_note_btn_reminder);
    }

    /**
     * SetUp Header
     */
    private void setHeader() {
        tvToolBarTitle.setText(getString(R.string.note_main));
        ToolbarHeader toolbarHeader = new ToolbarHeader();
        toolbarHeader.init(currView);
        toolbarHeader.title = getString(R.string.note_main);
        // Assigning this as the listener routes the header's back action to onBackClick.
        toolbarHeader.listener = this;
        toolbarHeader.build();
    }

    @Override
    public void onBackClick() {
        back();
    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id; any view other than the two registered here is ignored.
        switch (view.getId()) {
            case R.id.header_action_navigation_back:
                // The back arrow goes through the activity's back handling, while the header
                // callback above uses back().
                getActivity().onBackPressed();
                break;
            case R.id.add_note_btn_reminder:
                // The dialog is not opened directly; it opens through the LiveData observer.
                mViewModel.setShowReminderDialog(true);
                break;
        }
    }

    @Override
    public void setSelectedDateTime() {

    }
}
