/*
 * Holds the URL resolver and optional error-response parser used as request context. Equality and
 * hashing depend on both functions.
 */
package app.net.config;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Context2 {
   public final Function1 resolveUrl;
   public final Function2 parseErrorResponse;

   public Context2(Function1 resolveUrl, Function2 parseErrorResponse) {
      this.resolveUrl = resolveUrl;
      this.parseErrorResponse = parseErrorResponse;
   }

   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof Context2)) {
         return false;
      } else {
         Context2 context = (Context2)other;
         if(!Intrinsics.areEqual(this.resolveUrl, context.resolveUrl)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.parseErrorResponse, context.parseErrorResponse);
         }
      }
   }

   /**
    * resolveUrl must be non-null; a null parser adds 0, so the hash is then just
    * resolveUrl.hashCode()*31.
    */
   public final int hashCode() {
      int urlHash = this.resolveUrl.hashCode();
      Function2 parser = this.parseErrorResponse;
      int parserHash;
      if(parser != null) {
         parserHash = parser.hashCode();
      } else {
         parserHash = 0;
      }

      return parserHash + urlHash * 31;
   }

   /**
    * The text label is "Context", not the class name.
    */
   public final String toString() {
      StringBuilder builder = new StringBuilder("Context(resolveUrl=");
      builder.append(this.resolveUrl);
      builder.append(", parseErrorResponse=");
      builder.append(this.parseErrorResponse);
      builder.append(')');
      return builder.toString();
   }
}
