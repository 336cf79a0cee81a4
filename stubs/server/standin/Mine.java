package standin;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The user's own area: profile updates, another user's page, the follow list, coupons (the ones
 * to claim and the ones claimed) and the points history. Seeds a shop account that users can
 * follow, and the coupons on offer.
 */
public class Mine {

    /**
     * The seeded shop account (type "2", with a service phone).
     */
    public static final String SHOP_PHONE = "13900000001";

    private final StandInServer server;
    /**
     * The coupons on offer, by couponId.
     */
    private final Map<String, JSONObject> coupons = new LinkedHashMap<>();
    /**
     * The coupons each user has claimed, by userId.
     */
    private final Map<String, List<JSONObject>> claimed = new HashMap<>();
    /**
     * The service phone of each shop account, by userId.
     */
    private final Map<String, String> shops = new HashMap<>();

    Mine(StandInServer server) {
        this.server = server;
        User shop = new User(server.nextId(), SHOP_PHONE, "shop123");
        shop.profile.put("nickName", "冰淇淋旗舰店");
        shop.profile.put("remark", "专营商用冰淇淋机与原料");
        shop.profile.put("headImg", server.url("img/shop.png"));
        server.usersByPhone.put(SHOP_PHONE, shop);
        shops.put(shop.userId, "400-800-5678");
        coupon("1", "10", "100", "", "0", "满100减10");
        coupon("3", "", "", "9", "1", "全场9折");
        coupon("4", "50", "", "", "2", "机器抵扣50元");
        server.on("userinfo/updateUser", this::updateUser);
        server.on("myUser/userInfo", this::userInfo);
        server.on("myUser/myFollowList", this::followList);
        server.on("couponinfo/receiveCoupon", this::receiveCoupon);
        server.on("coupon/userCouponlist", call -> Reply.page(claimedBy(call.user()), call));
        server.on("integralinfo/list", call -> Reply.page(call.user().pointsLog, call));
    }

    private void coupon(String type, String money, String fullMoney, String discount, String restrictions, String name) {
        JSONObject coupon = new JSONObject();
        coupon.put("couponId", server.nextId());
        coupon.put("couponType", type);
        coupon.put("money", money);
        coupon.put("fullMoney", fullMoney);
        coupon.put("discount", discount);
        coupon.put("restrictions", restrictions);
        coupon.put("isFree", "0");
        coupon.put("payMoney", "0");
        coupon.put("couponName", name);
        coupons.put(coupon.getString("couponId"), coupon);
    }

    /**
     * The coupons on offer, as a list of them would carry them (no endpoint of the app lists
     * them).
     */
    public List<JSONObject> coupons() {
        return new ArrayList<>(coupons.values());
    }

    private List<JSONObject> claimedBy(User user) {
        return claimed.computeIfAbsent(user.userId, id -> new ArrayList<>());
    }

    private JSONObject updateUser(Call call) {
        User user = call.user();
        JSONObject body = call.json();
        for (String key : new String[]{"nickName", "sex", "remark", "headImg"}) {
            if (body.containsKey(key)) {
                user.profile.put(key, body.getString(key));
            }
        }
        if (body.containsKey("headImg")) {
            user.profile.put("photo", body.getString("headImg"));
        }
        return Reply.ok();
    }

    private JSONObject userInfo(Call call) {
        User user = server.userById(call.str("userId"));
        if (user == null) {
            return Reply.fail("用户不存在");
        }
        JSONObject info = new JSONObject();
        info.put("userId", user.userId);
        info.put("name", user.nickName());
        info.put("photo", user.profile.getString("headImg"));
        info.put("remark", user.profile.getString("remark"));
        info.put("type", shops.containsKey(user.userId) ? "2" : "1");
        info.put("serviceTel", shops.get(user.userId));
        return Reply.object(info);
    }

    private JSONObject followList(Call call) {
        List<JSONObject> rows = new ArrayList<>();
        for (String userId : call.user().follows) {
            User followed = server.userById(userId);
            if (followed != null) {
                JSONObject row = new JSONObject();
                row.put("followUserId", followed.userId);
                row.put("name", followed.nickName());
                row.put("photo", followed.profile.getString("headImg"));
                rows.add(row);
            }
        }
        return Reply.page(rows, call);
    }

    private JSONObject receiveCoupon(Call call) {
        User user = call.user();
        JSONObject coupon = coupons.get(call.str("couponId"));
        if (coupon == null) {
            return Reply.fail("优惠券不存在");
        }
        List<JSONObject> mine = claimedBy(user);
        for (JSONObject held : mine) {
            if (held.getString("couponId").equals(coupon.getString("couponId"))) {
                return Reply.fail("您已领取过该优惠券");
            }
        }
        JSONObject held = new JSONObject();
        held.put("couponId", coupon.getString("couponId"));
        held.put("couponName", coupon.getString("couponName"));
        held.put("couponType", coupon.getString("couponType"));
        held.put("couponAmount", "3".equals(coupon.getString("couponType"))
                ? coupon.getString("discount") : coupon.getString("money"));
        held.put("couponInfoLqTime", User.now());
        mine.add(0, held);
        return Reply.ok();
    }
}
