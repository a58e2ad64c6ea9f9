package com.yh.extra;

import android.os.Looper;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;

import stub.server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the backend stand-in on the port the build sets (the app's server.url points there), and
 * lets a test wait while the app's requests go to it and their results reach the main thread.
 */
public final class Backend {
    private Backend() {
    }

    public static StubServer start() {
        return StubServer.start(Integer.parseInt(System.getProperty("stub.port", "18080")));
    }

    public static void waitFor(Callable<Boolean> condition) {
        long end = System.nanoTime() + 10_000_000_000L;
        try {
            while (!condition.call()) {
                if (System.nanoTime() > end) {
                    throw new AssertionError("timed out waiting for the app");
                }
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
