package app.history;

import com.syleDor.determination.historyActivity;

import c.c.d.b0.a_2;

import java.util.ArrayList;

/**
 * Fixing the type argument in a subclass keeps ArrayList<HistoryItem> readable by reflection on
 * the superclass.
 */
public class HistoryListType extends a_2<ArrayList<HistoryItem>> {
        public HistoryListType(historyActivity paramhistoryActivity) {}
    }
