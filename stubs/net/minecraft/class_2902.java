// Stand-in for the game's class_2902, the heightmaps of a chunk.
package net.minecraft;

import java.util.Set;

public class class_2902 {
    /** The stand-in keeps no heightmaps, so this does nothing. */
    public static void method_16684(class_2791 chunk, Set<String> types) {}
}
