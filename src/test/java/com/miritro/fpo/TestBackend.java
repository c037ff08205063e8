package com.miritro.fpo;

import android.os.Looper;

import java.net.URI;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the backend stand-in (stubs/backend) once per test JVM, with an empty store, at the address of the app's
 * server setting fpo.server (the build reserves a free port and gives each test JVM a loopback address of its own).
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
            String setting = System.getProperty("fpo.server");
            if (setting == null) {
                server = BackendServer.start(0);
                System.setProperty("fpo.server", "http://127.0.0.1:" + server.port());
            } else {
                server = BackendServer.start(URI.create(setting).getHost(), URI.create(setting).getPort());
            }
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
