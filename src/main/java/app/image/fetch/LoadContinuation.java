/*
 * Keeps the locals of the static ImageLoaderScope.decodeSource across suspensions, including the
 * request, data, config and four ValueHolder references, so the decode can resume part-way
 * through.
 */
package app.image.fetch;

import internal.ValueHolder;

import image.ImageConfig;

import request.ImageRequest;

import continuation.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
   public ImageRequest request;
   public Object data;
   public ImageConfig keyHolder;
   public ValueHolder firstRef;
   public ValueHolder secondRef;
   public ValueHolder thirdRef;
   public ValueHolder fourthRef;
   public Object result;
   public int label;
   public final ImageLoaderScope scope;

   public LoadContinuation(ImageLoaderScope scope, ContinuationImpl completion) {
      super(completion);
      this.scope = scope;
   }

   /**
    * The sign bit on label tells decodeSource it is being resumed with this object; its state is
    * then read from the fields above rather than from the null arguments.
    */
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return ImageLoaderScope.decodeSource(this.scope, null, null, null, null, this);
   }
}
