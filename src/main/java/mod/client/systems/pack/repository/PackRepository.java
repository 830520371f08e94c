/*
 * downloadIndexes fetches and parses the name list and swaps it in under a lock. getIndexes hands
 * out copies, so readers on other threads see either the old list or the new one whole.
 */
package mod.client.systems.pack.repository;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.gui.options.HttpDownloader;

/**
 * The texture packs offered for download: a JSON array of pack names fetched from the URL in the
 * system property repel.packs.url.
 */
public class PackRepository {

    public static final String URL_PROPERTY = "repel.packs.url";

    private final List<String> indexes = new ArrayList<>();

    public void downloadIndexes() throws IOException {
        String url = System.getProperty(URL_PROPERTY);
        // Without the property set, it fails before making any request.
        if (url == null)
            throw new IOException("No pack repository set in " + URL_PROPERTY);
        String body = new String(HttpDownloader.get(url, Proxy.NO_PROXY), StandardCharsets.UTF_8);
        String[] names = new Gson().fromJson(body, String[].class);
        // Fetching and parsing happen before the lock is taken, so any failure leaves the previous
        // list in place.
        synchronized (indexes) {
            indexes.clear();
            indexes.addAll(Arrays.asList(names));
        }
    }

    public List<String> getIndexes() {
        synchronized (indexes) {
            return new ArrayList<>(indexes);
        }
    }
}
