/*
 * Gson type token for ArrayList<HistoryItem>; the activity argument is ignored.
 */
package app.history;

import com.syleDor.determination.historyActivity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class HistoryListType extends TypeToken<ArrayList<HistoryItem>> {
        public HistoryListType(historyActivity activity) {}
    }
