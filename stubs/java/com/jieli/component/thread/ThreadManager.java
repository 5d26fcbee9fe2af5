// Stand-in for the watch SDK's thread pool (com.jieli.component): runs work off the main thread.
package com.jieli.component.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadManager {
    private static final ThreadManager instance = new ThreadManager();
    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "ThreadManager");
        thread.setDaemon(true);
        return thread;
    });

    public static ThreadManager getInstance() {
        return instance;
    }

    public void postRunnable(Runnable runnable) {
        if (runnable != null) executor.execute(runnable);
    }
}
