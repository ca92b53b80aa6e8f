/*
 * Text field that runs Baidu suggestion searches as the user types, through a
 * SuggestionTextWatcher added at construction. Each suggestion with a key and a point is reverse
 * geocoded on its own. Every geocoding answer adds an OrderItem to one list per search and passes
 * that list to the SuggestionCallback, so the callback sees a growing list in arrival order.
 */
package vc.thinker.creeper_srv.lbs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;

import java.util.ArrayList;
import java.util.List;

import vc.thinker.creeper_srv.model.entity.OrderItem;

public class SuggestionSearchEditText extends EditText implements OnGetSuggestionResultListener {

    SuggestionSearch searchClient;
    SuggestionCallback suggestionCallback;

    public SuggestionSearchEditText(Context context) {
        super(context);
        initSearch();
    }

    public SuggestionSearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSearch();
    }

    public SuggestionSearchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSearch();
    }

    /**
     * All three constructors route here, so every instance gets its own search client and text
     * watcher.
     */
    private void initSearch(){
        searchClient = SuggestionSearch.newInstance();
        searchClient.setOnGetSuggestionResultListener(this);
        addTextChangedListener(new SuggestionTextWatcher(this));
    }

    public void setSuggestionCallback(SuggestionCallback suggestionCallback) {
        this.suggestionCallback = suggestionCallback;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The search client is released when the view leaves its window.
        searchClient.destroy();
    }

    @Override
    public void onGetSuggestionResult(SuggestionResult res) {
        if(res == null || res.getAllSuggestions() == null) {
            return;
        }

        // A fresh list per result keeps answers from different searches apart; a null result or
        // one with no suggestion list produces no callback.
        final List<OrderItem> result = new ArrayList<>();

        List<String> suggests = new ArrayList<>();
        for (SuggestionResult.SuggestionInfo info : res.getAllSuggestions()){
            if (info.key != null){
                suggests.add(info.key);
                if (info.pt != null){
                    final OrderItem item = new OrderItem();
                    // each suggestion is reverse geocoded separately and appended to the shared result list
                    new ReverseGeocoder().reverseGeocode(info.pt.latitude, info.pt.longitude, new SuggestionGeocodeCallback(this, item, result));
                }
            }
        }
    }
}
