/*
 * Stand-in backend: the account calls the app's login screens make (LoginService, AccountService):
 * SMS code, password and code login (also an organisation's), set password, third-party login and
 * binding a phone to it.
 */
package com.normero.pt.backend;

import java.util.HashMap;
import java.util.Map;

public class AccountEndpoints implements StandInBackend.Endpoints {

    @Override
    public void register(StandInBackend backend) {
        Store store = backend.store();

        // ?phone=&type= (type is register, forget, other, ins_withdraw...): no SMS here, so the code is printed.
        backend.route("GET", "common/message/get", request -> {
            String phone = request.query("phone");
            if (phone == null || phone.isEmpty()) {
                throw Response.fail(400, "请输入手机号");
            }
            store.issueCode(phone);
            return Response.ok(new HashMap<>());
        });

        // {user_name, password | code, force_login}: see login.
        backend.route("POST", "common/login", request -> login(store, request));

        // The same for the phone of an organisation (PayEndpoints); create is not read.
        backend.route("POST", "common/institution/login", request -> {
            if (store.accounts.orgByPhone(request.body("user_name")) == null) {
                throw Response.fail(400, "机构不存在");
            }
            return login(store, request);
        });

        // {user_name, password} for the ticket's user.
        backend.route("POST", "common/user/password", request -> {
            request.user().password = request.body("password");
            return Response.ok(new HashMap<>());
        });

        // {access_token, app_id, open_id, third_party}: a bound account gets a ticket; an unbound one
        // comes back without a ticket, which sends the app to BindSelfFragment. The library's
        // common/login_ex/login answers the same.
        StandInBackend.Handler thirdPartyLogin = request -> {
            Store.User user = store.boundUser(request.body("third_party"), request.body("open_id"));
            return Response.ok(thirdParty(request, user == null ? new HashMap<>() : ticketBean(store, user, false)));
        };
        backend.route("POST", "common/user/login", thirdPartyLogin);
        backend.route("POST", "common/login_ex/login", thirdPartyLogin);

        // {open_id, third_party, access_token, app_id, phone, code, is_verify_code}: "1" binds the phone
        // checked by its code (creating its user if new); otherwise binds the ticket's user (settings screen).
        // The library's common/login_ex/bindUser (CaptchaWaitFragment) answers the same.
        StandInBackend.Handler bindUser = request -> {
            Store.User user;
            boolean created = false;
            if ("1".equals(request.body("is_verify_code"))) {
                String phone = request.body("phone");
                store.checkCode(phone, request.body("code"));
                user = store.user(phone);
                created = user == null;
                if (created) {
                    user = store.createUser(phone);
                }
            } else {
                user = request.user();
            }
            store.bind(request.body("third_party"), request.body("open_id"), user);
            return Response.ok(thirdParty(request, ticketBean(store, user, created)));
        };
        backend.route("POST", "common/user/bindUser", bindUser);
        backend.route("POST", "common/login_ex/bindUser", bindUser);

        // The ticket's user's account of that third party (no open_id when none is bound), with the ticket.
        backend.route("GET", "common/login_ex/{type}", request -> {
            Map<String, Object> bean = new HashMap<>();
            bean.put("open_id", store.boundOpenId(request.param("type"), request.user()));
            bean.put("third_party", request.param("type"));
            bean.put("ticket", request.ticket());
            return Response.ok(bean);
        });

        // {is_bind}: whether the ticket's user has an account of that third party bound.
        backend.route("GET", "common/common/isBind/{type}", request ->
                Response.ok(Map.of("is_bind", store.boundOpenId(request.param("type"), request.user()) != null)));

        // {open_id, third_party} (the app's model sends none yet): binds that account to the ticket's user.
        backend.route("POST", "common/common/buildDirectUser", request -> {
            Store.User user = request.user();
            if (request.body("open_id") != null) {
                store.bind(request.body("third_party"), request.body("open_id"), user);
            }
            return Response.ok(Map.of("http_code", "200", "message", "绑定成功"));
        });
    }

    /**
     * A password sent must be the user's stored one; otherwise the code must be the last one sent,
     * and the first code login with a phone creates its user.
     */
    private static Response login(Store store, Request request) {
        String phone = request.body("user_name");
        String password = request.body("password");
        Store.User user = store.user(phone);
        if (password != null) {
            if (user == null || !password.equals(user.password)) {
                throw Response.fail(400, "用户名或密码错误");
            }
            return Response.ok(ticketBean(store, user, false));
        }
        store.checkCode(phone, request.body("code"));
        boolean created = user == null;
        return Response.ok(ticketBean(store, created ? store.createUser(phone) : user, created));
    }

    /** The fields of the app's TicketBean for a login. */
    private static Map<String, Object> ticketBean(Store store, Store.User user, boolean isNew) {
        Map<String, Object> bean = new HashMap<>();
        bean.put("ticket", store.issueTicket(user));
        bean.put("is_new", String.valueOf(isNew));
        return bean;
    }

    /** Echoes the third-party identity; the app needs access_token back to accept the answer. */
    private static Map<String, Object> thirdParty(Request request, Map<String, Object> bean) {
        bean.put("access_token", request.body("access_token"));
        bean.put("open_id", request.body("open_id"));
        bean.put("third_party", request.body("third_party"));
        return bean;
    }
}
