// Stand-in for the game's class_3215, the chunks of a level and the blocks reported changed. A
// chunk loads as it was unloaded, or the first time from the generator; all chunks are full.
package net.minecraft;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class class_3215 {
    public final class_3898 field_17254 = new class_3898();
    public final Set<class_2338> changed = ConcurrentHashMap.newKeySet();
    final Map<class_1923, class_2818> loaded = new ConcurrentHashMap<>(), unloaded = new ConcurrentHashMap<>();
    private final class_2794 generator;

    class_3215(class_2794 generator) { this.generator = generator; }

    public class_2794 method_12129() { return generator; }

    public class_2818 method_12126(int x, int z, boolean load) {
        if (!load)
            return loaded.get(new class_1923(x, z));
        return loaded.computeIfAbsent(new class_1923(x, z), pos -> {
            class_2818 chunk = unloaded.remove(pos);
            if (chunk == null)
                generator.fill(chunk = new class_2818(pos));
            return chunk;
        });
    }

    public class_2791 method_12121(int x, int z, class_2806 status, boolean load) { return method_12126(x, z, load); }
    public class_2818 method_21730(int x, int z) { return method_12126(x, z, false); }
    public class_3227 method_17293() { return new class_3227(); }
    public void method_14128(class_2338 pos) { changed.add(pos); }
}
