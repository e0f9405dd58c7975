// Stand-in for the game's class_2680, the state of a block.
package net.minecraft;

public record class_2680(class_2248 block) {
    public boolean method_26225() { return block.opaque(); }
    public boolean method_26215() { return block.equals(class_2246.field_10124); }
}
