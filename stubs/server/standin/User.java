package standin;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * A registered user: the login, the profile the app shows, and the points balance.
 */
public class User {

    public final String userId;
    public final String phone;
    String password;
    public String token;
    String recommender;
    public int points;
    /**
     * The points history, newest first (integralinfo/list).
     */
    public final List<JSONObject> pointsLog = new ArrayList<>();
    /**
     * The userIds this user follows.
     */
    public final Set<String> follows = new LinkedHashSet<>();
    /**
     * The ids of the goods, news and posts this user keeps as favourites (ids are unique across
     * kinds).
     */
    public final Set<String> favourites = new LinkedHashSet<>();
    /**
     * nickName, headImg, sex, remark: as userinfo/updateUser sets them.
     */
    final JSONObject profile = new JSONObject();

    User(String userId, String phone, String password) {
        this.userId = userId;
        this.phone = phone;
        this.password = password;
        profile.put("nickName", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        profile.put("sex", "1");
        profile.put("remark", "");
        profile.put("headImg", "");
    }

    /**
     * Adds (or, when negative, spends) points and writes the history line.
     */
    public void addPoints(int delta, String title) {
        points += delta;
        JSONObject line = new JSONObject();
        line.put("integralInfoTitle", title);
        line.put("integralInfoType", delta >= 0 ? "1" : "2");
        line.put("integral", String.valueOf(Math.abs(delta)));
        line.put("createTime", now());
        pointsLog.add(0, line);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    public String nickName() {
        return profile.getString("nickName");
    }

    /**
     * The user as userinfo/info and the login replies give it (UserBean, with userBalance).
     */
    JSONObject toJson() {
        JSONObject json = new JSONObject();
        json.putAll(profile);
        json.put("userId", userId);
        json.put("phone", phone);
        json.put("name", nickName());
        json.put("photo", profile.getString("headImg"));
        json.put("type", "1");
        json.put("state", "1");
        JSONObject balance = new JSONObject();
        balance.put("userBalanceIntegral", String.valueOf(points));
        json.put("userBalance", balance);
        return json;
    }
}
