/*
 * Saves the locals of the static ImageLoaderScope.resolveSource across suspensions, including the
 * fetched source result, the fetched bytes and the current index, so the call can continue when
 * resumed.
 */
package app.image.fetch;

import image.ImageComponents;
import image.ImageConfig;

import app.fetch.SourceFetchResult;

import request.ImageRequest;
import request.RequestParams;

import continuation.ContinuationImpl;

public final class ExecuteContinuation extends ContinuationImpl {
   public SourceFetchResult decoderSource;
   public ImageComponents components;
   public ImageRequest request;
   public Object fetchedBytes;
   public RequestParams params;
   public ImageConfig config;
   public int index;
   public Object result;
   public int label;
   public final ImageLoaderScope scope;

   public ExecuteContinuation(ImageLoaderScope scope, ContinuationImpl completion) {
      super(completion);
      this.scope = scope;
   }

   /**
    * The awaited result is stored first, then label's sign bit flags a resumption before
    * resolveSource is re-entered with this continuation and null placeholder arguments.
    */
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return ImageLoaderScope.resolveSource(this.scope, null, null, null, null, null, null, this);
   }
}
