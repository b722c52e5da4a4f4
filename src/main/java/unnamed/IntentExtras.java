/*
 * Static helpers that read typed extras by fixed keys from Intents and Bundles, plus a cast and a
 * registration helper for back-invoked callbacks. The class-taking getSerializable, getParcelable
 * and array overloads and OnBackInvokedDispatcher exist only from API 33, so callers must check
 * the SDK level first. Each getter returns null when its key is absent.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.prilavel.account.data.model.profile.ProfileModel;
import com.prilavel.reminderNote.data.model.reminder.RemindPreFilledModel;
import com.prilavel.salnamaoccasion.data.model.EvnotroOccasionModel;
import com.prilavel.ticket.data.model.TicketTypeModel;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

import org.acra.config.CoreConfiguration;

/**
 * Typed accessors for Intent and Bundle extras and back-invoked callbacks.
 */
public abstract class IntentExtras {

    public static OnBackInvokedCallback toBackCallback(Object untyped) {
        // This is an unchecked cast, so an argument that is not a callback throws
        // ClassCastException.
        return (OnBackInvokedCallback) untyped;
    }

    public static Serializable getReportFile(Intent intent) {
        return intent.getSerializableExtra("REPORT_FILE", File.class);
    }

    public static Serializable getEventArgs(Bundle args) {
        return args.getSerializable("eventArgs", EventRequest.AddEvent.class);
    }

    public static Object getOccasion(Intent intent) {
        return intent.getParcelableExtra("occasion_key", EvnotroOccasionModel.class);
    }

    public static Object getRemindPreFilledData(Bundle args) {
        return args.getParcelable("remind_pre_filled_data", RemindPreFilledModel.class);
    }

    public static ArrayList getTicketTypes(Bundle args) {
        return args.getParcelableArrayList("ticketTypes", TicketTypeModel.class);
    }

    /**
     * Registers the callback with the dispatcher at a fixed priority.
     */
    public static void registerBackCallback(
            OnBackInvokedDispatcher dispatcher,
            BackCallbackAdapter callback
    ) {
        // 1,000,000 equals OnBackInvokedDispatcher.PRIORITY_OVERLAY, so this callback is invoked
        // ahead of callbacks registered at the default priority 0.
        dispatcher.registerOnBackInvokedCallback(
                100_0000,
                callback
        );
    }

    /**
     * The array is returned as Object[], and its elements are ProfileModel instances.
     */
    public static Object[] getChangeList(Bundle args) {
        return args.getParcelableArray("change_list_key", ProfileModel.class);
    }

    public static Serializable getAcraConfig(Intent intent) {
        return intent.getSerializableExtra("acraConfig", CoreConfiguration.class);
    }

    /**
     * Uses the same eventArgs key as getEventArgs but reads it as EventRequest.Search, so the
     * caller chooses which shape it expects.
     */
    public static Serializable getEventArgsAlt(Bundle args) {
        return args.getSerializable(
                "eventArgs", EventRequest.Search.class);
    }
}
