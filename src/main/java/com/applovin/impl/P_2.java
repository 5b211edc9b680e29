package com.applovin.impl;

import java.util.HashMap;

/** Puts four names into the map, each with the id given before it. */
public final class P_2 {
    private P_2() {
    }

    public static void a(int id1, HashMap<String, Integer> map, String name1, int id2, String name2, int id3,
            String name3, int id4, String name4) {
        map.put(name1, Integer.valueOf(id1));
        map.put(name2, Integer.valueOf(id2));
        map.put(name3, Integer.valueOf(id3));
        map.put(name4, Integer.valueOf(id4));
    }
}
