/*
 * Holds the title and date strings for one history row.
 */
package app.history;

public class HistoryItem {
    public String title;
    public String date;

    public HistoryItem(String t, String d) {
        title = t;
        date = d;
    }
}
