/*
 * Immutable outcome of an image load: the drawable, whether it was sampled, its data source and a
 * disk cache key. equals, hashCode and toString all cover the four fields, so two results built
 * from the same values compare equal.
 */
package app.image.fetch;

import internal.ComposeUtils;
import internal.Intrinsics;

import image.DrawableHolder;

import decode.DataSource;

import helpers.ThrowHelper;

public final class ExecuteResult {
   public final DrawableHolder image;
   public final boolean isSampled;
   /**
    * Compared by reference in equals, not with equals().
    */
   public final DataSource dataSource;
   /**
    * May be null; both equals and hashCode accept null here.
    */
   public final String diskCacheKey;

   public ExecuteResult(DrawableHolder image, boolean isSampled, DataSource dataSource, String diskCacheKey) {
      this.image = image;
      this.isSampled = isSampled;
      this.dataSource = dataSource;
      this.diskCacheKey = diskCacheKey;
   }

   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ExecuteResult)) {
         return false;
      } else {
         ExecuteResult result = (ExecuteResult)other;
         if(!Intrinsics.areEqual(this.image, result.image)) {
            return false;
         } else if(this.isSampled != result.isSampled) {
            return false;
         } else if(this.dataSource != result.dataSource) {
            return false;
         } else {
            return Intrinsics.areEqual(this.diskCacheKey, result.diskCacheKey);
         }
      }
   }

   /**
    * image and dataSource must be non-null because their hashCode is called directly; a null
    * diskCacheKey adds 0 to the hash.
    */
   public final int hashCode() {
      int hash = this.image.hashCode();
      int keyHash = 0;
      hash = ComposeUtils.combineHash(hash * 31, 31, this.isSampled);
      hash = (this.dataSource.hashCode() + hash) * 31;
      String key = this.diskCacheKey;
      if(key != null) {
         keyHash = key.hashCode();
      }

      return hash + keyHash;
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("ExecuteResult(image=");
      builder.append(this.image);
      builder.append(", isSampled=");
      builder.append(this.isSampled);
      builder.append(", dataSource=");
      builder.append(this.dataSource);
      builder.append(", diskCacheKey=");
      return ThrowHelper.finish(builder, this.diskCacheKey, ')');
   }
}
