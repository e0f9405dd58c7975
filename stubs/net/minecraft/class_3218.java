// Stand-in for the game's class_3218, a server level 16 blocks high: chunks, entities and
// structures. Block access loads the chunk that holds the position.
package net.minecraft;

import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import net.minecraft.server.MinecraftServer;

public class class_3218 {
    public final Random field_9229 = new Random();
    private final class_3215 chunks;
    private final class_5138 structures = new class_5138();
    private final MinecraftServer server = new MinecraftServer();
    private final List<class_1297> entities = new CopyOnWriteArrayList<>();

    public class_3218(class_2794 generator) { chunks = new class_3215(generator); }

    private class_2818 chunk(class_2338 pos) {
        return chunks.method_12126(pos.method_10263() >> 4, pos.method_10260() >> 4, true);
    }

    public class_2680 method_8320(class_2338 pos) {
        return chunk(pos).blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    /** Sets the block, dropping the block entity there. */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        // The flags are ignored here, unlike the game, where they choose neighbour updates and
        // client sync.
        chunk(pos).blockEntities.remove(pos);
        chunk(pos).blocks.put(pos, state);
        return true;
    }

    public boolean method_8501(class_2338 pos, class_2680 state) { return method_8652(pos, state, 3); }
    public class_2586 method_8321(class_2338 pos) { return chunk(pos).blockEntities.get(pos); }
    public void method_8438(class_2338 pos, class_2586 entity) { chunk(pos).blockEntities.put(pos, entity); }
    public boolean method_8649(class_1297 entity) { return entities.add(entity); }

    public <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) {
        return entities.stream().filter(e -> type.isInstance(e) && !e.method_31481() && box.method_1006(e.pos)).map(type::cast).toList();
    }

    /** Unloads the chunk; it keeps its blocks until it is loaded again. */
    public void method_18764(class_2818 chunk) {
        chunks.unloaded.put(chunk.pos, chunk);
        chunks.loaded.remove(chunk.pos, chunk);
    }

    public class_5138 method_27056() { return structures; }
    public class_3215 method_14178() { return chunks; }
    public MinecraftServer method_8503() { return server; }
    public class_3485 method_14183() { return new class_3485(); }
    /**
     * Fixed at 0 and 16 here; in the game the dimension sets the bottom and top.
     */
    public int method_31607() { return 0; }
    public int method_31600() { return 16; }
}
