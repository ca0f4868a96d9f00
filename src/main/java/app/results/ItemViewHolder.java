package app.results;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import c0.Y_2;

/**
 * The fields start null. ResultsGridAdapter.e fills them from result_item after construction.
 */
public final class ItemViewHolder extends Y_2 {
    public TextView numberText;
    public TextView dateText;
    public RelativeLayout container;

    public ItemViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
