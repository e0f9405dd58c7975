// Stand-in for the game's class_2806, the steps of chunk generation, in order. Only field_12804
// writes terrain here; the other steps hand the chunk on unchanged, and none reads its neighbours.
package net.minecraft;

import com.mojang.datafixers.util.Either;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.function.Function;

public enum class_2806 {
    field_12794, field_12804, field_12796, field_12801, field_12795, field_44633, field_12803;

    public static final Set<String> field_19160 = Set.of("OCEAN_FLOOR_WG", "WORLD_SURFACE_WG");

    public int method_12152() { return 0; }
    public class_2806 method_16560() { return values()[Math.max(0, ordinal() - 1)]; }

    /** Runs the step on the middle chunk of the list, on the executor. */
    public CompletableFuture<Either<class_2791, String>> method_12154(Executor executor, class_3218 level, class_2794 generator,
            class_3485 templates, class_3227 light, Function<class_2791, ?> toFull, List<class_2791> chunks) {
        return CompletableFuture.supplyAsync(() -> {
            class_2791 chunk = chunks.get(chunks.size() / 2);
            if (this == field_12804)
                generator.fill(chunk);
            return Either.left(chunk);
        }, executor);
    }
}
