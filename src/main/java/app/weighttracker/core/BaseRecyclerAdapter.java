package app.weighttracker.core;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter over a list that the caller owns: subclasses read the same list object, so the caller
 * changes it in place and then notifies the adapter.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context mContext;

    protected LayoutInflater inflater;

    protected List<T> items;

    public BaseRecyclerAdapter(Context context, List<T> items) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }
}
