/*
 * Turns store records into the JSON the app reads and wraps it in an envelope of status, meta
 * (code and description) and data. obj and tree convert values recursively: null becomes JSON
 * null, maps become objects, iterables become arrays, booleans and numbers stay as they are, and
 * any other value becomes its string. Photo URLs carry base64 of a small JSON descriptor, and
 * times are sent as epoch seconds by integer division. profile reads likes, blocks and reports
 * from the store relative to the viewer, adds email, funnel flags and description settings only
 * when the viewer is the user, and takes online state from the predicate given at construction.
 */
package com.priteno.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.Predicate;

/**
 * The JSON shapes the app's models read: the response envelope and the records it nests. Booleans
 * and numbers go out as JSON booleans and numbers (some models are read by a plain Gson), dates
 * read through the app's DateAdapter as epoch seconds, other dates as ISO-8601 with a zone.
 */
final class Views {

    private final Store store;
    private final String baseUrl;
    private final Predicate<String> online;

    Views(Store store, String baseUrl, Predicate<String> online) {
        this.store = store;
        this.baseUrl = baseUrl;
        this.online = online;
    }

    String baseUrl() {
        return baseUrl;
    }

    // ---------------------------------------------------------------- envelope

    static JsonObject meta(int code, JsonObject description) {
        JsonObject m = new JsonObject();
        m.addProperty("code", code);
        m.add("description", description == null ? new JsonObject() : description);
        return m;
    }

    static JsonObject success(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.add("meta", meta(200, null));
        o.add("data", data == null ? new JsonObject() : data);
        return o;
    }

    static JsonObject error(int code, JsonObject description) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "error");
        o.add("meta", meta(code, description));
        o.add("data", JsonNull.INSTANCE);
        return o;
    }

    /** {"key": ["message"]}, the form the app's MetaDeserialize reads. */
    static JsonObject describe(String... keyMessagePairs) {
        JsonObject d = new JsonObject();
        for (int i = 0; i + 1 < keyMessagePairs.length; i += 2) {
            JsonArray a = new JsonArray();
            a.add(keyMessagePairs[i + 1]);
            d.add(keyMessagePairs[i], a);
        }
        return d;
    }

    static long secs(long ms) {
        return ms / 1000;
    }

    static String iso(long ms) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(ms));
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.add((String) kv[i], tree(kv[i + 1]));
        }
        return o;
    }

    static JsonElement tree(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Map) {
            JsonObject o = new JsonObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) o.add(String.valueOf(e.getKey()), tree(e.getValue()));
            return o;
        }
        if (v instanceof Iterable) {
            JsonArray a = new JsonArray();
            for (Object x : (Iterable<?>) v) a.add(tree(x));
            return a;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    // ---------------------------------------------------------------- media

    /** The URL form the app's PhotoUrls builds: base64 of a small JSON descriptor under /photo/show/id/. */
    String photoUrl(String id, String format) {
        JsonObject d = obj("id", id, "formatName", format, "imageFormat", "jpg", "updatedOn", "0000-00-00 00:00:00");
        return baseUrl + "/photo/show/id/" + Base64.getEncoder().encodeToString(d.toString().getBytes(StandardCharsets.UTF_8)) + ".jpg";
    }

    String mediaUrl(String id) {
        return baseUrl + "/media/" + id;
    }

    static JsonObject photoAttributes() {
        return obj("level", "0", "rate", "0", "isMeme", 0, "withoutPeople", 0, "isGroupPhoto", 0);
    }

    JsonObject photo(Store.Photo p) {
        return obj("id", p.id, "avatar", photoUrl(p.id, "avatar240"), "downsize", photoUrl(p.id, "avatar480"),
                "normal", photoUrl(p.id, "normal1000"), "url", photoUrl(p.id, "normal1000"),
                "is_primary", p.primary ? 1 : 0, "status", p.status, "count", 1, "has", true,
                "isPendingDelete", false, "createdAt", secs(p.createdAt), "attributes", photoAttributes());
    }

    JsonArray photos(Store.User u) {
        JsonArray a = new JsonArray();
        for (Store.Photo p : u.photos) a.add(photo(p));
        return a;
    }

    // ---------------------------------------------------------------- profiles

    JsonObject property(String group, String id) {
        if (id == null || id.isEmpty()) return null;
        Map<String, String> dict = Dictionaries.FIELDS.get(group);
        String title = dict == null ? null : dict.get(id);
        return obj(id, title == null ? "" : title);
    }

    /** A user as the Profile model reads it, seen by viewer (null: nobody in particular). */
    JsonObject profile(Store.User u, Store.User viewer) {
        if (u.deleted) return obj("id", u.id, "isDeleted", true, "is_active", false);
        boolean own = viewer != null && viewer.id.equals(u.id);
        String v = viewer == null ? "" : viewer.id;
        JsonObject lookingFor = new JsonObject();
        for (String id : u.lookingFor) lookingFor.addProperty(id, true);
        JsonArray goals = new JsonArray();
        for (String id : u.lookingFor) goals.add(id);
        JsonObject o = obj(
                "id", u.id, "login", u.name(), "screenName", u.name(), "name", u.name(),
                "age", u.age(), "birthday", u.birthday,
                "photos", photos(u), "photo_count", u.photos.size(),
                "isMatchedUser", viewer != null && store.matched(v, u.id),
                "skipped", viewer != null && store.skipped(v, u.id),
                "isYouLikedUser", viewer != null && store.liked(v, u.id),
                "isYouSkippedUser", viewer != null && store.skipped(v, u.id),
                "createdAt", secs(u.createdAt), "registeredAtTimestamp", secs(u.createdAt),
                "looking_for", lookingFor,
                "looking", obj("age_from", u.lookAgeFrom, "age_to", u.lookAgeTo, "distance", u.lookDistance,
                        "gender", u.lookGender, "country", u.lookCountry, "location", u.lookLocation,
                        "looking_for", goals, "covidStatus", new JsonArray(), "religion", new JsonArray(),
                        "pets", new JsonArray(), "race", new JsonArray()),
                "description", u.description,
                "geo", obj("country", u.country, "city", u.city, "country_code", u.countryCode, "location", u.location),
                "country", u.countryCode, "city", u.city,
                "statuses", obj("isOnlineStatus", online.test(u.id)),
                "userStatus", obj("isOnline", online.test(u.id)),
                "buttons", obj("userlikes", obj("activated", viewer != null && store.liked(v, u.id))),
                "gender", u.gender, "gender_key", "male".equals(u.gender) ? 1 : "female".equals(u.gender) ? 2 : 0,
                "blockedUser", viewer != null && viewer.blocked.contains(u.id),
                "blockedByUser", viewer != null && u.blocked.contains(v),
                "reportedUser", viewer != null && reported(v, u.id),
                "reportedByUser", viewer != null && reported(u.id, v),
                "properties", new JsonArray(), "isScammer", false, "is_active", true, "isDeleted", false,
                "socialConnect", u.socialConnect, "socialVerify", !u.socialConnect.isEmpty(),
                "covidStatus", u.covidStatus, "pets", u.pets, "interests", u.interests,
                "spotifyArtists", JsonParser.parseString(u.spotifyArtists),
                "verificationBadge", u.verificationBadge, "gestureVerify", u.gestureVerify,
                "publicId", "P" + u.id, "callPrice", 0, "extendedFeatures", false,
                "videoSettings", obj("limit", 1, "minLength", 3, "maxLength", 30, "maxSize", 50L * 1024 * 1024),
                "email", own ? u.email : "");
        for (Map.Entry<String, String> e : u.props.entrySet()) {
            JsonObject p = property(e.getKey(), e.getValue());
            if (p != null) o.add(e.getKey(), p);
        }
        if (own) {
            boolean phone = "phone".equals(u.webFunnel);
            boolean email = "email".equals(u.webFunnel);
            o.addProperty("web2AppFunnelRegistration", phone);
            o.addProperty("web2AppFunnelActive", phone);
            o.addProperty("web2AppEmailFunnelRegistration", email);
            o.addProperty("web2AppEmailFunnelActive", email);
            o.add("applicationSettings", obj("descriptionSettings", obj("maxLength", Store.DESCRIPTION_MAX_LENGTH,
                    "lengthForReward", Store.DESCRIPTION_REWARD_LENGTH)));
        }
        return o;
    }

    private boolean reported(String from, String to) {
        for (Store.Report r : store.reports) if (r.from.equals(from) && r.to.equals(to)) return true;
        return false;
    }

    /** A profile carrying one activity record, as the activity lists read it. */
    JsonObject profileWithActivity(Store.User u, Store.User viewer, String activityId, long time, String action, boolean isNew) {
        JsonObject o = profile(u, viewer);
        o.add("activity", obj("id", activityId, "time", secs(time), "action", action, "isNew", isNew, "senderId", u.id));
        return o;
    }

    /** A user as LikeBookProfile reads it, for the like book pages. */
    JsonObject likeBookProfile(Store.User u, Store.User viewer) {
        JsonObject lookingFor = new JsonObject();
        for (String id : u.lookingFor) lookingFor.addProperty(id, true);
        Store.Photo primary = u.primaryPhoto();
        JsonObject o = obj("id", u.id, "name", u.name(), "gender", u.gender, "country", u.country, "city", u.city,
                "age", u.age(), "photo", primary == null ? "" : photoUrl(primary.id, "normal1000"), "photoLevel", "0",
                "photoCount", u.photos.size(), "photos", photos(u),
                "buttons", obj("userlikes", obj("activated", viewer != null && store.liked(viewer.id, u.id))),
                "isScammer", false, "socialConnect", u.socialConnect, "interests", u.interests,
                "spotifyArtists", JsonParser.parseString(u.spotifyArtists), "covidStatus", u.covidStatus,
                "pets", u.pets, "description", u.description, "verificationBadge", u.verificationBadge,
                "looking_for", lookingFor, "zodiacSign", u.props.getOrDefault("zodiacSign", ""));
        for (String group : new String[]{"religion", "politics"}) {
            JsonObject p = property(group, u.props.get(group));
            if (p != null) o.add(group, p);
        }
        return o;
    }

    /** The sender as a chat message nests it: plain fields only (the message parser reads it without the profile adapters). */
    JsonObject sender(Store.User u) {
        return obj("id", u.id, "login", u.name(), "screenName", u.name(), "name", u.name(), "age", u.age(),
                "gender", u.gender, "photos", photos(u), "photo_count", u.photos.size(),
                "geo", obj("country", u.country, "city", u.city, "country_code", u.countryCode));
    }

    // ---------------------------------------------------------------- chat

    JsonObject message(Store.Message m) {
        Store.User from = store.user(m.from);
        JsonObject o = obj("id", m.id, "from", from == null ? obj("id", m.from) : sender(from), "to", m.to,
                "time", secs(m.time), "subject", m.text, "message", m.text, "text", m.text, "read", m.read,
                "msgType", m.msgType, "fromUserId", m.from);
        if (m.storyFragmentId != null) o.addProperty("storyFragmentId", m.storyFragmentId);
        if (m.storySourceId != null) o.addProperty("storySourceId", m.storySourceId);
        JsonObject resources = resources(m);
        if (resources != null) o.add("resources", resources);
        return o;
    }

    /** The media a photo or video message carries, in the ImbImage / ImbVideo shapes. */
    JsonObject resources(Store.Message m) {
        if (m.mediaId == null) return null;
        JsonObject attributes = obj("isApprovedFromMessenger", 1, "level", 0);
        if ("imbVideo".equals(m.msgType)) {
            return obj("imbVideo", obj("id", m.mediaId, "hash", m.mediaId, "video", mediaUrl(m.mediaId),
                    "preview", photoUrl(m.mediaId, "avatar480"), "createdAt", secs(m.time), "duration", 0,
                    "isApproved", true, "isConverted", true, "attributes", attributes));
        }
        JsonArray images = new JsonArray();
        images.add(obj("id", m.mediaId, "avatar", photoUrl(m.mediaId, "avatar240"),
                "fullSize", photoUrl(m.mediaId, "normal1000"), "attributes", attributes));
        return obj("imbImage", images);
    }

    // ---------------------------------------------------------------- stories

    JsonObject fragment(Store.Fragment f, Store.User viewer) {
        String v = viewer == null ? "" : viewer.id;
        int views = 0;
        int emotions = 0;
        boolean viewed = false;
        String reaction = null;
        for (Store.StoryActivity a : store.storyActivities) {
            if (!a.recordId.equals(f.recordId)) continue;
            if (a.reaction == null) views++;
            else emotions++;
            if (a.fromUserId.equals(v)) {
                if (a.reaction == null) viewed = true;
                else reaction = a.reaction;
            }
        }
        boolean photo = "photo".equals(f.sourceType);
        return obj("amountEmotion", emotions, "amountLike", 0, "amountView", views, "approvedAt", secs(f.approvedAt),
                "bigPreviewUrl", photoUrl(f.sourceId, "normal1000"), "smallPreviewUrl", photoUrl(f.sourceId, "avatar480"),
                "createdAt", secs(f.createdAt), "isLiked", false, "isViewed", viewed || f.userId.equals(v),
                "isReacted", reaction != null, "sourceId", f.sourceId, "sourceType", f.sourceType,
                "recordId", f.recordId, "userId", f.userId,
                "videoPreviewUrl", photo ? "" : photoUrl(f.sourceId, "avatar480"),
                "videoFullUrl", photo ? "" : mediaUrl(f.sourceId), "status", "approve", "reaction", reaction);
    }

    JsonObject storyProfile(Store.User u) {
        Store.Photo primary = u.primaryPhoto();
        return obj("userId", u.id, "login", u.name(), "gender", u.gender, "screenName", u.name(), "age", u.age(),
                "location", obj("country", u.country, "city", u.city, "country_code", u.countryCode),
                "primaryPhoto", obj("photoUrl", primary == null ? null : photoUrl(primary.id, "avatar240")),
                "socialConnect", u.socialConnect,
                "statuses", obj("onlineStatus", online.test(u.id), "recentlyOnlineStatus", false));
    }

    /** The Story model: the fragments given, in order, with the owner's story profile. */
    JsonObject story(Store.User owner, Iterable<Store.Fragment> fragments, Store.User viewer) {
        JsonArray a = new JsonArray();
        boolean allViewed = true;
        for (Store.Fragment f : fragments) {
            JsonObject fj = fragment(f, viewer);
            allViewed &= fj.get("isViewed").getAsBoolean();
            a.add(fj);
        }
        return obj("areAllViewed", allViewed, "fragments", a, "lastViewedStory", false,
                "profile", storyProfile(owner), "isBlurred", false);
    }
}
