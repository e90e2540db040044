package app.net.config;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function1;

/**
 * Frame for ConfigScope.resolveToken. It keeps the text, callback and scope across suspension.
 */
public final class AuthContinuation extends ContinuationImpl {
   public String text;
   public Function1 cacheEntry;
   public ConfigScope keyHolder;
   public Object result;
   public int label;
   public final ConfigScope scope;

   public AuthContinuation(ConfigScope scope, ContinuationImpl completion) {
      super(completion);
      this.scope = scope;
   }

   /**
    * Setting label's sign bit makes resolveToken resume from these saved fields.
    */
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.scope.resolveToken(null, null, this);
   }
}
