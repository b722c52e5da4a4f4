/*
 * Runs as a coroutine body that saves the reminder form of a ReminderEditViewModel. It inserts a
 * new event, or it updates the existing event and marks that event's share rows as edited. It then
 * rewrites the reminder rows for the event from the day flags, logs the action and switches the
 * page to edit mode. The SaveDataState it returns reports whether the page had been opened in its
 * default state.
 */
package unnamed;

import android.content.ContentValues;

@SuppressWarnings("rawtypes")
public final class EditRemindCoroutine extends SuspendTask implements TwoArgFunction {

    public final ReminderEditViewModel owner;

    @Override
    public final Object invoke(Object coroutineScope, Object suspend) {
        // Each call creates a fresh instance bound to the same view model and runs it at once;
        // create ignores the scope argument.
        return ((EditRemindCoroutine) this.create((SubscriberSink) suspend, (TaskScope) coroutineScope)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final SubscriberSink create(SubscriberSink suspend, Object o) {

        EditRemindCoroutine remindCommand = new EditRemindCoroutine(
                this.owner,
                suspend);


        return remindCommand;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        SuspendState ca = SuspendState.COROUTINE_SUSPENDED;

        // A failure carried in the incoming result is rethrown before any database work is done.
        ResultChecks.throwOnFailure(result);

        boolean isDefaultCreatePageOpenType = this.owner.pageOpenState == ReminderEditViewModel.PageOpenState.DEFAULT;

        // An insert happens only when the page was opened in DEFAULT state and the form id is 0; a
        // DEFAULT page with id 7 updates event 7 instead.
        boolean isCreateModeWithDefaultFields =
                isDefaultCreatePageOpenType && this.owner.formData.id == 0;

        EventReminderUseCase eventReminderUseCase = this.owner.settings;
        ReminderDaysState remindData = this.owner.formData;


        long primaryKey;

        EventReminderUseCase.SaveParams saveParams = new EventReminderUseCase.SaveParams(remindData, isCreateModeWithDefaultFields);


        eventReminderUseCase.getClass();

        EventReminderRepository rep = (EventReminderRepository) eventReminderUseCase.repository;

        ReminderDaysState remindValue = saveParams.state;

        if (saveParams.isNew) {


            ReminderRecord createReminderModel = BillCoroutines.toReminderRecord(remindValue);

            rep.getEventDao().getClass();
            // The key returned by the insert is written back into the form so that the reminder
            // rows and the view model use it.
            primaryKey = EventTable.insertEvent(createReminderModel);

            remindValue.id = primaryKey;


        } else {


            ReminderRecord editReminderModel = BillCoroutines.toReminderRecord(remindValue);

            long primaryKey2 = remindValue.id;
            rep.getEventDao().getClass();
            EventTable.updateEvent(editReminderModel, primaryKey2);

            ShareEventDao shareEventDao = (ShareEventDao) rep.reminderDao.getValue();

            long eventPk = remindValue.id;
            shareEventDao.getClass();

            String whereClause = "event_id=" + eventPk;

            String tableName = "share_event_table";

            ContentValues values = new ContentValues();


            // Only the update path sets is_edited to 1, and it does so on every share_event_table
            // row whose event_id matches this event.
            values.put("is_edited", Integer.valueOf(1));
            ShareEventDao.getDatabase().update(tableName, values, whereClause, null);


            primaryKey = remindValue.id;


        }

        boolean[] azanArray = remindValue.remindDays;
        new ReminderDatabase();
        long primaryKey3 = primaryKey;
        // The event's existing reminder rows are deleted first so that the inserts below replace
        // them instead of piling up.
        ReminderDatabase.getWritableDb().execSQL("DELETE FROM remind_table WHERE event_id = " + primaryKey3);


        int index = 0;
        boolean[] array = azanArray;
        // Each true flag at position k inserts one reminder with ColorPalette2.OFFSETS[k]; flags
        // {true, false, true} insert the offsets at 0 and 2. OFFSETS must have at least as many
        // entries as remindDays.
        for (boolean azan : array) {


            int i2 = index + 1;
            if (azan) {

                SampleTiming remind = new SampleTiming(primaryKey, ColorPalette2.OFFSETS[index]);

                new ReminderDatabase();
                ReminderDatabase.insertRemind(remind);


            }
            index = i2;
        }

        ContextHolder5 c = (ContextHolder5) eventReminderUseCase.contextHolder;
        ReminderDaysState reminderDaysState = remindData;


        new EventLogger();
        EventLogger.log(c.context, EventType.ADD_EVENT_NOTE);


        // The key is written into the view model's form data, which is the same object as
        // remindData.
        reminderDaysState.id = primaryKey;

        // Once the page is EDIT_REMIND, any later save takes the update path even though the id is
        // now non-zero.
        this.owner.pageOpenState = ReminderEditViewModel.PageOpenState.EDIT_REMIND;


        // The sixth argument is whether the page had been opened in DEFAULT state before this
        // save; the description comes from the view model.
        return new ReminderEditViewModel.SaveDataState(false, null, null, null, true, isDefaultCreatePageOpenType, this.owner.description, 15, null);

    }

    /**
     * The arity of 2 matches the two arguments that invoke passes to create.
     */
    public EditRemindCoroutine(ReminderEditViewModel reminderViewModel, SubscriberSink<? super EditRemindCoroutine> completion2) {
        super(2, (SubscriberSink) completion2);
        this.owner = reminderViewModel;
    }
}
