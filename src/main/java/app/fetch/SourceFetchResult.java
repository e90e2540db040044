/*
 * An immutable fetch result that hands back an undecoded ImageSource, an optional MIME type string
 * and the DataSource it came from. equals, hashCode and toString read all three fields; mimeType
 * is the only one treated as nullable in hashCode.
 */
package app.fetch;

import common.Intrinsics;

import datasource.DataSource;
import datasource.ImageSource;

public final class SourceFetchResult implements FetchResult {
    public final ImageSource source;
    public final String mimeType;
    public final DataSource dataSource;

    public SourceFetchResult(ImageSource source, String mimeType, DataSource dataSource) {
        this.source = source;
        this.mimeType = mimeType;
        this.dataSource = dataSource;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SourceFetchResult)) {
            return false;
        }
        SourceFetchResult sourceFetchResult = (SourceFetchResult) other;
        // dataSource is compared by reference, so equal results must share one DataSource
        // instance, while source and mimeType use Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.source, sourceFetchResult.source) || !Intrinsics.areEqual(this.mimeType, sourceFetchResult.mimeType) || this.dataSource != sourceFetchResult.dataSource) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // source is dereferenced without a null check, so it must be set before hashing;
        // dataSource is dereferenced the same way below.
        int hash = this.source.hashCode() * 31;
        String mimeType = this.mimeType;
        // Folds as (source*31 + mimeHash)*31 + dataSourceHash, with a null mimeType counting as 0;
        // for example source hash 2, no mimeType and dataSource hash 5 gives (62+0)*31+5 = 1927.
        return this.dataSource.hashCode() + ((hash + (mimeType == null ? 0 : mimeType.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "SourceFetchResult(source=" + this.source + ", mimeType=" + this.mimeType + ", dataSource=" + this.dataSource + ")";
    }
}
