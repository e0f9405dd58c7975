// Stand-in for the game's class_3449: a structure started in a chunk, and its box.
package net.minecraft;

import java.util.Random;

public record class_3449(class_3195 structure, class_1923 chunkPos, class_3341 box) {
    public class_1923 method_34000() { return chunkPos; }
    public class_3341 method_14969() { return box; }

    /** Places it: each block of its box inside the given box becomes the structure's block. */
    public void method_14974(class_3218 level, class_5138 accessor, class_2794 generator, Random random, class_3341 within, class_1923 pos) {
        for (class_2338 p : class_2338.method_10094(Math.max(box.minX(), within.minX()), Math.max(box.minY(), within.minY()),
                Math.max(box.minZ(), within.minZ()), Math.min(box.maxX(), within.maxX()), Math.min(box.maxY(), within.maxY()),
                Math.min(box.maxZ(), within.maxZ())))
            level.method_8501(p, structure.block().method_9564());
    }
}
