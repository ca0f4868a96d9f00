/*
 * Binds ResultItem entries to result_item cells, showing each item's code in dateText and its
 * label in numberText. An item whose code equals todayDay gets its label in square brackets, in
 * green, bold and 25 sp, with padding. An item matching yesterdayDay gets curly braces with the
 * same size, weight and padding, but no change of colour. A label of "XX" is never decorated.
 */
package app.results;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.recyclerview.widget.RecyclerView;

import com.obsanix.sattakingg.R;

import java.util.List;

public final class ResultsGridAdapter extends RecyclerView.Adapter {
    public List items;
    public String todayDay;
    public String yesterdayDay;
    public Context context;

    public ResultsGridAdapter() {}

    @Override
    public final int getItemCount() {
        // A null list gives zero items, so onBindViewHolder is never reached with it.
        return (this).items == null ? 0 : this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Each position is its own view type, so a holder is never rebound to another position.
        // This matters because the plain branch resets no colour, size or padding, and a reused
        // styled holder would keep them.
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Bind widgets to data
        List items = this.items;

        String str1 =
                ((ResultItem)items.get(position)).code;
        String str2 =
                ((ResultItem)items.get(position)).label;

        // context must be set before binding; it supplies the display metrics and the green
        // colour.
        Context context = this.context;
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();

        // 20 dp converted to pixels; at density 3.0 this is 60 px.
        int padding = Math.round(
            TypedValue.applyDimension(1, 20.0F, dm)
        );

        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        // todayDay must be set before binding. With todayDay "15", code "15" and label "42", the
        // cell shows "[42]", while a label of "XX" falls through to the plain branch.
        if ((this).todayDay.equals(str1) && !str2.equals("XX")) {
            str2 = "[" + str2 + "]";
            viewHolder.numberText.setText(str2);

            int color =
                    context.getResources().getColor(R.color.leaf_green);
            TextView textView = viewHolder.numberText;
            textView.setTextColor(color);

            viewHolder.container.setPadding(
                    0,
                    padding,
                    0,
                        padding
            );
            textView.setTextSize(
                    25.0F
            );
            textView.setTypeface(
                    null,
                    1
            );
        } else if ((this).yesterdayDay.equals(str1) && !str2.equals("XX")) {
            str2 = "{" + str2 + "}";
            viewHolder.numberText.setText(str2);

            viewHolder.container.setPadding(
                    0,
                    padding,
                    0,
                    padding
            );
            TextView tv = viewHolder.numberText;
            tv.setTypeface(
                    null,
                    1
            );
            tv.setTextSize(
                    25.0F
            );
        } else viewHolder.numberText.setText(str2);

        // The code is shown unchanged in every branch.
        viewHolder.dateText.setText(str1);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Return a new ViewHolder for each item
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.result_item, parent, false);

        ItemViewHolder holder = new ItemViewHolder(view);
        holder.dateText = view.findViewById(R.id.dateText);
        holder.numberText = view.findViewById(R.id.numberText);
        holder.container = view.findViewById(R.id.container);
        return holder;
    }
}
