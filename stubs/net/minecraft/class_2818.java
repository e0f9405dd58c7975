// Stand-in for the game's class_2818, a full chunk of a level, with its block entities.
package net.minecraft;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class class_2818 extends class_2791 {
    public final Map<class_2338, class_2586> blockEntities = new ConcurrentHashMap<>();
    public volatile boolean old;

    public class_2818(class_1923 pos) { super(pos, new ConcurrentHashMap<>()); }

    public boolean method_39297() { return old; }
}
