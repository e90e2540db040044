/*
 * Suspended state of ImageLoaderScope.readCache; the saved RequestState lets the cache read
 * continue after it resumes.
 */
package app.image.fetch;

import continuation.ContinuationImpl;

public final class ReadContinuation extends ContinuationImpl {
   public RequestState cacheEntry;
   public Object result;
   public int label;
   public final ImageLoaderScope scope;

   public ReadContinuation(ImageLoaderScope scope, ContinuationImpl completion) {
      super(completion);
      this.scope = scope;
   }

   /**
    * Flags a resumption through label's sign bit and re-enters readCache with this continuation.
    */
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.scope.readCache(null, this);
   }
}
