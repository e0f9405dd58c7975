// Stand-in for the game's class_2246, its blocks; only air is named here.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = new class_2248("air", false);
}
