/*
 * Defines a composition local that carries a j1_2 lifecycle owner, and a lookup that reads it
 * inside composition. When no owner is found, the lookup resolves one from the View held in the
 * platform's composition local through s0_2.f.
 */
package app.lifecycle;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.j1_2;
import androidx.lifecycle.s0_2;

import app.oauth.OAuthSerializerProvider;

import app.zenrono.derived.Composer;
import app.zenrono.derived.ComposerImpl;
import runtime.ProvidableLocal;

public abstract class LifecycleCompositionUtil {
   public static final ProvidableLocal lifecycleOwnerLocal;

   static {
      // The local's default is supplied by an OAuthSerializerProvider built with 24. The local is
      // created once when the class loads.
      OAuthSerializerProvider defaultProvider = new OAuthSerializerProvider(24);
      lifecycleOwnerLocal = new ProvidableLocal(defaultProvider);
   }

   // Falls back to the owner attached to the current view when none is provided.
   public static j1_2 currentLifecycleOwner(Composer composer) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      j1_2 owner = (j1_2)composerImpl.consume(lifecycleOwnerLocal);
      if(owner == null) {
         composerImpl.startReplaceableGroup(1260197608);
         owner = s0_2.f((View)composerImpl.consume(AndroidCompositionLocals_androidKt.f));
      } else {
         composerImpl.startReplaceableGroup(1260196492);
      }

      composerImpl.endReplaceableGroup(false);
      return owner;
   }
}
