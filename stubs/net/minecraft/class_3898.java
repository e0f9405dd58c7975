// Stand-in for the game's class_3898, the chunk map of a level.
package net.minecraft;

public class class_3898 {
    /** The stand-in has one generator and nothing to reload. */
    public void method_37904() {}
}
