package com.miritro.fpo;

import android.os.Looper;

import com.miritro.fpo.constants.TransactionConstants;

import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the backend stand-in (stubs/backend) once per test run on a free port, with an empty store, and points
 * the app's server setting at it before the app's constants are read.
 */
public final class TestBackend {

    private static BackendServer server;

    public static synchronized BackendServer start() {
        if (server == null) {
            try {
                System.setProperty("backend.store", Files.createTempDirectory("fpo-store").toString());
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            server = BackendServer.start(0);
            System.setProperty("fpo.server", "http://127.0.0.1:" + server.port());
        }
        if (!TransactionConstants.BASE_URL.startsWith("http://127.0.0.1:" + server.port())) {
            throw new IllegalStateException("app constants were read before the backend started");
        }
        return server;
    }

    /** Runs the main looper until the condition holds (Volley answers on the main thread), for at most 20 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no answer from the backend stand-in");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private TestBackend() {
    }
}
