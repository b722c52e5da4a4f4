/*
 * Stores the iterator, current NewsTable and step label that the resumed call reads back.
 */
package unnamed;

import java.util.Iterator;

// Continuation state for NewsNotifier.notifyUnreadNews
public final class ResumeContinuation13 extends ContinuationBase2 {
   public Object result;
   public int label;
   public Iterator iterator;
   public NewsTable state;
   public final NewsNotifier owner;

   public ResumeContinuation13(NewsNotifier owner, SubscriberSink<? super ResumeContinuation13> completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks a resumption, so notifyUnreadNews restores its locals from
      // these fields; the null argument is therefore not read on that path.
      this.label |= Integer.MIN_VALUE;
      return this.owner.notifyUnreadNews(null, this);
   }
}
