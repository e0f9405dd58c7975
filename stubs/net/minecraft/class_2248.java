// Stand-in for the game's class_2248, a kind of block.
package net.minecraft;

public record class_2248(String name, boolean opaque) {
    public class_2680 method_9564() { return new class_2680(this); }
}
