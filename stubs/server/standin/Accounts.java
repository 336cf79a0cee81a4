package standin;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Accounts: SMS codes, register, login (password or code), password reset, the user's info, and
 * the start-up lookups (version, type list, countries).
 */
public class Accounts {

    /**
     * The newest version this server offers; the app (1.0.1) is current until a test offers
     * another.
     */
    private String newestVersion = "1.0.1";

    private final StandInServer server;
    private final Map<String, String> codes = new HashMap<>();
    private final Random random = new Random();
    private final List<JSONObject> countries = new ArrayList<>();
    private final List<JSONObject> typeOnes = new ArrayList<>();

    Accounts(StandInServer server) {
        this.server = server;
        country("44", "中国", "China", "86");
        country("45", "中国香港", "Hong Kong", "852");
        country("46", "新加坡", "Singapore", "65");
        country("47", "美国", "United States", "1");
        country("48", "英国", "United Kingdom", "44");
        typeOne("冰淇淋机");
        typeOne("原料");
        typeOne("配件");
        server.on("userinfo/sendSMS", this::sendSms);
        server.on("userinfo/register", this::register);
        server.on("userinfo/login", this::login);
        server.on("userinfo/loginCode", this::loginCode);
        server.on("userinfo/upPassword", this::upPassword);
        server.on("userinfo/info", call -> {
            User user = call.user();
            JSONObject info = user.toJson();
            info.putAll(server.area(Orders.class).counts(user));
            return Reply.object(info);
        });
        server.on("usercollect/save", call -> {
            call.user().favourites.add(call.str("fkId"));
            return Reply.ok();
        });
        server.on("usercollect/delete", call -> {
            call.user().favourites.remove(call.str("id"));
            return Reply.ok();
        });
        server.on("follow/saveFollow", call -> {
            call.user().follows.add(call.str("followUserId"));
            return Reply.ok();
        });
        server.on("follow/deleteFollow", call -> {
            call.user().follows.remove(call.str("followUserId"));
            return Reply.ok();
        });
        server.on("common/dict", this::dict);
        server.on("userinfo/getServerInfo", call -> {
            call.user();
            JSONObject shop = new JSONObject();
            shop.put("exaState", "0");
            shop.put("exaRemakr", "");
            return Reply.object(shop);
        });
        server.on("appversion/getVersion", call -> {
            JSONObject version = new JSONObject();
            version.put("versionNo", newestVersion);
            version.put("state", "2");
            version.put("isForceUpdate", "1");
            version.put("path", server.url("files/icecream.apk"));
            version.put("content", "");
            return Reply.object(version);
        });
        server.on("onetype/oneTypeList", call -> Reply.list(typeOnes));
        server.on("country/queryCountryList", this::countryList);
    }

    /**
     * The dictionary: by code (integral_exchange_type: the yuan that 10 points are worth, per
     * language type "1" Chinese, "2" English) or by type (4 the complaint notice, 5 the
     * contacts).
     */
    private JSONObject dict(Call call) {
        List<JSONObject> entries = new ArrayList<>();
        if ("integral_exchange_type".equals(call.str("code"))) {
            entries.add(entry("integral_exchange_type", "1", String.valueOf(Orders.YUAN_PER_10_POINTS)));
            entries.add(entry("integral_exchange_type", "2", "0.15"));
        } else if ("4".equals(call.str("type"))) {
            entries.add(entry("complaint", "4", "<p>投诉与建议请发送至 service@icecream.example，我们将在三个工作日内回复。</p>"));
        } else if ("5".equals(call.str("type"))) {
            entries.add(entry("wechat", "5", "icecream_service"));
            entries.add(entry("qq", "5", "800012345"));
            entries.add(entry("phone", "5", "400-800-1234"));
            entries.add(entry("email", "5", "service@icecream.example"));
        }
        return Reply.object(entries);
    }

    private static JSONObject entry(String code, String type, String value) {
        JSONObject entry = new JSONObject();
        entry.put("code", code);
        entry.put("type", type);
        entry.put("value", value);
        return entry;
    }

    /**
     * The call's page of the countries (Reply.slice), as a plain array.
     */
    private JSONObject countryList(Call call) {
        return Reply.object(Reply.slice(countries, call));
    }

    private void country(String id, String name, String nameEn, String code) {
        JSONObject country = new JSONObject();
        country.put("id", id);
        country.put("countryName", name);
        country.put("countryNameEn", nameEn);
        country.put("countryCode", code);
        countries.add(country);
    }

    private void typeOne(String name) {
        JSONObject type = new JSONObject();
        type.put("id", server.nextId());
        type.put("typeName", name);
        typeOnes.add(type);
    }

    /**
     * Offers a newer version of the app, whose apk is served at the path getVersion names.
     */
    public void offerVersion(String versionNo, byte[] apk) {
        newestVersion = versionNo;
        server.files.put("icecream.apk", apk);
    }

    /**
     * The code last sent to this phone for this use (1 register, 2 password, 6 login), as the
     * SMS would carry it; null when none is pending.
     */
    public String smsCode(String phone, String type) {
        return codes.get(phone + "/" + type);
    }

    /**
     * A registered user signed in as the login screen would leave it: the user has a token.
     */
    public User signedIn(String phone, String password) {
        User user = server.usersByPhone.get(phone);
        if (user == null) {
            user = new User(server.nextId(), phone, password);
            server.usersByPhone.put(phone, user);
        }
        loggedIn(user);
        return user;
    }

    /**
     * Whether the call's phoneCode, when it sends one, is one of the countries' dialing codes.
     */
    private boolean knownDialCode(Call call) {
        for (JSONObject country : countries) {
            if (country.getString("countryCode").equals(call.str("phoneCode"))) {
                return true;
            }
        }
        return call.str("phoneCode").isEmpty();
    }

    private JSONObject sendSms(Call call) {
        String phone = call.str("phone");
        if (phone.isEmpty()) {
            return Reply.fail("请输入手机号");
        }
        if (!knownDialCode(call)) {
            return Reply.fail("区号错误");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone + "/" + call.str("type"), code);
        // The SMS itself is a gateway's work; the code also comes back as vstatus, which the
        // app reads only in debug builds.
        JSONObject sent = new JSONObject();
        sent.put("vstatus", code);
        return Reply.object(sent);
    }

    /**
     * Uses up the pending code of that phone and type; false when it does not match.
     */
    private boolean takeCode(Call call, String phone, String type) {
        String code = codes.get(phone + "/" + type);
        if (code == null || !code.equals(call.str("vstatus"))) {
            return false;
        }
        codes.remove(phone + "/" + type);
        return true;
    }

    private JSONObject register(Call call) {
        String phone = call.str("phone");
        if (server.usersByPhone.containsKey(phone)) {
            return Reply.fail("该手机号已注册");
        }
        if (!call.str("password").equals(call.str("repeatPassword"))) {
            return Reply.fail("两次密码不一致");
        }
        if (!knownDialCode(call)) {
            return Reply.fail("区号错误");
        }
        if (!takeCode(call, phone, "1")) {
            return Reply.fail("验证码错误");
        }
        User user = new User(server.nextId(), phone, call.str("password"));
        server.usersByPhone.put(phone, user);
        return loggedIn(user);
    }

    private JSONObject login(Call call) {
        User user = server.usersByPhone.get(call.str("userName"));
        if (user == null || !user.password.equals(call.str("password"))) {
            return Reply.fail("账号或密码错误");
        }
        if (!knownDialCode(call)) {
            return Reply.fail("区号错误");
        }
        return loggedIn(user);
    }

    /**
     * An unknown phone gets a new account on its first code login.
     */
    private JSONObject loginCode(Call call) {
        String phone = call.str("phone");
        if (!knownDialCode(call)) {
            return Reply.fail("区号错误");
        }
        if (!takeCode(call, phone, "6")) {
            return Reply.fail("验证码错误");
        }
        User user = server.usersByPhone.get(phone);
        if (user == null) {
            user = new User(server.nextId(), phone, UUID.randomUUID().toString());
            server.usersByPhone.put(phone, user);
        }
        return loggedIn(user);
    }

    private JSONObject upPassword(Call call) {
        String phone = call.str("phone");
        User user = server.usersByPhone.get(phone);
        if (user == null) {
            return Reply.fail("该手机号未注册");
        }
        if (!takeCode(call, phone, "2")) {
            return Reply.fail("验证码错误");
        }
        user.password = call.str("newPassword");
        return Reply.ok();
    }

    /**
     * A new token for the user; an older one stops working (20006: logged in elsewhere).
     */
    private JSONObject loggedIn(User user) {
        if (user.token != null) {
            server.replacedTokens.add(user.token);
        }
        server.usersByToken.remove(user.token);
        user.token = UUID.randomUUID().toString();
        server.usersByToken.put(user.token, user);
        JSONObject json = user.toJson();
        json.put("authToken", user.token);
        return Reply.object(json);
    }
}
