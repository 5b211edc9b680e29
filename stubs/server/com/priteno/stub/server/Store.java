/*
 * Keeps all state in memory: users in insertion order by id, access tokens with their issue time,
 * refresh tokens, likes, activities, messages, story fragments, media, transactions and codes, and
 * callers synchronize on the store around each read or change. Ids come from a counter that starts
 * at 1000, so the first is "1001", and tokens are random UUIDs with the hyphens removed. An access
 * token is valid for 30 minutes after issue, checked at lookup, while a refresh token has no
 * expiry, but both lookups give null for a deleted user. A like with skip set records a pass, a
 * match needs non-skip likes both ways, and likesToday counts non-skip likes since UTC midnight.
 */
package com.priteno.stub.server;

import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Everything the stand-in knows, in memory. Callers lock on the store while they read or change it.
 */
final class Store {

    static final int FREE_LIKES_PER_DAY = 50;
    static final long ACCESS_TOKEN_LIFE_MS = 30L * 60 * 1000;
    static final long STORY_LIFE_MS = 24L * 60 * 60 * 1000;
    /** The own profile's description settings: the longest description, and the length that earns its reward. */
    static final int DESCRIPTION_MAX_LENGTH = 500;
    static final int DESCRIPTION_REWARD_LENGTH = 100;

    private final AtomicLong ids = new AtomicLong(1000);

    final Map<String, User> users = new LinkedHashMap<>();
    /** access token -> user id and issue time. */
    final Map<String, Token> accessTokens = new HashMap<>();
    /** refresh token -> user id. */
    final Map<String, String> refreshTokens = new HashMap<>();
    final Set<String> knownDevices = new HashSet<>();
    final List<Like> likes = new ArrayList<>();
    final List<Activity> activities = new ArrayList<>();
    final List<Message> messages = new ArrayList<>();
    final List<Fragment> fragments = new ArrayList<>();
    /** The app's announcement (AI story) fragments, shown to every user. */
    final List<Fragment> announcements = new ArrayList<>();
    final List<StoryActivity> storyActivities = new ArrayList<>();
    final List<Report> reports = new ArrayList<>();
    final List<String> feedback = new ArrayList<>();
    final List<String> surveyAnswers = new ArrayList<>();
    final Map<String, Media> media = new HashMap<>();
    final Map<String, Transaction> transactions = new HashMap<>();
    /** email -> pending reset (code, key). */
    final Map<String, String[]> passwordResets = new HashMap<>();
    /** phone -> login or reset code sent by SMS. */
    final Map<String, String> smsCodes = new HashMap<>();
    /** autologin key -> user id. */
    final Map<String, String> autologinKeys = new HashMap<>();
    /** The lowest app versionCode the app config lets run (appVersion.required); 0: any. */
    int requiredAppVersion;

    String newId() {
        return Long.toString(ids.incrementAndGet());
    }

    static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    // ---------------------------------------------------------------- users and sessions

    User userByEmail(String email) {
        if (email == null) return null;
        for (User u : users.values()) {
            if (!u.deleted && email.trim().equalsIgnoreCase(u.email)) return u;
        }
        return null;
    }

    User userByPhone(String phone) {
        if (phone == null) return null;
        String digits = phone.replaceAll("[^0-9]", "");
        for (User u : users.values()) {
            if (!u.deleted && u.phone != null && !digits.isEmpty() && u.phone.replaceAll("[^0-9]", "").equals(digits)) return u;
        }
        return null;
    }

    User user(String id) {
        return id == null ? null : users.get(id);
    }

    User addUser(String email, String password, String login, String gender, String birthday) {
        User u = new User(newId());
        u.email = email;
        u.password = password;
        u.login = login == null ? "" : login;
        u.gender = gender == null ? "" : gender;
        u.birthday = birthday == null ? "" : birthday;
        u.lookGender = "male".equals(u.gender) ? "female" : "female".equals(u.gender) ? "male" : "";
        u.props.put("sexual_orientation", "hetero");
        users.put(u.id, u);
        return u;
    }

    String[] issueSession(User u) {
        String access = newToken();
        String refresh = newToken();
        accessTokens.put(access, new Token(u.id, System.currentTimeMillis()));
        refreshTokens.put(refresh, u.id);
        return new String[]{access, refresh};
    }

    String refreshAccess(String refreshToken) {
        String userId = refreshTokens.get(refreshToken);
        User u = user(userId);
        if (u == null || u.deleted) return null;
        String access = newToken();
        accessTokens.put(access, new Token(u.id, System.currentTimeMillis()));
        return access;
    }

    User userByAccessToken(String token) {
        Token t = token == null ? null : accessTokens.get(token);
        if (t == null || System.currentTimeMillis() - t.issuedAt > ACCESS_TOKEN_LIFE_MS) return null;
        User u = user(t.userId);
        return u == null || u.deleted ? null : u;
    }

    User userByRefreshToken(String token) {
        User u = token == null ? null : user(refreshTokens.get(token));
        return u == null || u.deleted ? null : u;
    }

    void endSessions(String userId) {
        accessTokens.values().removeIf(t -> t.userId.equals(userId));
        refreshTokens.values().removeIf(id -> id.equals(userId));
    }

    // ---------------------------------------------------------------- likes, matches, activity

    Like like(String from, String to) {
        for (Like l : likes) if (l.from.equals(from) && l.to.equals(to)) return l;
        return null;
    }

    boolean liked(String from, String to) {
        Like l = like(from, to);
        return l != null && !l.skip;
    }

    boolean skipped(String from, String to) {
        Like l = like(from, to);
        return l != null && l.skip;
    }

    boolean matched(String a, String b) {
        return liked(a, b) && liked(b, a);
    }

    int likesToday(String from) {
        long dayStart = LocalDate.now(ZoneOffset.UTC).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli();
        int n = 0;
        for (Like l : likes) if (l.from.equals(from) && !l.skip && l.time >= dayStart) n++;
        return n;
    }

    Activity addActivity(String owner, String sender, String action) {
        Activity a = new Activity(newId(), owner, sender, action, System.currentTimeMillis());
        activities.add(a);
        return a;
    }

    boolean blocked(String a, String b) {
        User ua = user(a);
        User ub = user(b);
        return (ua != null && ua.blocked.contains(b)) || (ub != null && ub.blocked.contains(a));
    }

    // ---------------------------------------------------------------- records

    static final class User {
        final String id;
        final long createdAt = System.currentTimeMillis();
        String email;
        String password;
        String phone;
        String login = "";
        String gender = "";
        String birthday = "";
        String description = "";
        String country = "USA";
        String countryCode = "USA";
        String city = "";
        String location = "";
        int lookAgeFrom = 18;
        int lookAgeTo = 70;
        int lookDistance = 50;
        String lookGender = "";
        String lookCountry = "USA";
        String lookLocation = "";
        /** religion, politics, zodiacSign, sexual_orientation, race, build -> dictionary id. */
        final Map<String, String> props = new LinkedHashMap<>();
        final Set<String> lookingFor = new LinkedHashSet<>();
        String covidStatus = "0";
        String pets = "0";
        final List<Integer> interests = new ArrayList<>();
        String spotifyArtists = "[]";
        final List<Photo> photos = new ArrayList<>();
        final Set<String> socialConnect = new LinkedHashSet<>();
        /** Media ids of the photos on the user's Instagram account (tests add them). */
        final List<String> instagramMedia = new ArrayList<>();
        final Set<String> blocked = new LinkedHashSet<>();
        final Set<String> secretChats = new LinkedHashSet<>();
        final Map<String, Integer> chatThemes = new HashMap<>();
        final Map<String, Integer> push = new LinkedHashMap<>();
        final Map<String, Integer> mail = new LinkedHashMap<>();
        final Map<String, Integer> microFeatures = new LinkedHashMap<>();
        boolean deleted;
        boolean funnelCompleted;
        /** Made on the web: a password login must be confirmed with a code sent to the phone. */
        boolean twoStepLogin;
        /** "phone" or "email": registered through that web-to-app funnel on the web; null otherwise. */
        String webFunnel;
        boolean gestureVerify;
        int verificationBadge;
        boolean paid;
        int coins;
        /** Seconds; 0 means the free spin is available now. */
        long spinAvailableAt;
        int dailyStage;
        /** Seconds; when the next daily reward may be collected. */
        long dailyAvailableAt;
        String pushToken = "";
        /** Seconds; while in the future the user is searching a blind date (FTNblindDateBegin). */
        long blindSearchUntil;
        /** The user of the running blind date, or null. */
        String blindPartner;

        User(String id) {
            this.id = id;
            for (String k : new String[]{"Matches", "Site offers", "Partner sites offers", "On site activity", "Service alerts"}) {
                push.put(k, 1);
                mail.put(k, 1);
            }
        }

        int age() {
            try {
                return Period.between(LocalDate.parse(birthday), LocalDate.now()).getYears();
            } catch (RuntimeException e) {
                return 0;
            }
        }

        Photo primaryPhoto() {
            for (Photo p : photos) if (p.primary) return p;
            return photos.isEmpty() ? null : photos.get(0);
        }

        String name() {
            if (!login.isEmpty()) return login;
            return email == null ? "" : email.replaceAll("@.*", "");
        }
    }

    static final class Token {
        final String userId;
        final long issuedAt;

        Token(String userId, long issuedAt) {
            this.userId = userId;
            this.issuedAt = issuedAt;
        }
    }

    static final class Photo {
        final String id;
        final long createdAt = System.currentTimeMillis();
        boolean primary;
        String status = "approve";

        Photo(String id) {
            this.id = id;
        }
    }

    /** Bytes of an uploaded photo or video, served back under /photo/show and /media. */
    static final class Media {
        final String id;
        final String ownerId;
        final byte[] bytes;
        final String contentType;
        final String via;

        Media(String id, String ownerId, byte[] bytes, String contentType, String via) {
            this.id = id;
            this.ownerId = ownerId;
            this.bytes = bytes;
            this.contentType = contentType;
            this.via = via;
        }
    }

    static final class Like {
        final String from;
        final String to;
        boolean skip;
        long time = System.currentTimeMillis();

        Like(String from, String to, boolean skip) {
            this.from = from;
            this.to = to;
            this.skip = skip;
        }
    }

    /** One entry of a user's activity lists: "view", "like" (liked me) or "likeMatch". */
    static final class Activity {
        final String id;
        final String owner;
        final String sender;
        final String action;
        final long time;
        boolean isNew = true;

        Activity(String id, String owner, String sender, String action, long time) {
            this.id = id;
            this.owner = owner;
            this.sender = sender;
            this.action = action;
            this.time = time;
        }
    }

    static final class Message {
        final String id;
        final String from;
        final String to;
        final long time = System.currentTimeMillis();
        final String text;
        final String msgType;
        String storyFragmentId;
        String storySourceId;
        String mediaId;
        boolean read;
        /** Users who deleted this conversation on their side. */
        final Set<String> hiddenFor = new HashSet<>();

        Message(String id, String from, String to, String text, String msgType) {
            this.id = id;
            this.from = from;
            this.to = to;
            this.text = text;
            this.msgType = msgType;
        }

        boolean hiddenFor(String userId) {
            return hiddenFor.contains(userId);
        }
    }

    static final class Fragment {
        final String recordId;
        final String userId;
        final String sourceType;
        final String sourceId;
        final long createdAt = System.currentTimeMillis();
        long approvedAt = System.currentTimeMillis();
        boolean archivedByOwner;

        Fragment(String recordId, String userId, String sourceType, String sourceId) {
            this.recordId = recordId;
            this.userId = userId;
            this.sourceType = sourceType;
            this.sourceId = sourceId;
        }

        boolean active() {
            return !archivedByOwner && System.currentTimeMillis() - approvedAt < STORY_LIFE_MS;
        }
    }

    /** A view of or a reaction to a story fragment. */
    static final class StoryActivity {
        final String id;
        final String recordId;
        final String fromUserId;
        final String reaction;
        final long time = System.currentTimeMillis();
        boolean isNew = true;

        StoryActivity(String id, String recordId, String fromUserId, String reaction) {
            this.id = id;
            this.recordId = recordId;
            this.fromUserId = fromUserId;
            this.reaction = reaction;
        }
    }

    static final class Report {
        final String id;
        final String from;
        final String to;
        String reasonId;
        String text;

        Report(String id, String from, String to) {
            this.id = id;
            this.from = from;
            this.to = to;
        }
    }

    static final class Transaction {
        final String id;
        final String userId;
        final String sku;
        String status = "STARTED";

        Transaction(String id, String userId, String sku) {
            this.id = id;
            this.userId = userId;
            this.sku = sku;
        }
    }
}
