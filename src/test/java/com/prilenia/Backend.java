package com.prilenia;

import com.prilenia.Service.Config;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

/**
 * Test helper: starts the stand-in server (stubs/server) once on a free port and points
 * Config.BASE_URL at it; post/get talk to it directly, e.g. as the browser on a module test page.
 */
public class Backend {

    private static HttpServer server;

    public static synchronized void start() {
        if (server == null) {
            try {
                server = StubServer.start(0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        Config.BASE_URL = "http://localhost:" + server.getAddress().getPort() + "/";
    }

    /** POSTs an x-www-form-urlencoded body to BASE_URL + path and returns the answer's body. */
    public static String post(String path, String form) {
        return request(path, form);
    }

    /** GETs BASE_URL + path (query included) and returns the answer's body. */
    public static String get(String path) {
        return request(path, null);
    }

    private static String request(String path, String form) {
        start();
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(Config.BASE_URL + path).openConnection();
            if (form != null) {
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(form.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            } finally {
                c.disconnect();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
