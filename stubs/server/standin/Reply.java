package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * The reply envelopes.
 */
public final class Reply {

    private Reply() {
    }

    public static JSONObject ok() {
        JSONObject reply = new JSONObject();
        reply.put("code", "0");
        reply.put("msg", "success");
        return reply;
    }

    public static JSONObject object(Object object) {
        JSONObject reply = ok();
        reply.put("object", JSON.toJSON(object));
        return reply;
    }

    public static JSONObject list(List<?> list) {
        JSONObject reply = ok();
        reply.put("list", JSON.toJSON(list));
        return reply;
    }

    /**
     * The call's page ("page" from 1, "limit" rows) of all.
     */
    static <T> List<T> slice(List<T> all, Call call) {
        int limit = Math.max(1, call.integer("limit", 20));
        int from = Math.min(all.size(), (Math.max(1, call.integer("page", 1)) - 1) * limit);
        return all.subList(from, Math.min(all.size(), from + limit));
    }

    /**
     * The call's page of all (slice), with the total count.
     */
    public static JSONObject page(List<?> all, Call call) {
        JSONObject page = new JSONObject();
        page.put("list", JSON.toJSON(slice(all, call)));
        page.put("totalCount", String.valueOf(all.size()));
        JSONObject reply = ok();
        reply.put("page", page);
        return reply;
    }

    public static JSONObject fail(String msg) {
        return fail("1", msg);
    }

    public static JSONObject fail(String code, String msg) {
        JSONObject reply = new JSONObject();
        reply.put("code", code);
        reply.put("msg", msg);
        return reply;
    }
}
