// Stand-in for the game's class_2821, a full chunk seen as one in generation; writes reach it.
package net.minecraft;

public class class_2821 extends class_2791 {
    private final class_2818 wrapped;

    public class_2821(class_2818 chunk, boolean allowWrites) {
        super(chunk.pos, chunk.blocks);
        wrapped = chunk;
    }

    public class_2818 method_12240() { return wrapped; }
}
