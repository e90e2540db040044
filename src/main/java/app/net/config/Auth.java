/*
 * Value object describing how authenticated requests are made: whether a session is required and
 * the resolver that supplies an access token. equals and hashCode are built from these two fields.
 */
package app.net.config;

import io.github.jan.supabase.auth.api.ResolveAccessToken;

public final class Auth {
   public final boolean requireSession;
   public final ResolveAccessToken accessToken;

   public Auth(boolean requireSession, ResolveAccessToken accessToken) {
      this.requireSession = requireSession;
      this.accessToken = accessToken;
   }

   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         boolean isAuth = other instanceof Auth;
         boolean equal = false;
         if(!isAuth) {
            return false;
         } else {
            Auth auth = (Auth)other;
            if(this.requireSession != auth.requireSession) {
               return false;
            } else {
               // accessToken must be non-null; it is dereferenced directly here and in hashCode.
               if(this.accessToken.equals(auth.accessToken)) {
                  equal = true;
               }

               return equal;
            }
         }
      }
   }

   public final int hashCode() {
      // Adds a constant Boolean.hashCode(true) term to the two field hashes. Because
      // Boolean.hashCode gives 1231 for true and 1237 for false, switching requireSession from
      // true to false raises the hash by 6*31*961 = 178746 (before overflow).
      return Boolean.hashCode(true) + ((this.accessToken.hashCode() + Boolean.hashCode(this.requireSession) * 31) * 961);
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("Auth(requireSession=");
      builder.append(this.requireSession);
      builder.append(", getAccessToken=");
      builder.append(this.accessToken);
      // jwtToken and useNewApiKeyAsFallback are fixed text, not fields of this class.
      builder.append(", jwtToken=null, useNewApiKeyAsFallback=true)");
      return builder.toString();
   }
}
