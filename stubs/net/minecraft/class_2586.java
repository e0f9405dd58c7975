// Stand-in for the game's class_2586, a block entity.
package net.minecraft;

public class class_2586 {}
