/*
 * Holds request defaults: an optional function applied as the default request and an optional URL
 * length limit. Both may be null, and equals and hashCode allow for that.
 */
package app.net.config;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class Request {
   public final Function1 defaultRequest;
   /**
    * Null means no limit is recorded; hashCode counts a null limit as 0.
    */
   public final Integer urlLengthLimit;

   public Request(Function1 defaultRequest, Integer urlLengthLimit) {
      this.defaultRequest = defaultRequest;
      this.urlLengthLimit = urlLengthLimit;
   }

   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof Request)) {
         return false;
      } else {
         Request request = (Request)other;
         if(!Intrinsics.areEqual(this.defaultRequest, request.defaultRequest)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.urlLengthLimit, request.urlLengthLimit);
         }
      }
   }

   public final int hashCode() {
      Function1 defaults = this.defaultRequest;
      int limitHash = 0;
      int defaultsHash;
      if(defaults == null) {
         defaultsHash = 0;
      } else {
         defaultsHash = defaults.hashCode();
      }

      // Hash is defaults*31 + limit; for example, both fields null gives 0, and a null
      // defaultRequest with limit 2000 gives Integer.hashCode(2000) = 2000.
      int hash = defaultsHash * 31;
      Integer limit = this.urlLengthLimit;
      if(limit != null) {
         limitHash = limit.hashCode();
      }

      return hash + limitHash;
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("Request(defaultRequest=");
      builder.append(this.defaultRequest);
      builder.append(", urlLengthLimit=");
      builder.append(this.urlLengthLimit);
      builder.append(')');
      return builder.toString();
   }
}
