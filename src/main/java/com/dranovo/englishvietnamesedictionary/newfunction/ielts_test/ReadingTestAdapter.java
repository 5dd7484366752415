/*
 * Shows each ReadingTestModel in the given list as a numbered row with its title, topic, type and
 * a type-colored icon, and passes row taps to a registered listener. The adapter keeps a reference
 * to the caller's list, so binding, getItem and getItemCount all read that same list. Tap
 * positions reach the listener as the row's adapter position at the moment of the click, which can
 * then be used with getItem.
 */
package com.dranovo.englishvietnamesedictionary.newfunction.ielts_test;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dranovo.englishvietnamesedictionary.R;

import java.util.List;

public class ReadingTestAdapter extends RecyclerView.Adapter<ReadingTestAdapter.ViewHolder> {

    private List<ReadingTestModel> mData;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;

    // data is passed into the constructor
    ReadingTestAdapter(Context context, List<ReadingTestModel> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
    }

    // inflates the row layout from xml when needed
    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_ielts_test_reading, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the views in each row
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ReadingTestModel model = mData.get(position);
        // Rows are numbered from 1, so position 0 shows "1". Concatenating with "" turns the int
        // into text, because setText(int) would treat the number as a string resource id.
        holder.tv_order.setText(position + 1 + "");
        holder.tv_title.setText(model.title);
        holder.tv_topic.setText(model.topic);
        holder.tv_type.setText(model.type);
        int icon;
        int color;
        // Only the exact string "Reading" gets the green reading style. Any other value, including
        // a different letter case, gets the red listening style. A null type throws here.
        if (model.type.equals("Reading")) {
            icon = R.drawable.ielts_test_reading;
            color = R.color.md_green_500;
        } else {
            icon = R.drawable.ielts_test_listening_2;
            color = R.color.md_red_400;
        }
        Glide.with(holder.itemView.getContext()).load(icon).into(holder.iv_icon);
        // The icon and the order badge are tinted on every bind, because a recycled row still
        // carries the tint from its previous item.
        holder.iv_icon.setBackgroundTintList(ContextCompat.getColorStateList(holder.iv_icon.getContext(), color));
        holder.tv_order.setBackgroundTintList(ContextCompat.getColorStateList(holder.iv_icon.getContext(), color));

    }

    // total number of rows
    @Override
    public int getItemCount() {
        return mData.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tv_order;
        TextView tv_title;
        TextView tv_topic;
        ImageView iv_icon;
        TextView tv_type;
        LinearLayout ll_line;

        ViewHolder(View itemView) {
            super(itemView);
            tv_order = itemView.findViewById(R.id.tv_order);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_topic = itemView.findViewById(R.id.tv_topic);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            tv_type = itemView.findViewById(R.id.tv_type);
            ll_line = itemView.findViewById(R.id.ll_separator);
            // The whole row is the click target, and this holder handles the click.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while an item is being
            // removed, and that value is passed on unchanged.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    // convenience method for getting data at click position
    ReadingTestModel getItem(int id) {
        // Reads the same list the rows are bound from, so an index outside the list throws
        // IndexOutOfBoundsException.
        return mData.get(id);
    }

    // allows clicks events to be caught
    void setClickListener(ItemClickListener itemClickListener) {
        // Replaces any earlier listener. Passing null stops clicks from being forwarded.
        this.mClickListener = itemClickListener;
    }

    // the hosting fragment implements this method to respond to click events
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
