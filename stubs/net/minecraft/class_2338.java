// Stand-in for the game's class_2338, the position of a block.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public record class_2338(int method_10263, int method_10264, int method_10260) {
    public class_2338 method_10074() { return new class_2338(method_10263, method_10264 - 1, method_10260); }
    public class_2338 method_10084() { return new class_2338(method_10263, method_10264 + 1, method_10260); }

    /** The block that holds the point. */
    public static class_2338 method_49638(class_243 v) {
        return new class_2338((int) Math.floor(v.x()), (int) Math.floor(v.y()), (int) Math.floor(v.z()));
    }

    /** Every position of the box, bounds included. */
    public static Iterable<class_2338> method_10094(int x1, int y1, int z1, int x2, int y2, int z2) {
        List<class_2338> all = new ArrayList<>();
        for (int x = x1; x <= x2; x++)
            for (int y = y1; y <= y2; y++)
                for (int z = z1; z <= z2; z++)
                    all.add(new class_2338(x, y, z));
        return all;
    }

    public String toString() { return "[" + method_10263 + ", " + method_10264 + ", " + method_10260 + "]"; }
}
