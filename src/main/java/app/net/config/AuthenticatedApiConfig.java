/*
 * Bundles the request context, auth settings and request defaults for an authenticated API.
 * copy$default builds variants that keep the original auth, and equality and hashing cover all
 * three parts.
 */
package app.net.config;

import kotlin.jvm.internal.Intrinsics;

public final class AuthenticatedApiConfig {
   public final Context2 context;
   public final Auth auth;
   public final Request request;

   public AuthenticatedApiConfig(Context2 context, Auth auth, Request request) {
      this.context = context;
      this.auth = auth;
      this.request = request;
   }

   /**
    * Each set mask bit keeps the original's value: bit 1 keeps context and bit 4 keeps request,
    * while auth always comes from the original. With mask 5 the copy has the original's values;
    * with mask 0 newContext and newRequest are used as given, even if null.
    */
   public static AuthenticatedApiConfig copy$default(AuthenticatedApiConfig original, Context2 newContext, Request newRequest, int mask) {
      Context2 context = newContext;
      if((mask & 1) != 0) {
         context = original.context;
      }

      Auth auth = original.auth;
      Request request = newRequest;
      if((mask & 4) != 0) {
         request = original.request;
      }

      return new AuthenticatedApiConfig(context, auth, request);
   }

   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof AuthenticatedApiConfig)) {
         return false;
      } else {
         AuthenticatedApiConfig config = (AuthenticatedApiConfig)other;
         if(!Intrinsics.areEqual(this.context, config.context)) {
            return false;
         } else if(!Intrinsics.areEqual(this.auth, config.auth)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.request, config.request);
         }
      }
   }

   /**
    * All three fields are dereferenced, so hashing a config with a null part throws
    * NullPointerException; the result is ((context*31)+auth)*31+request.
    */
   public final int hashCode() {
      Context2 context = this.context;
      Auth auth = this.auth;
      return this.request.hashCode() + ((auth.hashCode() + context.hashCode() * 31) * 31);
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("AuthenticatedApiConfig(context=");
      builder.append(this.context);
      builder.append(", auth=");
      builder.append(this.auth);
      builder.append(", request=");
      builder.append(this.request);
      builder.append(')');
      return builder.toString();
   }
}
