/*
 * Prints what the client library produces, without contacting a server: version info read for the
 * search builder's class, the GET URIs the three search children build from one base URL, a JSON
 * state document parsed into a model and written back, and the wire value of each sort option. The
 * request builders only create request information and never send it, and both JSON steps work on
 * in-memory bytes.
 */
import com.jalverex.serdes.registry.rest.client.models.VersionSortBy;
import com.jalverex.serdes.registry.rest.client.models.WrappedVersionState;
import com.jalverex.serdes.registry.rest.client.search.SearchRequestBuilder;
import com.jalverex.serdes.registry.version.internal.VersionInfoUtil;
import com.microsoft.kiota.authentication.AnonymousAuthenticationProvider;
import com.microsoft.kiota.http.OkHttpRequestAdapter;
import com.microsoft.kiota.serialization.JsonParseNodeFactory;
import com.microsoft.kiota.serialization.JsonSerializationWriter;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;

/** Shows each part of the library; contacts no server. */
public class Example {
    public static void main(String[] args) throws Exception {
        // The first argument, if given, replaces the default base URL, which is only put into the
        // printed URIs.
        String baseUrl = args.length > 0 ? args[0] : "http://localhost:8080/apis/registry/v3";
        System.out.println("version info: " + Arrays.toString(VersionInfoUtil.lookupVersionInfo(SearchRequestBuilder.class)));

        HashMap<String, Object> pathParameters = new HashMap<>();
        // The key "baseurl" fills the {+baseurl} placeholder in each child's URL template, so the
        // artifacts URI is the base URL followed by /search/artifacts.
        pathParameters.put("baseurl", baseUrl);
        // The constructor requires an adapter, but building request information makes no call
        // through it.
        SearchRequestBuilder search = new SearchRequestBuilder(pathParameters, new OkHttpRequestAdapter(new AnonymousAuthenticationProvider()));
        System.out.println("GET " + search.artifacts().toGetRequestInformation().getUri());
        System.out.println("GET " + search.groups().toGetRequestInformation().getUri());
        System.out.println("GET " + search.versions().toGetRequestInformation().getUri());

        // "note" is not a state property, so parsing keeps it in additional data and writing puts
        // it back after state.
        byte[] json = "{\"state\":\"DEPRECATED\",\"note\":\"x\"}".getBytes(StandardCharsets.UTF_8);
        WrappedVersionState state = new JsonParseNodeFactory()
                .getParseNode("application/json", new ByteArrayInputStream(json))
                .getObjectValue(WrappedVersionState::createFromDiscriminatorValue);
        System.out.println("state: " + state.getState() + ", additional data: " + state.getAdditionalData());
        JsonSerializationWriter writer = new JsonSerializationWriter();
        // A null key writes the model as the top-level JSON object instead of as a named property.
        writer.writeObjectValue(null, state);
        System.out.println("written back: " + new String(writer.getSerializedContent().readAllBytes(), StandardCharsets.UTF_8));

        // The constant name and the wire value can differ in case, for example CreatedOn and
        // createdOn.
        for (VersionSortBy sortBy : VersionSortBy.values())
            System.out.println("sort by " + sortBy + " -> " + sortBy.getValue());
    }
}
