package app.results;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The fields start null. ResultsGridAdapter.onCreateViewHolder fills them from result_item after
 * construction.
 */
public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public TextView numberText;
    public TextView dateText;
    public RelativeLayout container;

    public ItemViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
