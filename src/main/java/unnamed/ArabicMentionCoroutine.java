/*
 * Coroutine step that, for each DayOfWeekState it receives, shows that day's Arabic mention in
 * MyTodayFragment's daily section. invoke builds a fresh copy through k holding the event, then
 * runs invokeSuspend on it, which reads the prayArabicMention entry at dayOfWeek.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.prilavel.badesaba.R;

public final class ArabicMentionCoroutine extends SuspendLambda implements TwoArgFunction {
    public Object event;
    public final MyTodayFragment owner;

    public ArabicMentionCoroutine(MyTodayFragment myTodayFragment, Continuation<? super ArabicMentionCoroutine> nc) {
        super(2, (Continuation) nc);
        this.owner = myTodayFragment;
    }

    @Override
    public final Object invoke(Object obj, Object nc) {
        DayOfWeekState state = (DayOfWeekState) obj;
        return ((ArabicMentionCoroutine) k((Continuation) nc, state)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Continuation nc, Object value) {
        ArabicMentionCoroutine coroutine = new ArabicMentionCoroutine(this.owner, nc);
        coroutine.event = value;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        DayOfWeekState arabidMentionEvent = (DayOfWeekState) this.event;
        ResultKt.throwOnFailure(obj);

        MyTodayFragment myTodayFragment = this.owner;
        FragmentMyTodayBinding fragmentMyTodayBinding = myTodayFragment.binding;

        // dayOfWeek indexes the array directly: 2 shows the third entry, and a value outside the
        // array throws ArrayIndexOutOfBoundsException.
        fragmentMyTodayBinding.dailyAmaal.arabicMention.setText(myTodayFragment.O0().getStringArray(R.array.prayArabicMention)[arabidMentionEvent.dayOfWeek]);
        return Unit.INSTANCE;
    }
}
