/*
 * Immutable value type for one selection endpoint: a text direction, a character offset and the id
 * of the selectable that holds it. equals, hashCode and toString each cover all three fields, so
 * anchors with equal fields are interchangeable in hashed collections.
 */
package app.selection;

import jvm.ComposeUtils;

import textdirection.Direction;

public final class AnchorInfo {
   public final Direction direction;
   public final int offset;
   public final long selectableId;

   public AnchorInfo(Direction direction, int offset, long selectableId) {
      this.direction = direction;
      this.offset = offset;
      this.selectableId = selectableId;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof AnchorInfo)) {
         return false;
      } else {
         AnchorInfo anchor = (AnchorInfo)other;
         // Direction is compared by reference, and offset and selectableId by value.
         if(this.direction != anchor.direction) {
            return false;
         } else if(this.offset != anchor.offset) {
            return false;
         } else {
            return this.selectableId == anchor.selectableId;
         }
      }
   }

   /**
    * Multiplies direction's hash by 31, folds in offset through ComposeUtils.hashCombine, then
    * adds the Long hash of selectableId. direction must be non-null here.
    */
   public int hashCode() {
      int hash = this.direction.hashCode() * 31;
      int combined = ComposeUtils.hashCombine(this.offset, hash, 31);
      return Long.hashCode(this.selectableId) + combined;
   }

   public String toString() {
      return "AnchorInfo(direction=" + this.direction + ", offset=" + this.offset + ", selectableId=" + this.selectableId + ")";
   }
}
