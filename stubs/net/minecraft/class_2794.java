// Stand-in for the game's class_2794, a chunk generator: flat ground of one block up to a height.
package net.minecraft;

public record class_2794(class_2680 block, int height) {
    /** Fills each column of the chunk from the level's bottom, y 0, up to the height. */
    public void fill(class_2791 chunk) {
        class_1923 p = chunk.pos;
        for (class_2338 pos : class_2338.method_10094(p.method_8326(), 0, p.method_8328(), p.method_8327(), height - 1, p.method_8329()))
            chunk.blocks.put(pos, block);
    }
}
