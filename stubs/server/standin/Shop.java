package standin;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The shop over the shared Catalog: the goods lists and detail, the shop home and class pages,
 * the goods classes, a cart per user (a line per spec, within the spec's stock), and the service
 * outlets of the after-sales tab.
 */
public class Shop {

    private final StandInServer server;
    private final Catalog catalog;
    /**
     * Each user's cart lines by shoppingCarId: {shoppingCarId, goodsId, specId, num}.
     */
    private final Map<User, Map<String, JSONObject>> carts = new HashMap<>();
    private final List<JSONObject> outlets = new ArrayList<>();
    /**
     * One banner, for the first package, jumping to its detail.
     */
    private final List<JSONObject> banners = new ArrayList<>();

    Shop(StandInServer server) {
        this.server = server;
        this.catalog = server.area(Catalog.class);
        JSONObject firstPackage = catalog.first("2");
        String name = firstPackage.getString("goodsName");
        banners.add(Home.banner(server, "1", name, "<b>" + name + "限时优惠</b>", null, "MEAL",
                firstPackage.getString("goodsId"), null));
        outlet("冰淇淋售后服务中心（徐汇店）", "上海市", "上海市", "徐汇区", "漕溪北路88号", "09:00-21:00", "1", "31.1885", "121.4365");
        outlet("冰淇淋售后服务中心（天河店）", "广东省", "广州市", "天河区", "体育西路101号", "10:00-22:00", "2", "23.1357", "113.3245");
        outlet("冰淇淋售后服务中心（武侯店）", "四川省", "成都市", "武侯区", "人民南路四段12号", "09:30-20:30", "3", "30.6285", "104.0728");
        outlet("冰淇淋维修点（筹建中）", "浙江省", "杭州市", "西湖区", "文三路200号", "", "2", "", "");
        server.on("goods/queryGoodsList", this::goodsList);
        server.on("goods/info/", this::goodsInfo);
        server.on("goods/queryScIndex", this::shopHome);
        server.on("goods/queryScClassIndex", this::classPage);
        server.on("goodsclass/list", call -> Reply.page(catalog.classes(), call));
        server.on("shoppingcar/save", this::cartAdd);
        server.on("shoppingcar/list", call -> Reply.page(cartLines(call.user()), call));
        server.on("shoppingcar/update", this::cartUpdate);
        server.on("shoppingcar/delete", call -> {
            Map<String, JSONObject> cart = cart(call.user());
            for (Object id : call.array()) {
                cart.remove(String.valueOf(id));
            }
            return Reply.ok();
        });
        server.on("shoppingcar/queryShoppingCarCount", call -> {
            User user = call.userOrNull();
            return Reply.object(user == null ? 0 : cart(user).size());
        });
        server.on("business/queryBusinessList", call -> Reply.page(outlets, call));
    }

    private void outlet(String name, String province, String city, String area, String address, String hours,
                        String state, String lat, String lng) {
        JSONObject outlet = new JSONObject();
        outlet.put("id", server.nextId());
        outlet.put("serviceName", name);
        outlet.put("storePic", server.url("img/outlet-" + outlet.getString("id") + ".png"));
        outlet.put("province", province);
        outlet.put("city", city);
        outlet.put("area", area);
        outlet.put("address", address);
        outlet.put("licenseTime", hours);
        outlet.put("licenseType", state);
        outlet.put("lat", lat);
        outlet.put("lng", lng);
        outlets.add(outlet);
    }

    /**
     * Goods whose name holds goodsName, of the type and goodsType asked (each filter only when
     * given), a page at a time.
     */
    private JSONObject goodsList(Call call) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject item : catalog.goods()) {
            if (item.getString("goodsName").contains(call.str("goodsName"))
                    && (call.str("type").isEmpty() || call.str("type").equals(item.getString("type")))
                    && (call.str("goodsType").isEmpty() || call.str("goodsType").equals(item.getString("goodsType")))) {
                found.add(item);
            }
        }
        return Reply.page(found, call);
    }

    /**
     * A copy of the goods with isCollect for the caller; a blank object for an id the catalogue
     * does not have.
     */
    private JSONObject goodsInfo(Call call) {
        JSONObject item = catalog.goods(call.tail);
        if (item == null) {
            return Reply.object("");
        }
        JSONObject copy = (JSONObject) item.clone();
        User user = call.userOrNull();
        copy.put("isCollect", user != null && user.favourites.contains(call.tail) ? "1" : "0");
        return Reply.object(copy);
    }

    /**
     * The packages, the newest goods, a section per goods class and the banners.
     */
    private JSONObject shopHome(Call call) {
        List<JSONObject> packages = new ArrayList<>();
        List<JSONObject> newest = new ArrayList<>();
        for (JSONObject item : catalog.goods()) {
            if ("2".equals(item.getString("type"))) {
                packages.add(item);
            } else if ("1".equals(item.getString("type"))) {
                newest.add(0, item);
            }
        }
        List<JSONObject> sections = new ArrayList<>();
        for (JSONObject goodsClass : catalog.classes()) {
            sections.add(section(goodsClass));
        }
        JSONObject home = new JSONObject();
        home.put("tcGoodsList", packages);
        home.put("newGoodsList", newest);
        home.put("classGoodsList", sections);
        home.put("bannerList", banners);
        return Reply.object(home);
    }

    /**
     * One class's section and the banners of its goods.
     */
    private JSONObject classPage(Call call) {
        List<JSONObject> sections = new ArrayList<>();
        for (JSONObject goodsClass : catalog.classes()) {
            if (goodsClass.getString("goodsClassId").equals(call.str("goodsClassOneId"))) {
                sections.add(section(goodsClass));
            }
        }
        List<JSONObject> classBanners = new ArrayList<>();
        for (JSONObject banner : banners) {
            JSONObject item = catalog.goods(banner.getString("jumpModuleParam"));
            if (item != null && item.getString("goodsClassOneId").equals(call.str("goodsClassOneId"))) {
                classBanners.add(banner);
            }
        }
        JSONObject page = new JSONObject();
        page.put("classGoodsList", sections);
        page.put("bannerList", classBanners);
        return Reply.object(page);
    }

    private JSONObject section(JSONObject goodsClass) {
        List<JSONObject> goods = new ArrayList<>();
        for (JSONObject item : catalog.goods()) {
            if (goodsClass.getString("goodsClassId").equals(item.getString("goodsClassOneId"))) {
                goods.add(item);
            }
        }
        JSONObject section = new JSONObject();
        section.put("goodsName", goodsClass.getString("goodsClassName"));
        section.put("goodsList", goods);
        return section;
    }

    private Map<String, JSONObject> cart(User user) {
        return carts.computeIfAbsent(user, u -> new LinkedHashMap<>());
    }

    private static int stock(JSONObject spec) {
        return Integer.parseInt(spec.getString("goodsSpecifStock"));
    }

    /**
     * Adds num of a spec to the caller's cart, onto its line when there is one; refused past the
     * spec's stock.
     */
    private JSONObject cartAdd(Call call) {
        Map<String, JSONObject> cart = cart(call.user());
        JSONObject spec = catalog.spec(call.str("goodsSpecifPriceId"));
        int num = call.integer("num", 0);
        if (spec == null || !spec.getString("goodsId").equals(call.str("goodsId"))) {
            return Reply.fail("该商品已下架或已停用");
        }
        if (num < 1) {
            return Reply.fail("购买数量不能小于1");
        }
        JSONObject line = null;
        for (JSONObject each : cart.values()) {
            if (each.getString("specId").equals(call.str("goodsSpecifPriceId"))) {
                line = each;
            }
        }
        int had = line == null ? 0 : line.getIntValue("num");
        if (had + num > stock(spec)) {
            return Reply.fail("库存不足，无法加入购物车");
        }
        if (line == null) {
            line = new JSONObject();
            line.put("shoppingCarId", server.nextId());
            line.put("goodsId", call.str("goodsId"));
            line.put("specId", call.str("goodsSpecifPriceId"));
            cart.put(line.getString("shoppingCarId"), line);
        }
        line.put("num", had + num);
        return Reply.ok();
    }

    private JSONObject cartUpdate(Call call) {
        JSONObject line = cart(call.user()).get(call.str("shoppingCarId"));
        int num = call.integer("num", 0);
        if (line == null) {
            return Reply.fail("购物车中没有该商品");
        }
        if (num < 1) {
            return Reply.fail("购买数量不能小于1");
        }
        if (num > stock(catalog.spec(line.getString("specId")))) {
            return Reply.fail("库存不足，无法修改数量");
        }
        line.put("num", num);
        return Reply.ok();
    }

    /**
     * The cart lines as the app reads them, with the goods name and the spec as it stands now.
     */
    private List<JSONObject> cartLines(User user) {
        List<JSONObject> lines = new ArrayList<>();
        for (JSONObject line : cart(user).values()) {
            JSONObject spec = catalog.spec(line.getString("specId"));
            JSONObject goodsOneGg = new JSONObject();
            goodsOneGg.put("goodsName", catalog.goods(line.getString("goodsId")).getString("goodsName"));
            goodsOneGg.put("goodsSpecifPriceEntity", spec.clone());
            JSONObject row = new JSONObject();
            row.put("shoppingCarId", line.getString("shoppingCarId"));
            row.put("goodsId", line.getString("goodsId"));
            row.put("num", line.getString("num"));
            row.put("goodsOneGg", goodsOneGg);
            lines.add(row);
        }
        return lines;
    }
}
