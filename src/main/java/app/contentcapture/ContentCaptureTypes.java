/*
 * Exposes the one ContentCaptureTypesCompanion INSTANCE as the interface's Companion constant.
 */
package app.contentcapture;

public interface ContentCaptureTypes {
   ContentCaptureTypesCompanion Companion = ContentCaptureTypesCompanion.INSTANCE;
}
