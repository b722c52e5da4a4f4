/*
 * Coroutine action that turns bill entries into reminder participants and runs the repository
 * fetch on IoDispatcher. dispatchSuspended expects a ValueTriple of (Number, Iterable of BillData, Boolean).
 * It copies each bill's name and cellphone into an EventParticipant, then hands the long, the
 * participant list and the flag to FetchWithParamsCoroutine, which runs through
 * BillCoroutines.execute with the caller's continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import app.usecase.SuspendUseCase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class BillPaymentFlow extends SuspendUseCase {
   public final BillRepository repository;

   public BillPaymentFlow(BillRepository repository) {
      super(IoDispatcher.INSTANCE);
      // Calling getClass acts as a null check: a null repository throws NullPointerException at
      // construction.
      repository.getClass();
      this.repository = repository;
   }

   @Override
   public final Object dispatchSuspended(Object params, Continuation continuation) {
      return this.invokeWithParams((ValueTriple)params, (BaseContinuation)continuation);
   }

   public final Object invokeWithParams(ValueTriple params, BaseContinuation continuation) {
      long longValue = ((Number)params.first).longValue();
      Iterable items = (Iterable)params.second;
      // The initial capacity comes from CollectionSizes.sizeOf(items, 10); only each bill's name
      // and cellphone are kept.
      Collection participants = (Collection)(new ArrayList(CollectionSizes.sizeOf(items, 10)));
      Iterator iterator = items.iterator();

      while(iterator.hasNext()) {
         BillData item = (BillData)iterator.next();
         EventParticipant participant;
         String name = item.name;
         String cellphone = item.cellphone;
         participant = new EventParticipant(name, cellphone);
         participants.add((Object)participant);
      }

      boolean booleanValue = (Boolean)params.third;
      BillRepository billRepository = this.repository;
      // The repository must also be a ReminderEventRepository, or this cast throws
      // ClassCastException.
      ReminderEventRepository reminderRepository = (ReminderEventRepository)billRepository;
      List participantList = (List)participants;
      reminderRepository.getClass();
      FetchWithParamsCoroutine coroutine = new FetchWithParamsCoroutine(reminderRepository, longValue, participantList, booleanValue, null);
      // Whatever BillCoroutines.execute returns is passed straight back to the caller of dispatchSuspended.
      return BillCoroutines.execute(coroutine, continuation);
   }
}
