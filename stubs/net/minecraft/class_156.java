// Stand-in for the game's class_156, its utilities: the shared worker threads.
package net.minecraft;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class class_156 {
    private static final ExecutorService WORKERS = Executors.newFixedThreadPool(2, task -> {
        Thread thread = new Thread(task, "Worker");
        thread.setDaemon(true);
        return thread;
    });

    public static ExecutorService method_18349() { return WORKERS; }
}
