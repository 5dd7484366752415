/*
 * Replaces an activity's content with a RecyclerView of string pairs. In each row, the array's
 * first item fills the top line and its second the bottom line of the platform two-line layout.
 * The constructor is private, so show is the only way in, and it passes the optional click
 * listener to every bound row.
 */
package com.dranovo.englishvietnamesedictionary.utility;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranovo.englishvietnamesedictionary.newfunction.ielts_test.ReadingTestAdapter;

import java.util.List;

/**
 * The app's plain lists: a row a line and a second line, on the platform's two-line row.
 */
public class TextListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<String[]> rows;
    /**
     * Reuses the ReadingTestAdapter listener type, which receives the tapped view and its adapter
     * position.
     */
    private final ReadingTestAdapter.ItemClickListener clickListener;

    /**
     * Makes a list of the rows the activity's content; clickListener may be null.
     */
    public static void show(Activity activity, List<String[]> rows, ReadingTestAdapter.ItemClickListener clickListener) {
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(new TextListAdapter(rows, clickListener));
        activity.setContentView(recyclerView);
    }

    private TextListAdapter(List<String[]> rows, ReadingTestAdapter.ItemClickListener clickListener) {
        this.rows = rows;
        this.clickListener = clickListener;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        // An empty anonymous subclass, because ViewHolder is abstract and these rows need no
        // cached views.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    /**
     * Each row array needs at least two items; a null second item leaves the bottom line empty.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(rows.get(position)[0]);
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(rows.get(position)[1]);
        if (clickListener != null) {
            // Reads the position at tap time instead of keeping the bound one, so it stays right
            // if rows move.
            holder.itemView.setOnClickListener(view -> clickListener.onItemClick(view, holder.getAdapterPosition()));
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
