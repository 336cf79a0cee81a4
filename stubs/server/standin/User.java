package standin;

import com.alibaba.fastjson.JSONObject;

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
