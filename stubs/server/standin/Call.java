package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * One request as the routes read it: the path, the JSON body or the query, the uploaded files,
 * and the user its token belongs to.
 */
public class Call {

    static class Refused extends RuntimeException {
        final String code;

        Refused(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    final String path;
    /**
     * What follows a route that ends in "/", e.g. the id of goods/info/{id}.
     */
    String tail = "";
    private final StandInServer server;
    private final RecordedRequest request;
    private final byte[] body;
    private final String text;
    private final JSONObject json;
    private final HttpUrl url;

    Call(StandInServer server, RecordedRequest request) {
        this.server = server;
        this.request = request;
        this.url = request.getRequestUrl();
        this.path = url.encodedPath().substring(1);
        this.body = request.getBody().readByteArray();
        this.text = new String(body, StandardCharsets.UTF_8).trim();
        this.json = text.startsWith("{") ? JSON.parseObject(text) : new JSONObject();
    }

    /**
     * The JSON object body, or an empty one.
     */
    public JSONObject json() {
        return json;
    }

    /**
     * A body that is a bare JSON array.
     */
    public JSONArray array() {
        return text.startsWith("[") ? JSON.parseArray(text) : new JSONArray();
    }

    /**
     * A value from the JSON body or else the query, "" when absent.
     */
    public String str(String key) {
        String value = json.getString(key);
        if (value == null) {
            value = url.queryParameter(key);
        }
        return value == null ? "" : value;
    }

    public int integer(String key, int def) {
        try {
            return Integer.parseInt(str(key).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /**
     * The user of the token, or Refused: code 20006 for a token that a later login of its user
     * replaced, else 15000.
     */
    public User user() {
        User user = userOrNull();
        if (user == null && server.replacedTokens.contains(request.getHeader("token"))) {
            throw new Refused("20006", "您的账号已在其他设备登录，请重新登录");
        }
        if (user == null) {
            throw new Refused("15000", "登录已过期，请重新登录");
        }
        return user;
    }

    public User userOrNull() {
        String token = request.getHeader("token");
        return token == null ? null : server.usersByToken.get(token);
    }

    /**
     * The file parts of a multipart body, by file name.
     */
    Map<String, byte[]> files() {
        Map<String, byte[]> files = new LinkedHashMap<>();
        String type = request.getHeader("Content-Type");
        if (type == null || !type.contains("boundary=")) {
            return files;
        }
        byte[] boundary = ("--" + type.substring(type.indexOf("boundary=") + 9)).getBytes(StandardCharsets.UTF_8);
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.UTF_8), start);
            int next = indexOf(body, boundary, start + boundary.length);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            int name = headers.indexOf("filename=\"");
            if (name >= 0) {
                String fileName = headers.substring(name + 10, headers.indexOf('"', name + 10));
                files.put(fileName, Arrays.copyOfRange(body, headersEnd + 4, next - 2));
            }
            start = next;
        }
        return files;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
