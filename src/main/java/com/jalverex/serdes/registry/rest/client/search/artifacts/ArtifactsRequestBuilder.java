package com.jalverex.serdes.registry.rest.client.search.artifacts;

import com.microsoft.kiota.BaseRequestBuilder;
import com.microsoft.kiota.HttpMethod;
import com.microsoft.kiota.RequestAdapter;
import com.microsoft.kiota.RequestInformation;

import jakarta.annotation.Nonnull;

import java.util.HashMap;

@SuppressWarnings("unused")
public class ArtifactsRequestBuilder extends BaseRequestBuilder {

    /**
     * Instantiates a new {@link ArtifactsRequestBuilder} and sets the default values.
     * 
     * @param pathParameters Path parameters for the request
     * @param requestAdapter The request adapter to use to execute the requests.
     */
    public ArtifactsRequestBuilder(@Nonnull final HashMap<String, Object> pathParameters, @Nonnull final RequestAdapter requestAdapter) {
        // "+" is reserved expansion, so the base URL's colon and slashes go in unescaped; the base
        // URL should not end in "/", or the path gets a double slash.
        super(requestAdapter, "{+baseurl}/search/artifacts", pathParameters);
    }

    /**
     * Builds the GET request for this path, asking for JSON.
     * 
     * @return a {@link RequestInformation}
     */
    @Nonnull
    public RequestInformation toGetRequestInformation() {
        final RequestInformation requestInfo = new RequestInformation(HttpMethod.GET, urlTemplate, pathParameters);
        // tryAdd adds only when no Accept value exists, which always holds on this fresh request.
        requestInfo.headers.tryAdd("Accept", "application/json");
        return requestInfo;
    }
}
