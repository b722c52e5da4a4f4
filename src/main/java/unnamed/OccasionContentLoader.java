/*
 * Coroutine body that gives each occasion in the view holder's list its content link from the
 * database, then shows the list in the holder's RecyclerView. invoke builds a fresh instance bound
 * to the same holder through create and runs invokeSuspend. invokeSuspend never suspends and
 * finishes with Unit. It runs one query per occasion, keyed by calendar id and occasion id.
 * Afterwards a new EvnotroOccasionAdapter is built over the holder's items, with the holder as its
 * listener, and installed under a vertical LinearLayoutManager.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.database.Cursor;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.salnamaoccasion.data.model.EvnotroOccasionModel;

import java.util.Iterator;
import java.util.Objects;

public final class OccasionContentLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OccasionCardViewHolder owner;

    public OccasionContentLoader(OccasionCardViewHolder occasionCardViewHolder, Continuation<? super OccasionContentLoader> continuation) {
        super(2, (Continuation) continuation);
        this.owner = occasionCardViewHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Each call goes through create, so every run gets a new instance tied to the same owner.
        return ((OccasionContentLoader) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OccasionContentLoader(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure; otherwise that value plays no further part.
        ResultKt.throwOnFailure(obj);
        OccasionCardViewHolder.Companion companion = OccasionCardViewHolder.companion;
        OccasionCardViewHolder occasionCardViewHolder = this.owner;
        occasionCardViewHolder.getClass();
        DatabaseHelper helper = DatabaseHelper.Companion.getInstance();
        // Iterates the list returned by copyList and writes the link onto each model it yields.
        Iterator it = CollectionsKt.toList(occasionCardViewHolder.items).iterator();
        while (it.hasNext()) {
            EvnotroOccasionModel evnotroOccasionModel = (EvnotroOccasionModel) it.next();
            String str;
            try {
                Cursor rawQuery = helper.database.rawQuery("SELECT ContentLink FROM EvnotroOccasionContent WHERE CalendarId = ? AND OccasionId = ?", new String[]{evnotroOccasionModel.calendarId, String.valueOf(evnotroOccasionModel.occasionId)});
                rawQuery.getClass();
                // The empty string is the default when no row matches; only the first matching row
                // is read.
                String string = "";
                try {
                    if (rawQuery.moveToFirst()) {
                        // getColumnIndexOrThrow throws if the column is absent; that error closes
                        // the cursor and falls to the outer catch.
                        string = rawQuery.getString(rawQuery.getColumnIndexOrThrow("ContentLink"));
                        string.getClass();
                    }
                    Unit unit = Unit.INSTANCE;
                } catch (Throwable th) {
                    // closes the cursor before the failure is passed on
                    CloseableKt.closeFinally(rawQuery, th);
                    throw th;
                }
                // Closes the cursor on the normal path; the catch above covers the failing one, so
                // the cursor is closed either way.
                rawQuery.close();
                str = string;
            } catch (Exception e) {
                e.printStackTrace();
                str = "";
            }
            evnotroOccasionModel.link = str;
        }
        // requireNonNull throws NullPointerException if the holder has no context, before any view
        // is touched.
        EvnotroOccasionAdapter evnotroOccasionAdapter = new EvnotroOccasionAdapter(Objects.requireNonNull(occasionCardViewHolder.context), occasionCardViewHolder.items);
        evnotroOccasionAdapter.listener = occasionCardViewHolder;
        ItemCalendarInfo3OccasionBinding itemCalendarInfo3OccasionBinding = occasionCardViewHolder.binding;
        // If the binding or its list is null, the links are still filled in but nothing is shown.
        if (itemCalendarInfo3OccasionBinding != null) {
            RecyclerView recyclerView = itemCalendarInfo3OccasionBinding.itemsRv;
            if (recyclerView != null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                recyclerView.setAdapter(evnotroOccasionAdapter);
                recyclerView.setNestedScrollingEnabled(false);
            }
        }
        return Unit.INSTANCE;
    }
}
