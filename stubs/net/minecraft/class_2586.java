// Stand-in for the game's class_2586: the data a block keeps beside its state.
package net.minecraft;

public class class_2586 {
}
