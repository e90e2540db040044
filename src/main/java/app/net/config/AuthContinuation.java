/*
 * Suspended state of AuthenticatedSupabaseApi.rawRequest, keeping the text, a callback and an API
 * reference that are needed after the request resumes.
 */
package app.net.config;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function1;
import io.github.jan.supabase.auth.api.AuthenticatedSupabaseApi;

public final class AuthContinuation extends ContinuationImpl {
   public String text;
   public Function1 cacheEntry;
   public AuthenticatedSupabaseApi keyHolder;
   public Object result;
   public int label;
   public final AuthenticatedSupabaseApi scope;

   public AuthContinuation(AuthenticatedSupabaseApi scope, ContinuationImpl completion) {
      super(completion);
      this.scope = scope;
   }

   /**
    * The sign bit on label marks a resumption, so rawRequest continues with the saved fields
    * instead of the null arguments.
    */
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.scope.rawRequest(null, null, this);
   }
}
