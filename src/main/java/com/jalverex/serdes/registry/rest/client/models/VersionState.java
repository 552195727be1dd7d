/*
 * Lists the version states as a Kiota ValuedEnum whose wire strings equal the constant names;
 * getValue gives the string and forValue maps it back, which WrappedVersionState uses when reading
 * its state field.
 */
package com.jalverex.serdes.registry.rest.client.models;

import com.microsoft.kiota.serialization.ValuedEnum;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Objects;

public enum VersionState implements ValuedEnum {
    ENABLED("ENABLED"),
    DISABLED("DISABLED"),
    DEPRECATED("DEPRECATED"),
    DRAFT("DRAFT");
    public final String value;
    VersionState(final String value) {
        this.value = value;
    }
    @Nonnull
    public String getValue() {
        return this.value;
    }
    @Nullable
    public static VersionState forValue(@Nonnull final String searchValue) {
        Objects.requireNonNull(searchValue);
        // Unknown or differently cased text, such as "enabled", yields null instead of throwing.
        switch(searchValue) {
            case "ENABLED":
                return ENABLED;
            case "DISABLED":
                return DISABLED;
            case "DEPRECATED":
                return DEPRECATED;
            case "DRAFT":
                return DRAFT;
            default:
                return null;
        }
    }
}
