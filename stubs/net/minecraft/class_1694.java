// Stand-in for the game's class_1694: a minecart with a chest.
package net.minecraft;

import java.util.Arrays;

public class class_1694 extends class_1688 {
    public final class_1799[] items = new class_1799[27];

    public class_1694(class_243 pos) {
        super(pos);
        Arrays.fill(items, class_1799.field_8037);
    }

    public int method_5439() { return items.length; }
    public void method_5447(int slot, class_1799 stack) { items[slot] = stack; }
}
