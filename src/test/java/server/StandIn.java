package server;

import android.os.Environment;
import android.provider.Settings;

import config.ApiUrls;
import config.ServerConfig;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

/**
 * For tests: the backend stand-in on a free loopback port, with the app's server setting pointing
 * at it, and the device given an ANDROID_ID as every device has (the requests send ids made from
 * it) and an empty, mounted shared storage. Call start() before the app first reads an address (ApiUrls, EnvironmentConfig).
 */
public final class StandIn {
    private static StandInServer server;
    private static Path storage;

    private StandIn() {
    }

    /** The running stand-in (one per test sandbox), its state back to the seed. */
    public static synchronized StandInServer start() throws IOException {
        if (server == null) {
            server = new StandInServer(0, State.seeded());
        } else {
            server.state.reseed();
        }
        System.setProperty(ServerConfig.SERVER_PROPERTY, server.address());
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "5f2b8c0d9e1a4736");
        // A device also answers it under Settings.System (it moved to Secure); the sandbox doesn't.
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.System.ANDROID_ID, "5f2b8c0d9e1a4736");
        // The device's shared storage stays at one place for the whole run, as the installer's
        // FileProvider keeps the place it first saw; each test finds it empty, as on a fresh device.
        if (storage == null) {
            storage = Files.createTempDirectory("stand-in-storage");
        }
        try (Stream<Path> files = Files.walk(storage)) {
            files.sorted(Comparator.reverseOrder()).filter(path -> !path.equals(storage)).map(Path::toFile).forEach(File::delete);
        }
        ShadowEnvironment.setExternalStorageDirectory(storage);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        if (!ApiUrls.baseUrl.equals(server.address() + "/")) {
            throw new IllegalStateException("ApiUrls was read before StandIn.start(): " + ApiUrls.baseUrl);
        }
        return server;
    }

    /**
     * As awaitMain, with the main looper's clock running (100 ms a turn), for what waits on time
     * too, such as an animation.
     */
    public static void awaitMainTimed(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no reply within 10 s");
            }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(5);
        }
    }

    /** Runs the main looper until the condition holds (replies come through it), at most 10 s. */
    public static void awaitMain(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no reply within 10 s");
            }
            ShadowLooper.shadowMainLooper().idle();
            Thread.sleep(5);
        }
    }
}
