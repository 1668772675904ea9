package com.ixteto.medex.ui.adapter;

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

import javax.inject.Inject;

/**
 * Lists the box and unit labels in item_pick rows, one of them checked. PickTypeActivity returns
 * the checked label from getSelectedItem; the box is checked until another row is tapped.
 */
public class UnitsAdapter extends RecyclerView.Adapter<UnitsAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Index 0 is the box label and index 1 the unit label, the order the add-item screen uses.
     */
    private String[] units;
    private int selected = 0;

    @Inject
    UnitsAdapter(Context context) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.units = new String[]{context.getString(R.string.box), context.getString(R.string.unit)};
    }

    public String getSelectedItem() {
        return units[selected];
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(layoutInflater.inflate(R.layout.item_pick, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return units.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rb_item)
        RadioButton rbItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rbItem.setOnClickListener(v -> {
                selected = getAdapterPosition();
                notifyDataSetChanged();
            });
        }

        public void bind(int position) {
            rbItem.setText(units[position]);
            rbItem.setChecked(position == selected);
        }
    }
}
