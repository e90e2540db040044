package app.updater;

import kotlin.jvm.internal.Intrinsics;

import app.zenrono.update.Release;

import java.io.File;

/**
 * Update state that pairs a Release with its downloaded file; BackgroundInstallObserver reads both
 * when the activity stops.
 */
public final class ReadyWhenAwayState implements InstallState {
    public final File file;
    public final Release release;

    /**
     * The parameter order is release, then file, which differs from the field order.
     */
    public ReadyWhenAwayState(Release release, File file) {
        this.release = release;
        this.file = file;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadyWhenAwayState)) {
            return false;
        }
        ReadyWhenAwayState readyWhenAwayState = (ReadyWhenAwayState) obj;
        if (!Intrinsics.areEqual(this.release, readyWhenAwayState.release)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.file, readyWhenAwayState.file)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 31 * release hash + file hash; it covers the same two fields that equals compares, so
        // equal states hash alike.
        return this.file.hashCode() + (this.release.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ReadyWhenAway(release=" + this.release + ", file=" + this.file + ")";
    }
}
