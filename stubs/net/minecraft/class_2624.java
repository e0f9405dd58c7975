// Stand-in for the game's class_2624, a block entity with slots, such as a chest.
package net.minecraft;

import java.util.Arrays;

public class class_2624 extends class_2586 {
    public final class_1799[] items = new class_1799[27];

    public class_2624() { Arrays.fill(items, class_1799.field_8037); }

    public int method_5439() { return items.length; }
    public void method_5447(int slot, class_1799 stack) { items[slot] = stack; }
}
