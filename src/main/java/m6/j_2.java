package m6;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * An icon built on first use and kept (R8's holder of the cached instance): the
 * "Filled.ContentCopy" icon of the audit detail dialog's copy-hash button.
 */
public final class j_2 {
    public static ImageVector a;
}
