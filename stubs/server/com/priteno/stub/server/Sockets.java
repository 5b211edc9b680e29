package com.priteno.stub.server;

import com.corundumstudio.socketio.AuthorizationResult;
import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOChannelInitializer;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.priteno.stub.server.Store.Message;
import com.priteno.stub.server.Store.User;
import io.netty.channel.ChannelPipeline;
import io.netty.util.ResourceLeakDetector;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import static com.priteno.stub.server.Views.obj;

/**
 * The socket.io side (path /interaction/v2, the refresh token as query "key") and the one netty
 * server the REST side shares: requests outside the socket path go to {@link NettyRest}.
 *
 * <p>The app emits "rpc" with {id, method, params}; the answer comes back as "rpc" with {id, result}.
 * Server news goes out as "msg" with a {type, ...} object: mail, readmessages,
 * typingStatusNotification, match, addUserLike, view, viewFragmentUserStories,
 * sendEmotionToFragmentUserStories.
 */
final class Sockets implements Api.Events {

    static final String PATH = "/interaction/v2";

    private final Store store;
    private final ObjectMapper jackson = new ObjectMapper();
    private final Gson gson = new Gson();
    private final Map<String, Set<SocketIOClient>> sessions = new ConcurrentHashMap<>();
    private SocketIOServer server;
    private Views views;
    private Api api;

    Sockets(Store store) {
        this.store = store;
    }

    void start(int port, Views views, Api api, NettyRest rest) {
        this.views = views;
        this.api = api;
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        config.setContext(PATH);
        config.setAllowCustomRequests(true);
        config.setMaxHttpContentLength(64 * 1024 * 1024);
        config.setBossThreads(1);
        config.setWorkerThreads(4);
        // Closed connections linger in TIME_WAIT; without this the next test could not bind the port again.
        config.getSocketConfig().setReuseAddress(true);
        config.setAuthorizationListener(data -> {
            synchronized (store) {
                return new AuthorizationResult(store.userByRefreshToken(data.getSingleUrlParam("key")) != null);
            }
        });
        // The initializer SocketIOServer makes for itself is replaced below and never started, so
        // netty would report its unused timer as a leak.
        ResourceLeakDetector.setLevel(ResourceLeakDetector.Level.DISABLED);
        server = new SocketIOServer(config);
        server.setPipelineFactory(new SocketIOChannelInitializer() {
            @Override
            protected void addSocketioHandlers(ChannelPipeline pipeline) {
                super.addSocketioHandlers(pipeline);
                pipeline.addBefore(WRONG_URL_HANDLER, "stub-rest", rest);
            }
        });
        server.addConnectListener(client -> {
            String userId = userOf(client);
            if (userId != null) sessions.computeIfAbsent(userId, k -> new CopyOnWriteArraySet<>()).add(client);
        });
        server.addDisconnectListener(client -> {
            for (Set<SocketIOClient> set : sessions.values()) set.remove(client);
        });
        server.addEventListener("rpc", Object.class, (client, data, ack) -> {
            String userId = userOf(client);
            JsonElement request = gson.toJsonTree(data);
            if (userId == null || !request.isJsonObject()) return;
            JsonObject reply = rpc(userId, request.getAsJsonObject());
            if (reply != null) send(client, "rpc", reply);
        });
        server.start();
    }

    void stop() {
        if (server != null) server.stop();
        server = null;
    }

    private String userOf(SocketIOClient client) {
        synchronized (store) {
            User u = store.userByRefreshToken(client.getHandshakeData().getSingleUrlParam("key"));
            return u == null ? null : u.id;
        }
    }

    private void send(SocketIOClient client, String event, JsonObject payload) {
        try {
            client.sendEvent(event, jackson.readTree(payload.toString()));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void push(String userId, String event, JsonObject payload) {
        for (SocketIOClient c : sessions.getOrDefault(userId, Set.of())) send(c, event, payload);
    }

    @Override
    public void disconnect(String userId) {
        Set<SocketIOClient> set = sessions.remove(userId);
        if (set != null) set.forEach(SocketIOClient::disconnect);
    }

    @Override
    public boolean online(String userId) {
        return !sessions.getOrDefault(userId, Set.of()).isEmpty();
    }

    // ---------------------------------------------------------------- rpc

    private JsonObject rpc(String userId, JsonObject request) {
        String method = request.has("method") && !request.get("method").isJsonNull() ? request.get("method").getAsString() : "";
        JsonObject params = request.has("params") && request.get("params").isJsonObject() ? request.getAsJsonObject("params") : new JsonObject();
        if (method.equals("disconnect")) return null;
        JsonObject result;
        synchronized (store) {
            User me = store.user(userId);
            result = me == null ? obj("status", "error") : call(me, method, params);
        }
        return obj("id", request.has("id") ? request.get("id").getAsInt() : 0, "result", result);
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonPrimitive() ? o.get(key).getAsString() : null;
    }

    private static List<String> list(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        if (o.has(key) && o.get(key).isJsonArray()) o.getAsJsonArray(key).forEach(e -> out.add(e.getAsString()));
        return out;
    }

    private JsonObject call(User me, String method, JsonObject params) {
        switch (method) {
            case "mail":
            case "commentStories":
                return mail(me, params);
            case "markAsRead": {
                String peer = str(params, "toId");
                boolean changed = false;
                for (Message m : store.messages) {
                    if (m.from.equals(peer) && m.to.equals(me.id) && !m.read) {
                        m.read = true;
                        changed = true;
                    }
                }
                if (changed) push(peer, "msg", obj("type", "readmessages", "fromUserId", me.id, "userId", me.id, "toUserId", peer, "toId", peer));
                return obj("status", "success");
            }
            case "markMessagesAsRead": {
                List<String> ids = new ArrayList<>();
                if (params.has("messages") && params.get("messages").isJsonArray()) {
                    for (JsonElement e : params.getAsJsonArray("messages")) {
                        String id = e.isJsonObject() ? str(e.getAsJsonObject(), "messageId") : null;
                        if (id != null) ids.add(id);
                    }
                }
                for (Store.Activity a : store.activities) if (a.owner.equals(me.id) && ids.contains(a.id)) a.isNew = false;
                for (Message m : store.messages) if (m.to.equals(me.id) && ids.contains(m.id)) m.read = true;
                return obj("status", "success");
            }
            case "typingStatus": {
                String peer = str(params, "toUserId");
                if (peer != null && !store.blocked(me.id, peer)) {
                    push(peer, "msg", obj("type", "typingStatusNotification", "fromUserId", me.id, "toUserId", peer,
                            "status", "start".equals(str(params, "status")) ? "start" : "stop",
                            "eventAt", Views.secs(System.currentTimeMillis())));
                }
                return obj("status", "success");
            }
            case "deleteConversation": {
                List<String> peers = list(params, "userIds");
                for (Message m : store.messages) {
                    if ((m.from.equals(me.id) && peers.contains(m.to)) || (m.to.equals(me.id) && peers.contains(m.from))) m.hiddenFor.add(me.id);
                }
                return obj("status", "success");
            }
            case "vcard": {
                JsonObject data = new JsonObject();
                JsonArray notFound = new JsonArray();
                for (String id : list(params, "items")) {
                    User u = store.user(id);
                    if (u == null || u.deleted) notFound.add(id);
                    else data.add(id, views.profile(u, me));
                }
                return obj("status", "success", "data", data, "notFound", notFound);
            }
            case "storiesByUserIds": {
                JsonObject data = new JsonObject();
                for (String id : list(params, "userIds")) {
                    User u = store.user(id);
                    List<Store.Fragment> fragments = u == null || u.deleted || store.blocked(me.id, id) ? List.of() : api.activeFragments(id);
                    if (!fragments.isEmpty()) data.add(id, views.story(u, fragments, me));
                }
                return obj("status", "success", "data", data);
            }
            case "checkAppVersion":
            case "coinCompensation":
                return obj("status", "success");
            case "privateVideo":
                return obj("status", "error", "reason", "videoCallsUnavailable");
            default:
                return obj("status", "error", "reason", "unknownMethod");
        }
    }

    /** mail / commentStories: stores the message, answers with its id and hands it to the peer. */
    private JsonObject mail(User me, JsonObject params) {
        String to = str(params, "toId");
        String text = str(params, "message");
        String type = str(params, "messageType");
        User peer = store.user(to);
        if (peer == null || peer.deleted || peer == me) return obj("status", "error", "reason", "userNotFound", "id", "");
        if (store.blocked(me.id, peer.id)) return obj("status", "error", "reason", "blocked", "id", "");
        Message m = new Message(store.newId(), me.id, peer.id, text == null ? "" : text, type == null ? "chat" : type);
        String fragmentId = str(params, "storyFragmentId");
        if (fragmentId != null) {
            Store.Fragment f = api.fragment(fragmentId);
            if (f == null) return obj("status", "error", "reason", "storyNotFound", "id", "");
            m.storyFragmentId = fragmentId;
            m.storySourceId = f.sourceId;
        }
        if (m.msgType.equals("imbImage") || m.msgType.equals("imbVideo")) {
            Store.Media named = store.media.get(m.text);
            if (named != null && named.ownerId.equals(me.id)) m.mediaId = named.id;
            else {
                for (Store.Media media : store.media.values()) {
                    if (media.ownerId.equals(me.id) && !"story".equals(media.via) && (m.mediaId == null || Long.parseLong(media.id) > Long.parseLong(m.mediaId))) m.mediaId = media.id;
                }
            }
            if (m.mediaId == null) return obj("status", "error", "reason", "noMedia", "id", "");
        }
        store.messages.add(m);
        JsonObject event = views.message(m);
        event.addProperty("type", "mail");
        push(peer.id, "msg", event);
        JsonObject result = obj("status", "success", "id", m.id);
        JsonObject resources = views.resources(m);
        if (resources != null) result.add("resources", resources);
        return result;
    }
}
