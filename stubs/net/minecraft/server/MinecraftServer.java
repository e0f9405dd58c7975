// Stand-in for the game's MinecraftServer; the thread that calls it is the server thread.
package net.minecraft.server;

import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

public class MinecraftServer {
    /** Runs the task on the server thread, here at once. */
    public void method_20493(Runnable task) {
        task.run();
    }

    /** Waits until the condition holds. */
    public void method_18857(BooleanSupplier done) {
        while (!done.getAsBoolean())
            LockSupport.parkNanos(100_000);
    }
}
