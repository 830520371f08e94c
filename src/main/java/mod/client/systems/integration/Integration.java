package mod.client.systems.integration;

import com.a.a.b.a_2;

import java.io.File;

/**
 * Links the client to a desktop integration client that listens on the local socket named by the
 * system property repel.integration.socket; init fails with a_2 when none is running.
 */
public class Integration {

    public static void init() throws a_2 {
        String socket = System.getProperty("repel.integration.socket");
        if (socket == null || !new File(socket).exists())
            throw new a_2();
    }
}
