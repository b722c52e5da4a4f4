/*
 * Coroutine block that saves fileSizeLimit under the file_size_limitation key. The
 * SharedPreferences are reached through the view model's ticketRepository, cast to
 * EventAlarmModule, and then its database. The write uses apply, so the block returns Unit without
 * waiting for disk. create copies the view model and limit into a new instance, which invoke runs
 * right away.
 */
package app.ticket.chat;

import kotlin.ResultKt;

import android.content.SharedPreferences;

import com.prilavel.ticket.ui.ticket_chat_screen.TicketChatViewModel;

import app.event.alarm.EventAlarmModule;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveFileSizeLimitAction extends SuspendLambda implements Function2<Object, Object, Object> {
    // --- Fields ---
    public final int fileSizeLimit;
    public final TicketChatViewModel viewModel;

    // --- Constructors ---
    public SaveFileSizeLimitAction(TicketChatViewModel ticketChatViewModel, int fileSizeLimit, Continuation continuation) {
        super(2, continuation);
        this.viewModel = ticketChatViewModel;
        this.fileSizeLimit = fileSizeLimit;
    }

    // --- Public Methods ---
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveFileSizeLimitAction(this.viewModel, this.fileSizeLimit, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        SaveFileSizeLimitAction autoMode2Lambda = (SaveFileSizeLimitAction) create((CoroutineScope) obj, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        autoMode2Lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The cast throws ClassCastException if ticketRepository is any other type, and in that
        // case nothing is saved.
        SharedPreferences.Editor edit = ((EventAlarmModule) this.viewModel.ticketRepository).getDatabase().preferences.edit();
        edit.putInt("file_size_limitation", this.fileSizeLimit);
        // apply updates the in-memory preferences at once, writes to disk in the background and
        // reports no failure.
        edit.apply();
        return Unit.INSTANCE;
    }
}
