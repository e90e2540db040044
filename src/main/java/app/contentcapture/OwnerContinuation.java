/*
 * Continuation that lets ContentCaptureOwner.collect suspend and later resume. It keeps the owner,
 * the last result and a label, and L$0 holds a ContentObserverFlow across suspensions.
 */
package app.contentcapture;

import continuations.ContinuationImpl;

import kotlin.coroutines.Continuation;

import flows.ContentObserverFlow;

public final class OwnerContinuation extends ContinuationImpl {
   public ContentObserverFlow L$0;
   public int label;
   public final ContentCaptureOwner owner;
   public Object result;

   public OwnerContinuation(ContentCaptureOwner owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   /**
    * Stores the resumed value, sets the top bit of label and re-enters collect with this same
    * object, so collect sees the stored state on re-entry.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.collect(this);
   }
}
