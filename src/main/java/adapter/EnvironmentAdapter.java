/*
 * Feeds a RecyclerView with one row per DecibelLevel in items, inflating item_environment for each
 * row and filling it with the band's label and description; the band bounds are not shown.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dornetec.tools.soundmeter.R;

import java.util.List;

import model.DecibelLevel;

/** Rows of the environment panel: each band's label and description. */
public final class EnvironmentAdapter extends RecyclerView.Adapter<EnvironmentAdapter.Holder> {
    public final Context context;
    /**
     * Starts as null and is read directly by getItemCount and onBindViewHolder, so it must be set
     * before the adapter is attached or those calls throw NullPointerException.
     */
    public List<DecibelLevel> items;

    public EnvironmentAdapter(Context context) {
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the layout's parameters resolve while the
        // RecyclerView adds the row itself.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_environment, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        DecibelLevel level = items.get(position);
        holder.label.setText(level.label);
        holder.description.setText(level.description);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView label;
        final TextView description;

        Holder(View view) {
            super(view);
            // Both views are looked up once per holder, so rebinding a recycled row only sets
            // text.
            label = view.findViewById(R.id.env_label);
            description = view.findViewById(R.id.env_description);
        }
    }
}
