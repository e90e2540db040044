/*
 * Two shared measurers that return a packed range around a text offset. Kind 0 finds word-like
 * boundaries in the raw layout text through NDKMgr and packs them with LayoutResolver.packRange.
 * Every other kind asks the MeasureHost for its rangeAt result.
 */
package app.selection;

import androidx.datastore.preferences.protobuf.k_2;

import foundation.NDKMgr;

import text.LayoutResolver;
import text.MeasureHost;

public final class TextIntrinsics implements IntrinsicMeasure {
   public static final TextIntrinsics widthMeasure = new TextIntrinsics(0);
   public static final TextIntrinsics heightMeasure = new TextIntrinsics(1);
   /**
    * 0 selects boundary search in the text, and any other value delegates to rangeAt.
    */
   public final int kind;

   public TextIntrinsics(int kind) {
      this.kind = kind;
   }

   @Override
   public final long measure(k_2 holder, int offset) {
      switch(this.kind) {
      case 0: {
         // holder.e must be a MeasureHost, or the cast fails in both branches.
         String text = ((MeasureHost)holder.e).layoutInput.content.text;
         return LayoutResolver.packRange(NDKMgr.boundaryStart(text, offset), NDKMgr.boundaryEnd(text, offset));
      }
      default:
         return ((MeasureHost)holder.e).rangeAt(offset);
      }
   }
}
