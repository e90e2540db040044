/*
 * Pairs a client configuration with a request path. The schema is read from the configuration's
 * settings once, at construction, so later changes to that field don't reach an existing Request.
 */
package postgrest.query;

import x7.ClientConfig;

public final class Request {
    public static final RequestCompanion Companion = new RequestCompanion();
    public final ClientConfig config;
    public final String path;
    public final String schema;

    public Request(ClientConfig request, String str) {
        String str2 = request.settings.schema;
        this.config = request;
        this.path = str;
        this.schema = str2;
    }
}
