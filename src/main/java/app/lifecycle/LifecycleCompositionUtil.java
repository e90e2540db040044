package app.lifecycle;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import app.oauth.OAuthSerializerProvider;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class LifecycleCompositionUtil {
   public static final ProvidableCompositionLocal lifecycleOwnerLocal;

   static {
      OAuthSerializerProvider defaultProvider = new OAuthSerializerProvider(24);
      lifecycleOwnerLocal = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), defaultProvider);
   }

   // Falls back to the owner attached to the current view when none is provided.
   public static ViewModelStoreOwner currentLifecycleOwner(Composer composer) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      ViewModelStoreOwner owner = (ViewModelStoreOwner)composerImpl.consume(lifecycleOwnerLocal);
      // With no provided owner, the owner attached to the Android view local is used instead. The
      // two branches use distinct group keys so the composition keeps their paths apart.
      if(owner == null) {
         composerImpl.startReplaceableGroup(1260197608);
         owner = ViewTreeViewModelStoreOwner.get((View)composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalView()));
      } else {
         composerImpl.startReplaceableGroup(1260196492);
      }

      // Each branch opens exactly one group, so this single end balances either path.
      composerImpl.endReplaceableGroup();
      return owner;
   }
}
