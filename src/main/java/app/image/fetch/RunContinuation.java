/*
 * Carries the locals of SharedHelpers.transformBitmap across suspensions: the pending
 * ExecuteResult, request, params, config, the item list and loop counters index and count, so a
 * loop over items can resume mid-way.
 */
package app.image.fetch;

import app.core.SharedHelpers;

import image.ImageConfig;

import java.util.List;

import coroutine.Continuation;

import request.ImageRequest;
import request.RequestParams;

import continuation.ContinuationImpl;

public final class RunContinuation extends ContinuationImpl {
   public ExecuteResult result;
   public ImageRequest decoderSource;
   public RequestParams keyHolder;
   public ImageConfig config;
   public List items;
   public int cacheEntry;
   public int index;
   public int count;
   public Object outcome;
   public int label;

   /**
    * Unlike the other continuations here, this one has no scope field because transformBitmap is a
    * static helper; the sign bit on label marks the resumption.
    */
   public final Object invokeSuspend(Object outcome) {
      this.outcome = outcome;
      this.label |= Integer.MIN_VALUE;
      return SharedHelpers.transformBitmap(null, null, null, null, this);
   }

   public RunContinuation(Continuation completion) {
      super(completion);
   }
}
