// Stand-in for DataFixerUpper's Unit, a type with one value.
package com.mojang.datafixers.util;

public enum Unit { INSTANCE }
