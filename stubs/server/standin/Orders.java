package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Addresses, the shop's account settings (fees, deposit ratio, bank), orders and their states,
 * the pay parameters, the logistics trace and the order reviews.
 * Order states: -1 cancelled, 1/2 awaiting payment, 3 paid (awaiting shipment), 4 shipped,
 * 5/20 finished, 6 return asked (isTd 2). No payment is ever taken: the pay endpoints only hand
 * out parameters, and nothing here marks an order paid but the back office's own calls
 * (transferReceived, ship), which only a test makes.
 */
public class Orders {

    /**
     * The yuan 10 points are worth: common/dict integral_exchange_type, type "1".
     */
    static final int YUAN_PER_10_POINTS = 1;

    private final StandInServer server;
    private final Catalog catalog;
    private final Map<String, List<JSONObject>> addresses = new HashMap<>();
    private final Map<String, JSONObject> orders = new LinkedHashMap<>();
    private final Map<String, String> owners = new HashMap<>();
    private final Map<String, List<JSONObject>> traces = new HashMap<>();
    private final JSONObject account = new JSONObject();

    Orders(StandInServer server) {
        this.server = server;
        this.catalog = server.area(Catalog.class);
        account.put("orderSetInfoList", Arrays.asList(fee("运费", "50"), fee("安装费", "200")));
        account.put("orderRatio", "30");
        account.put("name", "冰淇淋设备有限公司");
        account.put("address", "上海市浦东新区张江路 88 号");
        account.put("taxNumber", "91310000MA1FL0000X");
        account.put("bankName", "中国银行上海张江支行");
        account.put("account", "4567 8901 2345 6789");
        account.put("paymentCurrency", "USD");
        account.put("beneficiaryAccountNumber", "4567890123456789");
        account.put("swiftCode", "BKCHCNBJ300");
        account.put("beneficiaryCountry", "China");
        account.put("beneficiaryName", "Icecream Equipment Co., Ltd.");
        account.put("beneficiaryAddress", "88 Zhangjiang Road, Shanghai");
        account.put("beneficiaryBank", "Bank of China Shanghai Branch");
        account.put("beneficiaryBankAddress", "200 Yincheng Road, Shanghai");
        account.put("bankCode", "104");
        account.put("privateBeneficiaryBank", "中国工商银行上海分行");
        account.put("privateBeneficiaryAccountNumber", "6222 0000 1111 2222");
        account.put("privateBeneficiaryName", "张经理");
        server.on("userlocation/myDefaultLocation", call -> {
            for (JSONObject address : addresses(call.user())) {
                if ("1".equals(address.getString("defaultType"))) {
                    return Reply.object(address);
                }
            }
            return Reply.object(null);
        });
        server.on("userlocation/list", call -> Reply.page(addresses(call.user()), call));
        server.on("userlocation/save", this::saveAddress);
        server.on("userlocation/update", this::updateAddress);
        server.on("userlocation/delete", call -> {
            JSONObject address = address(call.user(), call.str("id"));
            if (address == null) {
                return Reply.fail("地址不存在");
            }
            addresses(call.user()).remove(address);
            return Reply.ok();
        });
        server.on("account/info", call -> Reply.object(account));
        server.on("goodsorder/save", this::saveOrder);
        server.on("goodsorder/list", this::listOrders);
        server.on("goodsorder/info/", call -> {
            JSONObject order = order(call.user(), call.tail);
            return order == null ? Reply.fail("订单不存在") : Reply.object(order);
        });
        server.on("goodsorder/cancelOrder/", call -> move(call, "该订单不能取消", order -> {
            if (!inState(order, "1", "2")) {
                return false;
            }
            order.put("orderState", "-1");
            int points = order.getIntValue("orderIntegral");
            if (points > 0) {
                call.user().addPoints(points, "取消订单退还积分");
            }
            for (Object line : order.getJSONArray("orderDetailEntities")) {
                JSONObject item = (JSONObject) line;
                addStock(item.getString("goodsSpecifPriceId"), item.getIntValue("buyNumber"));
            }
            return true;
        }));
        server.on("goodsorder/deleteOrder/", call -> move(call, "该订单不能删除", order -> {
            if (!inState(order, "-1", "5", "20")) {
                return false;
            }
            orders.remove(order.getString("id"));
            return true;
        }));
        server.on("goodsorder/confirmHarvest/", call -> move(call, "该订单不能确认收货", order -> {
            if (!inState(order, "4")) {
                return false;
            }
            order.put("orderState", "5");
            trace(order, "已签收，感谢使用");
            return true;
        }));
        server.on("goodsorder/refundOrder/", call -> move(call, "该订单不能申请退货", order -> {
            if (!inState(order, "4", "5", "20")) {
                return false;
            }
            order.put("orderState", "6");
            order.put("isTd", "2");
            return true;
        }));
        server.on("goodsorder/updataLocation", call -> {
            JSONObject order = order(call.user(), call.str("id"));
            JSONObject address = address(call.user(), call.str("locationId"));
            if (order == null || address == null) {
                return Reply.fail("订单或地址不存在");
            }
            if (!inState(order, "1", "2", "3")) {
                return Reply.fail("该订单不能修改地址");
            }
            deliverTo(order, address);
            return Reply.ok();
        });
        server.on("aliPay/getAliPayInfo", call -> {
            JSONObject order = unpaid(call.user(), call.str("order_code"));
            if (order == null) {
                return Reply.fail("订单不存在或已支付");
            }
            // The order string carries a fixed app_id and sign=unsigned instead of a signature
            // made with a merchant key, as Alipay's app pay needs, so the Alipay SDK cannot pay
            // with it. Only the order code and the amount due in it are real.
            return Reply.object("app_id=standin&method=alipay.trade.app.pay&out_trade_no="
                    + order.getString("orderCode") + "&total_amount=" + amountDue(order) + "&sign=unsigned");
        });
        server.on("wxpay/getPreReqParamsModel", call -> {
            JSONObject order = unpaid(call.user(), call.str("orderCode"));
            if (order == null) {
                return Reply.fail("订单不存在或已支付");
            }
            JSONObject params = new JSONObject();
            // appid, partnerid and paySign are fixed words here, not a WeChat Pay prepay signed
            // with a merchant key, so WeChat cannot complete a payment from these parameters.
            params.put("appid", "wx_standin");
            params.put("partnerid", "standin");
            params.put("prepayid", "prepay_" + order.getString("orderCode"));
            params.put("packageStr", "Sign=WXPay");
            params.put("nonceStr", server.nextId());
            params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            params.put("paySign", "unsigned");
            return Reply.object(params);
        });
        server.on("paypal/pay", call -> {
            JSONObject order = unpaid(call.user(), call.str("orderCode"));
            if (order == null) {
                return Reply.fail("订单不存在或已支付");
            }
            // The link leads to a page this server writes itself, not to a PayPal checkout, so
            // following it never pays the order.
            String page = "paypal-" + order.getString("orderCode") + ".html";
            server.files.put(page, ("<html><body><h3>PayPal</h3><p>Order " + order.getString("orderCode")
                    + ": " + amountDue(order) + "</p><p>Not paid: this test server takes no payments.</p>"
                    + "<p>订单未支付</p></body></html>").getBytes(StandardCharsets.UTF_8));
            JSONObject link = new JSONObject();
            link.put("href", server.url("files/" + page));
            return Reply.object(link);
        });
        server.on("nsepress100/info", call -> {
            JSONObject order = orderByCode(call.user(), call.str("orderCode"));
            List<JSONObject> result = new ArrayList<>();
            if (order != null && traces.containsKey(order.getString("id"))) {
                JSONObject express = new JSONObject();
                express.put("orderState", inState(order, "4") ? "0" : "3");
                express.put("goodsList", traces.get(order.getString("id")));
                result.add(express);
            }
            return Reply.object(result);
        });
    }

    /**
     * The user's order counts by state, as userinfo/info carries them.
     */
    JSONObject counts(User user) {
        int[] n = new int[5];
        for (JSONObject order : orders(user)) {
            n[0] += inState(order, "1", "2") ? 1 : 0;
            n[1] += inState(order, "3") ? 1 : 0;
            n[2] += inState(order, "4") ? 1 : 0;
            n[3] += inState(order, "5", "20") && !order.containsKey("review") ? 1 : 0;
            n[4] += inState(order, "6") ? 1 : 0;
        }
        JSONObject counts = new JSONObject();
        counts.put("dfkCount", String.valueOf(n[0]));
        counts.put("dfhCount", String.valueOf(n[1]));
        counts.put("dshCount", String.valueOf(n[2]));
        counts.put("dpjCount", String.valueOf(n[3]));
        counts.put("shCount", String.valueOf(n[4]));
        // Nothing in the app shares an order.
        counts.put("dfxCount", "0");
        return counts;
    }

    private static JSONObject fee(String name, String price) {
        JSONObject fee = new JSONObject();
        fee.put("name", name);
        fee.put("price", price);
        return fee;
    }

    private List<JSONObject> addresses(User user) {
        return addresses.computeIfAbsent(user.userId, k -> new ArrayList<>());
    }

    private JSONObject address(User user, String id) {
        for (JSONObject address : addresses(user)) {
            if (address.getString("id").equals(id)) {
                return address;
            }
        }
        return null;
    }

    private JSONObject saveAddress(Call call) {
        if (call.str("userName").isEmpty() || call.str("phone").isEmpty() || call.str("detailAddress").isEmpty()) {
            return Reply.fail("请填写收货人、电话和详细地址");
        }
        JSONObject address = new JSONObject();
        address.put("id", server.nextId());
        // A user's first address is the default one.
        address.put("defaultType", addresses(call.user()).isEmpty() ? "1" : "0");
        addresses(call.user()).add(address);
        fill(call, address);
        return Reply.object(address);
    }

    private JSONObject updateAddress(Call call) {
        JSONObject address = address(call.user(), call.str("id"));
        if (address == null) {
            return Reply.fail("地址不存在");
        }
        fill(call, address);
        return Reply.object(address);
    }

    /**
     * The fields the call sends; a missing one stays as it was. A new default clears the others.
     */
    private void fill(Call call, JSONObject address) {
        JSONObject body = call.json();
        for (String key : new String[]{"userName", "phone", "country", "countryCode", "detailAddress", "defaultType"}) {
            if (body.containsKey(key)) {
                address.put(key, body.getString(key));
            }
        }
        if ("1".equals(address.getString("defaultType"))) {
            for (JSONObject other : addresses(call.user())) {
                if (other != address) {
                    other.put("defaultType", "0");
                }
            }
        }
    }

    private static void deliverTo(JSONObject order, JSONObject address) {
        order.put("locationId", address.getString("id"));
        order.put("userName", address.getString("userName"));
        order.put("phone", address.getString("phone"));
        order.put("country", address.getString("country"));
        order.put("detailAddress", address.getString("detailAddress"));
        order.put("province", address.getString("country"));
        order.put("address", address.getString("detailAddress"));
    }

    /**
     * An order from the goods lines (goodsOrderDtos: spec, goods, num): the catalogue's prices,
     * the account's fees and ratio, the points spent (worth at most the goods total), the stock
     * taken.
     */
    private JSONObject saveOrder(Call call) {
        User user = call.user();
        JSONObject body = call.json();
        JSONObject address = address(user, body.getString("locationId"));
        if (address == null) {
            return Reply.fail("请选择地址");
        }
        JSONArray dtos = body.getJSONArray("goodsOrderDtos");
        if (dtos == null || dtos.isEmpty()) {
            return Reply.fail("请先选择商品");
        }
        JSONArray lines = new JSONArray();
        double goodsPrice = 0;
        for (Object dto : dtos) {
            JSONObject spec = catalog.spec(((JSONObject) dto).getString("goodsSpecifPriceId"));
            int num = ((JSONObject) dto).getIntValue("num");
            if (spec == null || num < 1) {
                return Reply.fail("商品不存在");
            }
            if (num > spec.getIntValue("goodsSpecifStock")) {
                return Reply.fail("库存不足了");
            }
            JSONObject goods = catalog.goods(spec.getString("goodsId"));
            JSONObject line = new JSONObject();
            line.put("id", server.nextId());
            line.put("goodsId", goods.getString("goodsId"));
            line.put("goodsName", goods.getString("goodsName"));
            line.put("goodsImgPath", spec.getString("goodsSpecifImgPath"));
            line.put("goodsSpecifPriceId", spec.getString("goodsSpecifPriceId"));
            line.put("goodsSpecifName", spec.getString("goodsSpecifName"));
            line.put("goodsSpecifPrice", spec.getString("goodsSpecifPrice"));
            line.put("buyNumber", String.valueOf(num));
            lines.add(line);
            goodsPrice += num * spec.getDoubleValue("goodsSpecifPrice");
        }
        int points = body.getIntValue("orderIntegral");
        if (points < 0 || points > user.points) {
            return Reply.fail("积分不足");
        }
        double deduction = Math.min(points / 10d * YUAN_PER_10_POINTS, goodsPrice);
        double fees = 0;
        for (Object fee : account.getJSONArray("orderSetInfoList")) {
            fees += ((JSONObject) fee).getDoubleValue("price");
        }
        for (Object line : lines) {
            addStock(((JSONObject) line).getString("goodsSpecifPriceId"), -((JSONObject) line).getIntValue("buyNumber"));
        }
        if (points > 0) {
            user.addPoints(-points, "订单积分抵扣");
        }
        String id = server.nextId();
        JSONObject order = new JSONObject();
        order.put("id", id);
        order.put("orderCode", "GO" + User.now().replaceAll("\\D", "") + id);
        order.put("orderState", "1");
        order.put("isTd", "1");
        order.put("refundState", "");
        order.put("paymentMethod", "2".equals(body.getString("paymentMethod")) ? "2" : "1");
        order.put("paymentType", "2".equals(body.getString("paymentType")) ? "2" : "1");
        order.put("orderPayType", "");
        order.put("orderRatio", account.getString("orderRatio"));
        order.put("orderDiscount", "100");
        order.put("orderIntegral", String.valueOf(points));
        order.put("orderGoodsPrice", money(goodsPrice));
        order.put("orderOtherPrice", money(fees));
        order.put("orderTotalPrice", money(goodsPrice - deduction + fees));
        order.put("orderDetailEntities", lines);
        order.put("orderOtherEntities", account.getJSONArray("orderSetInfoList"));
        order.put("createTime", User.now());
        order.put("payTime", "");
        deliverTo(order, address);
        orders.put(id, order);
        owners.put(id, user.userId);
        JSONObject reply = Reply.object(order);
        reply.put("orderCode", order.getString("orderCode"));
        return reply;
    }

    private JSONObject listOrders(Call call) {
        String state = call.str("orderState");
        List<JSONObject> shown = new ArrayList<>();
        for (JSONObject order : orders(call.user())) {
            if (state.isEmpty() || inState(order, state)
                    || "1".equals(state) && inState(order, "2") || "5".equals(state) && inState(order, "20")) {
                shown.add(order);
            }
        }
        return Reply.page(shown, call);
    }

    /**
     * The user's orders, newest first.
     */
    public List<JSONObject> orders(User user) {
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject order : orders.values()) {
            if (user.userId.equals(owners.get(order.getString("id")))) {
                mine.add(0, order);
            }
        }
        return mine;
    }

    private JSONObject order(User user, String id) {
        JSONObject order = orders.get(id);
        return order != null && user.userId.equals(owners.get(id)) ? order : null;
    }

    private JSONObject orderByCode(User user, String orderCode) {
        for (JSONObject order : orders(user)) {
            if (order.getString("orderCode").equals(orderCode)) {
                return order;
            }
        }
        return null;
    }

    private JSONObject unpaid(User user, String orderCode) {
        JSONObject order = orderByCode(user, orderCode);
        return order != null && inState(order, "1", "2") ? order : null;
    }

    private interface Change {
        boolean apply(JSONObject order);
    }

    private JSONObject move(Call call, String refused, Change change) {
        JSONObject order = order(call.user(), call.tail);
        if (order == null) {
            return Reply.fail("订单不存在");
        }
        return change.apply(order) ? Reply.ok() : Reply.fail(refused);
    }

    private static boolean inState(JSONObject order, String... states) {
        return Arrays.asList(states).contains(order.getString("orderState"));
    }

    private void addStock(String specId, int delta) {
        JSONObject spec = catalog.spec(specId);
        spec.put("goodsSpecifStock", String.valueOf(spec.getIntValue("goodsSpecifStock") + delta));
    }

    /**
     * What the chosen payment asks now: the deposit (orderRatio % of the total) or the total.
     */
    private static String amountDue(JSONObject order) {
        double total = order.getDoubleValue("orderTotalPrice");
        return money("1".equals(order.getString("paymentType")) ? total * order.getDoubleValue("orderRatio") / 100 : total);
    }

    private static String money(double value) {
        return String.format("%.2f", value);
    }

    private void trace(JSONObject order, String text) {
        JSONObject step = new JSONObject();
        step.put("time", User.now());
        step.put("context", text);
        traces.computeIfAbsent(order.getString("id"), k -> new ArrayList<>()).add(0, step);
    }

    /**
     * The back office records an offline order's bank transfer: 1/2 → 3.
     */
    public void transferReceived(String orderId) {
        JSONObject order = orders.get(orderId);
        if (!inState(order, "1", "2") || !"2".equals(order.getString("paymentMethod"))) {
            throw new IllegalStateException("not an unpaid offline order: " + orderId);
        }
        order.put("orderState", "3");
        order.put("payTime", User.now());
    }

    /**
     * The back office ships a paid order: 3 → 4, with the carrier and the tracking number.
     */
    public void ship(String orderId) {
        JSONObject order = orders.get(orderId);
        if (!inState(order, "3")) {
            throw new IllegalStateException("not awaiting shipment: " + orderId);
        }
        String number = "SF" + order.getString("orderCode").substring(2);
        order.put("orderState", "4");
        order.put("logisticsName", "顺丰速运");
        order.put("logisticsCode", number);
        for (Object line : order.getJSONArray("orderDetailEntities")) {
            ((JSONObject) line).put("expressName", "顺丰速运");
            ((JSONObject) line).put("expressNo", number);
        }
        trace(order, "商家已发货，顺丰速运 " + number + " 已揽收");
        trace(order, "快件运输中，发往 " + order.getString("country") + order.getString("detailAddress"));
    }

    /**
     * forumcomment/save with type "8" (Community hands it on): the review of a finished order of
     * the user (fkId), with its grade, text and pictures.
     */
    JSONObject review(Call call) {
        User user = call.user();
        JSONObject order = order(user, call.str("fkId"));
        if (order == null || !inState(order, "5", "20")) {
            return Reply.fail("该订单不能评价");
        }
        if (call.str("remark").trim().isEmpty()) {
            return Reply.fail("请输入评价内容");
        }
        if (order.containsKey("review")) {
            return Reply.fail("该订单已评价");
        }
        JSONObject body = call.json();
        JSONObject review = new JSONObject();
        review.put("grade", call.str("grade"));
        review.put("remark", call.str("remark"));
        review.put("picList", body.containsKey("picList") ? body.getJSONArray("picList") : new JSONArray());
        review.put("createTime", User.now());
        order.put("review", review);
        return Reply.ok();
    }
}
