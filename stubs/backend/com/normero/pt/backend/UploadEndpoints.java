/*
 * Stand-in backend: Qiniu's storage for the app's uploads (upload_file/UploadFileUtils, which the
 * app points here with pt.upload.url): GET common/qn/token hands out an upload token, and the form
 * upload (a multipart POST to "/" with fields token, key, file) keeps the file's bytes in memory and
 * answers {"key", "hash"} as Qiniu does; GET {key} serves the kept file back.
 */
package com.normero.pt.backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UploadEndpoints implements StandInBackend.Endpoints {
    private static final Pattern PART_NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");

    /** Issued tokens with their deadline (seconds). */
    private final Map<String, Long> tokens = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    @Override
    public void register(StandInBackend backend) {
        // TokenModel {token, domin}: domin is this server's host, which file URLs are built on.
        backend.route("GET", "common/qn/token", request -> {
            long deadline = System.currentTimeMillis() / 1000 + 3600;
            // Qiniu's shape "accessKey:sign:policy", the SDK reads scope and deadline from the policy.
            String policy = "{\"scope\":\"pt\",\"deadline\":" + deadline + "}";
            String token = "standin:" + UUID.randomUUID().toString().replace("-", "") + ":"
                    + Base64.getUrlEncoder().encodeToString(policy.getBytes(StandardCharsets.UTF_8));
            tokens.put(token, deadline);
            Map<String, Object> model = new HashMap<>();
            model.put("token", token);
            model.put("domin", request.header("Host"));
            return Response.ok(model);
        });

        // Form upload; errors come as Qiniu's {"error": ...}.
        backend.route("POST", "", request -> {
            Map<String, byte[]> parts = parts(request);
            if (parts == null || !parts.containsKey("file")) {
                return qiniuError(400, "file is required");
            }
            Long deadline = parts.containsKey("token") ? tokens.get(text(parts.get("token"))) : null;
            if (deadline == null || deadline < System.currentTimeMillis() / 1000) {
                return qiniuError(401, "bad token");
            }
            byte[] file = parts.get("file");
            String hash = etag(file);
            // Without a key Qiniu stores the file under its hash; a taken key with other bytes is refused.
            String key = parts.containsKey("key") ? text(parts.get("key")) : hash;
            byte[] kept = files.putIfAbsent(key, file);
            if (kept != null && !etag(kept).equals(hash)) {
                return qiniuError(614, "file exists");
            }
            Map<String, Object> answer = new HashMap<>();
            answer.put("key", key);
            answer.put("hash", hash);
            return Response.ok(answer);
        });

        // The file URLs UploadFileUtils builds ("http://" + domin + "/" + key) fetch the kept bytes.
        backend.route("GET", "{key}", request -> {
            byte[] file = files.get(request.param("key"));
            return file == null ? qiniuError(404, "no such file") : Response.ok(file);
        });
    }

    /** name to bytes of each part of a multipart/form-data body, or null for another body. */
    private static Map<String, byte[]> parts(Request request) {
        String type = request.header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            return null;
        }
        String boundary = "--" + type.substring(at + "boundary=".length()).split(";")[0].replace("\"", "").trim();
        // ISO-8859-1 maps each byte to one char and back, so the file's bytes survive the split.
        String body = new String(request.raw(), StandardCharsets.ISO_8859_1);
        Map<String, byte[]> parts = new HashMap<>();
        for (String part : body.split(Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            Matcher name = PART_NAME.matcher(part);
            if (headEnd < 0 || !name.find() || name.start() > headEnd) {
                continue;
            }
            String content = part.substring(headEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            parts.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
    }

    private static String text(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** Qiniu's etag of a file up to 4 MB (the form upload's size): url-safe base64 of 0x16 and its SHA-1. */
    private static String etag(byte[] data) {
        try {
            byte[] tag = new byte[21];
            tag[0] = 0x16;
            System.arraycopy(MessageDigest.getInstance("SHA-1").digest(data), 0, tag, 1, 20);
            return Base64.getUrlEncoder().encodeToString(tag);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Response qiniuError(int status, String error) {
        return new Response(status, Collections.singletonMap("error", error));
    }
}
