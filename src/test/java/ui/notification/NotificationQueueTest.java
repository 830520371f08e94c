/*
 * Checks that NotificationQueue shows one notification at a time. enqueue starts the first at once
 * and prefixes its title with the type name. Later ones wait in the queue with start time 0 until
 * update moves on after the current one expires.
 */
package ui.notification;

import client.core.Game;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class NotificationQueueTest {

    @Test
    void showsOneAtATimeWithItsPrefixUntilItExpires() throws Exception {
        Game.start();
        Notification first = new Notification("Saved", "theme", Notification.NotificationType.ERROR, 0);
        Notification second = new Notification("Loaded", "packs", Notification.NotificationType.INFO, 0);
        NotificationQueue.enqueue(first);
        NotificationQueue.enqueue(second);
        assertTrue(first.isVisible());
        assertTrue(first.isFadingIn());
        assertEquals("ERROR: Saved", first.title);
        assertEquals(0.1f, first.animationProgress, 1e-6);
        assertEquals(0, second.startTime);
        assertTrue(NotificationQueue.queue.contains(second));

        // The first notification's time runs out within 520 ms, leaving it fading out and not
        // visible.
        Thread.sleep(520);
        assertTrue(first.isFadingOut());
        assertFalse(first.isVisible());
        NotificationQueue.update();
        assertEquals("INFO: Loaded", second.title);
        assertTrue(NotificationQueue.queue.isEmpty());
    }
}
