// Stand-in for the game's class_1297, an entity at a point.
package net.minecraft;

public class class_1297 {
    public final class_243 pos;
    private volatile boolean removed;

    public class_1297(class_243 pos) { this.pos = pos; }

    public void method_31472() { removed = true; }
    public boolean method_31481() { return removed; }
}
