/*
 * Each test opens one site, launches through it and closes it, and only one site can run at a time
 * since the port is fixed. launch and settle drive the main looper by hand, so work the app posts
 * runs only when they idle it.
 */
package app.results;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.obsanix.sattakingg.MainActivity;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Map;

/**
 * Serves stubs/site on the port that the app's config URL names, with any page replaced by the
 * text given for its name, and starts the app against it.
 */
public final class StandInSite implements AutoCloseable {
    private final HttpServer server;

    public StandInSite(Map<String, String> replaced) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", 8765), 0);
        server.createContext("/", exchange -> {
            // The page name is the path minus its leading slash: "/results.html" gives
            // "results.html".
            String name = exchange.getRequestURI().getPath().substring(1);
            byte[] page = replaced.containsKey(name)
                    ? replaced.get(name).getBytes(StandardCharsets.UTF_8)
                    : Files.readAllBytes(Paths.get("stubs/site", name));
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            // The length is known up front, so the reply is sent with a fixed Content-Length.
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        server.start();
    }

    @Override
    public void close() {
        // Stops at once, without waiting for exchanges in progress.
        server.stop(0);
    }

    /**
     * Starts MainActivity as the launcher does, then runs the main looper until the screen is built
     * (the progress indicator hidden), for 20 seconds at most.
     */
    public static MainActivity launch() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        long end = System.currentTimeMillis() + 20_000;
        // Also ends on timeout, without failing, possibly with the indicator still showing.
        while (activity.progressIndicator.getVisibility() == View.VISIBLE && System.currentTimeMillis() < end) {
            // The sleep lets the fetch, which runs off the main thread, make progress between
            // looper runs.
            Thread.sleep(20);
            settle(activity);
        }
        return activity;
    }

    /** The page at that position, as MonthPagerAdapter tags it. */
    public static Fragment page(MainActivity activity, int position) {
        // Gives null when the pager has not yet created that page.
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + activity.viewPager.getId() + ":" + position);
    }

    /**
     * Runs what the main looper has due in the next half second, drawing the screen at each frame
     * as a phone would (the drawer's slide moves only when it is drawn).
     */
    public static void settle(Activity activity) {
        View screen = activity.getWindow().getDecorView();
        // A 1x1 bitmap: the drawing only drives the views, and the pixels are thrown away.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        // 30 frames of 16 ms each make 480 ms of looper time.
        for (int frame = 0; frame < 30; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            screen.draw(canvas);
        }
    }
}
