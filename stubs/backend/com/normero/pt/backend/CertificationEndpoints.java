/*
 * Stand-in backend: the runner's certification and profile (HomeService.getRegisterInfo,
 * CertificationService, PersonInfoService): the register info, submitting a certification (it waits
 * for review; the reviewer's verdict is the operator hook Store.home.setRegisterState) and the user's avatar.
 */
package com.normero.pt.backend;

import java.util.HashMap;
import java.util.Map;

public class CertificationEndpoints implements StandInBackend.Endpoints {

    @Override
    public void register(StandInBackend backend) {
        // HomeRegisterStateModel {runner, user, app}: runner is null until a certification is sent.
        backend.route("GET", "common/runner/user/info", request -> {
            Store.User user = request.user();
            Map<String, Object> app = new HashMap<>();
            app.put("user_id", user.id);
            app.put("phone", user.phone);
            app.put("user_img", user.userImg);
            Map<String, Object> model = new HashMap<>();
            model.put("runner", user.runner);
            model.put("user", MineEndpoints.userInfo(backend.store(), user)); // with the WeChat ids withdrawing checks
            model.put("app", app);
            // InvitorInfo: the recommender the certification named, if any
            if (user.runner != null && user.runner.get("recommend_id") != null) {
                Map<String, Object> invitor = new HashMap<>();
                invitor.put("recommend_id", user.runner.get("recommend_id"));
                invitor.put("recommend_name", user.runner.get("recommend_name"));
                model.put("invitor", invitor);
            }
            return Response.ok(model);
        });

        // {identity, name, recommend_name, [recommend_id], card_front, card_back}: waits for review (audit "0").
        backend.route("POST", "common/runner/user/addOrUpdateRunner", request -> {
            Store.User user = request.user();
            String identity = request.body("identity");
            if (empty(request.body("name")) || identity == null || (identity.length() != 15 && identity.length() != 18)) {
                throw Response.fail(400, "请填写姓名和正确的身份证号");
            }
            if (empty(request.body("card_front")) || empty(request.body("card_back"))) {
                throw Response.fail(400, "请上传身份证照片");
            }
            Map<String, Object> runner = new HashMap<>(request.body());
            runner.put("id", user.id);
            runner.put("uid", user.id);
            runner.put("audit", "0");
            user.runner = runner;
            return Response.ok(new HashMap<>());
        });

        // {user_img, user_id}: the ticket's user sets its avatar.
        backend.route("POST", "common/user/info", request -> {
            Store.User user = request.user();
            if (!user.id.equals(request.body("user_id")) || empty(request.body("user_img"))) {
                throw Response.fail(400, "保存失败");
            }
            user.userImg = request.body("user_img");
            return Response.ok(new HashMap<>());
        });
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }
}
