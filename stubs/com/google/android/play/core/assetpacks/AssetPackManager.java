// Stand-in for the store's asset pack service. Packs are folders under the store folder named by
// the system property "assetpacks.store"; fetch copies one into files/assetpacks/<name>/.
package com.google.android.play.core.assetpacks;

import android.content.Context;
import com.google.android.play.core.assetpacks.model.AssetPackStatus;
import com.google.android.play.core.tasks.Task;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AssetPackManager {
    private static final int PACK_UNAVAILABLE = -2;
    private static final int INTERNAL_ERROR = -100;

    private final File root;
    private final Set<AssetPackStateUpdateListener> listeners = new CopyOnWriteArraySet<>();
    // Bytes copied so far for each pack being fetched.
    private final Map<String, Long> running = new ConcurrentHashMap<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "assetpacks");
        t.setDaemon(true);
        return t;
    });

    AssetPackManager(Context context) {
        root = new File(context.getFilesDir(), "assetpacks");
    }

    public void registerListener(AssetPackStateUpdateListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(AssetPackStateUpdateListener listener) {
        listeners.remove(listener);
    }

    public void fetch(List<String> names) {
        for (String name : names) {
            if (running.putIfAbsent(name, 0L) == null) executor.execute(() -> download(name));
        }
    }

    public AssetPackLocation getPackLocation(String name) {
        File dir = new File(root, name);
        return dir.isDirectory() ? new AssetPackLocation(dir.getPath()) : null;
    }

    public Task<AssetPackStates> getPackStates(List<String> names) {
        Map<String, AssetPackState> states = new HashMap<>();
        for (String name : names) states.put(name, stateOf(name));
        return new Task<>(new AssetPackStates(states));
    }

    private AssetPackState stateOf(String name) {
        File dir = new File(root, name);
        if (dir.isDirectory()) {
            long size = size(dir.listFiles());
            return new AssetPackState(name, AssetPackStatus.COMPLETED, 0, size, size);
        }
        File[] files = storeFiles(name);
        if (files == null) return new AssetPackState(name, AssetPackStatus.FAILED, PACK_UNAVAILABLE, 0, 0);
        Long done = running.get(name);
        return done != null
                ? new AssetPackState(name, AssetPackStatus.DOWNLOADING, 0, done, size(files))
                : new AssetPackState(name, AssetPackStatus.NOT_INSTALLED, 0, 0, size(files));
    }

    private void download(String name) {
        File dest = new File(root, name);
        File[] files = storeFiles(name);
        if (dest.isDirectory() || files == null) {
            running.remove(name);
            notify(stateOf(name));
            return;
        }
        long total = size(files), done = 0;
        notify(new AssetPackState(name, AssetPackStatus.PENDING, 0, 0, total));
        File tmp = new File(root, name + ".part");
        try {
            File[] old = tmp.listFiles();
            if (old != null) for (File f : old) Files.delete(f.toPath());
            Files.createDirectories(tmp.toPath());
            for (File f : files) {
                Files.copy(f.toPath(), new File(tmp, f.getName()).toPath());
                done += f.length();
                running.put(name, done);
                notify(new AssetPackState(name, AssetPackStatus.DOWNLOADING, 0, done, total));
            }
            if (!tmp.renameTo(dest)) throw new IOException("rename failed: " + dest);
            running.remove(name);
            notify(new AssetPackState(name, AssetPackStatus.COMPLETED, 0, total, total));
        } catch (IOException e) {
            running.remove(name);
            notify(new AssetPackState(name, AssetPackStatus.FAILED, INTERNAL_ERROR, done, total));
        }
    }

    private void notify(AssetPackState state) {
        for (AssetPackStateUpdateListener l : listeners) l.onStateUpdate(state);
    }

    private static File[] storeFiles(String name) {
        String store = System.getProperty("assetpacks.store");
        File[] files = store == null ? null : new File(store, name).listFiles(File::isFile);
        if (files != null) Arrays.sort(files);
        return files;
    }

    private static long size(File[] files) {
        long size = 0;
        for (File f : files) size += f.length();
        return size;
    }
}
