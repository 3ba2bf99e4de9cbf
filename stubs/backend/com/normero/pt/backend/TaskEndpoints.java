/*
 * Stand-in backend: the errand orders (sd135kOrder) the app's task list, task detail and orders
 * along the way use (TaskListService, TaskDetailService): open orders near a position, grabbing,
 * delivery checked by the customer's code, the runner's orders by state, comments. The orders and
 * their operator hooks (a customer placing an order, commenting) live in Store.sd135kOrders.
 */
package com.normero.pt.backend;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

public class TaskEndpoints implements StandInBackend.Endpoints {
    private static final Comparator<Order> NEWEST = Comparator.comparingInt((Order o) -> Integer.parseInt(o.id)).reversed();

    /** One order as the app's TaskInfoBean reads it; states are "true"/"false" strings. */
    public static class Order {
        public String id, order_no, class_id = "2", uid, rid, goods, remark;
        public String name, phone, take_name, take_phone, store_phone;
        public String start_adds, start_adds_location, target_adds, target_adds_location;
        public String expect_time, create_time, send_time, service_time;
        public String total_price, platform_profit, coupon_price, runner_profit, reward_price, prevalue;
        public String is_send = "false", is_service = "false", is_comment = "false", is_confirm = "false";
        /** Pickup position; the code the customer gives the runner on delivery (never sent). */
        transient final double lat, lng;
        transient String code;

        /** An order picked up at (lat, lng) and delivered to (targetLat, targetLng). */
        public Order(String goods, double lat, double lng, double targetLat, double targetLng) {
            this.goods = goods;
            this.lat = lat;
            this.lng = lng;
            start_adds_location = "{\"lat\":\"" + lat + "\",\"lng\":\"" + lng + "\"}";
            target_adds_location = "{\"lat\":\"" + targetLat + "\",\"lng\":\"" + targetLng + "\"}";
        }
    }

    /** The orders with their comments, and the operator hooks that stand for the customer. */
    public static class Orders {
        private final Map<String, Order> orders = new ConcurrentHashMap<>();
        private final Map<String, Map<String, Object>> comments = new ConcurrentHashMap<>();
        private final AtomicInteger nextId = new AtomicInteger(1);
        private final SecureRandom random = new SecureRandom();

        /** Operator hook: a customer places the order; it gets its id, number and delivery code. */
        public Order add(Order order) {
            order.id = String.valueOf(nextId.getAndIncrement());
            order.order_no = "PT" + (100000 + Integer.parseInt(order.id));
            order.create_time = String.valueOf(System.currentTimeMillis() / 1000);
            order.code = String.format("%06d", random.nextInt(1000000));
            orders.put(order.id, order);
            return order;
        }

        public Order get(String id) {
            return id == null ? null : orders.get(id);
        }

        /** The code the customer tells the runner on delivery. */
        public String code(String id) {
            return get(id).code;
        }

        /** Operator hook: the customer comments a delivered order (star as "4.5", msg the text). */
        public void comment(String id, String star, String msg) {
            Order order = get(id);
            if (order == null || !"true".equals(order.is_service)) {
                throw new IllegalStateException("order " + id + " is not delivered");
            }
            Map<String, Object> comment = new HashMap<>();
            comment.put("id", String.valueOf(comments.size() + 1));
            comment.put("oid", id);
            comment.put("uid", order.uid);
            comment.put("rid", order.rid);
            comment.put("star", star);
            comment.put("msg", msg);
            comment.put("create_time", String.valueOf(System.currentTimeMillis() / 1000));
            comments.put(id, comment);
            order.is_comment = "true";
        }

        List<Order> list(Predicate<Order> filter, Comparator<Order> order) {
            List<Order> list = new ArrayList<>();
            for (Order o : orders.values()) {
                if (filter.test(o)) list.add(o);
            }
            list.sort(order);
            return list;
        }
    }

    @Override
    public void register(StandInBackend backend) {
        Orders orders = backend.store().sd135kOrders;

        // {page, size, lon, lat}: open orders, nearest pickup first (then oldest first).
        backend.route("POST", "common/sd135kOrder/listByOrder", request -> {
            request.user();
            return Response.ok(page(request, orders.list(o -> !"true".equals(o.is_send), byDistance(request))));
        });

        // {page, size, lon, lat, id}: the open orders besides id (the runner's order), nearest pickup first.
        backend.route("POST", "common/sd135kOrder/listSmoothlyByOrder", request -> {
            request.user();
            String id = request.body("id");
            if (orders.get(id) == null) {
                throw Response.fail(400, "订单不存在");
            }
            return Response.ok(page(request, orders.list(o -> !"true".equals(o.is_send) && !o.id.equals(id), byDistance(request))));
        });

        // {page, size} and any of is_send, is_service, is_comment: the runner's orders in that state, newest first.
        backend.route("POST", "common/sd135kOrder/lisForPage", request -> {
            String rid = request.user().id;
            return Response.ok(page(request, orders.list(o -> rid.equals(o.rid)
                    && state(request, "is_send", o.is_send) && state(request, "is_service", o.is_service)
                    && state(request, "is_comment", o.is_comment),
                    NEWEST)));
        });

        // An open order goes to the runner; one already grabbed is refused.
        backend.route("GET", "common/sd135kOrder/grab/{id}", request -> {
            Store.User runner = request.user();
            Order order = find(orders, request.param("id"));
            synchronized (order) {
                if ("true".equals(order.is_send)) {
                    throw Response.fail(400, "该订单已被抢");
                }
                order.rid = runner.id;
                order.send_time = String.valueOf(System.currentTimeMillis() / 1000);
                order.is_send = "true";
            }
            return Response.ok(Map.of("http_code", "200", "message", "抢单成功"));
        });

        // The runner delivering his order with the customer's code.
        backend.route("GET", "common/sd135kOrder/compete/{id}/code/{code}", request -> {
            Store.User runner = request.user();
            Order order = find(orders, request.param("id"));
            synchronized (order) {
                if (!runner.id.equals(order.rid) || "true".equals(order.is_service)) {
                    throw Response.fail(400, "订单不在派送中");
                }
                if (!order.code.equals(request.param("code"))) {
                    throw Response.fail(400, "收货码错误");
                }
                order.service_time = String.valueOf(System.currentTimeMillis() / 1000);
                order.is_confirm = "true";
                order.is_service = "true";
            }
            return Response.ok(Map.of("http_code", "200", "message", "确认送达成功"));
        });

        backend.route("GET", "common/sd135kOrder/{id}", request -> {
            request.user();
            return Response.ok(find(orders, request.param("id")));
        });

        // CommentInfo {star, msg, ...} of a commented order.
        backend.route("GET", "common/sd135kOrder/getComment/{id}", request -> {
            request.user();
            Map<String, Object> comment = orders.comments.get(find(orders, request.param("id")).id);
            if (comment == null) {
                throw Response.fail(400, "暂无评价");
            }
            return Response.ok(comment);
        });
    }

    private static Order find(Orders orders, String id) {
        Order order = orders.get(id);
        if (order == null) {
            throw Response.fail(400, "订单不存在");
        }
        return order;
    }

    /** An absent filter lets every order through. */
    private static boolean state(Request request, String key, String value) {
        String wanted = request.body(key);
        return wanted == null || wanted.equals(value);
    }

    private static Comparator<Order> byDistance(Request request) {
        double lat = Double.parseDouble(request.body("lat"));
        double lng = Double.parseDouble(request.body("lon"));
        return Comparator.comparingDouble((Order o) -> HomeEndpoints.distance(lat, lng, o.lat, o.lng)).thenComparing(NEWEST.reversed());
    }

    /** Page {page} (from 1) of {size} orders. */
    private static List<Order> page(Request request, List<Order> list) {
        int page = Math.max(1, request.number("page", 1));
        int size = request.number("size", 30);
        int from = Math.min(list.size(), (page - 1) * size);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }
}
