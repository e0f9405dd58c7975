// Stand-in for the game's class_2902, a chunk's heightmaps.
package net.minecraft;

import java.util.Set;

public class class_2902 {
    /** Primes the heightmaps of those types; the stand-in keeps no heightmaps, so it does nothing. */
    public static void method_16684(class_2791 chunk, Set<String> types) {
    }
}
