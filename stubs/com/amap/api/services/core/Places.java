/*
 * Part of the stand-in for AMap's search service (com.amap.api.services), whose server can't be
 * had: the small list of places in places.csv beside this file (name, city, city code, ad code,
 * latitude, longitude) that Inputtips and PoiSearch search.
 */
package com.amap.api.services.core;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class Places {
    private static List<String[]> places;

    /** 名称含关键字的地点；city 为 null 时不限城市 */
    public static synchronized List<String[]> find(String keyword, String city) {
        if (places == null) {
            places = new ArrayList<String[]>();
            try (BufferedReader in = new BufferedReader(new InputStreamReader(
                    Places.class.getResourceAsStream("places.csv"), StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) {
                    places.add(line.split(","));
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        List<String[]> found = new ArrayList<String[]>();
        for (String[] place : places) {
            if (place[0].contains(keyword) && (city == null || place[1].equals(city))) {
                found.add(place);
            }
        }
        return found;
    }
}
