// Beside Example, so that the tests start from the level that it builds.
import static net.raltetro.sdm_core.api.ChunkHelper.*;
import static org.junit.jupiter.api.Assertions.*;

import architectury_inject_sdmcore_common_34d2dfce302c4cfc9e20f9d0d785cafa_02fccda1c319c60c55b3f6bb7e85e9970c5492aa30846ef11e999ae8c458b24aSDMCorecommon1201210devjar.PlatformMethods;
import com.google.common.collect.ImmutableList;
import net.minecraft.*;
import net.raltetro.sdm_core.generation.*;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Extends Example to share its static level, blocks, chest, cart and mobs.
 */
class ChunkHelperTest extends Example {
    static final class_243 CENTRE = new class_243(8, 5, 8);

    @BeforeEach
    void setUp() {
        // Each test gets a new level and new objects in the static fields, so no state carries
        // from one test to the next.
        build();
    }

    /**
     * Expects chunk 0, 0 unloaded, both tower blocks bricks again, the chest's block entity gone
     * with its slot emptied, and the outside mob kept.
     */
    void assertReset(boolean entitiesGone) {
        assertNull(level.method_14178().method_21730(0, 0));
        assertEquals(BRICKS, level.method_8320(BROKEN));
        assertEquals(BRICKS, level.method_8320(CHEST));
        assertNull(level.method_8321(CHEST));
        assertSame(class_1799.field_8037, chest.items[0]);
        assertEquals(entitiesGone, inside.method_31481() && cart.method_31481() && cart.chest.items[26] == class_1799.field_8037);
        assertFalse(outside.method_31481());
    }

    @Test
    void safeSpawnPos() {
        // (8, 4, 8) is the first air above the stone; the test expects it rather than the dug
        // column.
        level.method_8501(new class_2338(9, 3, 8), AIR); // a lower spot at a greater x
        assertEquals(new class_2338(8, 4, 8), getSafeSpawnPos(level, new class_2338(10, 5, 10), 2));
        // y 40 lies above the level's top of 16.
        assertNull(getSafeSpawnPos(level, new class_2338(10, 40, 10), 2));
        assertNull(getSafeSpawnPos(level, new class_2338(10, 4, 10), -1));
        // Glass is built non-opaque, and the test expects no spot on such a floor.
        class_3218 glass = new class_3218(new class_2794(new class_2248("glass", false).method_9564(), 4));
        assertNull(getSafeSpawnPos(glass, new class_2338(10, 5, 10), 2));
    }

    @Test
    void respawnStructureOnServerThread() {
        // setUp built the level, and so its server, on this thread, which the server therefore
        // treats as its own.
        respawnStructureBasicMainThread(level, CHEST, s -> true, true);
        assertReset(true);
    }

    @Test
    void respawnStructureThatNoneMatchesOrKeepingEntities() {
        respawnStructureBasicMainThread(level, CHEST, s -> false, true);
        assertEquals(AIR, level.method_8320(BROKEN));
        assertSame(chest, level.method_8321(CHEST));
        assertFalse(inside.method_31481());
        respawnStructureBasicMainThread(level, CHEST, s -> true, false);
        assertReset(false);
    }

    @Test
    void respawnStructureOnWorker() throws InterruptedException {
        respawnStructureBasic(level, CHEST, s -> true, true);
        // Waits up to 500 × 10 ms, 5 seconds, for the worker to queue its task on the server or
        // for chunk 0, 0 to go.
        for (int i = 0; i < 500 && level.method_8503().tasks.isEmpty() && level.method_14178().method_21730(0, 0) != null; i++)
            Thread.sleep(10);
        assertEquals(AIR, level.method_8320(BROKEN)); // the level is changed only on the server thread
        // Runs the queued tasks on this thread until chunk 0, 0 is unloaded.
        level.method_8503().method_18857(() -> level.method_14178().method_21730(0, 0) == null);
        assertReset(true);
    }

    /** Sets a block above the ground and digs a hole in each of the 9 chunks around chunk 0, 0, loading them. */
    void damage() {
        // x and z take -11, 5 and 21, which >> 4 turns into chunks -1, 0 and 1; y 7 is air above
        // the ground and y 2 is stone.
        for (int x = -11; x <= 21; x += 16)
            for (int z = -11; z <= 21; z += 16) {
                level.method_8501(new class_2338(x, 7, z), BRICKS);
                level.method_8501(new class_2338(x, 2, z), AIR);
            }
    }

    void assertRegenerated(int x, int z, boolean regenerated) {
        assertEquals(regenerated ? AIR : BRICKS, level.method_8320(new class_2338(x, 7, z)));
        assertEquals(regenerated ? STONE : AIR, level.method_8320(new class_2338(x, 2, z)));
    }

    @Test
    void regenerateChunks() {
        damage();
        regenerateChunk(level, CENTRE, 1, false);
        for (int x = -11; x <= 21; x += 16)
            for (int z = -11; z <= 21; z += 16)
                assertRegenerated(x, z, true);
        // 9 chunks × 256 columns × 16 heights = 36864: every position is expected to be reported,
        // the set dropping repeats.
        assertEquals(9 * 16 * 16 * 16, level.method_14178().changed.size());
    }

    @Test
    void regenerateChunksIgnoringOldOnes() {
        damage();
        // Chunk 1, 1 holds (21, 21); with the flag true it is expected to be skipped while chunk
        // 0, 1 is redone.
        level.method_14178().method_21730(1, 1).old = true;
        regenerateChunk(level, CENTRE, 1, true);
        assertRegenerated(21, 21, false);
        assertRegenerated(5, 21, true);
        regenerateChunk(level, CENTRE, 1, false);
        assertRegenerated(21, 21, true);
    }

    @Test
    void regenerateChunksWithProperties() {
        damage();
        class_2794 dirt = new class_2794(new class_2248("dirt", true).method_9564(), 7);
        // Radius 0 takes chunk 0, 0 only; the dirt generator fills up to y 6, above the stone.
        regenerateChunk(level, CENTRE, 0, false, new GenerationProperties().addProperty(GenerationProperty.create("chunkGenerator", dirt)));
        assertEquals(dirt.block(), level.method_8320(new class_2338(5, 6, 5)));
        regenerateChunk(level, CENTRE, 0, false, new GenerationProperties());
        assertRegenerated(5, 5, true);
        // Neither listed step is field_12804, the only one that writes terrain, and (5, 0, 5) is
        // expected to be left as air.
        regenerateChunk(level, CENTRE, 0, false, ImmutableList.of(class_2806.field_12794, class_2806.field_12796), new GenerationProperties());
        assertEquals(AIR, level.method_8320(new class_2338(5, 0, 5)));
    }

    @Test
    void loadAndUnloadChunk() {
        // Chunk 10, -3 spans x 160 to 175 and z -48 to -33, so (165, 3, -40) is in its top stone
        // layer.
        class_2791 chunk = getChunkAndLoad(level, new class_1923(10, -3));
        assertSame(chunk, level.method_14178().method_21730(10, -3));
        assertEquals(STONE, chunk.blocks.get(new class_2338(165, 3, -40)));
        unloadChunk(level, chunk.pos);
        assertNull(level.method_14178().method_21730(10, -3));
        unloadChunk(level, chunk.pos);
        assertNull(level.method_14178().method_21730(10, -3));
    }

    @Test
    void despawnEntitiesAndDestroyChests() {
        class_1688 plainCart = new class_1688(new class_243(6.5, 8.5, 2.5));
        level.method_8649(plainCart);
        // A plain block entity and a chest outside BOX, at (9, 9, 9), are both expected to
        // survive.
        level.method_8438(BROKEN, new class_2586());
        class_2624 chestOut = new class_2624();
        chestOut.method_5447(0, new class_1799("gold", 1));
        level.method_8438(new class_2338(9, 9, 9), chestOut);
        despawnAllEntities(level, BOX);
        destroyAllChests(level, BOX);
        assertTrue(inside.method_31481() && plainCart.method_31481() && cart.method_31481());
        assertSame(class_1799.field_8037, cart.chest.items[26]);
        assertSame(class_1799.field_8037, chest.items[0]);
        assertEquals(AIR, level.method_8320(CHEST));
        assertNull(level.method_8321(CHEST));
        assertNotNull(level.method_8321(BROKEN));
        assertFalse(outside.method_31481());
        assertEquals(new class_1799("gold", 1), chestOut.items[0]);
        assertSame(chestOut, level.method_8321(new class_2338(9, 9, 9)));
    }

    @Test
    void platformTarget() {
        assertEquals("fabric", PlatformMethods.getCurrentTarget());
    }
}
