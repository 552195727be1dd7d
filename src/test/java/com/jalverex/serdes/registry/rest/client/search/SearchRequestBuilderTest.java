/*
 * Checks that each of the search builder's three children builds a GET request that asks for JSON,
 * with a URI made of the shared base URL plus the child's own path.
 */
package com.jalverex.serdes.registry.rest.client.search;

import com.microsoft.kiota.HttpMethod;
import com.microsoft.kiota.RequestInformation;
import com.microsoft.kiota.authentication.AnonymousAuthenticationProvider;
import com.microsoft.kiota.http.OkHttpRequestAdapter;
import org.junit.jupiter.api.Test;

import java.util.HashMap;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.*;

class SearchRequestBuilderTest {

    private static void assertGet(String expectedUri, RequestInformation request) throws Exception {
        assertEquals(HttpMethod.GET, request.httpMethod);
        assertEquals(expectedUri, request.getUri().toString());
        // Headers hold a set of values per name, so the one Accept value added by the builder
        // appears as a one-element set.
        assertEquals(Set.of("application/json"), request.headers.get("Accept"));
    }

    @Test
    void childrenBuildGetRequestsUnderTheSharedBaseUrl() throws Exception {
        HashMap<String, Object> pathParameters = new HashMap<>();
        // The base URL has no trailing slash because each template adds "/search/..." directly
        // after it.
        pathParameters.put("baseurl", "http://localhost:8080/apis/registry/v3");
        // The adapter is only needed to construct the builder; this test sends no request.
        SearchRequestBuilder search = new SearchRequestBuilder(pathParameters, new OkHttpRequestAdapter(new AnonymousAuthenticationProvider()));
        assertGet("http://localhost:8080/apis/registry/v3/search/artifacts", search.artifacts().toGetRequestInformation());
        assertGet("http://localhost:8080/apis/registry/v3/search/groups", search.groups().toGetRequestInformation());
        assertGet("http://localhost:8080/apis/registry/v3/search/versions", search.versions().toGetRequestInformation());
    }
}
