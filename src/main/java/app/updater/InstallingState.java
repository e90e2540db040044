/*
 * Update state that carries the Release being installed; equality and hash depend only on that
 * release.
 */
package app.updater;

import kotlin.jvm.internal.Intrinsics;

import app.zenrono.update.Release;

public final class InstallingState implements InstallState {
    public final Release release;

    public InstallingState(Release release) {
        this.release = release;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstallingState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.release, ((InstallingState) obj).release)) {
            return false;
        }
        return true;
    }

    /**
     * Unlike equals, which compares through Intrinsics.areEqual, this dereferences release
     * directly, so a null release throws here.
     */
    @Override
    public final int hashCode() {
        return this.release.hashCode();
    }

    @Override
    public final String toString() {
        return "Installing(release=" + this.release + ")";
    }
}
