/*
 * Runs the stub API server as a child process and publishes its base URL in the wallpapers.api.url
 * system property, which also serves as the once-only guard. It launches the single-file source
 * with the same java executable that runs the tests, then blocks until the child prints its first
 * line. Because start is synchronized and returns early once the property is set, later callers in
 * the JVM reuse the first URL.
 */
package com.telvinia.wallpapers.hd;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

/** Starts stubs/server/ApiServer.java once per test JVM on a free loopback port and points the app at it. */
public final class StubServer {
    private StubServer() {
    }

    public static synchronized String start() throws Exception {
        String url = System.getProperty("wallpapers.api.url");
        if (url != null) return url;
        int port;
        // Port 0 makes the OS choose a free port; the socket is closed before the child starts so
        // that the child can bind that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        String java = ProcessHandle.current().info().command().orElse("java");
        Process server = new ProcessBuilder(java, "stubs/server/ApiServer.java", String.valueOf(port))
                .redirectError(ProcessBuilder.Redirect.DISCARD).start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        BufferedReader out = new BufferedReader(new InputStreamReader(server.getInputStream(), StandardCharsets.UTF_8));
        String line = out.readLine();
        // Null means the child closed its output without printing anything. Its stderr is
        // discarded, so this first line is the only clue in the exception.
        if (line == null || !line.contains("listening")) throw new IllegalStateException("stub server: " + line);
        url = "http://127.0.0.1:" + port + "/api/";
        System.setProperty("wallpapers.api.url", url);
        return url;
    }
}
