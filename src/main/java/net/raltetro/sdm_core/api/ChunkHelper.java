/*
 * Server-level helpers that find a clear standing spot near a position, reset the first structure
 * start matching a predicate at a chunk, and regenerate a square of chunks in place. A structure
 * reset can first remove entities in the structure's box. It then queues the rebuild on the
 * server's executor, which loads the chunk, empties and removes chests, places the structure again
 * and unloads the chunk. Chunk regeneration makes three passes over the same square: it clears
 * blocks, runs each generation status through one mailbox, then reports every block as changed.
 * The static executor is shared by every call to respawnStructureBasic.
 */
package net.raltetro.sdm_core.api;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.mojang.datafixers.util.Unit;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_156;
import net.minecraft.class_1688;
import net.minecraft.class_1694;
import net.minecraft.class_1799;
import net.minecraft.class_1923;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2586;
import net.minecraft.class_2624;
import net.minecraft.class_2791;
import net.minecraft.class_2794;
import net.minecraft.class_2806;
import net.minecraft.class_2818;
import net.minecraft.class_2821;
import net.minecraft.class_2902;
import net.minecraft.class_3195;
import net.minecraft.class_3215;
import net.minecraft.class_3218;
import net.minecraft.class_3341;
import net.minecraft.class_3449;
import net.minecraft.class_3846;
import net.raltetro.sdm_core.SDMCore;
import net.raltetro.sdm_core.generation.GenerationProperties;
import net.raltetro.sdm_core.generation.GenerationProperty;

import org.jetbrains.annotations.Nullable;

/**
 * Every member is static, and the only state is the shared executor.
 */
public class ChunkHelper {

    /**
     * Single-thread executor created once with the class, so tasks from respawnStructureBasic run
     * one at a time in submission order.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Scans the cube of side 2*zone+1 around pos and returns the first spot that passes the three
     * checks, or null. Example: pos (10,64,10) with zone 2 checks x 8..12, y 62..66 and z 8..12,
     * which is 125 spots. Zone 0 checks only pos, and a negative zone leaves the loops empty.
     */
    @Nullable
    public static class_2338 getSafeSpawnPos(class_3218 level, class_2338 pos, int zone) {
        //The min corner of that zone
        int x1 = pos.method_10263() - zone;
        int y1 = pos.method_10264() - zone;
        int z1 = pos.method_10260() - zone;

        //The max corner of that zone
        int x2 = pos.method_10263() + zone;
        int y2 = pos.method_10264() + zone;
        int z2 = pos.method_10260() + zone;

        for (int x = x1; x <= x2; x++) {
            for (int y = y1; y <= y2; y++) {
                for (int z = z1; z <= z2; z++) {
                    class_2338 spot = new class_2338(x, y, z);
                    //If the down block is opaque
                    if(level.method_8320(spot.method_10074()).method_26225()
                            //And the currently pos is air
                            && level.method_8320(spot).method_26215()
                            //And the up block is air
                            && level.method_8320(spot.method_10084()).method_26215()
                    )
                    {
                        // The scan returns at the first match, so the smallest x wins, then the
                        // lowest y, then z; this is not the spot nearest pos.
                        return spot;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Destroy a structure and reset it with a MainThread Runnable
     */
    public static void respawnStructureBasicMainThread(class_3218 serverlevel, class_2338 pos, Predicate<class_3195> predicate, boolean despawnAllEntities){
        // Only the first start that passes the predicate is reset, and any further matches are
        // ignored.
        List<class_3449> start = serverlevel.method_27056().method_41035(new class_1923(pos),predicate);
        if(!start.isEmpty()) {
            // Entity removal happens at once on the calling thread, before the queued rebuild
            // runs.
            if(despawnAllEntities)
                despawnAllEntities(serverlevel,start.get(0).method_14969());
            // The rebuild runs later on the server's executor, not within this call, and it reads
            // the captured start list there.
            serverlevel.method_8503().method_20493(() -> {
                // The chunk is loaded before the chest clearing and placement, and it is unloaded
                // only after them.
                getChunkAndLoad(serverlevel,new class_1923(pos));
                // Clearing must come before placing, because clearing afterwards would remove the
                // chests the placement had just created.
                destroyAllChests(serverlevel,start.get(0).method_14969());
                // Places the start again within its own bounding box, using the chunk cache's
                // generator and the level's field_9229.
                start.get(0).method_14974(serverlevel,serverlevel.method_27056(),serverlevel.method_14178().method_12129(),serverlevel.field_9229,start.get(0).method_14969(),start.get(0).method_34000());
                SDMCore.LOGGER.info("Structure reseted !");
                unloadChunk(serverlevel,new class_1923(pos));
            });
        }
    }

    /**
     * Destroy a structure and reset it
     */
    public static void respawnStructureBasic(class_3218 serverlevel, class_2338 pos, Predicate<class_3195> predicate, boolean despawnAllEntities){
        // Same lookup and first-match rule as the main-thread variant.
        List<class_3449> start = serverlevel.method_27056().method_41035(new class_1923(pos),predicate);
        if(!start.isEmpty()) {
            if(despawnAllEntities)
                despawnAllEntities(serverlevel,start.get(0).method_14969());
            // Unlike the main-thread variant, the shared single worker thread waits for this task,
            // which it hands to the server's executor, so the level is only changed there.
            executor.execute(() -> serverlevel.method_8503().method_20493(() -> {
                getChunkAndLoad(serverlevel,new class_1923(pos));
                destroyAllChests(serverlevel,start.get(0).method_14969());
                start.get(0).method_14974(serverlevel,serverlevel.method_27056(),serverlevel.method_14178().method_12129(),serverlevel.field_9229,start.get(0).method_14969(),start.get(0).method_34000());
                SDMCore.LOGGER.info("Structure reseted !");
                unloadChunk(serverlevel,new class_1923(pos));
            }));
        }
    }

    /**
     * Regenerates with the default six statuses in list order, and with a property set whose
     * chunkGenerator is the level's own generator.
     */
    public static void regenerateChunk(class_3218 serverlevel, class_243 vec3,int counts, boolean ignoreOldChunks) {
        regenerateChunk(serverlevel,vec3,counts, ignoreOldChunks, ImmutableList.of(class_2806.field_12794, class_2806.field_12804, class_2806.field_12796, class_2806.field_12801, class_2806.field_12795, class_2806.field_44633), new GenerationProperties().addProperty(GenerationProperty.create("chunkGenerator",serverlevel.method_14178().method_12129())));
    }

    public static void regenerateChunk(class_3218 serverlevel, class_243 vec3, int counts, boolean ignoreOldChunks, GenerationProperties properties) {
        // Same six statuses. The caller's properties must hold a chunkGenerator entry, because
        // each queued step reads it with get(...).value().
        regenerateChunk(serverlevel,vec3,counts, ignoreOldChunks, ImmutableList.of(class_2806.field_12794, class_2806.field_12804, class_2806.field_12796, class_2806.field_12801, class_2806.field_12795, class_2806.field_44633), properties);
    }

    /**
     * Regenerates the square of chunks within counts of the chunk that holds vec3; counts 1 gives
     * 3x3 = 9 chunks and counts 0 gives only that chunk. Each pass skips chunks that the false
     * lookup returns as null. When ignoreOldChunks is set, it also skips chunks for which
     * method_39297 is true. The caller's thread waits until each status finishes.
     */
    public static void regenerateChunk(class_3218 serverlevel, class_243 vec3, int counts, boolean ignoreOldChunks, ImmutableList<class_2806> statuses, GenerationProperties properties) {
        class_3215 serverchunkcache = serverlevel.method_14178();
        serverchunkcache.field_17254.method_37904();
        // vec3 is turned into a block position first, and its chunk becomes the centre.
        class_1923 chunkpos = new class_1923(class_2338.method_49638(vec3));
        // i..j and k..l span counts on each side of the centre's field_9180 and field_9181.
        int i = chunkpos.field_9180 - counts;
        int j = chunkpos.field_9180 + counts;
        int k = chunkpos.field_9181 - counts;
        int l = chunkpos.field_9181 + counts;
        //Clear all blocks of the loaded chunks in the square area
        for(int i1 = i; i1 <= j; ++i1) {
            for(int j1 = k; j1 <= l; ++j1) {
                class_1923 chunkpos1 = new class_1923(j1, i1);
                // False as the last argument can give null, and a null result leaves the column
                // untouched.
                class_2818 levelchunk = serverchunkcache.method_12126(j1, i1, false);
                if (levelchunk != null && (!ignoreOldChunks || !levelchunk.method_39297())) {
                    // Covers the chunk's 16x16 columns from the level's minimum height up to one
                    // below method_31600.
                    for(class_2338 blockpos : class_2338.method_10094(chunkpos1.method_8326(), serverlevel.method_31607(), chunkpos1.method_8328(), chunkpos1.method_8327(), serverlevel.method_31600() - 1, chunkpos1.method_8329())) {
                        serverlevel.method_8652(blockpos, class_2246.field_10124.method_9564(), 16);
                    }
                }
            }
        }

        //Generate chunks
        class_3846<Runnable> processormailbox = class_3846.method_16902(class_156.method_18349(), "worldgen-resetchunks");
        long startTime = System.currentTimeMillis(); // track time to generate the `statuses`
        // Counts the whole square, including skipped chunks. For counts 2 it is 5*5 = 25, and the
        // per-chunk figure at the end divides by that.
        int chunkCount = (counts * 2 + 1) * (counts * 2 + 1);

        // Each status covers the whole square before the next begins, because the wait at the end
        // of the loop body holds until that status's chain is done.
        for(class_2806 chunkstatus : statuses) {
            long statusStartTime = System.currentTimeMillis();
            // Seeds the chain with a step that is already complete. Each chunk's work is then
            // appended with thenComposeAsync, so the chunks of one status run one after another.
            CompletableFuture<Unit> completablefuture = CompletableFuture.supplyAsync(() -> Unit.INSTANCE, processormailbox::method_16901);

            for (int i2 = chunkpos.field_9180 - counts; i2 <= chunkpos.field_9180 + counts; ++i2) {
                for (int j2 = chunkpos.field_9181 - counts; j2 <= chunkpos.field_9181 + counts; ++j2) {
                    class_1923 chunkpos2 = new class_1923(j2, i2);
                    final class_2818 levelchunk1 = serverchunkcache.method_12126(j2, i2, false);

                    if (levelchunk1 != null && (!ignoreOldChunks || !levelchunk1.method_39297())) {
                        List<class_2791> list = Lists.newArrayList();
                        // The neighbour radius is at least 1, so the list holds (2*radius+1)^2
                        // chunks, 9 for radius = 1, with the target chunk at the middle index.
                        int radius = Math.max(1, chunkstatus.method_12152());

                        for(int l2 = chunkpos2.field_9180 - radius; l2 <= chunkpos2.field_9180 + radius; ++l2) {
                            for(int i3 = chunkpos2.field_9181 - radius; i3 <= chunkpos2.field_9181 + radius; ++i3) {
                                // Neighbours are fetched at the status's method_16560 value with
                                // true as the last argument, unlike the false lookups used for the
                                // target chunks.
                                class_2791 chunkaccess = serverchunkcache.method_12121(i3, l2, chunkstatus.method_16560(), true);
                                class_2791 wrapped;

                                // An existing class_2821 is unwrapped through method_12240 before
                                // it is wrapped again, so wrappers never nest. Other chunk types
                                // pass through unchanged.
                                if (chunkaccess instanceof class_2821) {
                                    wrapped = new class_2821(((class_2821)chunkaccess).method_12240(), true);
                                } else if (chunkaccess instanceof class_2818) {
                                    wrapped = new class_2821((class_2818)chunkaccess, true);
                                } else {
                                    wrapped = chunkaccess;
                                }

                                list.add(wrapped);
                            }
                        }

                        // The lambda captures this chunk's own list and status, so each queued
                        // step works on the neighbours gathered for it.
                        completablefuture = completablefuture.thenComposeAsync((unit) -> {
                            //Use the "chunkGenerator" property if it has a value, otherwise the level's generator
                            Object generator = properties.propertyHashMap.get("chunkGenerator").value();
                            return chunkstatus.method_12154(processormailbox::method_16901, serverlevel, generator != null ? (class_2794) generator : serverchunkcache.method_12129(), serverlevel.method_14183(), serverchunkcache.method_17293(), (chunk) -> {
                                throw new UnsupportedOperationException("Not creating full chunks here");
                            }, list).thenApply((result) -> {
                                // Only field_12804 results that carry a left value go to
                                // class_2902.method_16684 with field_19160. Every step then yields
                                // Unit.
                                if (chunkstatus == class_2806.field_12804) {
                                    result.left().ifPresent((generated) -> class_2902.method_16684(generated, class_2806.field_19160));
                                }

                                return Unit.INSTANCE;
                            });
                        }, processormailbox::method_16901);
                    }
                }
            }

            // The server's method_18857 waits here until this status's chain is done, so the debug
            // time covers the whole status.
            serverlevel.method_8503().method_18857(completablefuture::isDone);
            SDMCore.LOGGER.debug(chunkstatus + " took " + (System.currentTimeMillis() - statusStartTime) + " ms");
        }


        long blockChangedStartTime = System.currentTimeMillis();

        // Third pass, with the same skip rules. It calls method_14128 once per block, which is
        // 16*16*384 = 98,304 calls per chunk when the level spans 384 blocks in height.
        for(int i4 = chunkpos.field_9180 - counts; i4 <= chunkpos.field_9180 + counts; ++i4) {
            for(int l1 = chunkpos.field_9181 - counts; l1 <= chunkpos.field_9181 + counts; ++l1) {
                class_1923 chunkpos3 = new class_1923(l1, i4);
                class_2818 levelchunk2 = serverchunkcache.method_12126(l1, i4, false);
                if (levelchunk2 != null && (!ignoreOldChunks || !levelchunk2.method_39297())) {
                    for(class_2338 blockpos1 : class_2338.method_10094(chunkpos3.method_8326(), serverlevel.method_31607(), chunkpos3.method_8328(), chunkpos3.method_8327(), serverlevel.method_31600() - 1, chunkpos3.method_8329())) {
                        serverchunkcache.method_14128(blockpos1);
                    }
                }
            }
        }
        SDMCore.LOGGER.debug("blockChanged took " + (System.currentTimeMillis() - blockChangedStartTime) + " ms");
        long elapsed = System.currentTimeMillis() - startTime;
        // startTime was taken after the clearing pass, so elapsed covers only the status passes
        // and this last pass. Example: 9 chunks in 450 ms gives 50 ms per chunk.
        SDMCore.LOGGER.info(String.format(Locale.ROOT, "%d chunks have been reset. This took %d ms for %d chunks, or %02f ms per chunk", chunkCount, elapsed, chunkCount, (float) elapsed / chunkCount));
    }

    public static void unloadChunk(class_3218 serverLevel, class_1923 pos){
        // Takes field_9181 first, then field_9180, in the same order as getChunkAndLoad, so both
        // address the same chunk. Nothing happens when the lookup returns null.
        class_2818 chunk = serverLevel.method_14178().method_21730(pos.field_9181, pos.field_9180);
        if (chunk != null)
            serverLevel.method_18764(chunk);
    }

    public static class_2791 getChunkAndLoad(class_3218 world, class_1923 pos){
        // Fetches at field_12803 with true as the last argument.
        return world.method_14178().method_12121(pos.field_9181,pos.field_9180,class_2806.field_12803,true);
    }

    public static void despawnAllEntities(class_3218 level, class_3341 bx){
        // The query box covers every block of bx, the max bounds included.
        List<? extends class_1297> entities = level.method_18467(class_1308.class,new class_238(bx.method_35415(),bx.method_35416(),bx.method_35417(),bx.method_35418()+1,bx.method_35419()+1,bx.method_35420()+1));
        // Every class_1308 found is removed with method_31472.
        entities.forEach(class_1297::method_31472);
        // A second query over the same box collects class_1688 entities separately.
        List<class_1688> minecarts = level.method_18467(class_1688.class,new class_238(bx.method_35415(),bx.method_35416(),bx.method_35417(),bx.method_35418()+1,bx.method_35419()+1,bx.method_35420()+1));
        minecarts.forEach((entity -> {
            // Each slot of a class_1694 is set to class_1799.field_8037 before the entity is
            // removed.
            if(entity instanceof class_1694 chest){
                for(int i=0;i<chest.method_5439();i++)
                    chest.method_5447(i, class_1799.field_8037);
            }
            entity.method_31472();
        }));
    }

    public static void destroyAllChests(class_3218 level, class_3341 bx){
        // Visits every block of the box with the max bounds included. A box from 0 to 9 on each
        // axis means 1,000 lookups.
        for(int i=bx.method_35415();i<=bx.method_35418();i++)
            for(int j=bx.method_35416();j<=bx.method_35419();j++)
                for(int k=bx.method_35417();k<=bx.method_35420();k++){
                    class_2338 pb = new class_2338(i,j,k);
                    class_2586 entity = level.method_8321(pb);
                    // Only class_2624 block entities are affected: their slots are emptied and
                    // then the block is set to field_10124's default state. Other block entities
                    // stay as they are.
                    if(entity instanceof class_2624 chest){
                        for(int i1=0;i1<chest.method_5439();i1++)
                            chest.method_5447(i1, class_1799.field_8037);
                        level.method_8501(pb, class_2246.field_10124.method_9564());
                    }
                }
    }

}
