// Stand-in for the game's server; the thread that calls it is the server thread.
package net.minecraft.server;

import java.util.function.BooleanSupplier;

public class MinecraftServer {
    public void method_20493(Runnable task) {
        task.run();
    }

    /** Waits until the condition holds. */
    public void method_18857(BooleanSupplier done) {
        while (!done.getAsBoolean())
            Thread.yield();
    }
}
