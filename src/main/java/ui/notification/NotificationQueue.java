/*
 * Shows queued notifications one at a time. `update` starts the next one once the current
 * notification has finished its timeline, and renders the current one while it is visible.
 */
package ui.notification;

import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

public class NotificationQueue {

    public static final Queue<Notification> queue = new LinkedBlockingQueue<>();
    private static Notification current = null;

    public static void enqueue(Notification notification) {
        queue.add(notification);
        update();
    }

    public static void update() {
        // A finished or absent notification is replaced by the queue head. `start()` is called
        // only here, so a notification's timeline begins when it reaches the front.
        if (current == null || !current.isVisible()) {
            current = queue.poll();
            if (current == null) {
                return;
            }
            current.start();
        }

        if (current.isVisible()) {
            current.render();
        }
    }
}
