// Stand-in for the game's class_1694, a minecart with a chest.
package net.minecraft;

public class class_1694 extends class_1688 {
    public final class_2624 chest = new class_2624();

    public class_1694(class_243 pos) { super(pos); }

    public int method_5439() { return chest.method_5439(); }
    public void method_5447(int slot, class_1799 stack) { chest.method_5447(slot, stack); }
}
