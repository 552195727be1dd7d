/*
 * Checks the registry model types in both directions. Each enum constant maps to its wire string
 * and back. Lookups match exact case only and give null for unknown strings. A state document
 * keeps its unmapped fields through a JSON read and write.
 */
package com.jalverex.serdes.registry.rest.client.models;

import com.microsoft.kiota.serialization.JsonParseNodeFactory;
import com.microsoft.kiota.serialization.JsonSerializationWriter;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

class ModelsTest {

    @Test
    void enumsRoundTripTheirWireValues() {
        for (VersionSortBy sortBy : VersionSortBy.values())
            assertSame(sortBy, VersionSortBy.forValue(sortBy.getValue()));
        for (VersionState state : VersionState.values())
            assertSame(state, VersionState.forValue(state.getValue()));
        assertEquals("createdOn", VersionSortBy.CreatedOn.getValue());
    }

    @Test
    void enumsGiveNullForUnknownOrDifferentlyCasedValuesAndRejectNull() {
        // Strings that differ from a wire value, including by case only, give null instead of a
        // near match.
        assertNull(VersionSortBy.forValue("GROUPID"));
        assertNull(VersionSortBy.forValue("owner"));
        assertNull(VersionState.forValue("enabled"));
        assertNull(VersionState.forValue("ARCHIVED"));
        // A null argument throws rather than returning null, so callers must check for null before
        // the lookup.
        assertThrows(NullPointerException.class, () -> VersionSortBy.forValue(null));
        assertThrows(NullPointerException.class, () -> VersionState.forValue(null));
    }

    /**
     * Parses a JSON string into the state model through the model's factory method, as a client
     * response would be read.
     */
    private static WrappedVersionState read(String json) throws Exception {
        return new JsonParseNodeFactory()
                .getParseNode("application/json", new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8)))
                .getObjectValue(WrappedVersionState::createFromDiscriminatorValue);
    }

    @Test
    void stateDocumentIsReadAndWrittenBackWithItsExtraFields() throws Exception {
        WrappedVersionState state = read("{\"state\":\"DEPRECATED\",\"note\":\"x\"}");
        assertEquals(VersionState.DEPRECATED, state.getState());
        // The unmapped field "note" is kept as a string entry rather than dropped.
        assertEquals(Map.of("note", "x"), state.getAdditionalData());

        JsonSerializationWriter writer = new JsonSerializationWriter();
        writer.writeObjectValue(null, state);
        // The output holds state before note and has no whitespace, so this exact string
        // comparison depends on both.
        assertEquals("{\"state\":\"DEPRECATED\",\"note\":\"x\"}",
                new String(writer.getSerializedContent().readAllBytes(), StandardCharsets.UTF_8));
    }

    @Test
    void unknownStateInADocumentGivesNullState() throws Exception {
        // An unknown state value does not make parsing fail; only the state property becomes null.
        assertNull(read("{\"state\":\"ARCHIVED\"}").getState());
    }
}
