package com.jalverex.serdes.registry.rest.client.search;

import com.microsoft.kiota.BaseRequestBuilder;
import com.microsoft.kiota.RequestAdapter;
import com.jalverex.serdes.registry.rest.client.search.artifacts.ArtifactsRequestBuilder;
import com.jalverex.serdes.registry.rest.client.search.groups.GroupsRequestBuilder;
import com.jalverex.serdes.registry.rest.client.search.versions.VersionsRequestBuilder;

import jakarta.annotation.Nonnull;

import java.util.HashMap;

@SuppressWarnings("unused")
public class SearchRequestBuilder extends BaseRequestBuilder {

    /**
     * The artifacts property
     */
    @Nonnull
    public ArtifactsRequestBuilder artifacts() {
        // Each call builds a new child builder sharing this builder's path parameters and adapter,
        // so child paths extend "/search".
        return new ArtifactsRequestBuilder(pathParameters, requestAdapter);
    }

    /**
     * The groups property
     */
    @Nonnull
    public GroupsRequestBuilder groups() {
        return new GroupsRequestBuilder(pathParameters, requestAdapter);
    }

    /**
     * The versions property
     */
    @Nonnull
    public VersionsRequestBuilder versions() {
        return new VersionsRequestBuilder(pathParameters, requestAdapter);
    }

    /**
     * Instantiates a new {@link SearchRequestBuilder} and sets the default values.
     * 
     * @param pathParameters Path parameters for the request
     * @param requestAdapter The request adapter to use to execute the requests.
     */
    public SearchRequestBuilder(@Nonnull final HashMap<String, Object> pathParameters, @Nonnull final RequestAdapter requestAdapter) {
        // The template keeps "{+baseurl}" unexpanded; the base URL comes from the path parameters
        // or the adapter when the request is built.
        super(requestAdapter, "{+baseurl}/search", pathParameters);
    }

    /**
     * Instantiates a new {@link SearchRequestBuilder} and sets the default values.
     * 
     * @param rawUrl The raw URL to use for the request builder.
     * @param requestAdapter The request adapter to use to execute the requests.
     */
    public SearchRequestBuilder(@Nonnull final String rawUrl, @Nonnull final RequestAdapter requestAdapter) {
        // A raw URL is used as given; path parameters from a parent builder are not carried over.
        super(requestAdapter, "{+baseurl}/search", rawUrl);
    }
}
