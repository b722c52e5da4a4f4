/*
 * Gives typed access to every view of the note screen layout, so callers can reach its buttons,
 * title and body editors, reminder row and date labels without looking them up by id. Both inflate
 * overloads create R.layout.fragment_note and pass its root to bind. bind finds twenty children by
 * id in a fixed order and only then calls the private constructor. If any child is absent, no
 * instance is built and a NullPointerException names the first id that failed. The root must be a
 * ConstraintLayout, because bind casts it and also stores that same object as addNoteClParent.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.IranSansMediumButton;
import com.prilavel.base.ui.customwidget.button.IranSansRegularButton;
import com.prilavel.base.ui.customwidget.edittext.IranSansMediumEditText;
import com.prilavel.base.ui.customwidget.edittext.IranSansRegularEditText;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

/**
 * Holds view references only, with no listeners, text or other state, so the owning screen wires
 * up behaviour on these fields after bind returns.
 */
public final class FragmentNoteBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it is the same object as addNoteClParent, since
     * bind passes the cast root for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public field is final and set once by the constructor, so a binding keeps pointing at
     * the views found when bind ran; a freshly inflated layout needs a new binding.
     */
    @NonNull
    public final IranSansMediumButton addNoteBtnCopy;

    @NonNull
    public final IranSansMediumButton addNoteBtnDelete;

    @NonNull
    public final IranSansMediumButton addNoteBtnEdit;

    @NonNull
    public final IranSansRegularButton addNoteBtnReminder;

    @NonNull
    public final IranSansRegularButton addNoteBtnSave;

    /**
     * Found by id below the root, unlike addNoteClParent, so it is a separate container inside the
     * layout rather than the root itself.
     */
    @NonNull
    public final ConstraintLayout addNoteClButtons;

    /**
     * Not looked up by id: bind fills it with the root view itself, so addNoteClParent and
     * getRoot() return one object.
     */
    @NonNull
    public final ConstraintLayout addNoteClParent;

    @NonNull
    public final IranSansRegularEditText addNoteEtText;

    @NonNull
    public final IranSansMediumEditText addNoteEtTitle;

    @NonNull
    public final ConstraintLayout addNoteLlReminder;

    @NonNull
    public final IranSansRegularTextView addNoteReminderDate;

    @NonNull
    public final ImageView addNoteReminderImgDelete;

    @NonNull
    public final IranSansRegularTextView addNoteReminderTime;

    @NonNull
    public final IranSansRegularTextView addNoteTvLetterCount;

    @NonNull
    public final IranSansRegularTextView addNoteTvNoteDate;

    @NonNull
    public final IranSansRegularTextView addNoteTvNoteTime;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final ScrollView nestedScrollView;

    /**
     * Typed as plain View, so only View methods such as visibility or background are available on
     * it without a cast.
     */
    @NonNull
    public final View separator1;

    @NonNull
    public final View separator2;

    @NonNull
    public final View viewSeparator;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null before calling it.
     */
    private FragmentNoteBinding(@NonNull ConstraintLayout rootView,
            @NonNull IranSansMediumButton addNoteBtnCopy,
            @NonNull IranSansMediumButton addNoteBtnDelete,
            @NonNull IranSansMediumButton addNoteBtnEdit,
            @NonNull IranSansRegularButton addNoteBtnReminder,
            @NonNull IranSansRegularButton addNoteBtnSave,
            @NonNull ConstraintLayout addNoteClButtons,
            @NonNull ConstraintLayout addNoteClParent, @NonNull IranSansRegularEditText addNoteEtText,
            @NonNull IranSansMediumEditText addNoteEtTitle,
            @NonNull ConstraintLayout addNoteLlReminder,
            @NonNull IranSansRegularTextView addNoteReminderDate,
            @NonNull ImageView addNoteReminderImgDelete,
            @NonNull IranSansRegularTextView addNoteReminderTime,
            @NonNull IranSansRegularTextView addNoteTvLetterCount,
            @NonNull IranSansRegularTextView addNoteTvNoteDate,
            @NonNull IranSansRegularTextView addNoteTvNoteTime, @NonNull LinearLayout linearLayout3,
            @NonNull ScrollView nestedScrollView, @NonNull View separator1,
            @NonNull View separator2, @NonNull View viewSeparator) {
        this.rootView = rootView;
        this.addNoteBtnCopy = addNoteBtnCopy;
        this.addNoteBtnDelete = addNoteBtnDelete;
        this.addNoteBtnEdit = addNoteBtnEdit;
        this.addNoteBtnReminder = addNoteBtnReminder;
        this.addNoteBtnSave = addNoteBtnSave;
        this.addNoteClButtons = addNoteClButtons;
        this.addNoteClParent = addNoteClParent;
        this.addNoteEtText = addNoteEtText;
        this.addNoteEtTitle = addNoteEtTitle;
        this.addNoteLlReminder = addNoteLlReminder;
        this.addNoteReminderDate = addNoteReminderDate;
        this.addNoteReminderImgDelete = addNoteReminderImgDelete;
        this.addNoteReminderTime = addNoteReminderTime;
        this.addNoteTvLetterCount = addNoteTvLetterCount;
        this.addNoteTvNoteDate = addNoteTvNoteDate;
        this.addNoteTvNoteTime = addNoteTvNoteTime;
        this.linearLayout3 = linearLayout3;
        this.nestedScrollView = nestedScrollView;
        this.separator1 = separator1;
        this.separator2 = separator2;
        this.viewSeparator = viewSeparator;
    }

    /**
     * Returns the view that was passed to bind; after the one-argument inflate this root has no
     * parent until the caller adds it somewhere.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): with no parent the layout's root layout parameters
     * are not resolved against a container, and the root is left unattached.
     */
    @NonNull
    public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for it, while
        // attachToRoot stays false; with true, LayoutInflater would return the parent instead of
        // the layout root, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.fragment_note, parent, false);
        // Attaching is done by hand after inflation so the returned root stays the layout's own
        // root; attachToParent true needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflation and lookup share one path, so a layout edited to drop an id fails here the
        // same way as in a direct bind call.
        return bind(root);
    }

    /**
     * Works on any view inflated elsewhere, as long as it is a ConstraintLayout holding all twenty
     * ids; each null check is nested inside the previous one, so a failed check skips every later
     * lookup and falls through to the single throw below.
     */
    @NonNull
    public static FragmentNoteBinding bind(@NonNull View rootView) {
        // Reassigned just before each lookup, so when a check fails it still holds the id that was
        // not found, which the final message reports.
        int id;
        // The labeled block only scopes the nested checks; nothing breaks out of it, and a failed
        // check simply runs to the block's end and then to the throw.
        missingId: {
            // Setting id before the call, not after, matters: if it were set after a successful
            // lookup, a failure would report the previous view's id instead.
            id = R.id.add_note_btn_copy;
            // findChildViewById searches the views below rootView and returns null when the id is
            // absent; assigning the result to the declared widget type casts it, so a view of a
            // different class under this id throws ClassCastException rather than returning null.
            IranSansMediumButton addNoteBtnCopy = ViewBindings.findChildViewById(rootView, R.id.add_note_btn_copy);
            if (addNoteBtnCopy != null) {
                id = R.id.add_note_btn_delete;
                IranSansMediumButton addNoteBtnDelete = ViewBindings.findChildViewById(rootView, R.id.add_note_btn_delete);
                if (addNoteBtnDelete != null) {
                    id = R.id.add_note_btn_edit;
                    IranSansMediumButton addNoteBtnEdit = ViewBindings.findChildViewById(rootView, R.id.add_note_btn_edit);
                    if (addNoteBtnEdit != null) {
                        id = R.id.add_note_btn_reminder;
                        IranSansRegularButton addNoteBtnReminder = ViewBindings.findChildViewById(rootView, R.id.add_note_btn_reminder);
                        if (addNoteBtnReminder != null) {
                            id = R.id.add_note_btn_save;
                            IranSansRegularButton addNoteBtnSave = ViewBindings.findChildViewById(rootView, R.id.add_note_btn_save);
                            if (addNoteBtnSave != null) {
                                id = R.id.add_note_cl_buttons;
                                ConstraintLayout addNoteClButtons = ViewBindings.findChildViewById(rootView, R.id.add_note_cl_buttons);
                                if (addNoteClButtons != null) {
                                    // The parent container is the root itself, so it is taken by
                                    // casting rootView instead of being searched for; a root of
                                    // any other class throws ClassCastException here, before the
                                    // remaining lookups run.
                                    ConstraintLayout addNoteClParent = (ConstraintLayout) rootView;
                                    // Lookups continue after the cast in the same nested pattern,
                                    // so the order of ids still decides which missing view gets
                                    // reported.
                                    id = R.id.add_note_et_text;
                                    IranSansRegularEditText addNoteEtText = ViewBindings.findChildViewById(rootView, R.id.add_note_et_text);
                                    if (addNoteEtText != null) {
                                        id = R.id.add_note_et_title;
                                        IranSansMediumEditText addNoteEtTitle = ViewBindings.findChildViewById(rootView, R.id.add_note_et_title);
                                        if (addNoteEtTitle != null) {
                                            id = R.id.add_note_ll_reminder;
                                            ConstraintLayout addNoteLlReminder = ViewBindings.findChildViewById(rootView, R.id.add_note_ll_reminder);
                                            if (addNoteLlReminder != null) {
                                                id = R.id.add_note_reminder_date;
                                                IranSansRegularTextView addNoteReminderDate = ViewBindings.findChildViewById(rootView, R.id.add_note_reminder_date);
                                                if (addNoteReminderDate != null) {
                                                    id = R.id.add_note_reminder_imgDelete;
                                                    ImageView addNoteReminderImgDelete = ViewBindings.findChildViewById(rootView, R.id.add_note_reminder_imgDelete);
                                                    if (addNoteReminderImgDelete != null) {
                                                        id = R.id.add_note_reminder_time;
                                                        IranSansRegularTextView addNoteReminderTime = ViewBindings.findChildViewById(rootView, R.id.add_note_reminder_time);
                                                        if (addNoteReminderTime != null) {
                                                            id = R.id.add_note_tvLetterCount;
                                                            IranSansRegularTextView addNoteTvLetterCount = ViewBindings.findChildViewById(rootView, R.id.add_note_tvLetterCount);
                                                            if (addNoteTvLetterCount != null) {
                                                                id = R.id.add_note_tv_note_Date;
                                                                IranSansRegularTextView addNoteTvNoteDate = ViewBindings.findChildViewById(rootView, R.id.add_note_tv_note_Date);
                                                                if (addNoteTvNoteDate != null) {
                                                                    id = R.id.add_note_tv_note_time;
                                                                    IranSansRegularTextView addNoteTvNoteTime = ViewBindings.findChildViewById(rootView, R.id.add_note_tv_note_time);
                                                                    if (addNoteTvNoteTime != null) {
                                                                        id = R.id.linearLayout3;
                                                                        LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, R.id.linearLayout3);
                                                                        if (linearLayout3 != null) {
                                                                            id = R.id.nestedScrollView;
                                                                            ScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, R.id.nestedScrollView);
                                                                            if (nestedScrollView != null) {
                                                                                id = R.id.separator1;
                                                                                View separator1 = ViewBindings.findChildViewById(rootView, R.id.separator1);
                                                                                if (separator1 != null) {
                                                                                    id = R.id.separator2;
                                                                                    View separator2 = ViewBindings.findChildViewById(rootView, R.id.separator2);
                                                                                    if (separator2 != null) {
                                                                                        id = R.id.viewSeparator;
                                                                                        View viewSeparator = ViewBindings.findChildViewById(rootView, R.id.viewSeparator);
                                                                                        if (viewSeparator != null) {
                                                                                            // Reached only when all twenty checks pass; rootView
                                                                                            // is cast again for the private root field, giving
                                                                                            // the same object that was stored as
                                                                                            // addNoteClParent.
                                                                                            return new FragmentNoteBinding((ConstraintLayout) rootView,
                                                                                                    addNoteBtnCopy, addNoteBtnDelete, addNoteBtnEdit,
                                                                                                    addNoteBtnReminder, addNoteBtnSave, addNoteClButtons,
                                                                                                    addNoteClParent, addNoteEtText, addNoteEtTitle,
                                                                                                    addNoteLlReminder, addNoteReminderDate,
                                                                                                    addNoteReminderImgDelete, addNoteReminderTime,
                                                                                                    addNoteTvLetterCount, addNoteTvNoteDate,
                                                                                                    addNoteTvNoteTime, linearLayout3, nestedScrollView,
                                                                                                    separator1, separator2, viewSeparator);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the copy, delete and edit buttons are found but add_note_btn_reminder is
        // not, id was last set to R.id.add_note_btn_reminder, so the fourth check fails and the
        // message ends with that view's full resource name in package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
