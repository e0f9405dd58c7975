// Stand-in for the game's class_1799, a stack of items.
package net.minecraft;

public record class_1799(String item, int count) {
    public static final class_1799 field_8037 = new class_1799("air", 0);
}
