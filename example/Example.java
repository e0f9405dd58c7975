// The example: plays the server on a stand-in level from stubs/ and calls each job of ChunkHelper.
import architectury_inject_sdmcore_common_34d2dfce302c4cfc9e20f9d0d785cafa_02fccda1c319c60c55b3f6bb7e85e9970c5492aa30846ef11e999ae8c458b24aSDMCorecommon1201210devjar.PlatformMethods;
import net.minecraft.*;
import net.raltetro.sdm_core.api.ChunkHelper;
import net.raltetro.sdm_core.generation.*;

/**
 * Both lie in BOX and in chunk 0, 0: BROKEN on the tower's top layer, CHEST on its second.
 */
public class Example {
    static final class_2680 AIR = class_2246.field_10124.method_9564(), STONE = new class_2248("stone", true).method_9564(),
            BRICKS = new class_2248("bricks", true).method_9564();
    static final class_2338 BROKEN = new class_2338(4, 8, 4), CHEST = new class_2338(3, 5, 3);
    /**
     * 5 by 5 by 5 blocks, bounds included, standing on the ground, whose top is y 3.
     */
    static final class_3341 BOX = new class_3341(2, 4, 2, 6, 8, 6);
    /**
     * Shared with ChunkHelperTest; breakTower replaces these, so report reads the newest ones.
     */
    static class_3218 level;
    static class_2624 chest;
    static class_1694 cart;
    /**
     * outside, at block (12, 5, 12), shares chunk 0, 0 with the tower but lies beyond BOX.
     */
    static class_1308 inside, outside;

    public static void main(String[] args) {
        build();
        // The ground fills y 0 to 3, so y 5 is just above it; y 40 is past the level's top of 16.
        System.out.println("1. getSafeSpawnPos near the ground " + ChunkHelper.getSafeSpawnPos(level, new class_2338(9, 5, 9), 2)
                + ", in the air " + ChunkHelper.getSafeSpawnPos(level, new class_2338(9, 40, 9), 2));
        ChunkHelper.respawnStructureBasicMainThread(level, CHEST, s -> true, true);
        System.out.println("2. respawnStructureBasicMainThread" + report());
        // Step 2 repaired the tower, so it is broken again with a new chest, cart and mobs.
        breakTower();
        ChunkHelper.respawnStructureBasic(level, CHEST, s -> true, true);
        // The server thread runs the reset that the worker hands it; it unloads the chunk last.
        level.method_8503().method_18857(() -> level.method_14178().method_21730(0, 0) == null);
        System.out.println("3. respawnStructureBasic" + report());

        // placed is in chunk 1, 1 (20 >> 4 = 1) and hole is in chunk 0, 0; radius 1 around (8, 5,
        // 8) spans chunks -1 to 1 on both axes.
        class_2338 placed = new class_2338(20, 6, 20), hole = new class_2338(8, 3, 8);
        level.method_8501(placed, BRICKS);
        level.method_8501(hole, AIR);
        ChunkHelper.regenerateChunk(level, new class_243(8, 5, 8), 1, false);
        System.out.println("4. regenerateChunk: placed block now " + name(placed) + ", hole now " + name(hole)
                + ", blocks reported changed " + level.method_14178().changed.size());
        // Height 7 fills y 0 to 6, so dirt at y 6, above the stone's top at y 3, comes only from
        // this generator.
        class_2794 dirt = new class_2794(new class_2248("dirt", true).method_9564(), 7);
        ChunkHelper.regenerateChunk(level, new class_243(8, 5, 8), 1, false, new GenerationProperties().addProperty(GenerationProperty.create("chunkGenerator", dirt)));
        System.out.println("5. regenerateChunk with a dirt generator: [8, 6, 8] now " + name(new class_2338(8, 6, 8)));

        class_2791 far = ChunkHelper.getChunkAndLoad(level, new class_1923(10, 10));
        // method_21730 reads loaded chunks without loading one, so this check shows what
        // getChunkAndLoad left loaded.
        System.out.print("6. getChunkAndLoad of chunk 10, 10: loaded " + (level.method_14178().method_21730(10, 10) == far));
        ChunkHelper.unloadChunk(level, far.pos);
        System.out.println(", after unloadChunk " + (level.method_14178().method_21730(10, 10) != null));

        breakTower();
        ChunkHelper.despawnAllEntities(level, BOX);
        ChunkHelper.destroyAllChests(level, BOX);
        System.out.println("7. despawnAllEntities, destroyAllChests" + report());
        System.out.println("8. PlatformMethods.getCurrentTarget: " + PlatformMethods.getCurrentTarget());
        System.exit(0);
    }

    /** A flat stone level, 4 blocks deep, with a brick tower in BOX, broken as below. */
    static void build() {
        level = new class_3218(new class_2794(STONE, 4));
        class_3449 tower = new class_3449(new class_3195(BRICKS.block()), new class_1923(0, 0), BOX);
        level.method_27056().starts.add(tower);
        // With BOX as the bound the whole tower becomes bricks; the method_14974 shown reads only
        // the level and the boxes.
        tower.method_14974(level, null, null, null, BOX, null);
        breakTower();
    }

    /** Breaks a block of the tower and puts a filled chest, a chest minecart and a mob in it, and a mob outside. */
    static void breakTower() {
        level.method_8501(BROKEN, AIR);
        // Only a block entity is set; the block there stays bricks.
        level.method_8438(CHEST, chest = new class_2624());
        chest.method_5447(0, new class_1799("diamond", 3));
        level.method_8649(cart = new class_1694(new class_243(5.5, 5, 5.5)));
        cart.method_5447(26, new class_1799("coal", 8));
        level.method_8649(inside = new class_1308(new class_243(6.5, 8, 6.5)));
        level.method_8649(outside = new class_1308(new class_243(12.5, 5, 12.5)));
    }

    static String name(class_2338 pos) {
        return level.method_8320(pos).block().name();
    }

    /**
     * Emptied slots hold the shared empty stack, whose count is 0.
     */
    static String report() {
        return ": broken block " + name(BROKEN) + ", items in chest " + chest.items[0].count() + " and chest left " + (level.method_8321(CHEST) != null)
                + ", in minecart " + cart.chest.items[26].count() + " and minecart left " + !cart.method_31481() + ", mob inside left "
                + !inside.method_31481() + ", outside " + !outside.method_31481();
    }
}
