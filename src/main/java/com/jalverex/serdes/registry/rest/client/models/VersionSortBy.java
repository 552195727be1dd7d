/*
 * Maps each version sort option to the exact string used on the wire, as a Kiota ValuedEnum:
 * getValue yields a constant's string and forValue turns a string back into its constant, so each
 * new constant needs a matching forValue case.
 */
package com.jalverex.serdes.registry.rest.client.models;

import com.microsoft.kiota.serialization.ValuedEnum;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Objects;

public enum VersionSortBy implements ValuedEnum {
    GroupId("groupId"),
    ArtifactId("artifactId"),
    Version("version"),
    Name("name"),
    CreatedOn("createdOn"),
    ModifiedOn("modifiedOn"),
    GlobalId("globalId");
    public final String value;
    VersionSortBy(final String value) {
        this.value = value;
    }
    @Nonnull
    public String getValue() {
        return this.value;
    }
    @Nullable
    public static VersionSortBy forValue(@Nonnull final String searchValue) {
        Objects.requireNonNull(searchValue);
        // Matching is exact and case-sensitive: "GroupId" returns null rather than GroupId, and a
        // null argument throws NullPointerException from the check above.
        switch(searchValue) {
            case "groupId":
                return GroupId;
            case "artifactId":
                return ArtifactId;
            case "version":
                return Version;
            case "name":
                return Name;
            case "createdOn":
                return CreatedOn;
            case "modifiedOn":
                return ModifiedOn;
            case "globalId":
                return GlobalId;
            default:
                return null;
        }
    }
}
