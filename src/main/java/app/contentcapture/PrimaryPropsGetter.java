/*
 * Single-argument function that reads one property from a semantics holder. It takes the holder's
 * PropsMap and looks up Keys.PRIMARY in its entries. The argument must be a PropsHolder, or the
 * cast fails.
 */
package app.contentcapture;

import functions.Callback1;

import jvm.Lambda;

import semantics.Keys;
import semantics.PropsHolder;
import semantics.PropsKey;
import semantics.PropsMap;

public final class PrimaryPropsGetter extends Lambda implements Callback1 {
   /**
    * Shared instance, built with arity 1 to match invoke's single argument.
    */
   public static final PrimaryPropsGetter INSTANCE = new PrimaryPropsGetter(1);

   public PrimaryPropsGetter(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object holder) {
      PropsMap props = ((PropsHolder)holder).properties();
      PropsKey key = Keys.PRIMARY;
      return props.entries.get(key);
   }
}
