// Stand-in for the game's class_3195, a kind of structure, built here of one block.
package net.minecraft;

public record class_3195(class_2248 block) {}
