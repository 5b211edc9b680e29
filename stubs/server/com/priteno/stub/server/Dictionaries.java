package com.priteno.stub.server;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The server's reference data: the choices the profile dictionaries offer (ids as the app's own
 * enums use them), places, report and cancel reasons, contact-us topics, surveys and the spin
 * wheel. Small on purpose.
 */
final class Dictionaries {

    private Dictionaries() {
    }

    static Map<String, String> map(String... kv) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    static final Map<String, Map<String, String>> FIELDS = new LinkedHashMap<>();

    static {
        FIELDS.put("build", map("1", "Slim", "2", "Athletic", "3", "Average", "4", "Curvy"));
        FIELDS.put("race", map("1", "Asian", "2", "Black", "3", "Hispanic", "4", "White", "5", "Other"));
        FIELDS.put("looking_for", map("1", "Friendship", "2", "Chat", "3", "Relationship", "4", "Fun", "5", "Other", "6", "Rather not say"));
        FIELDS.put("sexual_orientation", map("hetero", "Straight", "homo", "Gay"));
        FIELDS.put("covidStatus", map("1", "Fully vaccinated", "2", "Partially vaccinated", "3", "Vaccinating soon", "4", "Not vaccinated", "5", "Rather not say"));
        FIELDS.put("religion", map("1", "Christian", "2", "Muslim", "6", "Jewish", "7", "Other", "8", "Atheist", "9", "Agnostic", "10", "Catholic", "11", "Rather not say"));
        FIELDS.put("pets", map("1", "Dog", "2", "Cat", "3", "Fish", "4", "Bird", "6", "Other", "7", "No pet"));
        FIELDS.put("politics", map("1", "Liberal", "2", "Moderate", "3", "Conservative", "4", "Apolitical", "5", "Rather not say"));
        FIELDS.put("zodiacSign", map("1", "Aries", "2", "Taurus", "3", "Gemini", "4", "Cancer", "5", "Leo", "6", "Virgo",
                "7", "Libra", "8", "Scorpio", "9", "Sagittarius", "10", "Capricorn", "11", "Aquarius", "12", "Pisces"));
        FIELDS.put("interest", map("1", "Art", "2", "Travel", "3", "Tech", "4", "Fashion", "5", "Music", "6", "Food", "7", "Sports",
                "9", "Workout", "10", "Games", "11", "TV", "12", "Movies", "14", "Reading", "15", "Dancing", "16", "Singing",
                "17", "Pubs", "19", "Cooking", "20", "Restaurants", "21", "Gardening", "22", "Cars", "23", "Yoga",
                "24", "Writing", "26", "Swimming", "27", "Hiking", "28", "Kayaking", "29", "Fishing", "30", "Career",
                "31", "Religion", "32", "Photography", "33", "Camping", "34", "IT", "35", "Meditation"));
    }

    static final Map<String, String> COUNTRIES = map("USA", "United States", "CAN", "Canada", "GBR", "United Kingdom", "AUS", "Australia");

    static final Map<String, Map<String, String>> STATES = new LinkedHashMap<>();
    /** country -> state code (or "" when the country has none here) -> cities. */
    static final Map<String, Map<String, List<String>>> CITIES = new LinkedHashMap<>();

    static {
        STATES.put("USA", map("CA", "California", "IL", "Illinois", "NY", "New York", "TX", "Texas"));
        STATES.put("CAN", map("ON", "Ontario", "QC", "Quebec"));
        Map<String, List<String>> us = new LinkedHashMap<>();
        us.put("CA", List.of("Los Angeles", "San Diego", "San Francisco"));
        us.put("IL", List.of("Chicago", "Springfield"));
        us.put("NY", List.of("New York", "Buffalo", "Albany"));
        us.put("TX", List.of("Austin", "Dallas", "Houston"));
        CITIES.put("USA", us);
        Map<String, List<String>> ca = new LinkedHashMap<>();
        ca.put("ON", List.of("Toronto", "Ottawa"));
        ca.put("QC", List.of("Montreal", "Quebec City"));
        CITIES.put("CAN", ca);
        CITIES.put("GBR", Map.of("", List.of("London", "Manchester", "Leeds")));
        CITIES.put("AUS", Map.of("", List.of("Sydney", "Melbourne")));
    }

    static final Map<String, String> REPORT_REASONS = map("1", "Fake profile", "2", "Inappropriate photos", "3", "Spam or scam",
            "4", "Offensive behaviour", "5", "Underage user", "6", "Other");

    static final Map<String, String> CANCEL_REASONS = map("1", "Too expensive", "2", "I met someone", "3", "Not enough matches",
            "4", "Technical problems", "5", "Other");

    /** category id -> title, then its subjects: id -> title. */
    static final Map<String, String> CONTACT_CATEGORIES = map("1", "Account", "2", "Payments", "3", "Technical problem", "4", "Other");
    static final Map<String, Map<String, String>> CONTACT_SUBJECTS = Map.of(
            "1", map("1", "I can't log in", "2", "Change my profile data"),
            "2", map("3", "Refund request", "4", "Subscription question"),
            "3", map("5", "The app crashes", "6", "Photos do not upload"),
            "4", map("7", "Something else"));
    static final int CONTACT_DAILY_LIMIT = 5;

    /** Spin wheel prizes: id, amount, bonus type, label, probability. */
    static final Object[][] SPIN_PRIZES = {
            {1, 5, "coins", "5 coins", 40}, {2, 10, "coins", "10 coins", 25}, {3, 1, "hook", "1 hook", 20},
            {4, 1, "likebookBoost", "Boost", 10}, {5, 50, "coins", "50 coins", 5}};
    static final int PAID_SPIN_PRICE = 10;

    /** Daily login rewards, day 1..7: amount and type. */
    static final Object[][] DAILY_REWARDS = {
            {5, "coins"}, {1, "hook"}, {10, "coins"}, {1, "likebookBoost"}, {15, "coins"}, {2, "hook"}, {50, "coins"}};

    /** Coin price of each micro feature the shop sells. */
    static final Map<String, Integer> MICRO_FEATURE_PRICES = Map.of("hook", 10, "lbBoost", 20, "likebookSuperBooster", 30);

    static final String[][] SPOTIFY_ARTISTS = {
            {"sp1", "Adele"}, {"sp2", "Arctic Monkeys"}, {"sp3", "Beyonce"}, {"sp4", "Coldplay"}, {"sp5", "Daft Punk"},
            {"sp6", "Drake"}, {"sp7", "Ed Sheeran"}, {"sp8", "Taylor Swift"}, {"sp9", "The Weeknd"}};

    static final Map<String, String> PAGES = map(
            "terms", "Terms of use",
            "privacy", "Privacy policy",
            "privacypolicy", "Privacy policy",
            "policy", "Privacy policy",
            "cookie", "Cookie policy",
            "safety", "Safety tips",
            "guidelines", "Community guidelines");
}
