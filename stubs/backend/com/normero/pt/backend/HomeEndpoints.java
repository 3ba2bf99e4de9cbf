/*
 * Stand-in backend: the home screen's calls (HomeService, ExecuteService, OrderAreaService,
 * OrgListService, the drawer's counts): the runner's certification and figures, the receive switch,
 * battery orders near a position that one runner only can take and confirm, trade areas and
 * pickup sites. A runner's certification is Store.User.runner (CertificationEndpoints); the rest,
 * with its operator hooks, lives in Store.home.
 */
package com.normero.pt.backend;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class HomeEndpoints implements StandInBackend.Endpoints {

    /** A runner's home state: receive switch and last position sent. */
    public static class Runner {
        public volatile boolean receiving;
        public volatile Double lat, lng;
    }

    /**
     * A battery order a user places: order_type "1" brings a battery (confirmBorrow), "2" takes one
     * back (confirmReturn). State 1 open, 2 taken, 3 cancelled, 4 taken back, 5 delivered; version
     * moves with every change.
     */
    public static class Order {
        public final String id, orderType, addr;
        public final Store.User sender;
        public final double lat, lng, price, markup;
        public volatile String state = "1";
        public volatile int version = 1;
        public volatile Store.User receiver;
        public volatile long receiveTime, finishTime;

        Order(String id, Store.User sender, String orderType, String addr, double lat, double lng, double price, double markup) {
            this.id = id;
            this.sender = sender;
            this.orderType = orderType;
            this.addr = addr;
            this.lat = lat;
            this.lng = lng;
            this.price = price;
            this.markup = markup;
        }
    }

    /** A trade area where orders gather (radius in km) or a pickup site (address). */
    public static class Place {
        public final String id, name, address;
        public final double lat, lng, radius;

        Place(String id, String name, String address, double lat, double lng, double radius) {
            this.id = id;
            this.name = name;
            this.address = address;
            this.lat = lat;
            this.lng = lng;
            this.radius = radius;
        }
    }

    /** Runners, orders, areas and sites, with the operator hooks. */
    public static class Board {
        private final Map<String, Runner> runners = new ConcurrentHashMap<>();
        private final Map<String, Order> orders = new ConcurrentHashMap<>();
        private final List<Place> areas = new CopyOnWriteArrayList<>();
        private final List<Place> sites = new CopyOnWriteArrayList<>();
        private final AtomicInteger nextId = new AtomicInteger(1);

        public Runner runner(Store.User user) {
            return runners.computeIfAbsent(user.id, id -> new Runner());
        }

        /**
         * Operator hook: the user as the runner named name in register state 1 (refused), 2 (in review)
         * or 3 (certified), as a reviewer leaves a sent certification; 0 drops it.
         */
        public void setRegisterState(Store.User user, String name, int state) {
            Map<String, Object> runner = user.runner == null ? new HashMap<>() : user.runner;
            runner.put("id", user.id);
            runner.put("uid", user.id);
            runner.putIfAbsent("name", name);
            runner.put("audit", new String[]{null, "2", "0", "1"}[state]);
            user.runner = state == 0 ? null : runner;
        }

        /** Operator hook: the sender places an open order at (lat, lng). */
        public Order addOrder(Store.User sender, String orderType, String addr, double lat, double lng, double price, double markup) {
            Order order = new Order(String.valueOf(nextId.getAndIncrement()), sender, orderType, addr, lat, lng, price, markup);
            orders.put(order.id, order);
            return order;
        }

        public Order order(String id) {
            return id == null ? null : orders.get(id);
        }

        /** Operator hook: the sender cancels an order not yet done. */
        public synchronized void cancel(Order order) {
            if (!"1".equals(order.state) && !"2".equals(order.state)) {
                throw new IllegalStateException("order " + order.id + " is done");
            }
            order.state = "3";
            order.version++;
        }

        /** Open order and same version: the runner takes it; otherwise nothing changes. */
        public synchronized boolean take(Order order, Store.User runner, String version) {
            if (!"1".equals(order.state) || !String.valueOf(order.version).equals(version)) {
                return false;
            }
            order.receiver = runner;
            order.receiveTime = System.currentTimeMillis();
            order.state = "2";
            order.version++;
            return true;
        }

        /** The taker confirms a taken order of the given type: it becomes done (state). */
        public synchronized void confirm(Order order, Store.User runner, String orderType, String state) {
            if (order.receiver != runner || !"2".equals(order.state) || !orderType.equals(order.orderType)) {
                throw Response.fail(400, "3".equals(order.state) ? "订单已被用户取消" : "订单状态已变更");
            }
            order.state = state;
            order.finishTime = System.currentTimeMillis();
            order.version++;
        }

        /** Operator hook: a trade area of radius km. */
        public Place addArea(String name, double lat, double lng, double radius) {
            Place area = new Place(String.valueOf(nextId.getAndIncrement()), name, null, lat, lng, radius);
            areas.add(area);
            return area;
        }

        /** Operator hook: a pickup site. */
        public Place addSite(String name, String address, double lat, double lng) {
            Place site = new Place(String.valueOf(nextId.getAndIncrement()), name, address, lat, lng, 0);
            sites.add(site);
            return site;
        }

        List<Order> orders(Predicate<Order> filter) {
            return orders.values().stream().filter(filter)
                    .sorted(Comparator.comparingInt(o -> Integer.parseInt(o.id))).collect(Collectors.toList());
        }
    }

    @Override
    public void register(StandInBackend backend) {
        Store store = backend.store();
        Board board = store.home;

        // HomeModel: today's figures from the orders the runner (and those they recommended) finished today.
        backend.route("GET", "common/runner/user/home", request -> {
            Store.User user = request.user();
            List<Order> mine = board.orders(o -> o.receiver == user && finishedToday(o));
            List<Order> theirs = board.orders(o -> o.receiver != null && finishedToday(o) && o.receiver.runner != null
                    && user.id.equals(o.receiver.runner.get("recommend_id")));
            Map<String, Object> home = new HashMap<>();
            home.put("dayPrice", money(mine.stream().mapToDouble(o -> o.price + o.markup).sum()));
            home.put("dayDiscount", money(mine.stream().mapToDouble(o -> o.markup).sum()));
            home.put("dayRunnerProfit", money(theirs.stream().mapToDouble(o -> o.price + o.markup).sum()));
            home.put("dayCount", String.valueOf(mine.size()));
            return Response.ok(home);
        });

        // OrderNumberBean: the runner's errand orders (Store.sd135kOrders) under way, to comment, finished.
        backend.route("GET", "common/runner/user/orderNumber", request -> {
            String rid = request.user().id;
            Map<String, Object> counts = new HashMap<>();
            counts.put("isService", count(store, o -> rid.equals(o.rid) && "true".equals(o.is_send) && !"true".equals(o.is_service)));
            counts.put("isComment", count(store, o -> rid.equals(o.rid) && "true".equals(o.is_service) && !"true".equals(o.is_comment)));
            counts.put("isComplete", count(store, o -> rid.equals(o.rid) && "true".equals(o.is_service) && "true".equals(o.is_comment)));
            return Response.ok(counts);
        });

        // {lat, lon}
        backend.route("POST", "common/runner/user/updateLocation", request -> {
            Runner runner = board.runner(request.user());
            runner.lat = number(request.body("lat"));
            runner.lng = number(request.body("lon"));
            if (runner.lat == null || runner.lng == null) {
                throw Response.fail(400, "位置信息错误");
            }
            return Response.ok(new HashMap<>());
        });

        // The receive switch: 1 on (certified runners only), 0 off.
        backend.route("GET", "share/userExt/update/{flag}", request -> {
            Store.User user = request.user();
            boolean on = "1".equals(request.param("flag"));
            if (on && !certified(user)) {
                throw Response.fail(400, "请先认证通过后重试！");
            }
            board.runner(user).receiving = on;
            return Response.ok(new HashMap<>());
        });

        // {flag}: 2 with a taken order under way, else 1 receiving, 0 not.
        backend.route("GET", "share/userExt/currentUser", request -> {
            Store.User user = request.user();
            boolean busy = !board.orders(o -> o.receiver == user && "2".equals(o.state)).isEmpty();
            return Response.ok(Map.of("flag", busy ? "2" : board.runner(user).receiving ? "1" : "0"));
        });

        // {lat, lng, radis (km)}: open orders within radis, nearest first; none while not receiving.
        backend.route("POST", "share/batteryRiderOrder/listForOrder", request -> {
            Store.User user = request.user();
            Double lat = number(request.body("lat")), lng = number(request.body("lng")), radis = number(request.body("radis"));
            if (lat == null || lng == null || radis == null) {
                throw Response.fail(400, "位置信息错误");
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            if (board.runner(user).receiving) {
                for (Order o : board.orders(o -> "1".equals(o.state))) {
                    double distance = distance(lat, lng, o.lat, o.lng);
                    if (distance <= radis * 1000) {
                        Map<String, Object> row = row(o);
                        row.put("distance", String.valueOf(Math.round(distance)));
                        rows.add(row);
                    }
                }
            }
            rows.sort(Comparator.comparingLong(r -> Long.parseLong((String) r.get("distance"))));
            return Response.ok(rows);
        });

        // The runner's taken orders under way.
        backend.route("GET", "share/batteryRiderOrder/listRecOrder", request -> {
            Store.User user = request.user();
            return Response.ok(board.orders(o -> o.receiver == user && "2".equals(o.state)).stream()
                    .map(HomeEndpoints::row).collect(Collectors.toList()));
        });

        // {id, version}: {flag, message}; an order taken already (or changed since listed) is refused.
        backend.route("POST", "share/batteryRiderOrder/receiveOrder", request -> {
            Store.User user = request.user();
            Order order = find(board, request.body("id"));
            if (!certified(user)) {
                return Response.ok(Map.of("flag", false, "message", "请先认证通过后重试！"));
            }
            if (!board.take(order, user, request.body("version"))) {
                return Response.ok(Map.of("flag", false, "message", "3".equals(order.state) ? "订单已被用户取消" : "该订单已被其他达人抢走"));
            }
            return Response.ok(Map.of("flag", true, "message", "抢单成功"));
        });

        // UserOrderModel {order, send_user, receive_user}
        backend.route("GET", "share/batteryRiderOrder/getStatus/{id}", request -> {
            request.user();
            Order order = find(board, request.param("id"));
            Map<String, Object> model = new HashMap<>();
            model.put("order", row(order));
            model.put("send_user", MineEndpoints.userInfo(store, order.sender));
            if (order.receiver != null) {
                model.put("receive_user", MineEndpoints.userInfo(store, order.receiver));
            }
            return Response.ok(model);
        });

        backend.route("GET", "share/batteryRiderOrder/confirmBorrow/{id}", request -> {
            Order order = find(board, request.param("id"));
            board.confirm(order, request.user(), "1", "5");
            return Response.ok(row(order));
        });

        backend.route("GET", "share/batteryRiderOrder/confirmReturn/{id}", request -> {
            Order order = find(board, request.param("id"));
            board.confirm(order, request.user(), "2", "4");
            return Response.ok(row(order));
        });

        // {page, size, lat, lon}: OrderAreaInfo rows, pages from 1, area_num the open orders inside; nearest first when a position is given.
        backend.route("POST", "common/ptTradeArea/lisForPage", request -> {
            request.user();
            int page = Math.max(request.number("page", 1), 1);
            int size = request.number("size", 30);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Place area : sorted(board.areas, request).stream().skip((long) (page - 1) * size).limit(size).collect(Collectors.toList())) {
                Map<String, Object> row = new HashMap<>();
                row.put("id", area.id);
                row.put("area_name", area.name);
                row.put("area_lat", String.valueOf(area.lat));
                row.put("area_lng", String.valueOf(area.lng));
                row.put("area_num", String.valueOf(board.orders(o -> "1".equals(o.state)
                        && distance(area.lat, area.lng, o.lat, o.lng) <= area.radius * 1000).size()));
                rows.add(row);
            }
            return Response.ok(rows);
        });

        // {page, size, lat, lon}: ChargerInfo rows, pages from 1, nearest first when a position is given.
        backend.route("POST", "share/institutionBdd/listByOperation", request -> {
            request.user();
            Double lat = number(request.body("lat")), lng = number(request.body("lon"));
            int page = Math.max(request.number("page", 1), 1);
            int size = request.number("size", 30);
            return Response.ok(sorted(board.sites, request).stream().skip((long) (page - 1) * size).limit(size).map(site -> {
                Map<String, Object> row = new HashMap<>();
                row.put("org_id", site.id);
                row.put("org_name", site.name);
                row.put("org_adress", site.address);
                row.put("lat", site.lat);
                row.put("lng", site.lng);
                if (lat != null && lng != null) {
                    row.put("distance", String.valueOf(Math.round(distance(lat, lng, site.lat, site.lng))));
                }
                return row;
            }).collect(Collectors.toList()));
        });
    }

    /** An order as the app's TaskModel reads it. */
    private static Map<String, Object> row(Order o) {
        Map<String, Object> row = new HashMap<>();
        row.put("id", o.id);
        row.put("sender_id", o.sender.id);
        row.put("receiver_id", o.receiver == null ? null : o.receiver.id);
        row.put("order_type", o.orderType);
        row.put("state", o.state);
        row.put("version", String.valueOf(o.version));
        row.put("addr", o.addr);
        row.put("lat", String.valueOf(o.lat));
        row.put("lng", String.valueOf(o.lng));
        row.put("price", money(o.price));
        row.put("markup_price", o.markup > 0 ? money(o.markup) : null);
        row.put("total_price", money(o.price + o.markup));
        row.put("receive_time", o.receiveTime == 0 ? null : String.valueOf(o.receiveTime / 1000));
        row.put("send_time", o.finishTime == 0 ? null : String.valueOf(o.finishTime / 1000));
        return row;
    }

    /** Register state 3: the certification passed review (audit "1"). */
    private static boolean certified(Store.User user) {
        Map<String, Object> runner = user.runner;
        return runner != null && "1".equals(runner.get("audit"));
    }

    private static Order find(Board board, String id) {
        Order order = board.order(id);
        if (order == null) {
            throw Response.fail(400, "订单不存在");
        }
        return order;
    }

    private static String count(Store store, Predicate<TaskEndpoints.Order> filter) {
        return String.valueOf(store.sd135kOrders.list(filter, Comparator.comparing(o -> o.id)).size());
    }

    /** Places nearest the body's {lat, lon} first, or as added without one. */
    private static List<Place> sorted(List<Place> places, Request request) {
        Double lat = number(request.body("lat")), lng = number(request.body("lon"));
        List<Place> list = new ArrayList<>(places);
        if (lat != null && lng != null) {
            list.sort(Comparator.comparingDouble(p -> distance(lat, lng, p.lat, p.lng)));
        }
        return list;
    }

    private static boolean finishedToday(Order o) {
        return o.finishTime > 0 && LocalDate.now().equals(
                java.time.Instant.ofEpochMilli(o.finishTime).atZone(ZoneId.systemDefault()).toLocalDate());
    }

    private static String money(double value) {
        return String.format("%.2f", value);
    }

    private static Double number(String text) {
        try {
            return text == null || text.trim().isEmpty() ? null : Double.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Metres between two points on the earth's mean sphere (haversine). */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371008.8 * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
