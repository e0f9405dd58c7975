package net.raltetro.sdm_core.generation;

/**
 * A named value handed to the chunk regeneration; its name keys it in GenerationProperties.
 */
public record GenerationProperty<T>(String name, T value) {

    public static <T> GenerationProperty<T> create(String name, T value) {
        return new GenerationProperty<>(name, value);
    }
}
