package standin;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The home tab: home goods and banners (with their click counts), news categories, sections and
 * articles (with view counts), the device alarm messages, the daily sign-in, the service
 * agreement and binding a recommender.
 */
public class Home {

    /**
     * The points one sign-in earns.
     */
    static final int SIGN_POINTS = 5;

    private final StandInServer server;
    private final Catalog catalog;
    private final List<JSONObject> banners = new ArrayList<>();
    private final List<JSONObject> middleBanners = new ArrayList<>();
    private final List<JSONObject> classes = new ArrayList<>();
    private final List<JSONObject> plates = new ArrayList<>();
    private final Map<String, JSONObject> news = new LinkedHashMap<>();
    private final Map<String, List<JSONObject>> messages = new HashMap<>();
    private final Map<String, List<JSONObject>> signs = new HashMap<>();

    Home(StandInServer server) {
        this.server = server;
        this.catalog = server.area(Catalog.class);
        String industry = newsClass("行业资讯");
        String knowledge = newsClass("产品知识");
        String shop = newsClass("开店指南");
        String hot = plate("热门推荐");
        String fresh = plate("新品速递");
        String first = article(industry, hot, true, "冰淇淋行业夏季报告", 3);
        article(industry, fresh, false, "新品冰淇淋机发布会回顾", 10);
        article(knowledge, hot, true, "冰淇淋机的日常清洁", 26);
        article(knowledge, fresh, false, "如何挑选冰淇淋粉", 50);
        article(shop, hot, true, "开一家冰淇淋店需要准备什么", 75);
        // A banner to a goods module opens the first catalogue goods of the module's type.
        banners.add(banner(server, "0", "夏日新品", "<p>清凉一夏</p>", "<h1>夏日新品</h1><p>全场冰淇淋机九折。</p>", null, null, null));
        banners.add(banner(server, "1", "明星机型", "<p>全自动</p>", null, "COMMODITY", catalog.first("1").getString("goodsId"), null));
        banners.add(banner(server, "2", "品牌故事", "<p>了解我们</p>", null, null, null, "https://www.icecream.example/story.html"));
        middleBanners.add(banner(server, "1", "行业报告", "", null, "INFORMATION", first, null));
        middleBanners.add(banner(server, "1", "开店套餐", "", null, "MEAL", catalog.first("2").getString("goodsId"), null));
        middleBanners.add(banner(server, "1", "配件专区", "", null, "PARTS", catalog.first("3").getString("goodsId"), null));
        server.on("goods/queryIndexGoods", this::index);
        server.on("userinfo/addClickNumber", this::click);
        server.on("newsclassify/list", call -> Reply.page(classes, call));
        server.on("newsplate/list", this::plates);
        server.on("news/excellentList", this::excellent);
        server.on("news/list", this::newsList);
        server.on("news/info/", this::newsInfo);
        server.on("info/list", this::messages);
        server.on("signin/save", this::sign);
        server.on("signin/getSignInByMonths", this::signMonths);
        server.on("signin/getSignInGroup", this::signGroups);
        server.on("userinfo/userAgreement", call -> {
            JSONObject agreement = new JSONObject();
            agreement.put("value", "<h3>服务协议</h3><p>欢迎使用本应用。使用本服务即表示您同意本协议的全部条款。</p>");
            return Reply.object(agreement);
        });
        server.on("userinfo/subordinate", this::bind);
    }

    /**
     * The banners of the home feed, top ones first, each with its clickNumber.
     */
    public List<JSONObject> banners() {
        List<JSONObject> all = new ArrayList<>(banners);
        all.addAll(middleBanners);
        return all;
    }

    private String newsClass(String name) {
        JSONObject newsClass = new JSONObject();
        newsClass.put("id", server.nextId());
        newsClass.put("name", name);
        newsClass.put("imageUrl", server.url("img/news-class-" + newsClass.getString("id") + ".png"));
        classes.add(newsClass);
        return newsClass.getString("id");
    }

    private String plate(String name) {
        JSONObject plate = new JSONObject();
        plate.put("id", server.nextId());
        plate.put("name", name);
        plates.add(plate);
        return plate.getString("id");
    }

    private String article(String classId, String plateId, boolean excellent, String title, int hoursAgo) {
        JSONObject item = new JSONObject();
        String id = server.nextId();
        item.put("id", id);
        item.put("title", title);
        item.put("imageUrl", server.url("img/news-" + id + ".png"));
        item.put("newsClassifyId", classId);
        item.put("newsPlateId", plateId);
        item.put("excellent", excellent);
        item.put("viewsNumber", 0);
        item.put("comment", "<p>" + title + "：本文介绍冰淇淋行业的最新动态。</p>");
        item.put("videoUrl", "");
        item.put("createTime", time(new Date(System.currentTimeMillis() - hoursAgo * 3600_000L), "yyyy-MM-dd HH:mm:ss"));
        news.put(id, item);
        return id;
    }

    /**
     * A banner as the home feed and the shop pages give it, with its clickNumber.
     */
    static JSONObject banner(StandInServer server, String jumpType, String title, String depict, String content,
                             String module, String moduleParam, String path) {
        JSONObject banner = new JSONObject();
        String id = server.nextId();
        banner.put("bannerId", id);
        banner.put("title", title);
        banner.put("imgPath", server.url("img/banner-" + id + ".png"));
        banner.put("depict", depict);
        banner.put("content", content);
        banner.put("jumpType", jumpType);
        banner.put("jumpModule", module);
        banner.put("jumpModuleParam", moduleParam);
        banner.put("jumpPath", path);
        banner.put("clickNumber", 0);
        return banner;
    }

    private static String time(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * The recommended goods (the catalogue's goods of type 1) and both banners.
     */
    private JSONObject index(Call call) {
        List<JSONObject> goods = new ArrayList<>();
        for (JSONObject item : catalog.goods()) {
            if ("1".equals(item.getString("type"))) {
                goods.add(item);
            }
        }
        JSONObject home = new JSONObject();
        home.put("tjGoodsList", goods);
        home.put("bannerList", banners);
        home.put("bannerTjList", middleBanners);
        return Reply.object(home);
    }

    private JSONObject click(Call call) {
        call.user();
        for (JSONObject banner : banners()) {
            if (banner.getString("bannerId").equals(call.str("id"))) {
                banner.put("clickNumber", banner.getIntValue("clickNumber") + 1);
                return Reply.ok();
            }
        }
        return Reply.fail("广告不存在");
    }

    private JSONObject plates(Call call) {
        List<JSONObject> all = new ArrayList<>();
        for (JSONObject plate : plates) {
            JSONObject copy = new JSONObject(new LinkedHashMap<>(plate));
            List<JSONObject> entities = new ArrayList<>();
            for (JSONObject item : news.values()) {
                if (plate.getString("id").equals(item.getString("newsPlateId"))) {
                    entities.add(item);
                }
            }
            copy.put("newsEntities", entities);
            all.add(copy);
        }
        return Reply.page(all, call);
    }

    private JSONObject excellent(Call call) {
        List<JSONObject> all = new ArrayList<>();
        for (JSONObject item : news.values()) {
            if (item.getBooleanValue("excellent")) {
                all.add(item);
            }
        }
        return Reply.page(all, call);
    }

    /**
     * The news whose title holds "title" and, when given, of the category newsClassifyId and the
     * section newsPlateId.
     */
    private JSONObject newsList(Call call) {
        List<JSONObject> all = new ArrayList<>();
        for (JSONObject item : news.values()) {
            if (item.getString("title").contains(call.str("title"))
                    && matches(call.str("newsClassifyId"), item.getString("newsClassifyId"))
                    && matches(call.str("newsPlateId"), item.getString("newsPlateId"))) {
                all.add(item);
            }
        }
        return Reply.page(all, call);
    }

    private static boolean matches(String wanted, String value) {
        return wanted.isEmpty() || wanted.equals(value);
    }

    /**
     * One article; each read counts a view, and isCollect tells whether the caller keeps it.
     */
    private JSONObject newsInfo(Call call) {
        JSONObject item = news.get(call.tail);
        if (item == null) {
            return Reply.fail("资讯不存在");
        }
        item.put("viewsNumber", item.getIntValue("viewsNumber") + 1);
        JSONObject copy = new JSONObject(new LinkedHashMap<>(item));
        User user = call.userOrNull();
        copy.put("isCollect", user != null && user.favourites.contains(item.getString("id")) ? "1" : "0");
        return Reply.object(copy);
    }

    /**
     * The caller's messages of the asked type (1 device alarms, 2 system notices); each user's
     * devices report a few alarms.
     */
    private JSONObject messages(Call call) {
        User user = call.user();
        List<JSONObject> mine = this.messages.computeIfAbsent(user.userId, id -> {
            List<JSONObject> list = new ArrayList<>();
            list.add(message("1", "设备温度过高", "全自动冰淇淋机 A1 制冷温度超过 -2℃，请检查冷凝器。", 1));
            list.add(message("1", "缺料提醒", "台式冰淇淋机 B2 料缸余量不足，请及时补料。", 5));
            list.add(message("2", "系统通知", "应用将于今晚 23:00 维护。", 9));
            list.add(message("1", "设备离线", "全自动冰淇淋机 A1 已离线超过 30 分钟。", 30));
            return list;
        });
        List<JSONObject> all = new ArrayList<>();
        for (JSONObject message : mine) {
            if (message.getString("type").equals(call.str("type"))) {
                all.add(message);
            }
        }
        return Reply.page(all, call);
    }

    private JSONObject message(String type, String title, String detail, int hoursAgo) {
        JSONObject message = new JSONObject();
        message.put("id", server.nextId());
        message.put("type", type);
        message.put("title", title);
        message.put("detail", detail);
        message.put("createTime", time(new Date(System.currentTimeMillis() - hoursAgo * 3600_000L), "yyyy-MM-dd HH:mm:ss"));
        return message;
    }

    private List<JSONObject> signs(User user) {
        return signs.computeIfAbsent(user.userId, id -> new ArrayList<>());
    }

    /**
     * Signs the caller in for today, once a day, and adds the points to their history.
     */
    private JSONObject sign(Call call) {
        User user = call.user();
        String today = time(new Date(), "yyyy-MM-dd");
        for (JSONObject sign : signs(user)) {
            if (today.equals(sign.getString("signDate"))) {
                return Reply.fail("今日已签到");
            }
        }
        JSONObject sign = new JSONObject();
        sign.put("signDate", today);
        sign.put("signName", "签到");
        sign.put("integral", String.valueOf(SIGN_POINTS));
        signs(user).add(0, sign);
        user.addPoints(SIGN_POINTS, "签到");
        return Reply.ok();
    }

    /**
     * The caller's sign-ins of this and last month (a week can span both) and allCount, the days
     * signed in all.
     */
    private JSONObject signMonths(Call call) {
        User user = call.user();
        Calendar calendar = Calendar.getInstance();
        String thisMonth = time(calendar.getTime(), "yyyy-MM");
        calendar.add(Calendar.MONTH, -1);
        String lastMonth = time(calendar.getTime(), "yyyy-MM");
        List<JSONObject> records = new ArrayList<>();
        for (JSONObject sign : signs(user)) {
            String month = sign.getString("signDate").substring(0, 7);
            if (month.equals(thisMonth) || month.equals(lastMonth)) {
                records.add(sign);
            }
        }
        JSONObject reply = Reply.object(records);
        reply.put("allCount", String.valueOf(signs(user).size()));
        return reply;
    }

    /**
     * The caller's sign-ins by month, newest first.
     */
    private JSONObject signGroups(Call call) {
        Map<String, List<JSONObject>> months = new LinkedHashMap<>();
        for (JSONObject sign : signs(call.user())) {
            months.computeIfAbsent(sign.getString("signDate").substring(0, 7), month -> new ArrayList<>()).add(sign);
        }
        List<JSONObject> groups = new ArrayList<>();
        for (Map.Entry<String, List<JSONObject>> month : months.entrySet()) {
            JSONObject group = new JSONObject();
            group.put("monthData", month.getKey());
            group.put("signList", month.getValue());
            groups.add(group);
        }
        return Reply.object(groups);
    }

    /**
     * Binds the scanned recommender (a userId) to the caller, once.
     */
    private JSONObject bind(Call call) {
        User user = call.user();
        if (user.recommender != null) {
            return Reply.fail("您已绑定推荐人");
        }
        User other = server.userById(call.str("recommender"));
        if (other == null || other == user) {
            return Reply.fail("推荐人不存在");
        }
        user.recommender = other.userId;
        return Reply.ok();
    }
}
