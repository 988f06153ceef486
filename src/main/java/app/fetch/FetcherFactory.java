/*
 * Builds a Fetcher from any data object plus the request options.
 */
package app.fetch;

import app.request.ImageRequestOptions;

public interface FetcherFactory {
    Fetcher createFetcher(Object data, ImageRequestOptions options);
}
