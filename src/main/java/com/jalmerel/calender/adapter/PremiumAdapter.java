/*
 * Shows purchase plans from a PremiumModel list as cards, with a bound model per card and extra
 * styling for the plan already purchased. A purchased card shows "Subscribed" in bold with a
 * thicker border and a tick, and it cannot be tapped. Other cards show their plan description.
 * Taps report the adapter position to the onIclickpostion listener, which must be set through
 * setIclickpostion before the first tap.
 */
package com.jalmerel.calender.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmerel.calender.R;
import com.jalmerel.calender.databinding.LayoutAdapterProBinding;
import com.jalmerel.calender.model.PremiumModel;
import com.jalmerel.calender.utils.onIclickpostion;
import com.jalmerel.calender.utils.onPopupClick;

import java.util.List;

public class PremiumAdapter extends RecyclerView.Adapter<PremiumAdapter.ViewHolder> {
    public int mCheckedPostion = -1;
    private onPopupClick click;
    private onIclickpostion iclickpostion;
    private final Context context;
    private final List<PremiumModel> premiumModelList;

    public PremiumAdapter(Context context, List<PremiumModel> premiumModelList) {
        this.context = context;
        this.premiumModelList = premiumModelList;
    }

    @Override
    public int getItemCount() {
        return premiumModelList.size();
    }

    /**
     * Returns the same list object that was passed to the constructor, so changes a caller makes
     * to it show in the adapter once it is notified.
     */
    public List<PremiumModel> getItemList() {
        return premiumModelList;
    }

    @Override
    public void onBindViewHolder(@NonNull PremiumAdapter.ViewHolder holder, int position) {
        PremiumModel model = premiumModelList.get(position);
        // setData hands the model to the layout's binding expressions; executePendingBindings at
        // the end of the method applies them at once rather than on the next frame.
        holder.binding.setData(model);
        // A card can be tapped only when the plan is enabled and not yet purchased; a plan with
        // enable true and purchase true is disabled.
        holder.binding.cardView.setEnabled(premiumModelList.get(position).isEnable() && !premiumModelList.get(position).isPurchase());

        // Both branches set the description text and typeface, the stroke width and colour and the
        // tick's visibility, so a recycled card does not keep the purchased look.
        if (premiumModelList.get(position).isPurchase()) {
            holder.binding.llPlaneType.setBackgroundColor(ContextCompat.getColor(context, R.color.skip_bg_line));
            holder.binding.planDesc.setText("Subscribed");
            holder.binding.planDesc.setTypeface(ResourcesCompat.getFont(context, R.font.bold), Typeface.BOLD);
            holder.binding.planDesc.setTextColor(ContextCompat.getColor(context, R.color.skip_bg_line));
            holder.binding.txtPlaneType.setTextColor(ContextCompat.getColor(context, R.color.card_report_select));
            holder.binding.cardView.setStrokeWidth(5);
            holder.binding.cardView.setStrokeColor(ContextCompat.getColor(context, R.color.border_color));
            holder.binding.ivtickYes.setVisibility(View.VISIBLE);


        } else {
            holder.binding.planDesc.setText(premiumModelList.get(position).getPlaneDesc());
            holder.binding.planDesc.setTypeface(ResourcesCompat.getFont(context, R.font.regular), Typeface.NORMAL);
            holder.binding.llPlaneType.setBackgroundColor(ContextCompat.getColor(context, R.color.skip_bg_line));
            holder.binding.txtPlaneType.setTextColor(ContextCompat.getColor(context, R.color.card_report_select));
            holder.binding.cardView.setStrokeColor(ContextCompat.getColor(context, R.color.white));
            holder.binding.cardView.setStrokeWidth(0);
            holder.binding.ivtickYes.setVisibility(View.GONE);
        }
        // Only "Standard" hides the discount badge; "Best Value", "Popular" and any other type
        // leave the badge's visibility as it was.
        switch (model.getPlaneType()) {
            case "Best Value": {
            }
            break;
            case "Popular": {
            }
            break;
            case "Standard": {
                holder.binding.cardDiscount.setVisibility(View.GONE);


            }
            break;
        }
        holder.binding.executePendingBindings();

    }

    @NonNull
    @Override
    public PremiumAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PremiumAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_adapter_pro, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public LayoutAdapterProBinding binding;
        View view;

        public ViewHolder(View view) {
            super(view);
            this.view = view;
            binding = DataBindingUtil.bind(view);
            binding.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at tap time, and the call needs iclickpostion to
                    // be set before any card is tapped.
                    iclickpostion.onIclickLisner(getAdapterPosition());
                }
            });
        }
    }

    public void setClick(onPopupClick click) {
        this.click = click;
    }

    /**
     * Stores the listener that each card tap calls with its position.
     */
    public void setIclickpostion(onIclickpostion iclickpostion) {
        this.iclickpostion = iclickpostion;
    }
}
