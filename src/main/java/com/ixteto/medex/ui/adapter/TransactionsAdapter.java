/*
 * Holds a list of finance records and binds each into an item_transaction row: a type label, the
 * code after a hash sign, the date text as received, and the price at two decimals with the
 * currency. Code and price text pass through StringUtils.numToArabic with the lang string. setData
 * replaces the whole list.
 */
package com.ixteto.medex.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixteto.medex.R;
import com.ixteto.medex.api.model.finances.FinancesModel;
import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Lists the account's money transactions: type 1 in, 2 out, 3 invitation reward.
 */
public class TransactionsAdapter extends RecyclerView.Adapter<TransactionsAdapter.ViewHolder> {
    private Context context;
    private PreferencesStore preferenceStore;
    private LayoutInflater layoutInflater;

    private List<FinancesModel> transactions = new ArrayList<>();

    @Inject
    TransactionsAdapter(Context ctx, PreferencesStore prefsStore) {
        this.context = ctx;
        this.preferenceStore = prefsStore;
        this.layoutInflater = LayoutInflater.from(ctx);
    }

    /**
     * clear runs before addAll, so a null list leaves the adapter empty when addAll throws; the
     * exception is printed and not rethrown.
     */
    public void setData(List<FinancesModel> data) {
        try {
            transactions.clear();
            transactions.addAll(data);
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(layoutInflater.inflate(R.layout.item_transaction, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(transactions.get(position));
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    /**
     * Uses the position as the id. This matters only when stable ids are enabled, and then ids
     * follow positions, not records, across setData calls.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_code)
        TextView tvCode;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(FinancesModel model) {
            String lang = context.getString(R.string.lang);
            // Any type other than 1 or 2, including 0, falls through to the invitation label.
            if (model.getType() == 1) {
                tvType.setText(context.getString(R.string.orders_transaction_in));
            } else if (model.getType() == 2) {
                tvType.setText(context.getString(R.string.orders_transaction_out));
            } else {
                tvType.setText(context.getString(R.string.orders_transaction_invitation));
            }
            // Code 1234 becomes "# 1234" before the digit conversion.
            tvCode.setText(StringUtils.numToArabic("# " + model.getCode(), lang));
            tvDate.setText(model.getDate());
            // The price is formatted with a locale built from the lang string, so the decimal
            // separator can follow that language. A price of 12.5 starts as "12.50" before the
            // currency is appended and the digits are converted.
            tvPrice.setText(StringUtils.numToArabic(String.format(new Locale(lang), "%.2f", model.getPrice()) + " " + context.getString(R.string.currency), lang));
        }
    }
}
