/*
 * A factory that builds a Decoder2 from a source object, an ImageRequest and a ContextHolder.
 */
package app.fetch;

import imaging.ContextHolder;

import request.ImageRequest;

public interface Fetcher {
    Decoder2 create(Object obj, ImageRequest imageRequest, ContextHolder contextHolder);
}
