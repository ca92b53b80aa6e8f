// Stand-in for the Baidu search SDK's suggestion search: with no place data behind it, suggests the keyword itself at a point derived from keyword and city, on the main thread.
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.Collections;
import java.util.List;

public class SuggestionSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetSuggestionResultListener listener;

    private SuggestionSearch() {
    }

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    /**
     * An empty keyword matches nothing. Otherwise one suggestion, placed by the hash of city and
     * keyword inside mainland China's box (latitude 18 to 53, longitude 73 to 135), so the same
     * request always lands on the same point.
     */
    public void requestSuggestion(SuggestionSearchOption option) {
        List<SuggestionResult.SuggestionInfo> suggestions = null;
        if (!option.keyword.isEmpty()) {
            int hash = (option.city + "/" + option.keyword).hashCode() & 0x7fffffff;
            SuggestionResult.SuggestionInfo info = new SuggestionResult.SuggestionInfo();
            info.key = option.keyword;
            // With the sign bit masked off, hash % 35000 / 1000.0 adds 0 to 34.999 degrees of
            // latitude, and hash / 35000 / 1000.0 adds at most 61.356 degrees of longitude
            // (2147483647 / 35000 = 61356).
            info.pt = new LatLng(18 + hash % 35000 / 1000.0, 73 + hash / 35000 / 1000.0);
            suggestions = Collections.singletonList(info);
        }
        SuggestionResult result = new SuggestionResult(suggestions);
        handler.post(() -> listener.onGetSuggestionResult(result));
    }

    /** Drops the answers not yet delivered. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
