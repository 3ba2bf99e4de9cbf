/*
 * Stand-in backend: the calls of the mine screens (MineService, EarningService, WithDrawService,
 * InventoryService, InventoryAllocateService, MsgService, SettingService, InviteFriendService,
 * SubordinateService), on the ticket's user's Books: account summary, earnings and withdrawal,
 * stock and its allocation with a code sent to a phone, notices, the WeChat binding, and a QR
 * image (address and PNG) for a link.
 */
package com.normero.pt.backend;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class MineEndpoints implements StandInBackend.Endpoints {

    @Override
    public void register(StandInBackend backend) {
        Store store = backend.store();

        // AccountInfoBean {user, user_evaluate {total_num, score}, total_income}; no screen reads its user_account.
        backend.route("GET", "share/userExt/info", request -> {
            Store.User user = request.user();
            Books books = store.books(user);
            Map<String, Object> evaluate = new HashMap<>();
            evaluate.put("total_num", String.valueOf(books.ratingCount()));
            evaluate.put("score", books.ratingScore());
            Map<String, Object> bean = new HashMap<>();
            bean.put("user", userInfo(store, user));
            bean.put("user_evaluate", evaluate);
            bean.put("total_income", books.income());
            return Response.ok(bean);
        });

        // HomeRegisterStateModel {runner, user}: runner (its audit the certification state) is null before one is sent.
        backend.route("GET", "common/userAuditInfo/info", request -> {
            Store.User user = request.user();
            Map<String, Object> model = new HashMap<>();
            model.put("runner", user.runner);
            model.put("user", userInfo(store, user));
            return Response.ok(model);
        });

        // UserInfo of the ticket's user.
        backend.route("GET", "common/user/info", request -> Response.ok(userInfo(store, request.user())));

        // EarningInfoModel {price: total income, money: balance}.
        backend.route("GET", "common/sd135kPayList/info", request -> {
            Books books = store.books(request.user());
            Map<String, Object> info = new HashMap<>();
            info.put("price", books.income());
            info.put("money", books.balance());
            return Response.ok(info);
        });

        // {page, size}: EarningModel rows, newest first.
        backend.route("POST", "common/sd135kPayList/lisForPage", request ->
                Response.ok(store.books(request.user()).earnings(request.number("page", 1), request.number("size", 30))));

        // {money}: paid out to the user's WeChat, so it must be bound; at most the balance.
        backend.route("POST", "common/sd135kWithdraw/withdraw", request -> {
            Store.User user = request.user();
            if (store.boundOpenId("WX", user) == null) {
                throw Response.fail(400, "提现前请先绑定微信");
            }
            BigDecimal money;
            try {
                money = new BigDecimal(request.body("money"));
            } catch (RuntimeException e) {
                throw Response.fail(400, "请输入提现金额");
            }
            if (!store.books(user).withdraw(money)) {
                throw Response.fail(400, "提现金额不能大于可提现余额");
            }
            return Response.ok(new HashMap<>());
        });

        // InventoryModel rows, one per good.
        backend.route("GET", "share/batterygoodstock/list/user", request -> Response.ok(store.books(request.user()).stockRows()));

        // {battery_good_id, type, page, size}: InventoryLogModel rows, an empty filter means any.
        backend.route("POST", "share/batteryGoodStockLog/lisForPageTalent", request -> Response.ok(store.books(request.user())
                .stockLog(request.body("battery_good_id"), request.body("type"), request.number("page", 1), request.number("size", 30))));

        // The code that confirms an allocation goes to the other party's phone: no SMS here, so it is printed.
        backend.route("GET", "share/batterygoodstock/sendMessage/{phone}", request -> {
            request.user();
            String phone = request.param("phone");
            if (!phone.matches("1\\d{10}")) {
                throw Response.fail(400, "请输入有效的手机号码");
            }
            store.issueCode(phone);
            return Response.ok(new HashMap<>());
        });

        // {in_info_list|out_info_list: [{battery_good_id, battery_in_num|battery_out_num}], phone, check_code}.
        backend.route("POST", "share/batterygoodstockin/createTalent", request -> allocate(store, request, "in"));
        backend.route("POST", "share/batterygoodstockout/createTalent", request -> allocate(store, request, "out"));

        // {page, size}: NoticeModel rows of the ticket's user, newest first.
        backend.route("POST", "common/runner/user/message", request ->
                Response.ok(store.books(request.user()).notices(request.number("page", 1), request.number("size", 30))));

        // {bindTypes: ["WX", ...]}: {"WX": {"is_bind": true|false}, ...} for the ticket's user.
        backend.route("POST", "common/user/checkThirdPartyBinder", request -> {
            Store.User user = request.user();
            Map<String, Object> answer = new HashMap<>();
            Object types = request.body().get("bindTypes");
            if (types instanceof List) {
                for (Object type : (List<?>) types) {
                    answer.put(String.valueOf(type), Map.of("is_bind", store.boundOpenId(String.valueOf(type), user) != null));
                }
            }
            return Response.ok(answer);
        });

        // ?url=: QrModel {url}, the address of the link's QR image on this server.
        backend.route("GET", "common/commonWebController/getDimensionUrl", request -> {
            String link = request.query("url");
            if (link == null || link.isEmpty()) {
                throw Response.fail(400, "链接不能为空");
            }
            return Response.ok(Map.of("url", backend.baseUrl() + "common/commonWebController/dimension?url="
                    + URLEncoder.encode(link, StandardCharsets.UTF_8)));
        });

        // ?url=: the link's QR code (UTF-8), a PNG drawn with ZXing.
        backend.route("GET", "common/commonWebController/dimension", request -> {
            try {
                BitMatrix matrix = new QRCodeWriter().encode(String.valueOf(request.query("url")), BarcodeFormat.QR_CODE, 250, 250,
                        Map.of(EncodeHintType.CHARACTER_SET, "UTF-8"));
                BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
                for (int y = 0; y < matrix.getHeight(); y++) {
                    for (int x = 0; x < matrix.getWidth(); x++) {
                        image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                    }
                }
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(image, "png", png);
                return Response.ok(png.toByteArray());
            } catch (WriterException | IOException e) {
                throw Response.fail(400, "二维码生成失败");
            }
        });
    }

    /**
     * UserInfo's fields for user, named as certified (else by phone); one WeChat account here, so
     * its open id stands for both the app's and the official account's.
     */
    public static Map<String, Object> userInfo(Store store, Store.User user) {
        String openId = store.boundOpenId("WX", user);
        Map<String, Object> runner = user.runner;
        Map<String, Object> info = new HashMap<>();
        info.put("user_id", user.id);
        info.put("phone", user.phone);
        info.put("account", user.phone);
        info.put("user_name", runner != null && runner.get("name") != null ? runner.get("name") : user.phone);
        info.put("user_img", user.userImg);
        info.put("wx_app_openid", openId);
        info.put("wx_official_openid", openId);
        return info;
    }

    private static Response allocate(Store store, Request request, String type) {
        Store.User user = request.user();
        store.checkCode(request.body("phone"), request.body("check_code"));
        Map<String, Integer> changes = new HashMap<>();
        Object list = request.body().get(type + "_info_list");
        for (Object item : list instanceof List ? (List<?>) list : List.of()) {
            Map<?, ?> row = (Map<?, ?>) item;
            String good = String.valueOf(row.get("battery_good_id"));
            int count;
            try {
                count = Integer.parseInt(String.valueOf(row.get("battery_" + type + "_num")));
            } catch (NumberFormatException e) {
                count = -1;
            }
            if (!Books.GOODS.containsKey(good) || count < 0) {
                throw Response.fail(400, "数量有误");
            }
            changes.merge(good, "in".equals(type) ? count : -count, Integer::sum);
        }
        if (!store.books(user).moveStock(changes, type)) {
            throw Response.fail(400, "库存不足");
        }
        return Response.ok(new HashMap<>());
    }
}
