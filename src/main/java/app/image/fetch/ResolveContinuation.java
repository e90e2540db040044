/*
 * Suspended state of RequestState.resolve, keeping an ImageLoaderScope local that is needed after
 * resumption.
 */
package app.image.fetch;

import continuation.ContinuationImpl;

public final class ResolveContinuation extends ContinuationImpl {
   public ImageLoaderScope cacheEntry;
   public Object result;
   public int label;
   public final RequestState keyHolder;

   public ResolveContinuation(RequestState keyHolder, ContinuationImpl completion) {
      super(completion);
      this.keyHolder = keyHolder;
   }

   /**
    * Resumes the resolve instance method on the RequestState held here, not a method of the image
    * loader.
    */
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.keyHolder.resolve(this);
   }
}
