package app.beldabex.qurankareemproject;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import app.beldabex.qurankareemproject.DB.FileListModel;
import app.beldabex.qurankareemproject.Views.HomeActivity;
import app.beldabex.qurankareemproject.viewModels.ApiRepository;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part in tests: the app works on its own threads and posts back to the main looper,
 * so a test runs the looper until what it waits for holds.
 */
public final class Host {
    private Host() {}

    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Home's first run: the bundled pages registered, the introduction it starts taken off the queue. */
    public static HomeActivity firstRun() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        await(() -> storedPages().size() == 21);
        shadowOf(home).clearNextStartedActivities();
        return home;
    }

    /** The page files the app has registered, read through its own repository. */
    public static List<FileListModel> storedPages() {
        Context context = RuntimeEnvironment.getApplication();
        AtomicReference<List<FileListModel>> pages = new AtomicReference<>();
        new ApiRepository(Executors.newSingleThreadExecutor(), context).getallfilepath(r -> pages.set(r.getData()));
        await(() -> pages.get() != null);
        return pages.get();
    }
}
