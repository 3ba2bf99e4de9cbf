/*
 * Stand-in backend: an answer, a status with a body that Gson writes as plain JSON. Errors carry
 * {"message": "..."}, which the app's ApiConfig.checkCodeStatus reads (400 shows it, 401/410 sign
 * out).
 */
package com.normero.pt.backend;

import com.google.gson.Gson;

import java.util.Collections;

public class Response {
    private static final Gson GSON = new Gson();

    public final int status;
    public final Object body;

    public Response(int status, Object body) {
        this.status = status;
        this.body = body;
    }

    public static Response ok(Object body) {
        return new Response(200, body);
    }

    public static Response error(int status, String message) {
        return new Response(status, Collections.singletonMap("message", message));
    }

    /** For handlers: throw Response.fail(400, "...") to answer with an error. */
    public static Failure fail(int status, String message) {
        return new Failure(error(status, message));
    }

    String json() {
        return GSON.toJson(body);
    }

    public static class Failure extends RuntimeException {
        public final Response response;

        Failure(Response response) {
            super(String.valueOf(response.body));
            this.response = response;
        }
    }
}
