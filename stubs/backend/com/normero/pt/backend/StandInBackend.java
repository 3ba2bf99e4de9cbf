/*
 * Stand-in backend: the app's server can't be had, so this small in-memory HTTP server (the JDK's
 * com.sun.net.httpserver on 127.0.0.1, a free port) answers the app's Retrofit calls in-process.
 * Endpoint groups add their routes in their own classes (see Endpoints, AccountEndpoints).
 */
package com.normero.pt.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class StandInBackend {

    /** Answers one request; throw Response.fail(status, message) for an error answer. */
    public interface Handler {
        Response handle(Request request);
    }

    /** A group of endpoints in its own class: register adds its routes to the backend. */
    public interface Endpoints {
        void register(StandInBackend backend);
    }

    private static class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = pattern.split("/");
            this.handler = handler;
        }

        /** The {name} parts of the pattern with their values, or null when the path doesn't match. */
        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals(method) || path.length != parts.length) return null;
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{") && parts[i].endsWith("}")) {
                    params.put(parts[i].substring(1, parts[i].length() - 1), path[i]);
                } else if (!parts[i].equals(path[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    private final List<Route> routes = new CopyOnWriteArrayList<>();
    private final Store store = new Store();
    private HttpServer server;
    /** Requests that came in, per path; forced answers per "ticket" header (operator hooks below). */
    private final Map<String, Integer> requests = new java.util.concurrent.ConcurrentHashMap<>();
    private final Map<String, Response> ticketAnswers = new java.util.concurrent.ConcurrentHashMap<>();
    private final Map<String, java.util.Set<Integer>> ports = new java.util.concurrent.ConcurrentHashMap<>();

    public StandInBackend() {
        install(new AccountEndpoints());
        install(new UploadEndpoints());
        install(new HomeEndpoints());
        install(new CertificationEndpoints());
        install(new MineEndpoints());
        install(new TaskEndpoints());
        install(new PayEndpoints());
        install(new UpdateEndpoints());
    }

    private void install(Endpoints endpoints) {
        endpoints.register(this);
    }

    /** method is "GET" or "POST"; pattern is relative like the app's paths, e.g. "common/user/info/{user_id}". */
    public void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    public Store store() {
        return store;
    }

    /** Operator hook for tests: the last SMS code issued for the phone, or null. */
    public String lastCode(String phone) {
        return store.lastCode(phone);
    }

    /** Operator hook: every call sent with this ticket answers status with the message (e.g. 406, 410). */
    public void answerTicket(String ticket, int status, String message) {
        ticketAnswers.put(ticket, Response.error(status, message));
    }

    /** Operator hook: how many requests came for the path, e.g. "common/user/password". */
    public int requests(String path) {
        return requests.getOrDefault(path, 0);
    }

    /** Operator hook: over how many connections (client ports) the requests for the path came. */
    public int connections(String path) {
        return ports.getOrDefault(path, java.util.Collections.emptySet()).size();
    }

    public StandInBackend start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::dispatch);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** e.g. "http://127.0.0.1:PORT/", the value for the app's pt.api.url property. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        Response response = Response.error(404, "没有这个接口");
        try {
            String[] path = exchange.getRequestURI().getPath().replaceFirst("^/", "").split("/");
            requests.merge(String.join("/", path), 1, Integer::sum);
            ports.computeIfAbsent(String.join("/", path), k -> java.util.concurrent.ConcurrentHashMap.newKeySet()).add(exchange.getRemoteAddress().getPort());
            Response forced = ticketAnswers.get(String.valueOf(exchange.getRequestHeaders().getFirst("ticket")));
            if (forced != null) {
                throw new Response.Failure(forced);
            }
            for (Route route : routes) {
                Map<String, String> params = route.match(exchange.getRequestMethod(), path);
                if (params != null) {
                    response = route.handler.handle(new Request(exchange, params, store));
                    break;
                }
            }
        } catch (Response.Failure failure) {
            response = failure.response;
        } catch (RuntimeException e) {
            e.printStackTrace();
            response = Response.error(500, String.valueOf(e));
        }
        // A byte[] body (a stored file) goes out as it is.
        boolean raw = response.body instanceof byte[];
        byte[] bytes = raw ? (byte[]) response.body : response.json().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", raw ? "application/octet-stream" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(response.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
