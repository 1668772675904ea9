package com.ixteto.medex.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixteto.medex.R;
import com.ixteto.medex.ui.activity.pick_price.PickPriceActivity;
import com.ixteto.medex.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists box price ceilings in item_pick rows. The caller's "maxPrice" extra, the highest box price
 * it has loaded, bounds the list: ceilings stop at the first one that covers it (all of them when
 * it is 0). A tap picks the ceiling and PickPriceActivity returns it at once.
 */
public class PricesAdapter extends RecyclerView.Adapter<PricesAdapter.ViewHolder> {

    private static final int[] CEILINGS = {10, 25, 50, 100, 250, 500, 1000, 2500, 5000};

    private Context context;
    private LayoutInflater layoutInflater;
    private List<Integer> prices = new ArrayList<>();
    private int selected = 0;

    public PricesAdapter(Context context) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        int maxPrice = ((Activity) context).getIntent().getIntExtra("maxPrice", 0);
        for (int ceiling : CEILINGS) {
            prices.add(ceiling);
            if (maxPrice > 0 && ceiling >= maxPrice) {
                break;
            }
        }
    }

    public int getSelectedItem() {
        return selected;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(layoutInflater.inflate(R.layout.item_pick, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(prices.get(position));
    }

    @Override
    public int getItemCount() {
        return prices.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rb_item)
        RadioButton rbItem;

        private int price;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rbItem.setOnClickListener(v -> {
                selected = price;
                ((PickPriceActivity) context).whenSelectClicked();
            });
        }

        public void bind(int price) {
            this.price = price;
            // For example 50 reads "Up to 50" followed by the currency.
            rbItem.setText(context.getString(R.string.up_to) + " " + StringUtils.numToArabic("" + price, context.getString(R.string.lang))
                    + " " + context.getString(R.string.currency));
            rbItem.setChecked(price == selected);
        }
    }
}
