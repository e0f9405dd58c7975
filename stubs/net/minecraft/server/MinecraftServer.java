// Stand-in for the game's server; the thread that builds it is the server thread.
package net.minecraft.server;

import java.util.Queue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BooleanSupplier;

public class MinecraftServer {
    private final Thread thread = Thread.currentThread();
    public final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    /** Runs the task on the server thread and waits for it. */
    public void method_20493(Runnable task) {
        if (Thread.currentThread() == thread)
            task.run();
        else
            CompletableFuture.runAsync(task, tasks::add).join();
    }

    /** Runs the queued tasks until the condition holds. */
    public void method_18857(BooleanSupplier done) {
        while (!done.getAsBoolean()) {
            Runnable task = tasks.poll();
            if (task != null)
                task.run();
            else
                Thread.yield();
        }
    }
}
