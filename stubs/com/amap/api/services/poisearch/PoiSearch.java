/*
 * Stand-in for AMap's PoiSearch (com.amap.api.services.poisearch): searches the stand-in's list
 * of places by keyword and city, page by page, and answers on the main thread with rCode 0.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;
import com.amap.api.services.core.SuggestionCity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);
    }

    public static class Query {
        private final String keyword;
        private final String city;
        private int pageSize = 20;
        private int pageNum;

        /**
         * The category argument is ignored here, whereas AMap filters the search by it.
         */
        public Query(String keyword, String category, String city) {
            this.keyword = keyword;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /**
     * The search runs at once on the calling thread and only the answer is posted to the main
     * thread, whereas AMap runs the search in the background.
     */
    public void searchPOIAsyn() {
        List<String[]> found = Places.find(query.keyword, query.city);
        ArrayList<PoiItem> page = new ArrayList<PoiItem>();
        for (int i = query.pageNum * query.pageSize; i < found.size() && page.size() < query.pageSize; i++) {
            String[] place = found.get(i);
            page.add(new PoiItem(place[0], new LatLonPoint(Double.parseDouble(place[4]), Double.parseDouble(place[5]))));
        }
        Map<String, SuggestionCity> cities = new LinkedHashMap<String, SuggestionCity>();
        if (found.isEmpty()) {
            for (String[] place : Places.find(query.keyword, null)) {
                cities.put(place[1], new SuggestionCity(place[1], place[2], place[3]));
            }
        }
        final PoiResult result = new PoiResult(query, page, (found.size() + query.pageSize - 1) / query.pageSize,
                new ArrayList<SuggestionCity>(cities.values()));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onPoiSearched(result, 0);
            }
        });
    }
}
