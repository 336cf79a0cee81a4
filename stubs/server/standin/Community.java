package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The community: posts (status "0" pending review, "1" approved, "2" refused; type "1" 寻医问诊,
 * "2" 社区资讯; picType "1" a video), their comments (type 1) with replies (type 4) under them,
 * and likes of posts and comments. The public feed shows approved posts; the author sees all of
 * theirs. Follows and favourites are the users' own (Accounts).
 */
public class Community {

    private final StandInServer server;
    /**
     * Newest first.
     */
    private final List<JSONObject> posts = new ArrayList<>();
    private final Map<String, JSONObject> comments = new LinkedHashMap<>();
    /**
     * Post or comment id → the userIds that like it.
     */
    private final Map<String, Set<String>> likes = new HashMap<>();

    Community(StandInServer server) {
        this.server = server;
        User wang = member("13900000101", "王师傅");
        User li = member("13900000102", "李小甜");
        JSONObject first = post(wang, "1", "1", "冰淇淋机出料变慢，清洗了出料阀还是一样，有遇到过的吗？", "上海", "2024-05-02 09:30:00",
                server.url("img/post-1.png"), server.url("img/post-2.png"));
        post(li, "1", "2", "夏季新品：草莓芝士冰淇淋，配方分享给大家。", "广州", "2024-05-03 14:00:00");
        JSONObject video = post(li, "1", "2", "三分钟学会做甜筒", "广州", "2024-05-04 16:20:00", server.url("files/cone.mp4"));
        video.put("picType", "1");
        video.put("path", server.url("img/cone-cover.png"));
        post(wang, "0", "1", "新机器到了，等审核后再发照片。", "上海", "2024-05-05 08:00:00");
        post(wang, "2", "2", "低价转让二手机器，加微信。", "上海", "2024-05-05 09:00:00");
        JSONObject comment = comment(li, "1", first.getString("id"), null, "可能是密封圈老化了，换一个试试。");
        comment(wang, "4", comment.getString("id"), null, "好的，我去买一个。");
        comment(li, "4", comment.getString("id"), wang.userId, "配件区有卖。");
        comment(wang, "4", comment.getString("id"), li.userId, "找到了，谢谢！");
        comment(li, "4", comment.getString("id"), wang.userId, "不客气。");
        likes.put(first.getString("id"), new HashSet<>(List.of(li.userId)));

        server.on("forum/list", call -> {
            User caller = call.userOrNull();
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject post : posts) {
                if ("1".equals(post.getString("status"))
                        && (call.str("userId").isEmpty() || call.str("userId").equals(post.getString("createUser")))
                        && (call.str("type").isEmpty() || call.str("type").equals(post.getString("type")))) {
                    list.add(view(post, caller));
                }
            }
            return Reply.page(list, call);
        });
        server.on("forum/myList", call -> {
            User caller = call.user();
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject post : posts) {
                if (caller.userId.equals(post.getString("createUser"))) {
                    list.add(view(post, caller));
                }
            }
            return Reply.page(list, call);
        });
        server.on("forum/myLikeAndCommentsList", call -> {
            User caller = call.user();
            Set<String> commented = new HashSet<>();
            for (JSONObject comment1 : comments.values()) {
                if (caller.userId.equals(comment1.getString("userId"))) {
                    commented.add(comment1.getString("postId"));
                }
            }
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject post : posts) {
                if (likers(post.getString("id")).contains(caller.userId) || commented.contains(post.getString("id"))) {
                    list.add(view(post, caller));
                }
            }
            return Reply.page(list, call);
        });
        server.on("forum/info/", call -> {
            JSONObject post = post(call.tail);
            if (post == null) {
                return Reply.fail("帖子不存在");
            }
            User caller = call.userOrNull();
            JSONObject detail = view(post, caller);
            int collectCount = 0;
            for (User user : server.usersByPhone.values()) {
                collectCount += user.favourites.contains(call.tail) ? 1 : 0;
            }
            detail.put("collectCount", String.valueOf(collectCount));
            detail.put("isCollect", caller != null && caller.favourites.contains(call.tail) ? "1" : "0");
            return Reply.object(detail);
        });
        server.on("forum/save", this::publish);
        server.on("myUser/deleteMyFb", call -> {
            User caller = call.user();
            JSONObject post = post(call.str("id"));
            if (post == null || !caller.userId.equals(post.getString("createUser"))) {
                return Reply.fail("帖子不存在");
            }
            posts.remove(post);
            comments.values().removeIf(comment1 -> post.getString("id").equals(comment1.getString("postId")));
            return Reply.ok();
        });
        server.on("likes/save", call -> like(call, true));
        server.on("likes/update", call -> like(call, false));
        server.on("forumcomment/list", call -> {
            User caller = call.userOrNull();
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject comment1 : comments.values()) {
                if ("1".equals(comment1.getString("type")) && comment1.getString("fkId").equals(call.str("fkId"))) {
                    list.add(0, commentView(comment1, caller));
                }
            }
            return Reply.page(list, call);
        });
        server.on("forumcomment/save", call -> {
            User caller = call.user();
            String type = call.str("type");
            if ("8".equals(type)) {
                return server.area(Orders.class).review(call);
            }
            if (!"1".equals(type) && !"4".equals(type)) {
                return Reply.fail("评论类型不支持");
            }
            if (call.str("remark").trim().isEmpty()) {
                return Reply.fail("请输入评论内容");
            }
            if ("1".equals(type) && post(call.str("fkId")) == null) {
                return Reply.fail("帖子不存在");
            }
            // A reply goes under the comment named by bindNo, or else by fkId.
            String target = "4".equals(type) && !call.str("bindNo").isEmpty() ? call.str("bindNo") : call.str("fkId");
            if ("4".equals(type) && !comments.containsKey(target)) {
                return Reply.fail("评论不存在");
            }
            comment(caller, type, target, call.str("toUserId").isEmpty() ? null : call.str("toUserId"), call.str("remark"));
            return Reply.ok();
        });
    }

    /**
     * A seeded member who can log in with the password abc123.
     */
    private User member(String phone, String nickName) {
        User user = new User(server.nextId(), phone, "abc123");
        user.profile.put("nickName", nickName);
        user.profile.put("headImg", server.url("img/user-" + user.userId + ".png"));
        server.usersByPhone.put(phone, user);
        return user;
    }

    private JSONObject post(User author, String status, String type, String content, String city, String time,
                            String... pictures) {
        JSONObject post = new JSONObject();
        String id = server.nextId();
        post.put("id", id);
        post.put("communityId", id);
        post.put("createUser", author.userId);
        post.put("content", content);
        post.put("status", status);
        post.put("type", type);
        post.put("picType", "0");
        post.put("country", "中国");
        post.put("city", city);
        post.put("createTime", time);
        JSONArray pictureEntities = new JSONArray();
        for (String picture : pictures) {
            JSONObject entity = new JSONObject();
            entity.put("path", picture);
            pictureEntities.add(entity);
        }
        post.put("pictureEntities", pictureEntities);
        posts.add(0, post);
        return post;
    }

    private JSONObject post(String id) {
        for (JSONObject post : posts) {
            if (post.getString("id").equals(id)) {
                return post;
            }
        }
        return null;
    }

    /**
     * A new post by the caller waits for review (status "0"); picList holds the uploaded URLs.
     */
    private JSONObject publish(Call call) {
        User caller = call.user();
        JSONArray picList = call.json().getJSONArray("picList");
        String[] pictures = picList == null ? new String[0] : picList.toJavaList(String.class).toArray(new String[0]);
        if (call.str("content").trim().isEmpty() && pictures.length == 0) {
            return Reply.fail("请输入内容");
        }
        JSONObject post = post(caller, "0", call.str("type"), call.str("content"), call.str("city"), User.now(), pictures);
        post.put("country", call.str("country"));
        post.put("lng", call.str("lng"));
        post.put("lat", call.str("lat"));
        if (!call.str("picType").isEmpty()) {
            post.put("picType", call.str("picType"));
        }
        return Reply.ok();
    }

    private Set<String> likers(String id) {
        return likes.computeIfAbsent(id, key -> new HashSet<>());
    }

    /**
     * A copy of a post or comment with its author's name and picture, its likes, and whether the
     * caller likes it ("1").
     */
    private JSONObject withAuthorAndLikes(JSONObject item, String authorId, User caller) {
        JSONObject view = new JSONObject(new LinkedHashMap<>(item));
        User author = server.userById(authorId);
        view.put("name", author.nickName());
        view.put("userImage", author.profile.getString("headImg"));
        Set<String> likers = likers(item.getString("id"));
        view.put("likesNumber", String.valueOf(likers.size()));
        view.put("isLike", caller != null && likers.contains(caller.userId) ? "1" : "0");
        return view;
    }

    /**
     * A post as the caller sees it: author, counts, likes, and whether the caller follows its
     * author ("2", else "1").
     */
    private JSONObject view(JSONObject post, User caller) {
        JSONObject view = withAuthorAndLikes(post, post.getString("createUser"), caller);
        int count = 0;
        for (JSONObject comment : comments.values()) {
            count += post.getString("id").equals(comment.getString("postId")) ? 1 : 0;
        }
        view.put("commentNumber", String.valueOf(count));
        view.put("isFollow", caller != null && caller.follows.contains(post.getString("createUser")) ? "2" : "1");
        return view;
    }

    /**
     * Likes (save) or unlikes (update) a post (type 1) or a comment (type 4); only an approved
     * post can be liked.
     */
    private JSONObject like(Call call, boolean like) {
        User caller = call.user();
        String id = call.str("fkId");
        if ("1".equals(call.str("type"))) {
            JSONObject post = post(id);
            if (post == null) {
                return Reply.fail("帖子不存在");
            }
            if ("0".equals(post.getString("status"))) {
                return Reply.fail("您的帖子未审核，无法操作");
            }
            if ("2".equals(post.getString("status"))) {
                return Reply.fail("您的帖子审核不通过，无法操作");
            }
        } else if (!"4".equals(call.str("type")) || !comments.containsKey(id)) {
            return Reply.fail("评论不存在");
        }
        if (like) {
            likers(id).add(caller.userId);
        } else {
            likers(id).remove(caller.userId);
        }
        return Reply.ok();
    }

    /**
     * A comment on a post (type 1, fkId the post) or a reply (type 4, fkId the comment it goes
     * under; a reply to a reply goes under the same comment). bindNo names the comment thread.
     */
    private JSONObject comment(User author, String type, String fkId, String toUserId, String remark) {
        JSONObject comment = new JSONObject();
        String id = server.nextId();
        JSONObject parent = comments.get(fkId);
        if (parent != null && "4".equals(parent.getString("type"))) {
            parent = comments.get(parent.getString("fkId"));
        }
        comment.put("id", id);
        comment.put("evaluateId", id);
        comment.put("type", type);
        comment.put("fkId", "1".equals(type) ? fkId : parent.getString("id"));
        comment.put("bindNo", "1".equals(type) ? id : parent.getString("id"));
        comment.put("postId", "1".equals(type) ? fkId : parent.getString("postId"));
        comment.put("userId", author.userId);
        comment.put("toUserId", toUserId != null || parent == null ? toUserId : parent.getString("userId"));
        comment.put("remark", remark);
        comment.put("createTime", User.now());
        comments.put(id, comment);
        return comment;
    }

    /**
     * A comment with its likes, and its replies (oldest first) in forumCommentEntities.
     */
    private JSONObject commentView(JSONObject comment, User caller) {
        JSONObject view = withAuthorAndLikes(comment, comment.getString("userId"), caller);
        User to = server.userById(comment.getString("toUserId"));
        view.put("toName", to == null ? "" : to.nickName());
        if ("1".equals(comment.getString("type"))) {
            List<JSONObject> replies = new ArrayList<>();
            for (JSONObject reply : comments.values()) {
                if ("4".equals(reply.getString("type")) && comment.getString("id").equals(reply.getString("fkId"))) {
                    replies.add(commentView(reply, caller));
                }
            }
            view.put("commentNumber", String.valueOf(replies.size()));
            view.put("forumCommentEntities", replies);
        }
        return view;
    }
}
