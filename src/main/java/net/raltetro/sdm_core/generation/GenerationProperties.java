package net.raltetro.sdm_core.generation;

import java.util.HashMap;

public class GenerationProperties {

    public final HashMap<String, GenerationProperty<?>> propertyHashMap = new HashMap<>();

    /**
     * Starts with a "chunkGenerator" property whose value is null, so the level's own generator is
     * used until another one is added.
     */
    public GenerationProperties() {
        addProperty(GenerationProperty.create("chunkGenerator", null));
    }

    /**
     * Stores the property under its name, replacing one of the same name.
     */
    public GenerationProperties addProperty(GenerationProperty<?> property) {
        propertyHashMap.put(property.name(), property);
        return this;
    }
}
