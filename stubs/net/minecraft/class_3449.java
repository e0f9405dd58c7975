// Stand-in for the game's class_3449, a structure started in a chunk, and its box.
package net.minecraft;

import java.util.Random;

public record class_3449(class_3195 structure, class_1923 method_34000, class_3341 method_14969) {
    /** Each block of its box inside the given box becomes the structure's block. */
    public void method_14974(class_3218 level, class_5138 accessor, class_2794 generator, Random random, class_3341 in, class_1923 pos) {
        class_3341 b = method_14969;
        for (class_2338 p : class_2338.method_10094(Math.max(b.method_35415(), in.method_35415()), Math.max(b.method_35416(), in.method_35416()),
                Math.max(b.method_35417(), in.method_35417()), Math.min(b.method_35418(), in.method_35418()),
                Math.min(b.method_35419(), in.method_35419()), Math.min(b.method_35420(), in.method_35420())))
            level.method_8501(p, structure.block().method_9564());
    }
}
