/*
 * Holds the suspended state of ImageLoaderScope.decodeBitmap between suspension points; the saved
 * components, request, data, params, config and cache entry let the call pick up where it stopped.
 */
package app.image.fetch;

import image.ImageComponents;
import image.ImageConfig;

import request.ImageRequest;
import request.RequestParams;

import continuation.ContinuationImpl;

public final class DecodeContinuation extends ContinuationImpl {
   public ImageComponents components;
   public ImageRequest keyHolder;
   public Object data;
   public RequestParams params;
   public ImageConfig config;
   public int cacheEntry;
   public Object result;
   public int label;
   public final ImageLoaderScope scope;

   public DecodeContinuation(ImageLoaderScope scope, ContinuationImpl completion) {
      super(completion);
      this.scope = scope;
   }

   /**
    * Setting label's sign bit marks a resumption, so decodeBitmap reuses this object instead of
    * wrapping a new one. Its real inputs come from the saved fields, not from the null arguments.
    */
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.scope.decodeBitmap(null, null, null, null, null, this);
   }
}
