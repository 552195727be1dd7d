package com.jalverex.serdes.registry.rest.client.models;

import com.microsoft.kiota.serialization.AdditionalDataHolder;
import com.microsoft.kiota.serialization.Parsable;
import com.microsoft.kiota.serialization.ParseNode;
import com.microsoft.kiota.serialization.SerializationWriter;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;

@SuppressWarnings("unused")
public class WrappedVersionState implements AdditionalDataHolder, Parsable {

    /**
     * Instantiates a new {@link WrappedVersionState} and sets the default values.
     */
    public WrappedVersionState() { 
        // Starts with an empty mutable map so getAdditionalData is non-null until a caller passes
        // null to setAdditionalData.
        this.setAdditionalData(new HashMap<>());
    }

    /**
     * Creates a new instance of the appropriate class based on discriminator value
     * 
     * @param parseNode The parse node to use to read the discriminator value and create the object
     * @return a {@link WrappedVersionState}
     */
    @Nonnull
    public static WrappedVersionState createFromDiscriminatorValue(@Nonnull final ParseNode parseNode) {
        // No discriminator is read; every payload becomes this one type, but a null node still
        // fails fast.
        Objects.requireNonNull(parseNode);
        return new WrappedVersionState();
    }

    /**
     * Gets the additionalData property value. Stores additional data not described in the OpenAPI description found when deserializing. Can be used for serialization as well.
     * 
     * @return a {@link Map<String, Object>}
     */
    @Nonnull
    public Map<String, Object> getAdditionalData() {
        return this.additionalData;
    }

    /**
     * The deserialization information for the current model
     * 
     * @return a {@link Map<String, Consumer<ParseNode>>}
     */
    @Nonnull
    public Map<String, Consumer<ParseNode>> getFieldDeserializers() {
        final HashMap<String, Consumer<ParseNode>> deserializerMap = new HashMap<String, Consumer<ParseNode>>(1);
        // An unknown state string maps to null through VersionState.forValue, so state may be null
        // after parsing even when the field was present. Keys other than "state" are not handled
        // here and go to the additional data map.
        deserializerMap.put("state", (n) -> { this.setState(n.getEnumValue(VersionState::forValue)); });
        return deserializerMap;
    }

    /**
     * Gets the state property value. The state property
     * 
     * @return a {@link VersionState}
     */
    @Nullable
    public VersionState getState() {
        return this.state;
    }

    /**
     * Serializes information the current object
     * 
     * @param writer Serialization writer to use to serialize this model
     */
    public void serialize(@Nonnull final SerializationWriter writer) {
        Objects.requireNonNull(writer);
        // Writes the enum's wire value; a null state goes to the writer as null rather than being
        // skipped here.
        writer.writeEnumValue("state", this.getState());
        // Additional data is written after the known field, so an entry keyed "state" would appear
        // alongside it in the output.
        writer.writeAdditionalData(this.getAdditionalData());
    }

    /**
     * Sets the additionalData property value. Stores additional data not described in the OpenAPI description found when deserializing. Can be used for serialization as well.
     * 
     * @param value Value to set for the AdditionalData property.
     */
    public void setAdditionalData(@Nullable final Map<String, Object> value) {
        this.additionalData = value;
    }

    /**
     * Sets the state property value. The state property
     * 
     * @param value Value to set for the state property.
     */
    public void setState(@Nullable final VersionState value) {
        this.state = value;
    }

    /** Stores additional data not described in the OpenAPI description found when deserializing. Can be used for serialization as well. */
    private Map<String, Object> additionalData;
    /** The state property */
    private VersionState state;
}
