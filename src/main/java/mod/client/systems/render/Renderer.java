/*
 * start creates a single daemon worker thread named Renderer; stop shuts it down and waits up to
 * five seconds.
 */
package mod.client.systems.render;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * A worker thread for render preparation that runs between start and stop.
 */
public class Renderer {

    private ExecutorService worker;

    public void start() {
        worker = Executors.newSingleThreadExecutor(task -> {
            Thread thread = new Thread(task, "Renderer");
            // A daemon thread does not keep the JVM alive at exit.
            thread.setDaemon(true);
            return thread;
        });
    }

    public void stop() {
        worker.shutdown();
        try {
            worker.awaitTermination(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the caller can still see it.
            Thread.currentThread().interrupt();
        }
    }
}
