/*
 * Sends one suggestion request per text change, using the whole current text as the keyword.
 */
package vc.thinker.creeper_srv.lbs;

import android.text.Editable;
import android.text.TextWatcher;

import com.baidu.mapapi.search.sug.SuggestionSearchOption;

/**
 * Asks the edit text's suggestion client for places matching the text after each change; the
 * answers come back to SuggestionSearchEditText.onGetSuggestionResult.
 */
class SuggestionTextWatcher implements TextWatcher {
    final SuggestionSearchEditText editText;

    SuggestionTextWatcher(SuggestionSearchEditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Runs on every edit, deletions included, so each keystroke starts its own request;
        // editText.searchClient must already be set when the watcher first fires.
        editText.searchClient.requestSuggestion(new SuggestionSearchOption().keyword(editable.toString()).city(""));
    }
}
