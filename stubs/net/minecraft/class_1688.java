// Stand-in for the game's class_1688, a minecart.
package net.minecraft;

public class class_1688 extends class_1297 {
    public class_1688(class_243 pos) { super(pos); }
}
