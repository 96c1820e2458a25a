/*
 * Shows the fixed colour list from AppConstants.getColorList() as a selectable list and marks one
 * entry with a card stroke. The field pos holds the selected index and is shared by binding, the
 * row click listener and setColor. The constructor and setColor derive pos from a colour string,
 * and each tap moves it to the tapped row and reports that row's index through CardViewClick.
 */
package com.jalmerel.calender.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmerel.calender.CardViewClick;
import com.jalmerel.calender.R;
import com.jalmerel.calender.databinding.RowColorAdpterBinding;
import com.jalmerel.calender.roomDatabase.DateModel;
import com.jalmerel.calender.utils.AppConstants;
import com.jalmerel.calender.utils.AppPref;

import java.util.List;

public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ViewHolder> {
    Context mContext;
    /**
     * Index of the highlighted row, where -1 means none; onBindViewHolder reads it to pick the
     * stroke.
     */
    int pos = -1;
    CardViewClick cardViewClick;
    DateModel dateModel;
    List<String> colorList;
    String ColorName;

    public ColorAdapter(Context mContext, String ColorName, CardViewClick cardViewClick) {
        this.mContext = mContext;
        this.cardViewClick = cardViewClick;
        this.ColorName = ColorName;
        this.colorList = AppConstants.getColorList();
        // indexOf gives -1 for a name missing from the list, so in that case no row starts
        // highlighted.
        pos = colorList.indexOf(ColorName);
    }

    @Override
    public int getItemCount() {
        return colorList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The stroke is reset on non-selected rows as well, because a recycled holder could still
        // carry the 2-wide stroke from an earlier selection.
        if (pos == position) {
            holder.binding.cardColor.setStrokeWidth(2);
        } else {
            holder.binding.cardColor.setStrokeWidth(0);
        }
        // Padding is set in both branches so a recycled row never keeps the other mode's 3-pixel
        // inset.
        if (AppPref.isDarkMode()) {
            holder.binding.llmain.setPadding(3, 3, 3, 3);
        } else {
            holder.binding.llmain.setPadding(0, 0, 0, 0);
        }
        holder.binding.setModel(colorList.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_color_adpter, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RowColorAdpterBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.cardColor.setOnClickListener(view -> {
                // The old row is rebound first so its stroke clears, then pos moves and the new
                // row is rebound; with pos 2 and a tap on row 5, rows 2 and 5 both redraw.
                if (pos >= 0) notifyItemChanged(pos);
                pos = getAdapterPosition();
                cardViewClick.onCardClick(getAdapterPosition());
                notifyItemChanged(pos);
            });

        }
    }

    public void setColor(String color) {
        ColorName = color;
        pos = colorList.indexOf(color);
        // Unlike the constructor, an unknown colour here falls back to the first entry, so row 0
        // is highlighted.
        if (pos == -1) {
            pos = 0;
        }
        notifyDataSetChanged();
    }
}
