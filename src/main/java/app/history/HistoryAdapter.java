/*
 * Binds a list of HistoryItem values to RecyclerView rows inflated from history_item, showing the
 * title in one TextView and "Ended on: " plus the date in the other.
 */
package app.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.StringUtils;

import com.syleDor.determination.R;

import java.util.ArrayList;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {
    /**
     * Held by reference, not copied, so the caller's list and this adapter see the same entries.
     */
    public ArrayList<HistoryItem> mHistoryList;

    public static class HistoryViewHolder extends RecyclerView.ViewHolder {
        public TextView mTextView1;
        public TextView mTextView2;
        public HistoryViewHolder(View v) {
            super(v);
            mTextView1 = v.findViewById(R.id.textView1);
            mTextView2 = v.findViewById(R.id.textView2);
        }
    }

    public HistoryAdapter(ArrayList<HistoryItem> historyList) {
        mHistoryList = historyList;
    }
    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so its layout params apply.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.history_item, parent, false);

        HistoryViewHolder hvh = new HistoryViewHolder(v);
        return hvh;
    }

    @Override
    public void onBindViewHolder(HistoryViewHolder holder, int position) {
        HistoryItem currentItem = mHistoryList.get(position);

        holder.mTextView1.setText(currentItem.title);
        // A null date appends the text "null", giving "Ended on: null".
        holder.mTextView2.setText(StringUtils.startBuilder("Ended on: ").append(currentItem.date).toString());
    }

    @Override
    public int getItemCount() {
        return mHistoryList.size();
    }
}
