// Stand-in for the game's class_2680: the state of a block in the world.
package net.minecraft;

public record class_2680(class_2248 block) {
    /** Whether it is opaque. */
    public boolean method_26225() { return block.opaque(); }

    /** Whether it is air. */
    public boolean method_26215() { return block.equals(class_2246.field_10124); }
}
