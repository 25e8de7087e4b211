/*
 * Feeds a RecyclerView straight from the shared guide list in LINK.allJsonData, which is read
 * again on every count, type and bind call, so the list on screen changes only after the adapter
 * is told to refresh. The locked flag sets each row's view type, the view type picks the layout to
 * inflate, and every holder passes its taps to the one listener set through setClickListener.
 */
package com.TalnoNia.App.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.TalnoNia.App.LINK;
import com.TalnoNia.App.R;
import com.TalnoNia.App.utils.AllJsonData;
import com.bumptech.glide.Glide;

/**
 * Rows of LINK.allJsonData.guides: main_item for an unlocked guide, main_item_locked for a locked
 * one. A tap reports the row's position to the click listener.
 */
public class RowAdapter extends RecyclerView.Adapter<RowAdapter.ViewHolder> {
    /**
     * Separate view types keep locked and unlocked rows in separate recycling pools, so a row
     * whose guide changes lock state gets a holder with the other layout when it is rebound.
     */
    private static final int UNLOCKED = 0;
    private static final int LOCKED = 1;
    private final LayoutInflater inflater;
    private final Activity activity;
    private ItemClickListener mClickListener;

    public RowAdapter(Context context, Activity activity) {
        this.inflater = LayoutInflater.from(context);
        this.activity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        return LINK.allJsonData.guides.get(position).isLocked() ? LOCKED : UNLOCKED;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == LOCKED ? R.layout.main_item_locked : R.layout.main_item;
        return new ViewHolder(inflater.inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AllJsonData.Guide guide = LINK.allJsonData.guides.get(position);
        holder.title.setText(guide.getTitle());
        // Glide.with(activity) ties the image request to the activity's lifecycle.
        Glide.with(activity).load(guide.getImage()).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return LINK.allJsonData.guides.size();
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        mClickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView title;
        final ImageView image;

        ViewHolder(View itemView) {
            super(itemView);
            // Both layouts must contain mainText and mainImage, because the holder looks up the
            // same ids for either type.
            title = itemView.findViewById(R.id.mainText);
            image = itemView.findViewById(R.id.mainImage);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // While a row is being removed or refreshed, getAdapterPosition can return
            // RecyclerView.NO_POSITION (-1), and that value is passed on as it is; with no
            // listener set, a tap does nothing.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
