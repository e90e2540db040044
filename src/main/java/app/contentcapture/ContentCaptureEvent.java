/*
 * Immutable value type recording one content-capture event: an integer id, a long timestamp, a
 * ContentCaptureType and an optional StructureCompat. equals, hashCode and toString all use the
 * same four fields, so two events with equal fields are interchangeable as map keys or set
 * members.
 */
package app.contentcapture;

import jvm.ComposeUtils;
import jvm.Intrinsics;

import structure.StructureCompat;

public final class ContentCaptureEvent {
   public final int id;
   public final long timestamp;
   public final ContentCaptureType type;
   public final StructureCompat structureCompat;

   public ContentCaptureEvent(int id, long timestamp, ContentCaptureType type, StructureCompat structureCompat) {
      this.id = id;
      this.timestamp = timestamp;
      this.type = type;
      this.structureCompat = structureCompat;
   }

   /**
    * Compares primitives by value and type by reference, but compares structureCompat through
    * Intrinsics.areEqual, so two null structures count as equal.
    */
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ContentCaptureEvent)) {
         return false;
      } else {
         ContentCaptureEvent event = (ContentCaptureEvent)other;
         if(this.id != event.id) {
            return false;
         } else if(this.timestamp != event.timestamp) {
            return false;
         } else if(this.type != event.type) {
            return false;
         } else if(!Intrinsics.areEqual(this.structureCompat, event.structureCompat)) {
            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * Folds id and timestamp through ComposeUtils.hashCombineLong, adds type's hash, then
    * multiplies by 31. A null structureCompat adds 0. type is dereferenced here, so it must be
    * non-null when hashed.
    */
   public int hashCode() {
      int hash = ComposeUtils.hashCombineLong(Integer.hashCode(this.id) * 31, 31, this.timestamp);
      int withType = (this.type.hashCode() + hash) * 31;
      StructureCompat structure = this.structureCompat;
      int structureHash;
      if(structure == null) {
         structureHash = 0;
      } else {
         structureHash = structure.hashCode();
      }

      return withType + structureHash;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ContentCaptureEvent(id=");
      builder.append(this.id);
      builder.append(", timestamp=");
      builder.append(this.timestamp);
      builder.append(", type=");
      builder.append(this.type);
      builder.append(", structureCompat=");
      builder.append(this.structureCompat);
      builder.append(')');
      return builder.toString();
   }
}
