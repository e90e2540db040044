/*
 * An immutable fetch result that carries an already decoded image holder, whether that image was
 * sampled, and the DataSource it came from. Its equals, hashCode and toString read all three
 * fields, so two results built from equal parts behave as one value.
 */
package app.fetch;

import common.ComposeUtils;
import common.Intrinsics;

import imaging.DrawableHolder;

import datasource.DataSource;

public final class ImageFetchResult implements FetchResult {
    public final DrawableHolder image;
    public final boolean isSampled;
    public final DataSource dataSource;

    public ImageFetchResult(DrawableHolder image, boolean isSampled, DataSource dataSource) {
        this.image = image;
        this.isSampled = isSampled;
        this.dataSource = dataSource;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageFetchResult)) {
            return false;
        }
        ImageFetchResult imageFetchResult = (ImageFetchResult) other;
        // image goes through Intrinsics.areEqual, but dataSource is compared with !=, so results
        // match only when they hold the very same DataSource instance.
        if (!Intrinsics.areEqual(this.image, imageFetchResult.image) || this.isSampled != imageFetchResult.isSampled || this.dataSource != imageFetchResult.dataSource) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode is called directly on dataSource and image, so both must be non-null or this
        // throws NullPointerException; isSampled is folded in by ComposeUtils.hashBoolean.
        return this.dataSource.hashCode() + ComposeUtils.hashBoolean(this.image.hashCode() * 31, 31, this.isSampled);
    }

    @Override
    public final String toString() {
        return "ImageFetchResult(image=" + this.image + ", isSampled=" + this.isSampled + ", dataSource=" + this.dataSource + ")";
    }
}
