package com.priteno.stub.server;

import com.priteno.stub.server.Store.User;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;

/**
 * The stand-in for the app's backend: the REST API (RetrofitService under FTApiRepo/, the
 * DenverRetrofitService under denver/v5/) and the socket.io channel (path /interaction/v2) on one
 * port of 127.0.0.1, with all state in memory.
 *
 * <p>The app reaches it through the string resource api_url = {@code http://127.0.0.1:28731} (no
 * trailing slash): Retrofit's base URL is api_url + "/", Denver's api_url + "/denver/v5/", photos
 * api_url + "/photo/show/id/...", and SocketManager connects to api_url. Tests start it with
 * {@link #startOnTestPort()}; a command starts it with {@code main} (see the README).
 *
 * <p>Nothing is ever paid: no purchase can be verified here. Only a test's own call
 * ({@link #setMembership}, {@link #setCoins}) sets payment state.
 */
public final class BackendStub implements AutoCloseable {

    /** The port api_url names. */
    public static final int TEST_PORT = 28731;
    /** Stand-ins running in this class loader, by port. */
    private static final java.util.Map<Integer, BackendStub> RUNNING = new java.util.HashMap<>();

    private final Store store = new Store();
    private final Sockets sockets = new Sockets(store);
    private final Views views;
    private final Api api;
    private final int port;

    private BackendStub(int port) {
        this.port = port;
        views = new Views(store, url(), sockets::online);
        api = new Api(store, views, sockets);
        sockets.start(port, views, api, new NettyRest(api));
    }

    /** Starts on the given port (0: any free port). */
    public static synchronized BackendStub start(int port) {
        // One left running by an earlier test frees the port first.
        BackendStub previous = RUNNING.get(port);
        if (previous != null) previous.stop();
        BackendStub stub = new BackendStub(port == 0 ? freePort() : port);
        RUNNING.put(stub.port, stub);
        return stub;
    }

    /** Starts on {@link #TEST_PORT}, the port the app's api_url names. */
    public static BackendStub startOnTestPort() {
        return start(TEST_PORT);
    }

    private static int freePort() {
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            return s.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() {
        return port;
    }

    /** The value for api_url: http://127.0.0.1:port, no trailing slash. */
    public String url() {
        return "http://127.0.0.1:" + port;
    }

    public void stop() {
        synchronized (BackendStub.class) {
            if (RUNNING.get(port) == this) RUNNING.remove(port);
        }
        sockets.stop();
    }

    @Override
    public void close() {
        stop();
    }

    /**
     * {@code BackendStub [port] [--demo]} (or the system properties stub.port and stub.demo=true):
     * serves until stopped; demo adds a few people to meet.
     */
    public static void main(String[] args) throws InterruptedException {
        int port = Integer.getInteger("stub.port", TEST_PORT);
        boolean demo = Boolean.getBoolean("stub.demo");
        for (String a : args) {
            if (a.equals("--demo")) demo = true;
            else port = Integer.parseInt(a);
        }
        BackendStub stub = start(port);
        if (demo) {
            stub.addUser("anna@example.com", "secret1", "Anna", "female", 27);
            stub.addUser("maria@example.com", "secret1", "Maria", "female", 31);
            stub.addUser("john@example.com", "secret1", "John", "male", 29);
            stub.addUser("alex@example.com", "secret1", "Alex", "male", 34);
        }
        System.out.println("Backend stand-in at " + stub.url() + " (socket path " + Sockets.PATH + ")");
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- for tests

    /** Registers someone the way the register call would, with one approved photo. Returns the user id. */
    public String addUser(String email, String password, String name, String gender, int age) {
        synchronized (store) {
            User u = store.addUser(email, password, name, gender, java.time.LocalDate.now().minusYears(age).minusDays(5).toString());
            u.funnelCompleted = true;
            String id = store.newId();
            store.media.put(id, new Store.Media(id, u.id, jpeg(u.id.hashCode()), "image/jpeg", null));
            Store.Photo p = new Store.Photo(id);
            p.primary = true;
            u.photos.add(p);
            return u.id;
        }
    }

    /** Fills a user's profile as the edit screens would: three approved photos, a 100-character description, a Spotify artist. */
    public void fillProfile(String userId) {
        synchronized (store) {
            User u = store.user(userId);
            while (u.photos.size() < 3) {
                String id = store.newId();
                store.media.put(id, new Store.Media(id, u.id, jpeg(id.hashCode()), "image/jpeg", null));
                u.photos.add(new Store.Photo(id));
            }
            u.description = "I like long walks, good books and better coffee; ask me about the last film I saw or about my next trip.";
            u.spotifyArtists = "[{\"id\":\"sp1\",\"name\":\"Adele\"}]";
        }
    }

    public String userId(String email) {
        synchronized (store) {
            User u = store.userByEmail(email);
            return u == null ? null : u.id;
        }
    }

    public void setPhone(String userId, String phone) {
        synchronized (store) {
            store.user(userId).phone = phone;
        }
    }

    /** Marks an account as made on the web: its password login asks for a code sent to the phone. */
    public void requireTwoStepLogin(String userId) {
        synchronized (store) {
            store.user(userId).twoStepLogin = true;
        }
    }

    /** Marks a user as registered through the web-to-app funnel: "phone" or "email". */
    public void registerThroughWebFunnel(String userId, String funnel) {
        synchronized (store) {
            store.user(userId).webFunnel = funnel;
        }
    }

    /** Sets a user paid (membership) or not. Only tests call this. */
    public void setMembership(String userId, boolean paid) {
        synchronized (store) {
            store.user(userId).paid = paid;
        }
    }

    /** Sets a user's zodiac sign (its dictionary id, "1" Aries .. "12" Pisces), as the profile update call would. */
    public void setZodiacSign(String userId, String signId) {
        synchronized (store) {
            store.user(userId).props.put("zodiacSign", signId);
        }
    }

    /** Sets a user's coin balance. Only tests call this. */
    public void setCoins(String userId, int coins) {
        synchronized (store) {
            store.user(userId).coins = coins;
        }
    }

    /**
     * The server ends every session of a user (a password changed elsewhere, an admin's logout):
     * their access and refresh tokens are forgotten and their sockets closed, so later calls with
     * them are answered 401 as any unknown token is.
     */
    public void revokeSessions(String userId) {
        synchronized (store) {
            store.endSessions(userId);
            sockets.disconnect(userId);
        }
    }

    /** Sets the lowest app versionCode the app config requires; a higher one than the app's forces an update. Only tests call this. */
    public void setRequiredAppVersion(int versionCode) {
        synchronized (store) {
            store.requiredAppVersion = versionCode;
        }
    }

    public int coins(String userId) {
        synchronized (store) {
            return store.user(userId).coins;
        }
    }

    /** One field of a user's profile as the server serves it to others (objects and lists as JSON); null when absent. */
    public String profileField(String userId, String field) {
        synchronized (store) {
            com.google.gson.JsonElement e = views.profile(store.user(userId), null).get(field);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
    }

    /** The other side likes: fromUserId likes toUserId, as the like call would (a like back makes a match). */
    public void like(String fromUserId, String toUserId) {
        synchronized (store) {
            api.like(store.user(fromUserId), toUserId);
        }
    }

    /** The other side opens a profile: fromUserId visits toUserId, as the profile-view call would. */
    public void visit(String fromUserId, String toUserId) {
        synchronized (store) {
            api.visit(store.user(fromUserId), toUserId);
        }
    }

    /**
     * The other side writes: stores a chat message (a blind chat one between blind date partners, as
     * the blind date screen sends it) and hands it to the recipient's sockets. Returns its id.
     */
    public String sendMessage(String fromUserId, String toUserId, String text) {
        synchronized (store) {
            Store.User sender = store.user(fromUserId);
            String type = sender != null && toUserId.equals(sender.blindPartner) ? "blindChat" : "chat";
            Store.Message m = new Store.Message(store.newId(), fromUserId, toUserId, text, type);
            store.messages.add(m);
            com.google.gson.JsonObject event = views.message(m);
            event.addProperty("type", "mail");
            sockets.push(toUserId, "msg", event);
            return m.id;
        }
    }

    /** The other side starts searching a blind date, as FTNblindDateBegin would. */
    public void startBlindDateSearch(String userId) {
        synchronized (store) {
            api.blindDateBegin(store.user(userId));
        }
    }

    /** The user this one is on a blind date with, or null. */
    public String blindDatePartner(String userId) {
        synchronized (store) {
            return store.user(userId).blindPartner;
        }
    }

    /** Texts of the conversation between two users, oldest first, with the sender's id: "id: text". */
    public List<String> conversation(String a, String b) {
        synchronized (store) {
            List<String> out = new ArrayList<>();
            for (Store.Message m : api.conversation(a, b)) out.add(m.from + ": " + m.text + (m.read ? " (read)" : ""));
            return out;
        }
    }

    /** Whether a liked b (a like call or the like book's like), and whether a skipped b. */
    public boolean liked(String a, String b) {
        synchronized (store) {
            return store.liked(a, b);
        }
    }

    public boolean skipped(String a, String b) {
        synchronized (store) {
            return store.skipped(a, b);
        }
    }

    /** Whether two users have liked each other. */
    public boolean matched(String a, String b) {
        synchronized (store) {
            return store.matched(a, b);
        }
    }

    public boolean isOnline(String userId) {
        return sockets.online(userId);
    }

    /** The password reset link the server "mailed" last to this address, or null. */
    public String passwordResetLink(String email) {
        synchronized (store) {
            return api.resetLink(email);
        }
    }

    /** A new autologin key for this user (the key of a login link), or null without such a user. */
    public String autologinKey(String email) {
        synchronized (store) {
            User u = store.userByEmail(email);
            if (u == null) return null;
            String key = Store.newToken();
            store.autologinKeys.put(key, u.id);
            return key;
        }
    }

    /** The code the server "sent by SMS" last to this number, or null. */
    public String smsCode(String phone) {
        synchronized (store) {
            return api.smsCodeFor(phone);
        }
    }

    /** Reports received against a user: "reporterId reasonId". */
    public List<String> reportsAgainst(String userId) {
        synchronized (store) {
            List<String> out = new ArrayList<>();
            for (Store.Report r : store.reports) if (r.to.equals(userId)) out.add(r.from + " " + r.reasonId);
            return out;
        }
    }

    /** Whether blocker has blocked blocked. */
    public boolean hasBlocked(String blocker, String blocked) {
        synchronized (store) {
            return store.user(blocker).blocked.contains(blocked);
        }
    }

    /** The store products a user began to buy (transaction init), as "sku status". */
    public List<String> transactions(String userId) {
        synchronized (store) {
            List<String> out = new ArrayList<>();
            for (Store.Transaction t : store.transactions.values()) if (t.userId.equals(userId)) out.add(t.sku + " " + t.status);
            return out;
        }
    }

    /** Everything sent to the contact-us, feedback, feature-request, do-not-sell and cancel-reason calls, in order. */
    public List<String> feedback() {
        synchronized (store) {
            return new ArrayList<>(store.feedback);
        }
    }

    public List<String> surveyAnswers() {
        synchronized (store) {
            return new ArrayList<>(store.surveyAnswers);
        }
    }

    /** Posts a photo story fragment for a user, as the upload would. Returns its record id. */
    public String postStory(String userId) {
        synchronized (store) {
            String id = store.newId();
            store.media.put(id, new Store.Media(id, userId, jpeg(id.hashCode()), "image/jpeg", "story"));
            Store.Fragment f = new Store.Fragment(store.newId(), userId, "photo", id);
            store.fragments.add(f);
            return f.recordId;
        }
    }

    /** The app posts a photo announcement (the AI story every user gets). Returns its record id. */
    public String postAnnouncement() {
        synchronized (store) {
            String id = store.newId();
            store.media.put(id, new Store.Media(id, "app", jpeg(id.hashCode()), "image/jpeg", "story"));
            Store.Fragment f = new Store.Fragment(store.newId(), "app", "photo", id);
            store.announcements.add(f);
            return f.recordId;
        }
    }

    /** Someone views a story fragment, as the story viewer reports it. */
    public void viewStory(String fromUserId, String recordId) {
        synchronized (store) {
            api.storyView(store.user(fromUserId), recordId);
        }
    }

    /** Another user reacts to a story fragment, as sendEmotionForStory would. */
    public void reactToStory(String fromUserId, String recordId, String emotion) {
        synchronized (store) {
            api.storyReaction(store.user(fromUserId), recordId, emotion);
        }
    }

    /** A user's story fragments, active or archived: their record ids. */
    public List<String> stories(String userId, boolean active) {
        synchronized (store) {
            List<String> out = new ArrayList<>();
            for (Store.Fragment f : store.fragments) if (f.userId.equals(userId) && f.active() == active) out.add(f.recordId);
            return out;
        }
    }

    /** Who viewed or reacted to a story fragment: "userId" for a view, "userId emotion" for a reaction. */
    public List<String> storyActivity(String recordId) {
        synchronized (store) {
            List<String> out = new ArrayList<>();
            for (Store.StoryActivity a : store.storyActivities) {
                if (a.recordId.equals(recordId)) out.add(a.reaction == null ? a.fromUserId : a.fromUserId + " " + a.reaction);
            }
            return out;
        }
    }

    /** A user's photo ids, in profile order, the primary one marked with a trailing "*". */
    public List<String> photos(String userId) {
        synchronized (store) {
            List<String> out = new ArrayList<>();
            for (Store.Photo p : store.user(userId).photos) out.add(p.primary ? p.id + "*" : p.id);
            return out;
        }
    }

    /** Puts a photo on a user's Instagram account; the server serves it as their Instagram media once Instagram is connected. */
    public void addInstagramPhoto(String userId) {
        synchronized (store) {
            String id = store.newId();
            store.media.put(id, new Store.Media(id, userId, jpeg(id.hashCode()), "image/jpeg", "instagram"));
            store.user(userId).instagramMedia.add(id);
        }
    }

    /** Ages a user's stories past their 24 hours, so they move to the archive. */
    public void expireStories(String userId) {
        synchronized (store) {
            for (Store.Fragment f : store.fragments) if (f.userId.equals(userId)) f.approvedAt -= Store.STORY_LIFE_MS + 1000;
        }
    }

    /** A small JPEG in a colour taken from the seed, so each seeded photo differs. */
    static byte[] jpeg(int seed) {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(seed & 0xffffff));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "jpg", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
