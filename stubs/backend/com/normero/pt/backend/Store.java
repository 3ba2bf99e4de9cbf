/*
 * Stand-in backend: the shared in-memory state: users (by phone), issued tickets, the last SMS code
 * per phone, third-party accounts bound to users, and the state of each endpoint group (home board,
 * books, errand orders, pay accounts, app update).
 */
package com.normero.pt.backend;

import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class Store {

    public static class User {
        public final String id;
        public final String phone;
        public volatile String password;
        /** The certification as addOrUpdateRunner sent it, with audit "0" pending, "1" passed, "2" refused; null before one. */
        public volatile Map<String, Object> runner;
        public volatile String userImg;

        User(String id, String phone) {
            this.id = id;
            this.phone = phone;
        }
    }

    private final Map<String, User> users = new ConcurrentHashMap<>();
    private final Map<String, User> tickets = new ConcurrentHashMap<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, User> bindings = new ConcurrentHashMap<>();
    private final AtomicInteger nextUserId = new AtomicInteger(1);
    private final SecureRandom random = new SecureRandom();
    /** Runners' home state, battery orders, trade areas and pickup sites of HomeEndpoints, with their operator hooks. */
    public final HomeEndpoints.Board home = new HomeEndpoints.Board();
    private final Map<String, Books> books = new ConcurrentHashMap<>();
    /** The errand orders (sd135kOrder) of TaskEndpoints, with their operator hooks. */
    public final TaskEndpoints.Orders sd135kOrders = new TaskEndpoints.Orders();
    /** Organisations, payable orders, dictionary lists and withdrawals of PayEndpoints, with their operator hooks. */
    public final PayEndpoints.Accounts accounts = new PayEndpoints.Accounts();
    /** The latest app release of UpdateEndpoints, with its operator hooks. */
    public final UpdateEndpoints.Latest appUpdate = new UpdateEndpoints.Latest();

    /**
     * A new random 4-digit code (the app's code screens take 4 characters), replacing the phone's last
     * one; no SMS here, so it is printed.
     */
    public String issueCode(String phone) {
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(phone, code);
        System.out.println("SMS code for " + phone + ": " + code);
        return code;
    }

    public String lastCode(String phone) {
        return codes.get(phone);
    }

    /** Only the last code issued for the phone passes; otherwise answers 400. */
    public void checkCode(String phone, String code) {
        if (phone == null || code == null || !code.equals(lastCode(phone))) {
            throw Response.fail(400, "验证码错误");
        }
    }

    public User user(String phone) {
        return users.get(phone);
    }

    public User createUser(String phone) {
        User user = new User(String.valueOf(nextUserId.getAndIncrement()), phone);
        users.put(phone, user);
        return user;
    }

    public String issueTicket(User user) {
        String ticket = UUID.randomUUID().toString().replace("-", "");
        tickets.put(ticket, user);
        return ticket;
    }

    /** Operator hook: the ticket stops being valid, so calls with it answer 401. */
    public void revokeTicket(String ticket) {
        tickets.remove(ticket);
    }

    public User userByTicket(String ticket) {
        return ticket == null ? null : tickets.get(ticket);
    }

    public void bind(String thirdParty, String openId, User user) {
        bindings.put(thirdParty + ":" + openId, user);
    }

    public User boundUser(String thirdParty, String openId) {
        return bindings.get(thirdParty + ":" + openId);
    }

    /** The open id of the user's bound thirdParty account, or null. */
    public String boundOpenId(String thirdParty, User user) {
        return bindings.entrySet().stream().filter(e -> e.getValue() == user && e.getKey().startsWith(thirdParty + ":"))
                .map(e -> e.getKey().substring(thirdParty.length() + 1)).findFirst().orElse(null);
    }

    /** The user's earnings, stock, ratings and notices (MineEndpoints); their add* methods are operator hooks. */
    public Books books(User user) {
        return books.computeIfAbsent(user.id, id -> new Books());
    }
}
