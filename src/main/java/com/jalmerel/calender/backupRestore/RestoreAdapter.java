/*
 * Binds a caller-owned list of RestoreRowModel to RecyclerView rows that show name, date and size.
 * Each tap goes back through OnRecyclerItemClick with the row position and a click type. The
 * adapter keeps the caller's list by reference and never calls a notify method itself, so after
 * changing the list the caller must notify it.
 */
package com.jalmerel.calender.backupRestore;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmerel.calender.databinding.RestoreItemBinding;
import com.jalmerel.calender.utils.AppConstants;

import java.util.ArrayList;

/**
 * Rows of Drive backups. A tap on the row or its restore icon reports CLICK_TYPE_ROW, the delete
 * icon CLICK_TYPE_BTN.
 */
public class RestoreAdapter extends RecyclerView.Adapter<RestoreAdapter.ViewHolder> {
    Context context;
    ArrayList<RestoreRowModel> list;
    OnRecyclerItemClick onRecyclerItemClick;

    public RestoreAdapter(Context context, ArrayList<RestoreRowModel> list, OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.list = list;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself; the parent only
        // supplies layout params.
        return new ViewHolder(RestoreItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Date and size are shown exactly as the strings stored in the row, with no formatting
        // here.
        RestoreRowModel row = list.get(position);
        holder.binding.txtName.setText(row.getName());
        holder.binding.txtDate.setText(row.getDate());
        holder.binding.txtSize.setText(row.getSize());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RestoreItemBinding binding;

        public ViewHolder(RestoreItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Listeners are set once per holder and read the position at tap time, so a recycled
            // holder reports its current row. getAdapterPosition gives RecyclerView.NO_POSITION
            // (-1) while the holder is unbound, and the listener receives that value as it is.
            binding.getRoot().setOnClickListener(v -> onRecyclerItemClick.onClick(getAdapterPosition(), AppConstants.CLICK_TYPE_ROW));
            // The restore icon reports the same type as the row itself, so the listener cannot
            // tell these two taps apart.
            binding.imgRestore.setOnClickListener(v -> onRecyclerItemClick.onClick(getAdapterPosition(), AppConstants.CLICK_TYPE_ROW));
            binding.imgDelete.setOnClickListener(v -> onRecyclerItemClick.onClick(getAdapterPosition(), AppConstants.CLICK_TYPE_BTN));
        }
    }
}
