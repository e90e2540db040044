/*
 * Immutable pair of start and end AnchorInfo plus a flag for whether the handles are crossed.
 * copy$default builds a new Selection, optionally keeping either anchor from an existing one.
 * equals compares both anchors and the flag.
 */
package app.selection;

import jvm.Intrinsics;

public final class Selection {
   public final AnchorInfo start;
   public final AnchorInfo end;
   public final boolean handlesCrossed;

   public Selection(AnchorInfo start, AnchorInfo end, boolean handlesCrossed) {
      this.start = start;
      this.end = end;
      this.handlesCrossed = handlesCrossed;
   }

   // Bits in mask select which anchors are taken from the source selection.
   public static Selection copy$default(Selection selection, AnchorInfo start, AnchorInfo end, boolean handlesCrossed, int mask) {
      AnchorInfo newStart = start;
      if((mask & 1) != 0) {
         newStart = selection.start;
      }

      AnchorInfo newEnd = end;
      if((mask & 2) != 0) {
         newEnd = selection.end;
      }

      // handlesCrossed always comes from the argument and is never copied. For example, mask 3
      // keeps both source anchors and changes only the flag, and mask 0 uses all three arguments.
      return new Selection(newStart, newEnd, handlesCrossed);
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof Selection)) {
         return false;
      } else {
         Selection selection = (Selection)other;
         // The anchors are compared through Intrinsics.areEqual, so null anchors in both
         // selections match.
         if(!Intrinsics.areEqual(this.start, selection.start)) {
            return false;
         } else if(!Intrinsics.areEqual(this.end, selection.end)) {
            return false;
         } else {
            return this.handlesCrossed == selection.handlesCrossed;
         }
      }
   }

   /**
    * Dereferences both anchors, so hashCode requires start and end to be non-null. The result is
    * (start × 31 + end) × 31 plus the flag's hash.
    */
   public int hashCode() {
      int startHash = this.start.hashCode() * 31;
      int endHash = (this.end.hashCode() + startHash) * 31;
      return Boolean.hashCode(this.handlesCrossed) + endHash;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Selection(start=");
      builder.append(this.start);
      builder.append(", end=");
      builder.append(this.end);
      builder.append(", handlesCrossed=");
      builder.append(this.handlesCrossed);
      builder.append(')');
      return builder.toString();
   }
}
