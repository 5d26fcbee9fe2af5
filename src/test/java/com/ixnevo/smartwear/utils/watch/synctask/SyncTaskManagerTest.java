/*
 * Checks the queue kept by SyncTaskManager, using a fake SyncTask that records its start in the
 * shared started list and finishes only when the test calls finish(). A finish from a task that is
 * not running must not start the next one, and a repeated finish of the running task must not skip
 * ahead. The syncing flag falls to false only after the last task has finished.
 */
package com.ixnevo.smartwear.utils.watch.synctask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SyncTaskManagerTest {
    private final List<String> started = new ArrayList<>();

    private class Task implements SyncTask {
        final String name;
        SyncTaskFinishListener listener;

        Task(String name) {
            this.name = name;
        }

        @Override
        public void start() {
            started.add(name);
        }

        @Override
        public void setFinishListener(SyncTaskFinishListener finishListener) {
            listener = finishListener;
        }

        /**
         * Calls the listener the manager set, then idles the main looper so that whatever the
         * manager posts in response has run before the test asserts.
         */
        void finish() {
            listener.onFinish();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void onlyTheFinishOfTheRunningTaskMovesTheQueueOn() {
        SyncTaskManager manager = SyncTaskManager.getInstance();
        // Clears any state left in the singleton by other tests before queueing.
        manager.destroy();
        Task first = new Task("first");
        Task second = new Task("second");
        manager.addTask(first);
        manager.addTask(second);
        shadowOf(Looper.getMainLooper()).idle();

        // second has not started yet, so its finish must leave the queue unchanged.
        second.finish();
        assertEquals(List.of("first"), started);
        first.finish();
        // A duplicate finish of first, which must not start second a second time or let the queue
        // move past it.
        first.finish();
        assertEquals(List.of("first", "second"), started);
        assertTrue(manager.isSyncingLiveData.getValue());

        second.finish();
        assertFalse(manager.isSyncingLiveData.getValue());
        assertNotEquals("--", manager.getDataSyncTimeString());
    }
}
