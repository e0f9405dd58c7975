// Stand-in for the game's class_2806: a step of chunk generation. Only field_12804 writes
// terrain here; the other steps hand the chunk on unchanged.
package net.minecraft;

import com.mojang.datafixers.util.Either;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.function.Function;

public class class_2806 {
    public static final class_2806 field_12798 = new class_2806("empty", null);
    public static final class_2806 field_12794 = new class_2806("biomes", field_12798);
    public static final class_2806 field_12804 = new class_2806("noise", field_12794);
    public static final class_2806 field_12796 = new class_2806("surface", field_12804);
    public static final class_2806 field_12801 = new class_2806("carvers", field_12796);
    public static final class_2806 field_12795 = new class_2806("features", field_12801);
    public static final class_2806 field_44633 = new class_2806("initialize_light", field_12795);
    public static final class_2806 field_12803 = new class_2806("full", field_44633);
    /** The heightmap types that the noise step leaves to be primed. */
    public static final Set<String> field_19160 = Set.of("OCEAN_FLOOR_WG", "WORLD_SURFACE_WG");

    private final String name;
    private final class_2806 previous;

    private class_2806(String name, class_2806 previous) {
        this.name = name;
        this.previous = previous;
    }

    /** The neighbour radius a step reads; no step of the stand-in reads its neighbours. */
    public int method_12152() { return 0; }

    public class_2806 method_16560() { return previous; }

    /** Runs the step on the middle chunk of the list, on the executor. */
    public CompletableFuture<Either<class_2791, String>> method_12154(Executor executor, class_3218 level, class_2794 generator,
            class_3485 templates, class_3227 light, Function<class_2791, ?> toFullChunk, List<class_2791> chunks) {
        return CompletableFuture.supplyAsync(() -> {
            class_2791 chunk = chunks.get(chunks.size() / 2);
            if (this == field_12804)
                generator.fill(chunk);
            return Either.left(chunk);
        }, executor);
    }

    @Override
    public String toString() {
        return name;
    }
}
