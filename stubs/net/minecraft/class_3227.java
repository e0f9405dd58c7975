// Stand-in for the game's class_3227, the light engine; empty here.
package net.minecraft;

public class class_3227 {}
