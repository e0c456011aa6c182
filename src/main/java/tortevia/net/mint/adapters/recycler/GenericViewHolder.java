package tortevia.net.mint.adapters.recycler;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Custom ViewHolder that provides additional functionality such as finding view
 *
 * see {@link #RecyclerView.ViewHolder}
 */
public abstract class GenericViewHolder extends RecyclerView.ViewHolder {
    /**
     * Creates a new ViewHolder instance.
     *
     * @param itemView The view that is managed by this ViewHolder object
     */
    public GenericViewHolder(View itemView) {
        // itemView must be non-null; RecyclerView.ViewHolder rejects a null view.
        super(itemView);
    }

    /**
     * Finds the view with specified <code>resId</code>
     *
     * @param resId the view's resource id
     * @return View object
     */
    protected <V> V findView(int resId) {
        //noinspection unchecked
        return (V) this.itemView.findViewById(resId);
    }

}
