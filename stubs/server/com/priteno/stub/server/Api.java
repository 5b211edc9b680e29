/*
 * Answers the app's HTTP requests from an in-memory store: handle holds the store's lock for the
 * whole request, finds the caller by the token in a Bearer header, an access_token query parameter
 * or a cookie, and route dispatches by path prefix to the denver/v5 handlers, the photo and media
 * file readers, the story upload and coin-feature paths, or one case per FTApiRepo name. An
 * FTApiRepo name outside PUBLIC needs a signed-in user unless the request asks for a page (isJson
 * with inPopup). Answers are wrapped by ok, fail and unauthorized, and a RuntimeException thrown
 * inside route becomes a 500. Likes, views, matches, blind dates and story views or reactions
 * notify the other user through Events.
 */
package com.priteno.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.priteno.stub.server.Http.Reply;
import com.priteno.stub.server.Http.Req;
import com.priteno.stub.server.Http.Upload;
import com.priteno.stub.server.Store.Activity;
import com.priteno.stub.server.Store.Fragment;
import com.priteno.stub.server.Store.Message;
import com.priteno.stub.server.Store.Photo;
import com.priteno.stub.server.Store.User;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import static com.priteno.stub.server.Views.describe;
import static com.priteno.stub.server.Views.obj;
import static com.priteno.stub.server.Views.secs;

/**
 * The REST side: FTApiRepo/FTN* (RetrofitService), denver/v5/* (DenverRetrofitService), the story
 * and coin paths outside FTApiRepo, and the photo and media files. Every answer is computed from
 * the store.
 *
 * <p>Envelope: {"status":"success"|"error","meta":{"code":N,"description":{key:[message]}},"data":...}.
 * A refused request (bad input, wrong password, not enough coins, ...) is HTTP 200 with status
 * "error" and the reason under meta.description; a missing or dead token is HTTP 401 with the same
 * envelope.
 */
final class Api {

    /** Pushes a socket event to every connection of a user. */
    interface Events {
        void push(String userId, String event, JsonObject payload);

        boolean online(String userId);

        /** Closes every socket of a user whose session ended. */
        void disconnect(String userId);
    }

    private static final Set<String> PUBLIC = Set.of("FTNlogin", "FTNregister", "FTNtrackInstallAndroid",
            "FTNgetLocationByIp", "FTNpasswordRecovery", "FTNsuggestLocation", "FTNinit", "FTNstates", "FTNcities",
            "FTNrefreshToken", "FTNremindPassword", "FTNpasswordRecoveryBySMS", "FTNtwoStepsLogin",
            "FTNweb2appFunnel", "FTNpushClick", "FTNpushNotificationTrackClick", "FTNpushNotificationTrackDelivery",
            "FTNcontactUs", "FTNdataFetch");

    private final Store store;
    private final Views views;
    private final Events events;
    private final Random random = new Random();

    Api(Store store, Views views, Events events) {
        this.store = store;
        this.views = views;
        this.events = events;
    }

    Reply handle(Req r) {
        synchronized (store) {
            r.user = store.userByAccessToken(token(r));
            try {
                return route(r);
            } catch (RuntimeException e) {
                return Reply.json(500, Views.error(500, describe("general", "Server error: " + e)));
            }
        }
    }

    private static String token(Req r) {
        String auth = r.header("Authorization");
        if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) return auth.substring(7).trim();
        String q = r.p("access_token", "accessToken");
        if (q != null) return q;
        String cookie = r.header("Cookie");
        if (cookie != null) {
            for (String c : cookie.split(";")) {
                String[] kv = c.trim().split("=", 2);
                if (kv.length == 2 && (kv[0].equals("access_token") || kv[0].equals("accessToken"))) return kv[1];
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- replies

    static Reply ok(JsonElement data) {
        return Reply.json(200, Views.success(data));
    }

    static Reply ok() {
        return ok(new JsonObject());
    }

    static Reply fail(int code, String key, String message) {
        return Reply.json(200, Views.error(code, describe(key, message)));
    }

    static Reply fail(int code, JsonObject description) {
        return Reply.json(200, Views.error(code, description));
    }

    static Reply unauthorized() {
        return Reply.json(401, Views.error(401, describe("general", "Your session has expired. Please log in again.")));
    }

    static Reply notFound(String path) {
        return Reply.json(404, Views.error(404, describe("general", "Unknown request: " + path)));
    }

    // ---------------------------------------------------------------- routing

    private Reply route(Req r) {
        String path = r.path;
        if (path.startsWith("denver/v5/")) return denver(r, path.substring("denver/v5/".length()));
        if (path.startsWith("photo/show/id/")) return photoFile(path.substring("photo/show/id/".length()));
        if (path.startsWith("media/")) return mediaFile(path.substring("media/".length()));
        if (!path.startsWith("FTApiRepo/")) {
            if (r.user == null) return unauthorized();
            switch (path) {
                case "userStories/photoFragmentUpload":
                    return storyUpload(r, "photo");
                case "userStories/videoFragmentUpload":
                    return storyUpload(r, "video");
                case "coinMicroFeature/purchase":
                    return microFeature(r, true, false);
                case "coinMicroFeature/activate":
                    return microFeature(r, false, true);
                default:
                    return notFound(path);
            }
        }
        String[] seg = path.substring("FTApiRepo/".length()).split("/");
        String name = seg[0].trim();
        boolean page = r.p("isJson") != null && r.p("inPopup") != null;
        if (!PUBLIC.contains(name) && !page && r.user == null) return unauthorized();
        User me = r.user;
        boolean get = r.method.equals("GET");
        switch (name) {
            // ---- account
            case "FTNlogin":
                return login(r);
            case "FTNregister":
                return register(r);
            case "FTNtrackInstallAndroid": {
                String device = r.p("deviceIdHex", "deviceId");
                boolean known = device != null && store.knownDevices.contains(device);
                if (device != null) store.knownDevices.add(device);
                return ok(obj("reinstall", known));
            }
            case "FTNinit":
                return ok(obj("minAppVersion", 0, "serverTime", secs(System.currentTimeMillis()), "isGDPR", false, "countryCode", "USA"));
            case "FTNrefreshToken": {
                String key = r.p("key");
                User u = store.userByRefreshToken(key);
                if (u == null) return Reply.json(401, Views.error(401, describe("general", "Invalid refresh token")));
                return ok(authData(u, store.refreshAccess(key), key));
            }
            case "FTNlogout":
                store.endSessions(me.id);
                events.disconnect(me.id);
                return ok();
            case "FTNconfEmail":
                return changeEmail(r, me);
            case "FTNupdatePassword":
                return changePassword(r, me);
            case "FTNremindPassword":
                return remindPassword(r);
            case "FTNpasswordRecovery":
                return resetPassword(r);
            case "FTNpasswordRecoveryBySMS":
                return smsCode(r, true);
            case "FTNtwoStepsLogin":
                return smsCode(r, false);
            case "FTNweb2appFunnel":
                return web2appFunnel(r);
            case "FTNfunnel":
                return funnel(r, me);
            case "FTNchangeGender": {
                String g = r.p("gender");
                g = g == null ? "" : g.toLowerCase(Locale.ROOT);
                if (!g.equals("male") && !g.equals("female")) return fail(400, "gender", "Gender is invalid.");
                boolean changed = !g.equals(me.gender);
                me.gender = g;
                return ok(obj("isGenderChanged", changed, "reason", changed ? "" : "sameGender"));
            }
            case "FTNdeleteUser":
                me.deleted = true;
                store.endSessions(me.id);
                events.disconnect(me.id);
                return ok();
            case "FTNpushNotificationRegistration":
                String pushToken = r.p("token", "pushToken", "registrationId", "deviceToken");
                me.pushToken = pushToken == null ? "" : pushToken;
                return ok();
            case "FTNpushNotificationTrackClick":
            case "FTNpushNotificationTrackDelivery":
            case "FTNpushClick":
            case "FTNtrackPaymentVisit":
            case "FTNgoogleBillingHistory":
            case "FTNinstagramRefreshGrid":
                return ok();
            // ---- profile
            case "FTNdataFetch":
                return dataFetch(r, me);
            case "FTNupdateProfile":
                return updateProfile(r, me);
            case "FTNuploadPhoto":
                return uploadPhoto(r, me);
            case "FTNchangePrimaryPhoto": {
                List<String> ids = ids(r.p("data", "photoId", "id"));
                Photo chosen = null;
                for (Photo p : me.photos) if (ids.contains(p.id)) chosen = p;
                if (chosen == null) return fail(404, "image", "Photo not found.");
                for (Photo p : me.photos) p.primary = p == chosen;
                return ok();
            }
            case "FTNdeletePhoto": {
                List<String> ids = ids(r.p("data", "photoId", "id"));
                boolean removed = me.photos.removeIf(p -> ids.contains(p.id));
                if (!removed) return fail(404, "image", "Photo not found.");
                if (!me.photos.isEmpty() && me.photos.stream().noneMatch(p -> p.primary)) me.photos.get(0).primary = true;
                return ok();
            }
            case "FTNtrackUserActivity":
                return visit(me, seg.length > 2 ? seg[2] : null);
            case "FTNgetLocationByIp":
                return ok(obj("country", "USA", "city", "New York", "postcode", "10001", "latitude", "40.7506",
                        "longitude", "-73.9972", "regionAbbreviation", "NY", "region", "New York", "location", "New York, NY"));
            case "FTNsuggestLocation":
                return suggestLocation(r);
            case "FTNstates": {
                Map<String, String> states = Dictionaries.STATES.getOrDefault(r.p("country"), Map.of());
                return ok(obj("states", states));
            }
            case "FTNcities":
                return cities(r);
            case "FTNspotifySearch": {
                String q = r.p("query", "q", "search", "name", "text");
                JsonArray a = new JsonArray();
                for (String[] artist : Dictionaries.SPOTIFY_ARTISTS) {
                    if (q == null || artist[1].toLowerCase(Locale.ROOT).contains(q.toLowerCase(Locale.ROOT))) {
                        a.add(obj("id", artist[0], "name", artist[1], "coverUrl", views.photoUrl(artist[0], "avatar240")));
                    }
                }
                return ok(obj("artists", a));
            }
            case "FTNgestureVerify":
                me.gestureVerify = "true".equals(r.p("verifyValue")) || "1".equals(r.p("verifyValue"));
                return ok();
            case "FTNverificationBadgeEnable":
            case "FTNverificationBadgeDisable":
                if (!me.gestureVerify) return fail(403, "message", "Verify your profile first.");
                me.verificationBadge = name.endsWith("Enable") ? 1 : 0;
                return ok();
            // ---- social networks (no network can be reached from here)
            case "FTNinstagramAuth":
                me.socialConnect.add("instagram");
                return ok();
            case "FTNconnectSocialNetwork":
            case "FTNdisconnectSocialNetwork": {
                String network = r.p("network", "socialNetwork", "type", "name");
                if (network == null) return fail(400, "general", "Social network is missing.");
                if (name.startsWith("FTNconnect")) me.socialConnect.add(network);
                else me.socialConnect.remove(network);
                return ok();
            }
            case "FTNsocialNetworkMedia": {
                JsonArray medias = new JsonArray();
                if ("instagram".equals(r.p("socialNetwork")) && me.socialConnect.contains("instagram")) {
                    for (String id : me.instagramMedia) medias.add(obj("mediaId", id, "mediaType", "IMAGE", "socialNetwork", "instagram", "url", views.mediaUrl(id), "sign", ""));
                }
                return ok(obj("medias", medias));
            }
            case "FTNsocialNetworkAccessToken":
                return fail(503, "general", "The social network cannot be reached.");
            case "FTNsocialNetworkUploadMedia":
                return ok(obj("uploaded", new JsonArray(), "notUploaded", new JsonArray()));
            // ---- like book, activity, matches
            case "FTNsearchRecommended":
                return search(r, me, false);
            case "FTNuserLikesGetUserLikeGallery":
                return search(r, me, true);
            case "FTNuserLikesAddUserLike":
                return like(me, r.p("toUserId"));
            case "FTNuserLikesSkipUserLike":
                return skip(me, r.p("toUserId"));
            case "FTNuserLikesGetUsersLikedMe":
                return activityList(r, me, "like");
            case "FTNviews":
                return activityList(r, me, "view");
            case "FTNuserLikesGetUsersYouLiked":
                return youLiked(r, me);
            case "FTNmatchList":
                return matchList(r, me);
            case "FTNblindDateBegin":
                return ok(obj("untilTimestamp", blindDateBegin(me)));
            case "FTNblindDateEnd":
                blindDateEnd(me);
                return ok();
            // ---- chat
            case "FTNchat":
                return chat(r, me);
            case "FTNsecretChatList":
                return ok(obj("secretChats", me.secretChats));
            case "FTNsecretChatAdd":
                me.secretChats.addAll(r.all("chatIds"));
                return ok();
            case "FTNsecretChatRemove":
                r.all("chatIds").forEach(me.secretChats::remove);
                return ok();
            case "FTNchatThemeGetSettings": {
                JsonObject themes = new JsonObject();
                me.chatThemes.forEach((peer, theme) -> themes.add(peer, obj("activeTheme", theme, "purchased", new JsonArray())));
                return ok(obj("themes", themes));
            }
            case "FTNchatThemeSetTheme": {
                String peer = r.p("userId", "chatId", "toUserId", "id");
                String theme = r.p("theme", "themeId", "activeTheme");
                if (peer == null || theme == null) return fail(400, "general", "Chat and theme are required.");
                me.chatThemes.put(peer, Integer.parseInt(theme));
                return ok();
            }
            // ---- stories
            case "FTNgetStory": {
                User owner = store.user(r.p("viewedUserId"));
                if (owner == null || owner.deleted) return fail(404, "general", "User not found.");
                return ok(views.story(owner, activeFragments(owner.id), me));
            }
            case "FTNstorySaveViewingProgress":
                return storyView(me, r.p("fragment[recordId]", "recordId"));
            case "FTNstoryActivities":
                return storyActivities(me);
            case "FTNstoryViewMark":
            case "FTNstoryReactionMark": {
                List<String> ids = ids(r.p("data"));
                for (Store.StoryActivity a : store.storyActivities) {
                    if (ids.contains(a.id) || ids.contains(a.recordId)) a.isNew = false;
                }
                return ok();
            }
            case "FTNrepublish": {
                Fragment f = ownFragment(me, r.p("fragmentId"));
                if (f == null) return fail(404, "general", "Story not found.");
                f.approvedAt = System.currentTimeMillis();
                f.archivedByOwner = false;
                return ok();
            }
            case "FTNdeleteStory": {
                List<String> ids = r.all("fragment[recordId]");
                boolean removed = store.fragments.removeIf(f -> f.userId.equals(me.id) && ids.contains(f.recordId));
                return removed ? ok() : fail(404, "general", "Story not found.");
            }
            case "FTNdeleteArchived": {
                String id = r.p("fragment[recordId]");
                boolean removed = store.fragments.removeIf(f -> f.userId.equals(me.id) && f.recordId.equals(id) && !f.active());
                return removed ? ok() : fail(404, "general", "Story not found.");
            }
            case "FTNappAnnouncementList": {
                if (store.announcements.isEmpty()) return ok(obj("appPromotion", new JsonArray()));
                JsonArray a = new JsonArray();
                for (Fragment f : store.announcements) a.add(views.fragment(f, me));
                return ok(obj("appPromotion", obj("fragments", a, "availableAt", secs(store.announcements.get(0).approvedAt),
                        "coverNumber", 1, "badgeNumber", a.size())));
            }
            // ---- settings, safety, feedback
            case "FTNsubscriptions":
                return get ? ok(subscriptions(me)) : updateSubscriptions(r, me);
            case "FTNblocked":
                if (seg.length > 3) return block(me, seg[1], seg[3]);
                return ok(obj("users", profiles(me, me.blocked)));
            case "FTNreported": {
                List<String> ids = new ArrayList<>();
                for (Store.Report rep : store.reports) if (rep.from.equals(me.id) && !ids.contains(rep.to)) ids.add(rep.to);
                return ok(obj("users", profiles(me, ids)));
            }
            case "FTNshowReportProfile":
                return reportReasons(me, r.p("id"));
            case "FTNsendReportProfile":
                return report(me, r.p("data"));
            case "FTNcontactUs":
                return get ? contactUsTopics(me) : contactUs(r, me);
            case "FTNdontSell":
                store.feedback.add("dontSell " + (me == null ? "" : me.id) + " " + r.params());
                return ok();
            case "FTNfeedbackCancelMembershipReasons":
                return ok(obj("unsubscribeReasons", Dictionaries.CANCEL_REASONS));
            case "FTNfeedbackAdd":
                store.feedback.add("unsubscribe " + me.id + " " + r.params());
                return ok();
            case "FTNsurveyList":
                return surveys(me);
            case "FTNsurveySaveAnswer":
                return saveSurvey(r, me);
            // ---- spin, rewards, coins, payments
            case "FTNspinStatus":
                return ok(obj("normalSpin", normalSpin(me)));
            case "FTNspinPerform":
                return spin(r, me);
            case "FTNspinBurn":
                me.spinAvailableAt = secs(System.currentTimeMillis()) + 24 * 3600;
                return ok();
            case "FTNrewardsDailyLoginList":
                return ok(dailyRewards(me, null));
            case "FTNrewardsDailyLoginCollect":
                return collectDailyReward(me);
            case "FTNmicroFeaturePurchaseAndActivate":
                return microFeature(r, true, true);
            case "FTNmicroFeatureActivateLikebookSuperBooster": {
                Integer left = me.microFeatures.get("likebookSuperBooster");
                if (left == null || left <= 0) return fail(400, "reason", "notEnoughMicroFeatures");
                me.microFeatures.put("likebookSuperBooster", left - 1);
                return ok();
            }
            case "FTNbillingTransactionInit": {
                String sku = r.p("sku", "packageId", "productId");
                Store.Transaction t = new Store.Transaction(store.newId(), me.id, sku == null ? "" : sku);
                store.transactions.put(t.id, t);
                return ok(obj("sku", t.sku, "transaction", transaction(t)));
            }
            case "FTNgoogleWalletTransVerifyV2":
                // No store can confirm a purchase from here, so none is ever accepted.
                return fail(402, "general", "The purchase could not be verified.");
            case "FTNbillingTransactionCancel": {
                Store.Transaction t = store.transactions.get(r.p("transactionId", "id", "transaction"));
                if (t == null || !t.userId.equals(me.id)) return fail(404, "general", "Transaction not found.");
                t.status = "CANCELLED";
                return ok(obj("transaction", transaction(t)));
            }
            default:
                if (page) return policyPage(name);
                // sendEmotionForStory: the caller names the endpoint, the query carries the rest
                if (r.p("emotion") != null && r.p("fragment[recordId]") != null) {
                    return storyReaction(me, r.p("fragment[recordId]"), r.p("emotion"));
                }
                return notFound(r.path);
        }
    }

    // ---------------------------------------------------------------- account

    private JsonObject authData(User u, String access, String refresh) {
        return obj("access_token", access, "refresh_token", refresh, "token_type", "Bearer", "autologin_key", "",
                "emailRequired", u.email == null || u.email.isEmpty(), "isRestoredAccount", false,
                "isFunnelCompleted", u.funnelCompleted, "web2appFunnelRequired", false);
    }

    private Reply session(User u) {
        String[] tokens = store.issueSession(u);
        return ok(authData(u, tokens[0], tokens[1]));
    }

    private Reply login(Req r) {
        String socialToken = socialToken(r);
        if (socialToken != null) {
            User u = store.user(store.refreshTokens.get("social:" + socialToken));
            return u == null ? fail(400, "general", "registration required") : session(u);
        }
        if ("autologin".equals(r.p("scenario"))) {
            User u = store.user(store.autologinKeys.get(r.p("autologinKey")));
            return u == null || u.deleted ? fail(400, "autologinKey", "The autologin key is invalid.") : session(u);
        }
        String code = r.p("code", "pinCode", "loginCode", "smsCode");
        String phone = r.p("phone", "msisdn", "phoneNumber");
        // A phone login (scenario loginMsisdn) may give the login code sent by twoStepsLogin as its password.
        if (code == null && phone != null && "loginMsisdn".equals(r.p("scenario"))
                && r.p("password") != null && r.p("password").equals(store.smsCodes.get(digits(phone)))) code = r.p("password");
        if (code != null && phone != null) {
            User u = store.userByPhone(phone);
            String sent = store.smsCodes.get(digits(phone));
            if (u == null || sent == null || !sent.equals(code.trim())) return fail(400, "code", "The code is incorrect.");
            store.smsCodes.remove(digits(phone));
            return session(u);
        }
        String login = r.p("email", "login", "username", "msisdn");
        String password = r.p("password");
        if (login == null || login.isEmpty()) return fail(400, "email", "Email cannot be blank.");
        if (password == null || password.isEmpty()) return fail(400, "password", "Password cannot be blank.");
        User u = login.contains("@") ? store.userByEmail(login) : store.userByPhone(login);
        if (u == null) return fail(400, "email", "There is no account with this email.");
        if (!password.equals(u.password)) return fail(400, "password", "Incorrect email or password.");
        if (u.twoStepLogin && u.phone != null) {
            // The second step: a code goes to the phone, and the app is told to ask for it.
            store.smsCodes.put(digits(u.phone), String.format("%06d", random.nextInt(1000000)));
            String[] tokens = store.issueSession(u);
            JsonObject data = authData(u, tokens[0], tokens[1]);
            data.addProperty("web2appFunnelRequired", true);
            return ok(data);
        }
        return session(u);
    }

    private static String socialToken(Req r) {
        for (String k : new String[]{"fbUserAccessToken", "tiktokUserAccessToken", "snapchatUserAccessToken", "snapchatToken", "googleToken"}) {
            String v = r.p(k);
            if (v != null && !v.isEmpty()) return k + ":" + v;
        }
        return null;
    }

    private static String digits(String phone) {
        return phone == null ? "" : phone.replaceAll("[^0-9]", "");
    }

    private Reply register(Req r) {
        String scenario = r.p("scenario");
        boolean byPhone = "wapRegisterMsisdn".equals(scenario) || (r.p("msisdn") != null && r.p("email") == null);
        JsonObject errors = new JsonObject();
        String email = r.p("email");
        String phone = r.p("msisdn");
        if (byPhone) {
            if (phone == null || digits(phone).length() < 7) addError(errors, "msisdn", "Phone number is invalid.");
            else if (store.userByPhone(phone) != null) addError(errors, "msisdn", "This phone number has already been taken.");
        } else {
            if (email == null || email.trim().isEmpty()) addError(errors, "email", "Email cannot be blank.");
            else if (!email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) addError(errors, "email", "Email is not a valid email address.");
            else if (store.userByEmail(email) != null) addError(errors, "email", "This email address has already been taken.");
        }
        String socialToken = socialToken(r);
        String password = r.p("password");
        if (socialToken == null) {
            if (password == null || password.isEmpty()) addError(errors, "password", "Password cannot be blank.");
            else if (password.length() < 6) addError(errors, "password", "Password should contain at least 6 characters.");
        }
        String gender = r.p("gender");
        gender = gender == null ? "" : gender.toLowerCase(Locale.ROOT);
        if (!gender.equals("male") && !gender.equals("female")) addError(errors, "gender", "Gender cannot be blank.");
        String birthday = birthday(r);
        if (birthday == null) addError(errors, "birthday", "Birthday cannot be blank.");
        else if (Period.between(LocalDate.parse(birthday), LocalDate.now()).getYears() < 18) {
            addError(errors, "birthday", "You must be at least 18 years old.");
        }
        if (errors.size() > 0) return fail(400, errors);
        User u = store.addUser(byPhone ? null : email.trim(), password, r.p("login"), gender, birthday);
        u.phone = byPhone ? phone : null;
        if (socialToken != null) store.refreshTokens.put("social:" + socialToken, u.id);
        String device = r.p("deviceIdHex");
        if (device != null) store.knownDevices.add(device);
        return session(u);
    }

    private static String birthday(Req r) {
        String b = r.p("birthday");
        try {
            if (b != null && !b.isEmpty()) return LocalDate.parse(b).toString();
            String y = r.p("year");
            String m = r.p("month");
            String d = r.p("day");
            if (y == null || m == null || d == null) return null;
            return LocalDate.of(Integer.parseInt(y), Integer.parseInt(m), Integer.parseInt(d)).toString();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static void addError(JsonObject errors, String key, String message) {
        JsonArray a = new JsonArray();
        a.add(message);
        errors.add(key, a);
    }

    private Reply changeEmail(Req r, User me) {
        String email = r.p("email", "newEmail");
        String password = r.p("password");
        if (password == null || !password.equals(me.password)) return fail(400, "password", "Password is incorrect.");
        if (email == null || !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail(400, "email", "Email is not a valid email address.");
        User other = store.userByEmail(email);
        if (other != null && other != me) return fail(400, "email", "This email address has already been taken.");
        me.email = email.trim();
        String refresh = Store.newToken();
        store.refreshTokens.put(refresh, me.id);
        return ok(obj("refresh_token", refresh));
    }

    private Reply changePassword(Req r, User me) {
        String old = r.p("oldPassword", "currentPassword");
        String neu = r.p("newPassword", "password");
        if (me.password != null && !me.password.isEmpty() && (old == null || !old.equals(me.password))) {
            return fail(400, "oldPassword", "Current password is incorrect.");
        }
        if (neu == null || neu.length() < 6) return fail(400, "newPassword", "Password should contain at least 6 characters.");
        me.password = neu;
        return ok();
    }

    private Reply remindPassword(Req r) {
        String email = r.p("email");
        User u = store.userByEmail(email);
        if (u == null) return fail(400, "email", "There is no account with this email.");
        store.passwordResets.put(u.email.toLowerCase(Locale.ROOT), new String[]{Store.newToken().substring(0, 12), Store.newToken()});
        return ok(obj("message", "We have sent password reset instructions to " + u.email + ".", "valid", true));
    }

    /** The link the reset e-mail would carry, in the form the app's deep link parser reads. */
    String resetLink(String email) {
        String[] reset = store.passwordResets.get(email.toLowerCase(Locale.ROOT));
        if (reset == null) return null;
        return views.baseUrl() + "/site/account/FTNcrmPassRecovery/code/" + reset[0] + "/key/" + reset[1]
                + "/emltrack/0/uniqId/" + store.userByEmail(email).id;
    }

    private Reply resetPassword(Req r) {
        String code = r.p("code");
        String key = r.p("key");
        String password = r.p("password", "newPassword");
        String phone = r.p("msisdn", "phone");
        User target = null;
        if (phone != null) {
            String sent = store.smsCodes.get(digits(phone));
            if (sent != null && sent.equals(code)) target = store.userByPhone(phone);
        } else {
            for (Map.Entry<String, String[]> e : store.passwordResets.entrySet()) {
                if (e.getValue()[0].equals(code) && e.getValue()[1].equals(key)) target = store.userByEmail(e.getKey());
            }
        }
        if (target == null) return fail(400, "message", "The password reset link is invalid or has expired.");
        if (password == null || password.length() < 6) return fail(400, "password", "Password should contain at least 6 characters.");
        target.password = password;
        if (target.email != null) store.passwordResets.remove(target.email.toLowerCase(Locale.ROOT));
        if (phone != null) store.smsCodes.remove(digits(phone));
        store.endSessions(target.id);
        return ok();
    }

    /** A code by SMS: for a password reset, or (twoStepsLogin) to log in by phone. */
    private Reply smsCode(Req r, boolean reset) {
        String phone = r.p("phoneNumber", "phone", "msisdn", "login");
        User u = store.userByPhone(phone);
        if (u == null) return fail(400, reset ? "msisdn" : "message", reset ? "There is no account with this phone number." : "need_phone");
        // An account made on the web logs in with its password first.
        if (!reset && u.twoStepLogin) return Reply.json(200, Views.error(400, describe("message", "need_login")));
        String code = String.format("%06d", random.nextInt(1000000));
        store.smsCodes.put(digits(phone), code);
        if (reset) return ok(obj("message", "We have sent a code to " + phone + ".", "valid", true));
        // The login code is sent: the answer tells the app it needs that code, with the cooldown.
        JsonObject answer = Views.error(400, describe("message", "need_login_code"));
        answer.add("data", obj("cooldownData", obj("attempts", 1, "availableAt", secs(System.currentTimeMillis()) + 60)));
        return Reply.json(200, answer);
    }

    /** The web-to-app pages confirm an account made through a web funnel: its login and its password (sent as "email"). */
    private Reply web2appFunnel(Req r) {
        String login = r.p("login");
        User u = login == null ? null : login.contains("@") ? store.userByEmail(login) : store.userByPhone(login);
        if (u == null || u.webFunnel == null || !u.password.equals(r.p("email"))) return fail(400, "message", "need_login");
        return ok(obj("isFunnelCompleted", u.funnelCompleted));
    }

    String smsCodeFor(String phone) {
        return store.smsCodes.get(digits(phone));
    }

    private Reply funnel(Req r, User me) {
        String data = r.p("data");
        if (data != null) {
            try {
                JsonElement e = JsonParser.parseString(data);
                if (e.isJsonObject()) {
                    Map<String, List<String>> fields = new LinkedHashMap<>();
                    for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                        List<String> values = new ArrayList<>();
                        if (f.getValue().isJsonArray()) f.getValue().getAsJsonArray().forEach(x -> values.add(x.getAsString()));
                        else if (f.getValue().isJsonPrimitive()) values.add(f.getValue().getAsString());
                        fields.put(f.getKey(), values);
                    }
                    String error = applyUpdate(me, fields);
                    if (error != null) return fail(400, "message", error);
                }
            } catch (RuntimeException ignored) {
                // not JSON: the funnel answers are kept only as done
            }
        }
        me.funnelCompleted = true;
        return ok();
    }

    // ---------------------------------------------------------------- profile

    private Reply dataFetch(Req r, User me) {
        String args = r.p("args");
        String a = args == null ? "" : args.toLowerCase(Locale.ROOT);
        if (a.contains("dictionar")) return ok(dictionaries());
        if (me == null) return unauthorized();
        if (a.contains("permission")) return ok(obj("permissionManager", obj(
                "Priteno_OptionalFunnel", obj("availableStatus", 1), "ScreenRecordProtectEnabled", obj("availableStatus", 0),
                "FemaleFreePremium", obj("availableStatus", 0), "RatingReward", obj("availableStatus", 0),
                "FunnelWithPolitical", obj("availableStatus", 1), "FunnelWithCovid", obj("availableStatus", 1),
                "ExtendedAmplTracking", obj("availableStatus", 0), "Spotify", obj("availableStatus", 1))));
        if (a.contains("setting")) return ok(paymentSettings());
        if (a.contains("status")) return ok(paymentStatus(me));
        if (a.contains("history")) return ok(obj("coinTransactionHistory", new JsonArray()));
        if (a.contains("payment")) return ok(paymentStatus(me));
        if (a.contains("stor")) {
            List<Fragment> active = new ArrayList<>();
            List<Fragment> archived = new ArrayList<>();
            for (Fragment f : store.fragments) if (f.userId.equals(me.id)) (f.active() ? active : archived).add(f);
            return ok(obj("storiesFragments", views.story(me, active, me), "storiesArchiveFragments", views.story(me, archived, me)));
        }
        User u = me;
        String userId = r.p("userId");
        if (userId != null && !userId.isEmpty()) {
            u = store.user(userId);
            if (u == null) return fail(404, "general", "User not found.");
        }
        return ok(views.profile(u, me));
    }

    private JsonObject dictionaries() {
        JsonObject fields = new JsonObject();
        for (Map.Entry<String, Map<String, String>> e : Dictionaries.FIELDS.entrySet()) fields.add(e.getKey(), Views.tree(e.getValue()));
        return obj("user_attributes_dictionaries", obj("available_countries", Dictionaries.COUNTRIES, "fields", fields));
    }

    private Reply updateProfile(Req r, User me) {
        Map<String, List<String>> fields = new LinkedHashMap<>(r.form);
        r.query.forEach(fields::putIfAbsent);
        String error = applyUpdate(me, fields);
        return error == null ? ok() : fail(400, "message", error);
    }

    /** Applies profile fields as the app names them (UpdateField), returning an error text or null. */
    private String applyUpdate(User me, Map<String, List<String>> fields) {
        Map<String, List<String>> byName = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> e : fields.entrySet()) {
            String k = e.getKey().replaceAll("\\[\\]$", "");
            String base = k.contains("[") ? k.substring(0, k.indexOf('[')) : k;
            if (k.matches(".+\\[[A-Za-z_]+\\]")) base = k.substring(k.lastIndexOf('[') + 1, k.length() - 1);
            byName.computeIfAbsent(base, x -> new ArrayList<>()).addAll(e.getValue());
        }
        for (Map.Entry<String, List<String>> e : byName.entrySet()) {
            List<String> values = e.getValue();
            String v = values.isEmpty() ? "" : values.get(0);
            switch (e.getKey()) {
                case "login":
                case "screenName":
                    if (v.trim().length() < 2 || v.trim().length() > 30) return "The name should contain 2 to 30 characters.";
                    me.login = v.trim();
                    break;
                case "birthday":
                    try {
                        LocalDate d = LocalDate.parse(v);
                        if (Period.between(d, LocalDate.now()).getYears() < 18) return "You must be at least 18 years old.";
                        me.birthday = d.toString();
                    } catch (RuntimeException ex) {
                        return "Birthday is invalid.";
                    }
                    break;
                case "description":
                    me.description = v;
                    break;
                case "country_code":
                case "countryCode":
                    me.countryCode = v;
                    me.country = Dictionaries.COUNTRIES.getOrDefault(v, v);
                    break;
                case "city":
                    me.city = v;
                    break;
                case "location":
                    me.location = v;
                    if (me.city.isEmpty() && v.contains(",")) me.city = v.substring(0, v.indexOf(',')).trim();
                    break;
                case "gender":
                    me.gender = v.toLowerCase(Locale.ROOT);
                    break;
                case "looking_for":
                case "lookingFor":
                    me.lookingFor.clear();
                    for (String x : values) me.lookingFor.addAll(ids(x));
                    break;
                case "sexual_orientation":
                case "religion":
                case "politics":
                case "zodiacSign":
                case "race":
                case "build":
                    if (v.isEmpty()) me.props.remove(e.getKey());
                    else me.props.put(e.getKey(), v);
                    break;
                case "covidStatus":
                    me.covidStatus = v;
                    break;
                case "pets":
                    me.pets = v;
                    break;
                case "interest":
                case "interests":
                    me.interests.clear();
                    for (String x : values) for (String id : ids(x)) me.interests.add(Integer.parseInt(id.trim()));
                    break;
                case "spotifyArtists":
                    JsonElement artists = JsonParser.parseString(v.isEmpty() ? "[]" : v);
                    if (!artists.isJsonArray()) return "Spotify artists are invalid.";
                    me.spotifyArtists = artists.toString();
                    break;
                case "age_from":
                case "ageFrom":
                    me.lookAgeFrom = Integer.parseInt(v);
                    break;
                case "age_to":
                case "ageTo":
                    me.lookAgeTo = Integer.parseInt(v);
                    break;
                case "distance":
                    me.lookDistance = Integer.parseInt(v);
                    break;
                default:
                    break;
            }
        }
        return null;
    }

    /** Ids the app sends as one value, a JSON array or object of ids, or a comma list. */
    static List<String> ids(String data) {
        List<String> out = new ArrayList<>();
        if (data == null || data.isEmpty()) return out;
        try {
            JsonElement e = JsonParser.parseString(data);
            collectIds(e, out);
            if (!out.isEmpty()) return out;
        } catch (RuntimeException ignored) {
            // plain text
        }
        for (String s : data.split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
        return out;
    }

    private static void collectIds(JsonElement e, List<String> out) {
        if (e.isJsonArray()) e.getAsJsonArray().forEach(x -> collectIds(x, out));
        else if (e.isJsonPrimitive()) out.add(e.getAsString());
        else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                if (f.getKey().toLowerCase(Locale.ROOT).contains("id") || f.getValue().isJsonArray()) collectIds(f.getValue(), out);
            }
        }
    }

    private Reply uploadPhoto(Req r, User me) {
        Upload file = firstFile(r);
        if (file == null) return fail(400, "image", "No image was sent.");
        String via = r.p("via");
        Store.Media m = new Store.Media(store.newId(), me.id, file.bytes, file.contentType, via);
        store.media.put(m.id, m);
        if (via != null && (via.contains("chat") || via.contains("messenger") || via.startsWith("imb"))) {
            return ok(views.photo(new Photo(m.id)));
        }
        Photo p = new Photo(m.id);
        String replace = r.p("idToReplace");
        int at = -1;
        for (int i = 0; i < me.photos.size(); i++) if (me.photos.get(i).id.equals(replace)) at = i;
        if (at >= 0) {
            p.primary = me.photos.get(at).primary;
            me.photos.set(at, p);
        } else {
            p.primary = me.photos.isEmpty();
            me.photos.add(p);
        }
        return ok(views.photo(p));
    }

    private static Upload firstFile(Req r) {
        return r.files.isEmpty() ? null : r.files.values().iterator().next();
    }

    private Reply photoFile(String rest) {
        String b64 = rest.replaceAll("\\.jpg$", "").replaceAll("\\s", "").replace("/", "/");
        String id;
        try {
            JsonObject d = JsonParser.parseString(new String(Base64.getMimeDecoder().decode(b64), StandardCharsets.UTF_8)).getAsJsonObject();
            id = d.get("id").getAsString();
        } catch (RuntimeException e) {
            id = b64;
        }
        Store.Media m = store.media.get(id);
        if (m == null) return new Reply(404, "text/plain", "no such photo".getBytes(StandardCharsets.UTF_8));
        return new Reply(200, m.contentType == null ? "image/jpeg" : m.contentType, m.bytes);
    }

    private Reply mediaFile(String id) {
        Store.Media m = store.media.get(id);
        if (m == null) return new Reply(404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
        return new Reply(200, m.contentType == null ? "application/octet-stream" : m.contentType, m.bytes);
    }

    private Reply suggestLocation(Req r) {
        String q = r.p("query", "q", "term", "location", "text", "city");
        String country = r.p("country", "countryCode");
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Map<String, List<String>>> c : Dictionaries.CITIES.entrySet()) {
            if (country != null && !country.isEmpty() && !c.getKey().equals(country)) continue;
            for (Map.Entry<String, List<String>> s : c.getValue().entrySet()) {
                for (String city : s.getValue()) {
                    if (q == null || city.toLowerCase(Locale.ROOT).startsWith(q.toLowerCase(Locale.ROOT))) {
                        out.add(s.getKey().isEmpty() ? city : city + ", " + s.getKey());
                    }
                }
            }
        }
        return ok(obj("locations", out));
    }

    private Reply cities(Req r) {
        Map<String, List<String>> byState = Dictionaries.CITIES.getOrDefault(r.p("country"), Map.of());
        String state = r.p("state");
        List<String> out = new ArrayList<>();
        for (Map.Entry<String, List<String>> e : byState.entrySet()) {
            if (state == null || state.equals(e.getKey())) out.addAll(e.getValue());
        }
        return ok(obj("cities", out));
    }

    private Reply policyPage(String name) {
        String page = name.startsWith("FTN") ? name.substring(3) : name;
        String title = Dictionaries.PAGES.get(page);
        if (title == null) return notFound(name);
        return ok(new com.google.gson.JsonPrimitive("<h1>" + title + "</h1><p>" + title + " of the service.</p>"));
    }

    // ---------------------------------------------------------------- like book

    /** Users the like book may show to me: others, alive, not blocked, not yet liked or skipped. */
    private List<User> candidates(Req r, User me) {
        int gender = r.intP("gender", 0);
        int ageFrom = r.intP("ageFrom", 0);
        int ageTo = r.intP("ageTo", 0);
        List<User> out = new ArrayList<>();
        for (User u : store.users.values()) {
            if (u == me || u.deleted || store.blocked(me.id, u.id) || store.like(me.id, u.id) != null) continue;
            if (gender == 1 && !"male".equals(u.gender)) continue;
            if (gender == 2 && !"female".equals(u.gender)) continue;
            if (ageFrom > 0 && u.age() < ageFrom) continue;
            if (ageTo > 0 && u.age() > ageTo) continue;
            out.add(u);
        }
        return out;
    }

    private Reply search(Req r, User me, boolean likeBook) {
        List<User> all = candidates(r, me);
        int offset = Math.max(0, r.intP("offset", 0));
        int limit = r.intP("limit", 0);
        if (limit <= 0) limit = 20;
        List<User> page = offset >= all.size() ? List.of() : all.subList(offset, Math.min(all.size(), offset + limit));
        JsonArray users = new JsonArray();
        for (User u : page) users.add(likeBook ? views.likeBookProfile(u, me) : views.profile(u, me));
        if (likeBook) return ok(obj("users", users, "skipUsers", new JsonArray(), "realSize", page.size()));
        return ok(obj("users", users));
    }

    private JsonObject likeState(User me) {
        int count = store.likesToday(me.id);
        long nextDay = LocalDate.now(ZoneOffset.UTC).plusDays(1).atStartOfDay().toEpochSecond(ZoneOffset.UTC);
        return obj("isLimitReached", !me.paid && count >= Store.FREE_LIKES_PER_DAY, "resetCooldownDate", nextDay,
                "likesCount", count, "totalCount", Store.FREE_LIKES_PER_DAY);
    }

    /** I open someone's profile: a visit in their visitors list. */
    Reply visit(User me, String userId) {
        User target = store.user(userId);
        if (target == null || target.deleted) return fail(404, "general", "User not found.");
        if (!target.id.equals(me.id)) {
            Activity a = store.addActivity(target.id, me.id, "view");
            events.push(target.id, "msg", notification("view", me.id, a.id));
        }
        return ok();
    }

    /**
     * I search a blind date for 15 minutes: paired at once with a user of the other gender who is
     * searching (both stop searching); both get the socket "msg" blindDateUserMatch naming the
     * other. Returns the end of the search in seconds.
     */
    long blindDateBegin(User me) {
        long now = secs(System.currentTimeMillis());
        long until = now + 15 * 60;
        blindDateEnd(me);
        me.blindSearchUntil = until;
        for (User u : store.users.values()) {
            if (u == me || u.deleted || u.blindSearchUntil <= now || u.gender.equals(me.gender) || store.blocked(me.id, u.id)) continue;
            me.blindPartner = u.id;
            u.blindPartner = me.id;
            events.push(me.id, "msg", blindMatch(u, until * 1000));
            events.push(u.id, "msg", blindMatch(me, u.blindSearchUntil * 1000));
            me.blindSearchUntil = 0;
            u.blindSearchUntil = 0;
            break;
        }
        return until;
    }

    /** The match as BlindDateManager parses it (BlindUserData); untilTimestamp in milliseconds, as it reads it. */
    private JsonObject blindMatch(User partner, long untilMs) {
        Photo primary = partner.primaryPhoto();
        return obj("type", "blindDateUserMatch", "fromUserId", partner.id, "screenName", partner.name(),
                "avatarId", primary == null ? "" : primary.id, "interests", partner.interests,
                "messagesCount", 0, "firstMessageTime", 0, "isRevealed", false, "untilTimestamp", untilMs);
    }

    /** I stop searching and leave my blind date, if any. */
    void blindDateEnd(User me) {
        User partner = me.blindPartner == null ? null : store.user(me.blindPartner);
        if (partner != null && me.id.equals(partner.blindPartner)) partner.blindPartner = null;
        me.blindPartner = null;
        me.blindSearchUntil = 0;
    }

    Reply like(User me, String toUserId) {
        User target = store.user(toUserId);
        if (target == null || target.deleted || target == me) return fail(404, "general", "User not found.");
        if (store.blocked(me.id, target.id)) return fail(403, "reason", "blocked");
        if (store.liked(me.id, target.id)) return ok(likeData(false, true, false, false));
        if (!me.paid && store.likesToday(me.id) >= Store.FREE_LIKES_PER_DAY) return fail(403, "reason", "likesLimitReached");
        Store.Like l = store.like(me.id, target.id);
        if (l == null) store.likes.add(new Store.Like(me.id, target.id, false));
        else {
            l.skip = false;
            l.time = System.currentTimeMillis();
        }
        boolean match = store.liked(target.id, me.id);
        if (match) {
            Activity mine = store.addActivity(me.id, target.id, "likeMatch");
            Activity theirs = store.addActivity(target.id, me.id, "likeMatch");
            events.push(me.id, "msg", notification("match", target.id, mine.id));
            events.push(target.id, "msg", notification("match", me.id, theirs.id));
        } else {
            Activity a = store.addActivity(target.id, me.id, "like");
            events.push(target.id, "msg", notification("addUserLike", me.id, a.id));
        }
        return ok(likeData(match, true, false, false));
    }

    private Reply skip(User me, String toUserId) {
        User target = store.user(toUserId);
        if (target == null || target == me) return fail(404, "general", "User not found.");
        Store.Like l = store.like(me.id, target.id);
        if (l == null) store.likes.add(new Store.Like(me.id, target.id, true));
        else l.skip = true;
        return ok(likeData(false, false, true, store.liked(target.id, me.id)));
    }

    private static JsonObject likeData(boolean newMatch, boolean liked, boolean skipped, boolean missedMatch) {
        return obj("isNewMatch", newMatch, "isLiked", liked, "isSkipped", skipped, "missedMatch", missedMatch);
    }

    /** The MSG payload of a notification: type and action both carry the server's type code. */
    JsonObject notification(String type, String fromUserId, String activityId) {
        User from = store.user(fromUserId);
        return obj("type", type, "action", type, "fromUserId", fromUserId, "userId", fromUserId,
                "activityId", activityId, "message", "", "tc", "", "profile", from == null ? null : views.sender(from));
    }

    private static List<JsonObject> page(Req r, List<JsonObject> all) {
        int offset = Math.max(0, r.intP("offset", 0));
        int limit = r.intP("limit", r.intP("count", 0));
        if (offset >= all.size()) return List.of();
        return all.subList(offset, limit > 0 ? Math.min(all.size(), offset + limit) : all.size());
    }

    /** Who liked me (not yet answered) or who viewed me, newest first, one entry a user. */
    private Reply activityList(Req r, User me, String action) {
        List<JsonObject> all = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        List<Activity> mine = new ArrayList<>();
        for (Activity a : store.activities) if (a.owner.equals(me.id) && a.action.equals(action)) mine.add(a);
        mine.sort(Comparator.comparingLong((Activity a) -> a.time).reversed());
        for (Activity a : mine) {
            User u = store.user(a.sender);
            if (u == null || u.deleted || seen.contains(u.id) || store.blocked(me.id, u.id)) continue;
            if (action.equals("like") && store.like(me.id, u.id) != null) continue;
            seen.add(u.id);
            all.add(views.profileWithActivity(u, me, a.id, a.time, action, a.isNew));
        }
        return ok(obj("users", page(r, all)));
    }

    private Reply youLiked(Req r, User me) {
        List<Store.Like> mine = new ArrayList<>();
        for (Store.Like l : store.likes) if (l.from.equals(me.id) && !l.skip) mine.add(l);
        mine.sort(Comparator.comparingLong((Store.Like l) -> l.time).reversed());
        List<JsonObject> all = new ArrayList<>();
        for (Store.Like l : mine) {
            User u = store.user(l.to);
            if (u == null || u.deleted || store.blocked(me.id, u.id)) continue;
            all.add(views.profileWithActivity(u, me, "like" + u.id, l.time, "LIKE", false));
        }
        return ok(obj("users", page(r, all)));
    }

    private Reply matchList(Req r, User me) {
        List<Activity> mine = new ArrayList<>();
        for (Activity a : store.activities) if (a.owner.equals(me.id) && a.action.equals("likeMatch")) mine.add(a);
        mine.sort(Comparator.comparingLong((Activity a) -> a.time).reversed());
        List<JsonObject> all = new ArrayList<>();
        for (Activity a : mine) {
            User u = store.user(a.sender);
            if (u == null || u.deleted || store.blocked(me.id, u.id) || !store.matched(me.id, u.id)) continue;
            all.add(obj("id", a.id, "time", secs(a.time), "action", "likeMatch", "isNew", a.isNew, "senderId", a.sender));
        }
        return ok(obj("matches", page(r, all)));
    }

    private JsonArray profiles(User me, Iterable<String> ids) {
        JsonArray a = new JsonArray();
        for (String id : ids) {
            User u = store.user(id);
            if (u != null) a.add(views.profile(u, me));
        }
        return a;
    }

    // ---------------------------------------------------------------- chat

    List<Message> conversation(String a, String b) {
        List<Message> out = new ArrayList<>();
        for (Message m : store.messages) {
            if ((m.from.equals(a) && m.to.equals(b)) || (m.from.equals(b) && m.to.equals(a))) {
                if (!m.hiddenFor(a)) out.add(m);
            }
        }
        return out;
    }

    /**
     * FTNchat/{type}: with a peer (userId, withUserId, toId, contactId or id) the history with
     * that user, oldest first, paged from the newest back by limit and offset; without one, the
     * latest message of each conversation, newest first.
     */
    private Reply chat(Req r, User me) {
        String peer = r.p("userId", "withUserId", "toId", "toUserId", "contactId", "id");
        JsonArray out = new JsonArray();
        int offset = Math.max(0, r.intP("offset", 0));
        if (peer != null) {
            List<Message> all = conversation(me.id, peer);
            int limit = r.intP("limit", 0);
            int end = Math.max(0, all.size() - offset);
            int start = limit > 0 ? Math.max(0, end - limit) : 0;
            for (Message m : all.subList(start, end)) out.add(views.message(m));
            return ok(obj("messages", out, "offset", offset + (end - start)));
        }
        Map<String, Message> latest = new LinkedHashMap<>();
        for (Message m : store.messages) {
            if (m.hiddenFor(me.id)) continue;
            String other = m.from.equals(me.id) ? m.to : m.to.equals(me.id) ? m.from : null;
            if (other != null && !store.blocked(me.id, other)) latest.put(other, m);
        }
        List<Message> list = new ArrayList<>(latest.values());
        list.sort(Comparator.comparingLong((Message m) -> m.time).reversed());
        for (Message m : list) out.add(views.message(m));
        return ok(obj("messages", out, "offset", list.size()));
    }

    // ---------------------------------------------------------------- stories

    List<Fragment> activeFragments(String userId) {
        List<Fragment> out = new ArrayList<>();
        for (Fragment f : store.fragments) if (f.userId.equals(userId) && f.active()) out.add(f);
        return out;
    }

    private Fragment ownFragment(User me, String recordId) {
        for (Fragment f : store.fragments) if (f.userId.equals(me.id) && f.recordId.equals(recordId)) return f;
        return null;
    }

    Fragment fragment(String recordId) {
        for (Fragment f : store.fragments) if (f.recordId.equals(recordId)) return f;
        return null;
    }

    private Reply storyUpload(Req r, String type) {
        User me = r.user;
        Upload file = firstFile(r);
        if (file == null) return fail(400, "image", "No file was sent.");
        Store.Media m = new Store.Media(store.newId(), me.id, file.bytes, file.contentType, "story");
        store.media.put(m.id, m);
        Fragment f = new Fragment(store.newId(), me.id, type, m.id);
        store.fragments.add(f);
        if (type.equals("photo")) {
            JsonObject p = views.photo(new Photo(m.id));
            p.addProperty("recordId", f.recordId);
            return ok(p);
        }
        return ok(obj("id", m.id, "recordId", f.recordId, "videoUrl", views.mediaUrl(m.id), "avatar", views.photoUrl(m.id, "avatar480")));
    }

    Reply storyView(User me, String recordId) {
        Fragment f = fragment(recordId);
        if (f == null || !f.active()) return fail(404, "general", "Story not found.");
        if (f.userId.equals(me.id)) return ok();
        for (Store.StoryActivity a : store.storyActivities) {
            if (a.recordId.equals(recordId) && a.fromUserId.equals(me.id) && a.reaction == null) return ok();
        }
        Store.StoryActivity a = new Store.StoryActivity(store.newId(), recordId, me.id, null);
        store.storyActivities.add(a);
        events.push(f.userId, "msg", storyEvent("viewFragmentUserStories", a, f));
        return ok();
    }

    /** A reaction to a story fragment (sendEmotionForStory: its path names the endpoint). */
    Reply storyReaction(User me, String recordId, String emotion) {
        Fragment f = fragment(recordId);
        if (f == null || !f.active()) return fail(404, "general", "Story not found.");
        if (emotion == null || emotion.isEmpty()) return fail(400, "general", "Emotion is missing.");
        store.storyActivities.removeIf(a -> a.recordId.equals(recordId) && a.fromUserId.equals(me.id) && a.reaction != null);
        Store.StoryActivity a = new Store.StoryActivity(store.newId(), recordId, me.id, emotion);
        store.storyActivities.add(a);
        events.push(f.userId, "msg", storyEvent("sendEmotionToFragmentUserStories", a, f));
        return ok(obj("isEmotionSent", true));
    }

    private JsonObject storyEvent(String type, Store.StoryActivity a, Fragment f) {
        return obj("type", type, "action", type, "eventAt", secs(a.time), "activityId", a.id, "toUserId", f.userId,
                "fromUserId", a.fromUserId, "fragmentId", f.sourceId, "recordId", f.recordId,
                "reactionId", a.reaction == null ? "" : a.reaction, "message", "", "tc", "");
    }

    private Reply storyActivities(User me) {
        List<Store.StoryActivity> mine = new ArrayList<>();
        for (Store.StoryActivity a : store.storyActivities) {
            Fragment f = fragment(a.recordId);
            if (f != null && f.userId.equals(me.id)) mine.add(a);
        }
        mine.sort(Comparator.comparingLong((Store.StoryActivity a) -> a.time).reversed());
        JsonArray out = new JsonArray();
        for (Store.StoryActivity a : mine) {
            Fragment f = fragment(a.recordId);
            User u = store.user(a.fromUserId);
            if (u == null) continue;
            Photo primary = u.primaryPhoto();
            int stories = activeFragments(u.id).size();
            out.add(obj("id", a.id, "fragmentId", a.recordId, "userId", u.id, "isNew", a.isNew,
                    "userData", obj("isOnline", events.online(u.id), "photoUrl", primary == null ? "" : views.photoUrl(primary.id, "avatar240"),
                            "screenname", u.name(), "gender", u.gender.isEmpty() ? "UNDEFINED" : u.gender,
                            "storiesCount", stories, "viewedStoriesCount", 0, "photoId", primary == null ? "" : primary.id),
                    "createdAt", secs(a.time), "viewedAt", secs(a.time), "reactionId", a.reaction == null ? "" : a.reaction,
                    "fragmentCreatedAt", Views.iso(f.approvedAt), "previewUrl", views.photoUrl(f.sourceId, "avatar480"),
                    "reactedTo", "", "isView", a.reaction == null));
        }
        return ok(obj("activities", out));
    }

    // ---------------------------------------------------------------- settings, safety, feedback

    private JsonObject subscriptions(User me) {
        return obj("subscriptions", obj("push", me.push, "email", me.mail));
    }

    private Reply updateSubscriptions(Req r, User me) {
        String data = r.p("subscriptions");
        try {
            JsonObject o = JsonParser.parseString(data).getAsJsonObject();
            if (o.has("subscriptions")) o = o.getAsJsonObject("subscriptions");
            for (String channel : new String[]{"push", "email"}) {
                if (!o.has(channel)) continue;
                Map<String, Integer> target = channel.equals("push") ? me.push : me.mail;
                for (Map.Entry<String, JsonElement> e : o.getAsJsonObject(channel).entrySet()) {
                    if (!target.containsKey(e.getKey())) return fail(400, "general", "Unknown subscription: " + e.getKey());
                    target.put(e.getKey(), e.getValue().getAsInt() == 0 ? 0 : 1);
                }
            }
            return ok();
        } catch (RuntimeException e) {
            return fail(400, "general", "Subscriptions are invalid.");
        }
    }

    private Reply block(User me, String action, String userId) {
        User target = store.user(userId);
        if (target == null || target == me) return fail(404, "general", "User not found.");
        String a = action.toLowerCase(Locale.ROOT);
        boolean unblock = a.contains("remove") || a.contains("delete") || a.contains("unblock");
        if (unblock) me.blocked.remove(target.id);
        else me.blocked.add(target.id);
        return ok(obj("blocked", me.blocked.contains(target.id)));
    }

    private Reply reportReasons(User me, String userId) {
        Store.Report existing = null;
        for (Store.Report rep : store.reports) if (rep.from.equals(me.id) && rep.to.equals(userId)) existing = rep;
        return ok(obj("reportReasons", Dictionaries.REPORT_REASONS, "alreadyReported", existing != null,
                "chosenReasonId", existing == null || existing.reasonId == null ? 0 : Integer.parseInt(existing.reasonId)));
    }

    /** sendReportUser: data is JSON with the user, the reason and the action (addUserComplaint, changeReasonId, ...). */
    private Reply report(User me, String data) {
        JsonObject d;
        try {
            d = JsonParser.parseString(data).getAsJsonObject();
        } catch (RuntimeException e) {
            return fail(400, "general", "Report data is invalid.");
        }
        String userId = str(d, "userId", "id", "reportedUserId", "toUserId");
        String reason = str(d, "reasonId", "reason", "chosenReasonId");
        String action = str(d, "action", "actionName");
        User target = store.user(userId);
        if (target == null || target == me) return fail(404, "general", "User not found.");
        if (reason != null && !Dictionaries.REPORT_REASONS.containsKey(reason)) return fail(400, "reason", "Unknown report reason.");
        Store.Report rep = null;
        for (Store.Report x : store.reports) if (x.from.equals(me.id) && x.to.equals(userId)) rep = x;
        if ("cancelScammerCandidate".equals(action)) {
            store.reports.remove(rep);
            return ok(obj("complaintId", 0, "chosenReasonId", 0));
        }
        if (rep == null) {
            rep = new Store.Report(store.newId(), me.id, target.id);
            store.reports.add(rep);
        }
        rep.reasonId = reason;
        rep.text = str(d, "message", "text", "comment");
        return ok(obj("complaintId", Integer.parseInt(rep.id), "chosenReasonId", reason == null ? 0 : Integer.parseInt(reason)));
    }

    private static String str(JsonObject o, String... keys) {
        for (String k : keys) {
            if (o.has(k) && o.get(k).isJsonPrimitive()) return o.get(k).getAsString();
        }
        return null;
    }

    private int contactMessagesToday(User me) {
        int n = 0;
        for (String f : store.feedback) if (f.startsWith("contactUs " + me.id + " ")) n++;
        return n;
    }

    private Reply contactUsTopics(User me) {
        JsonObject categories = new JsonObject();
        for (Map.Entry<String, String> c : Dictionaries.CONTACT_CATEGORIES.entrySet()) {
            JsonObject subjects = new JsonObject();
            Dictionaries.CONTACT_SUBJECTS.getOrDefault(c.getKey(), Map.of()).forEach((id, title) ->
                    subjects.add(id, obj("messageId", id, "title", title, "message", "")));
            categories.add(c.getKey(), obj("messageId", c.getKey(), "title", c.getValue(), "message", "", "subjects", subjects));
        }
        return ok(obj("limitReached", me != null && contactMessagesToday(me) >= Dictionaries.CONTACT_DAILY_LIMIT,
                "feedbackEnabled", true, "categories", categories));
    }

    private Reply contactUs(Req r, User me) {
        String category = r.p("categoryId", "category");
        String subject = r.p("subjectId", "subject");
        String message = r.p("message", "text");
        if (category == null || !Dictionaries.CONTACT_CATEGORIES.containsKey(category)) return fail(400, "categoryId", "Choose a topic.");
        if (subject != null && !Dictionaries.CONTACT_SUBJECTS.getOrDefault(category, Map.of()).containsKey(subject)) {
            return fail(400, "subjectId", "Choose a subject.");
        }
        if (message == null || message.trim().isEmpty()) return fail(400, "message", "Message cannot be blank.");
        String from = me == null ? r.p("email", "from") : me.id;
        if (from == null) return fail(400, "email", "Email cannot be blank.");
        if (me != null && contactMessagesToday(me) >= Dictionaries.CONTACT_DAILY_LIMIT) return fail(429, "message", "Too many messages today.");
        store.feedback.add("contactUs " + from + " " + category + "/" + (subject == null ? "" : subject) + " " + message.trim());
        return ok(obj("isSent", true, "status", "sent"));
    }

    private Reply surveys(User me) {
        JsonArray list = new JsonArray();
        String answered = "survey " + me.id + " 1 ";
        boolean done = store.surveyAnswers.stream().anyMatch(s -> s.startsWith(answered));
        if (!done) {
            JsonArray answers1 = new JsonArray();
            String[] a1 = {"Very easy", "Easy", "Hard"};
            for (int i = 0; i < a1.length; i++) answers1.add(obj("id", i + 1, "title", a1[i], "value", String.valueOf(i + 1), "image", null));
            JsonArray questions = new JsonArray();
            questions.add(obj("id", 1, "title", "How easy is it to find a match?", "type", "1", "answers", answers1));
            questions.add(obj("id", 2, "title", "What should we improve?", "type", "3", "answers", new JsonArray()));
            list.add(obj("id", 1, "title", "Your opinion", "questions", questions, "targetFeatureName", ""));
        }
        return ok(obj("survey", list));
    }

    private Reply saveSurvey(Req r, User me) {
        String survey = r.p("surveyId", "id");
        if (!"1".equals(survey)) return fail(404, "general", "Survey not found.");
        Map<String, String> answers = r.params();
        answers.remove("surveyId");
        if (answers.isEmpty()) return fail(400, "general", "No answers were sent.");
        store.surveyAnswers.add("survey " + me.id + " 1 " + answers);
        return ok();
    }

    // ---------------------------------------------------------------- spin, rewards, coins, payments

    private JsonObject normalSpin(User me) {
        JsonArray prizes = new JsonArray();
        for (Object[] p : Dictionaries.SPIN_PRIZES) {
            prizes.add(obj("id", p[0], "amount", p[1], "bonusType", p[2], "label", p[3], "probability", p[4]));
        }
        return obj("initialCooldown", 24 * 3600, "availabilityDate", me.spinAvailableAt,
                "paidSpinPrice", Dictionaries.PAID_SPIN_PRICE, "prizes", prizes);
    }

    private Reply spin(Req r, User me) {
        long now = secs(System.currentTimeMillis());
        boolean useCoins = "1".equals(r.p("useCoins"));
        if (me.spinAvailableAt > now) {
            if (!useCoins) return fail(400, "reason", "spinNotAvailable");
            if (me.coins < Dictionaries.PAID_SPIN_PRICE) return fail(400, "reason", "Not enough coins");
            me.coins -= Dictionaries.PAID_SPIN_PRICE;
        } else {
            me.spinAvailableAt = now + 24 * 3600;
        }
        int total = 0;
        for (Object[] p : Dictionaries.SPIN_PRIZES) total += (Integer) p[4];
        int roll = random.nextInt(total);
        Object[] prize = Dictionaries.SPIN_PRIZES[0];
        for (Object[] p : Dictionaries.SPIN_PRIZES) {
            roll -= (Integer) p[4];
            if (roll < 0) {
                prize = p;
                break;
            }
        }
        grant(me, (String) prize[2], (Integer) prize[1]);
        return ok(obj("reward", obj("id", prize[0], "amount", prize[1], "bonusType", prize[2]), "normalSpin", normalSpin(me)));
    }

    /** Rewards earned in the app (spin, daily login); bought coins never come from here. */
    private static void grant(User me, String type, int amount) {
        if (type.equals("coins")) me.coins += amount;
        else me.microFeatures.merge(type.equals("likebookBoost") ? "lbBoost" : type, amount, Integer::sum);
    }

    private JsonObject dailyRewards(User me, JsonObject reward) {
        long now = secs(System.currentTimeMillis());
        JsonArray days = new JsonArray();
        for (int i = 0; i < Dictionaries.DAILY_REWARDS.length; i++) {
            Object[] d = Dictionaries.DAILY_REWARDS[i];
            boolean passed = i < me.dailyStage;
            long at = passed ? 0 : i == me.dailyStage ? Math.max(1, me.dailyAvailableAt) : Math.max(now, me.dailyAvailableAt) + (i - me.dailyStage) * 24L * 3600;
            days.add(obj("day", i + 1, "amount", d[0], "bonusType", passed ? d[1] : null, "availabilityDate", at));
        }
        return obj("stage", me.dailyStage, "dailyRewards", days, "reward", reward);
    }

    private Reply collectDailyReward(User me) {
        long now = secs(System.currentTimeMillis());
        if (me.dailyStage >= Dictionaries.DAILY_REWARDS.length) return fail(400, "reason", "allRewardsCollected");
        if (me.dailyAvailableAt > now) return fail(400, "reason", "rewardNotAvailable");
        Object[] d = Dictionaries.DAILY_REWARDS[me.dailyStage];
        grant(me, (String) d[1], (Integer) d[0]);
        me.dailyStage++;
        me.dailyAvailableAt = now + 24 * 3600;
        JsonObject reward = obj("day", me.dailyStage, "amount", d[0], "bonusType", d[1], "availabilityDate", 0);
        return ok(dailyRewards(me, reward));
    }

    private Reply microFeature(Req r, boolean purchase, boolean activate) {
        User me = r.user;
        String type = r.p("type", "featureType", "microFeatureType");
        String packageId = r.p("packageId");
        if (type == null && packageId != null) {
            for (String t : Dictionaries.MICRO_FEATURE_PRICES.keySet()) if (packageId.toLowerCase(Locale.ROOT).contains(t.toLowerCase(Locale.ROOT))) type = t;
        }
        Integer price = type == null ? null : Dictionaries.MICRO_FEATURE_PRICES.get(type);
        if (price == null) return fail(400, "general", "Unknown feature.");
        if (purchase) {
            if (me.coins < price) return fail(400, "message", "Not enough coins");
            me.coins -= price;
            me.microFeatures.merge(type, 1, Integer::sum);
        }
        if (activate) {
            int left = me.microFeatures.getOrDefault(type, 0);
            if (left <= 0) return fail(400, "reason", "notEnoughMicroFeatures");
            me.microFeatures.put(type, left - 1);
        }
        return ok();
    }

    private static JsonObject transaction(Store.Transaction t) {
        return obj("status", t.status, "id", t.id, "amount", 0, "currencyCode", "USD");
    }

    static final List<String> PERMISSIONS = Arrays.asList("fullscreenPhoto", "morePhoto", "likebookPhoto", "search",
            "incomingLikes", "profileVideo", "membershipStatus", "free_communication", "freeMessages", "top_in_like_gallery",
            "highlight_profile", "invisible_mode", "free_private_chat", "incomingVisitors", "likebookFilter", "photo_read", "video_read");

    /** Nothing is allowed that a membership pays for, unless the user is paid (a test's setting). */
    private JsonObject paymentStatus(User me) {
        JsonObject permissions = new JsonObject();
        for (String p : PERMISSIONS) {
            boolean free = p.equals("search") || p.equals("likebookPhoto") || p.equals("morePhoto") || p.equals("fullscreenPhoto");
            JsonArray types = new JsonArray();
            types.add("membership");
            permissions.add(p, obj("value", me.paid || free ? "allowed" : "denied", "paymentType", types));
        }
        JsonArray held = new JsonArray();
        for (Map.Entry<String, String> t : SHOP_TYPES.entrySet()) {
            held.add(obj("type", t.getValue(), "amount", me.microFeatures.getOrDefault(t.getKey(), 0), "expiredAt", 0));
        }
        JsonObject status = obj("membershipStatus", me.paid, "permissions", permissions, "coins", me.coins, "boughtCoinMicroFeatures", held,
                "activeSubscription", me.paid ? obj("type", "month", "processor", "googleWallet") : null);
        return obj("paymentStatus", status, "coinTransactionHistory", new JsonArray());
    }

    /** The store's membership products, shortest first. */
    static final List<String> MEMBERSHIPS = List.of("membership_1w", "membership_1m", "membership_3m");

    /** The micro features the coin shop sells: the stand-in's key, and the app's type name. */
    static final Map<String, String> SHOP_TYPES = Map.of("lbBoost", "likebook_booster", "hook", "hook");

    private JsonObject paymentSettings() {
        JsonArray shop = new JsonArray();
        for (Map.Entry<String, String> t : SHOP_TYPES.entrySet()) {
            shop.add(obj("type", t.getValue(), "packageId", t.getKey(), "amount", 1, "price", Dictionaries.MICRO_FEATURE_PRICES.get(t.getKey()), "duration", 0));
        }
        JsonArray credits = new JsonArray();
        credits.add(obj("sku", "coins_50", "count", 50, "mark", ""));
        credits.add(obj("sku", "coins_150", "count", 150, "mark", "popular"));
        return obj("paymentSettings", obj(
                "packages", obj("default", MEMBERSHIPS,
                        "funnel", List.of("membership_1m"), "specialOffer", List.of("membership_3m"), "combined", List.of("membership_1m")),
                "creditsPackages", obj("credits", credits),
                "microfeatureShopPackages", shop, "microfeatureExtraPackages", new JsonArray(),
                "coinMicroFeaturePPType", 1, "creditsPPType", 1,
                "membershipPPType", obj("default", 1, "combined", 1, "funnel", 1, "introoffer", 1, "specialOffer", 1, "unsubscribed", 1),
                "freePremium", 0));
    }

    // ---------------------------------------------------------------- denver/v5

    private Reply denver(Req r, String name) {
        JsonObject body = r.jsonBody();
        User u = store.user(str(body, "user"));
        switch (name) {
            case "appConfig": {
                JsonArray blind = new JsonArray();
                blind.add("chat");
                return ok(obj("enabledFeatures", obj(
                        "limitedLikes", obj("amount", Store.FREE_LIKES_PER_DAY, "payload", obj("total", 10, "like", 3)),
                        "blindDates", obj("msgTypes", blind),
                        "chatThemeReminder", obj("amount", -1)),
                        "appVersion", obj("recommended", 0, "required", store.requiredAppVersion), "adsConfig", new JsonArray()));
            }
            case "storeFeedback":
            case "storeFeatureRequest": {
                String text = str(body, "feedback", "feature");
                if (u == null) return fail(404, "user", "User not found.");
                if (text == null || text.trim().isEmpty()) return fail(400, "message", "Text cannot be blank.");
                store.feedback.add(name + " " + u.id + " " + text.trim());
                return ok();
            }
            case "content/icebreakers": {
                String style = str(body, "communicationStyle");
                String s = style == null || style.isEmpty() ? "friendly" : style;
                JsonObject messages = obj("0", List.of("Hi! What made you smile today?", "Hey, how is your week going?"),
                        "1", List.of("In a " + s + " mood: what's your favourite weekend plan?", "Tell me one thing you love doing."));
                return ok(obj("messages", messages));
            }
            default:
                break;
        }
        if (u == null) return fail(404, "user", "User not found.");
        switch (name) {
            case "userConfig":
            case "likeUser":
                return ok(obj("likes", likeState(u), "ai", obj("isAvailable", true, "chat", obj("freeMessages", 3),
                        "description", obj("instructions", List.of("shorter", "fun")),
                        "fastMessages", obj("instructions", List.of("Ask a question", "Give a compliment"))),
                        "ppConfig", obj("steps", List.of(obj("type", "basic", "ui", "video", "hasTimer", false, "packagesInfo",
                                obj("packages", MEMBERSHIPS.stream().map(id -> obj("id", id, "tag", "default", "creditsCount", 0)).toList(), "selectedIndex", 1)),
                                obj("type", "suspicious", "ui", "suspiciousOffer", "hasTimer", false, "packagesInfo",
                                obj("packages", List.of(obj("id", MEMBERSHIPS.get(2), "tag", "sale", "creditsCount", 0)), "selectedIndex", 0))))));
            case "aiContent/chat":
                return ok(obj("output", aiChat(body, u)));
            case "aiContent/icebreaker":
            case "aiContent/hook": {
                String reply = str(body, "messageToReply");
                JsonObject receiver = body.has("receiver") && body.get("receiver").isJsonObject() ? body.getAsJsonObject("receiver") : new JsonObject();
                String city = str(receiver, "city");
                String text = reply != null && !reply.isEmpty() ? "About \"" + reply + "\": tell me more!"
                        : city != null && !city.isEmpty() ? "Hi! How do you like living in " + city + "?" : "Hi! What are you up to today?";
                return ok(obj("output", text));
            }
            case "aiContent/description": {
                List<String> interests = new ArrayList<>();
                if (body.has("interests") && body.get("interests").isJsonArray()) body.getAsJsonArray("interests").forEach(x -> interests.add(x.getAsString()));
                String city = str(body, "city");
                String goal = str(body, "goal");
                String text = "I" + (city == null || city.isEmpty() ? "" : " live in " + city + " and") + " love "
                        + (interests.isEmpty() ? "meeting new people" : String.join(", ", interests))
                        + (goal == null || goal.isEmpty() ? "." : ". Looking for " + goal + ".");
                String draft = str(body, "assistantResponse");
                String instruction = str(body, "instruction");
                if (draft != null && !draft.isEmpty() && instruction != null) text = rework(draft, instruction);
                return ok(obj("output", text));
            }
            default:
                return notFound(r.path);
        }
    }

    /** A description draft reworked as the description screen's option asks (its instruction keys). */
    private static String rework(String draft, String instruction) {
        String plain = draft.replaceAll("[.!]+$", "");
        switch (instruction) {
            case "shorter": {
                String[] words = plain.split(" ");
                return String.join(" ", Arrays.copyOf(words, Math.max(1, words.length / 2))) + ".";
            }
            case "fun": return plain + "! Bonus points if you make me laugh!";
            default: return draft;
        }
    }

    private static String aiChat(JsonObject body, User u) {
        JsonArray chat = body.has("chat") && body.get("chat").isJsonArray() ? body.getAsJsonArray("chat") : null;
        String last = null;
        if (chat != null) {
            for (JsonElement e : chat) {
                if (e.isJsonObject() && e.getAsJsonObject().has("user") && !e.getAsJsonObject().get("user").isJsonNull()) {
                    last = e.getAsJsonObject().get("user").getAsString();
                }
            }
        }
        String name = str(body, "name");
        if (last == null) return "Hi " + (name == null || name.isEmpty() ? u.name() : name) + "! I'm your dating assistant. What would you like help with?";
        return "You said: \"" + last + "\". Here is an idea: ask about their favourite place in town.";
    }
}
