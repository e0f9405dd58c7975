// Stand-in for the game's class_1308, a mob.
package net.minecraft;

public class class_1308 extends class_1297 {
    public class_1308(class_243 pos) { super(pos); }
}
