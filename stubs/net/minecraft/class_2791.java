// Stand-in for the game's class_2791, a chunk: its position and blocks (air where none is set).
package net.minecraft;

import java.util.Map;

public class class_2791 {
    public final class_1923 pos;
    public final Map<class_2338, class_2680> blocks;

    public class_2791(class_1923 pos, Map<class_2338, class_2680> blocks) {
        this.pos = pos;
        this.blocks = blocks;
    }
}
