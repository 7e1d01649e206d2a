/*
 * Stand-in for the activation (licence) server, for this machine only: a small HTTP server on
 * 127.0.0.1 that refuses every request with HTTP 403 and a JSON error body. It issues nothing, so
 * the activation gate stays closed. The app reaches it through the string resource
 * activation_server.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class LicenseServerStandIn {
    public static final String REFUSAL =
            "{\"error\":\"refused\",\"message\":\"This stand-in activation server refuses every request.\"}";

    public final HttpServer server;

    /** Path and body of the last request refused, so a test can see what reached the server. */
    public volatile String lastPath, lastBody;

    private LicenseServerStandIn(HttpServer server) {
        this.server = server;
    }

    /** Starts listening on 127.0.0.1 at the port. */
    public static LicenseServerStandIn start(int port) {
        HttpServer server;
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        LicenseServerStandIn standIn = new LicenseServerStandIn(server);
        server.createContext("/", standIn::refuse);
        server.start();
        return standIn;
    }

    public void stop() {
        server.stop(0);
    }

    private void refuse(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            lastBody = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        lastPath = exchange.getRequestURI().getPath();
        byte[] body = REFUSAL.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(403, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
