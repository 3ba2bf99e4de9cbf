/*
 * Stand-in backend: the app-update address. PTApplication's UpdateWorker asks it with GET and its
 * UpdateParser reads {version_code, version_name, version_url, version_remark, update_flag}; it
 * answers the latest release an operator published (404 before one).
 */
package com.normero.pt.backend;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class UpdateEndpoints implements StandInBackend.Endpoints {

    /** The latest release, with its operator hooks. */
    public static class Latest {
        private volatile Map<String, Object> release;
        private volatile String text;

        /** Operator hook: publishes the latest release; updateFlag 1 makes the update forced. */
        public void release(int code, String name, String url, String remark, int updateFlag) {
            Map<String, Object> release = new HashMap<>();
            release.put("version_code", code);
            release.put("version_name", name);
            release.put("version_url", url);
            release.put("version_remark", remark);
            release.put("update_flag", updateFlag);
            this.release = release;
            text = null;
        }

        /** Operator hook: the address answers this text as it is instead (e.g. a proxy's error page). */
        public void answerText(String text) {
            this.text = text;
        }
    }

    @Override
    public void register(StandInBackend backend) {
        Latest latest = backend.store().appUpdate;
        backend.route("GET", "common/appUpdate/update", request -> {
            if (latest.text != null) {
                return Response.ok(latest.text.getBytes(StandardCharsets.UTF_8));
            }
            if (latest.release == null) {
                throw Response.fail(404, "暂无版本信息");
            }
            return Response.ok(latest.release);
        });
    }
}
