package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Stand-in for the app's own server, which cannot be had: a small working replacement on this
 * machine over okhttp's MockWebServer. State lives in memory, seeded with plain data by each
 * area; every reply is computed from the request and that state, in the envelope the app reads:
 * {"code": "0", "msg": ..., "object" | "list" | "page": {"list", "totalCount"}}. Endpoints that
 * belong to a user check the token the app sends in the "token" header (code 15000 when it is
 * missing or unknown, 20006 when a later login replaced it).
 */
public class StandInServer {

    private static StandInServer instance;
    /**
     * Kept so that its quieter level is not lost with a collected logger.
     */
    private static final Logger LOG = Logger.getLogger(MockWebServer.class.getName());

    private final MockWebServer server = new MockWebServer();
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final Map<Class<?>, Object> areas = new HashMap<>();
    private final AtomicInteger ids = new AtomicInteger(1000);
    final Map<String, User> usersByPhone = new LinkedHashMap<>();
    final Map<String, User> usersByToken = new HashMap<>();
    final Set<String> replacedTokens = new HashSet<>();
    final Map<String, byte[]> files = new HashMap<>();
    /**
     * While true every request is answered 503, as by a server that is down; reset clears it.
     */
    public volatile boolean down;

    public interface Route {
        JSONObject handle(Call call);
    }

    /**
     * Starts the server once at the host and port of baseUrl (the app's server_url setting);
     * later calls return the running one.
     */
    public static synchronized StandInServer start(String baseUrl) throws IOException {
        if (instance == null) {
            LOG.setLevel(Level.WARNING);
            URI uri = URI.create(baseUrl);
            instance = new StandInServer();
            instance.server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    return instance.dispatch(request);
                }
            });
            instance.server.start(InetAddress.getByName(uri.getHost()), uri.getPort());
            instance.reset();
        }
        return instance;
    }

    /**
     * Back to the seeded state: every area starts again, users and files are dropped. Each area is
     * registered as soon as it is built, so the areas built after it can use it (the catalogue
     * comes first).
     */
    public synchronized void reset() {
        routes.clear();
        areas.clear();
        usersByPhone.clear();
        usersByToken.clear();
        replacedTokens.clear();
        files.clear();
        down = false;
        on("sys/oss/upload_more", this::upload);
        register(new Catalog(this));
        register(new Accounts(this));
        register(new Mine(this));
        register(new Community(this));
        register(new Shop(this));
        register(new Orders(this));
        register(new Home(this));
    }

    private void register(Object area) {
        areas.put(area.getClass(), area);
    }

    @SuppressWarnings("unchecked")
    public synchronized <A> A area(Class<A> type) {
        return (A) areas.get(type);
    }

    /**
     * A route for a path; a path ending in "/" takes whatever follows it (Call.tail).
     */
    void on(String path, Route route) {
        routes.put(path, route);
    }

    String nextId() {
        return String.valueOf(ids.incrementAndGet());
    }

    public String url(String path) {
        return server.url("/" + path).toString();
    }

    /**
     * The user who logs in with this phone, or null.
     */
    public synchronized User user(String phone) {
        return usersByPhone.get(phone);
    }

    /**
     * The user with this userId, or null.
     */
    User userById(String userId) {
        for (User user : usersByPhone.values()) {
            if (user.userId.equals(userId)) {
                return user;
            }
        }
        return null;
    }

    private synchronized MockResponse dispatch(RecordedRequest request) {
        if (down) {
            return new MockResponse().setResponseCode(503);
        }
        Call call = new Call(this, request);
        if (call.path.startsWith("files/") && files.containsKey(call.path.substring(6))) {
            return new MockResponse().setBody(new Buffer().write(files.get(call.path.substring(6))));
        }
        if (call.path.startsWith("img/")) {
            return new MockResponse().setHeader("Content-Type", "image/png")
                    .setBody(new Buffer().write(Catalog.picture(call.path)));
        }
        JSONObject reply;
        try {
            Route route = routes.get(call.path);
            if (route == null) {
                for (Map.Entry<String, Route> entry : routes.entrySet()) {
                    if (entry.getKey().endsWith("/") && call.path.startsWith(entry.getKey())) {
                        call.tail = call.path.substring(entry.getKey().length());
                        route = entry.getValue();
                        break;
                    }
                }
            }
            reply = route == null ? Reply.fail("404", "no such endpoint: " + call.path) : route.handle(call);
        } catch (Call.Refused refused) {
            reply = Reply.fail(refused.code, refused.getMessage());
        }
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(JSON.toJSONString(reply));
    }

    /**
     * Keeps each uploaded file and answers the URLs it is served back at.
     */
    private JSONObject upload(Call call) {
        call.user();
        List<JSONObject> fileList = new ArrayList<>();
        for (Map.Entry<String, byte[]> part : call.files().entrySet()) {
            String name = nextId() + "_" + part.getKey();
            files.put(name, part.getValue());
            JSONObject file = new JSONObject();
            file.put("path", url("files/" + name));
            fileList.add(file);
        }
        JSONObject reply = Reply.ok();
        reply.put("fileList", fileList);
        return reply;
    }
}
