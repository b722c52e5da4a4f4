/*
 * Holds the suspended state of PrayerTimesRepository.fetchDayTimes: a saved int, the last result
 * and a label. invokeSuspend stores the incoming result, sets the top bit of label and calls
 * fetchDayTimes(0, this) again, passing itself so the call can continue from that saved state.
 */
package unnamed;

public final class ResumeContinuation10 extends ContinuationBase2 {
        public int savedInt;
        public Object result;
        public int label;
        public final PrayerTimesRepository repository;

        public ResumeContinuation10(
                PrayerTimesRepository prayerTimesRepository,
                SubscriberSink<? super ResumeContinuation10> subscriberSink
        ) {
                super((SubscriberSink) subscriberSink);
                this.repository = prayerTimesRepository;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
                this.result = obj;
                this.label |= Integer.MIN_VALUE;
                return this.repository.fetchDayTimes(0, this);
        }
}
