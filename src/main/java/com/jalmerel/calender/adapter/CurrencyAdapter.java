/*
 * Binds each CurrencyModel to a row showing its symbol, label and selection tick, and passes taps
 * and long presses to a setOniClick listener as adapter positions. The adapter works on whatever
 * list it was last given. The constructor and filterList keep that reference, binding reads it,
 * and a tap writes the selected flag into it.
 */
package com.jalmerel.calender.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmerel.calender.R;
import com.jalmerel.calender.databinding.ViewCurrencyadapterBinding;
import com.jalmerel.calender.model.CurrencyModel;
import com.jalmerel.calender.utils.setOniClick;

import java.util.List;

/**
 * Currency rows (symbol, "code, name", tick when selected); taps are reported by position in the
 * list shown.
 */
public class CurrencyAdapter extends RecyclerView.Adapter<CurrencyAdapter.ViewHolder> {
    /**
     * Not copied, so the caller's later changes appear after a notify, and taps set flags on the
     * caller's own objects.
     */
    private List<CurrencyModel> currencyList;
    /**
     * Must be set before rows are tapped, because both handlers call it directly.
     */
    private setOniClick oniClick;

    public CurrencyAdapter(List<CurrencyModel> currencyList) {
        this.currencyList = currencyList;
    }

    public void setOniClick(setOniClick oniClick) {
        this.oniClick = oniClick;
    }

    /**
     * Redraws every row, since the new list may differ from the old one in size and order.
     */
    public void filterList(List<CurrencyModel> filterList) {
        currencyList = filterList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return currencyList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ViewCurrencyadapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CurrencyModel model = currencyList.get(position);
        holder.tvCurrencyIcon.setText(model.getCurrencySymbol());
        // For example, code USD with name US Dollar shows as "USD, US Dollar".
        holder.tvCurrency.setText(model.getCurrency() + ", " + model.getCurrencyName());
        // GONE frees the tick's space on unselected rows.
        holder.imgSelection.setVisibility(model.isSelected() ? View.VISIBLE : View.GONE);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ViewCurrencyadapterBinding binding;
        TextView tvCurrencyIcon, tvCurrency;
        View imgSelection;

        public ViewHolder(ViewCurrencyadapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            tvCurrencyIcon = itemView.findViewById(R.id.tvCurrencyIcon);
            tvCurrency = itemView.findViewById(R.id.tv_currency);
            imgSelection = itemView.findViewById(R.id.img_selection);
            // The item is flagged selected before the listener gets the position, so a listener
            // that reads the list already sees the flag.
            itemView.setOnClickListener(v -> {
                currencyList.get(getAdapterPosition()).setSelected(true);
                oniClick.selectCurrency(getAdapterPosition());
            });
            // Returning true consumes the long press, so the tap handler does not also run.
            itemView.setOnLongClickListener(v -> {
                oniClick.selectLongClick(getAdapterPosition());
                return true;
            });
        }
    }
}
