package tortevia.net.mint.adapters.recycler;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import tortevia.net.mint.utils.ObjectUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Custom RecyclerView adapter that uses multiple view holders
 * that extend <code>GenericViewHolder</code> class and adds usual
 * methods to perform add, replace, remove, clear, etc. All the operation
 * are calling the necessary notifications on given adapter.
 *
 * @param <T> type of item to be used in diffing process
 * @param <VH> view holder that will be bond to the required view type
 *
 * see {@link #GenericViewHolder}
 * see {@link #RecyclerView.Adapter}
 */
public abstract class GenericRecyclerAdapter<T, VH extends GenericViewHolder> extends RecyclerView.Adapter<VH>{

    /*####################
    #      FIELDS        #
    ####################*/

    private final LayoutInflater inflater;
    /**
     * The adapter owns this list and changes it in place: setItems copies into it rather than
     * replacing the reference.
     */
    private List<T> items;

    /*####################
    #     METHODS       #
    ####################*/
    
    protected GenericRecyclerAdapter(Context context) {
        // The default list is a new, mutable ArrayList, because add, remove and clear change it in
        // place.
        this(context, new ArrayList<T>());
    }
    
    /**
     * Initializes the adapter's items with the given <code>items</code> list
     *
     * @param context     required context to perform inflaters operation
     * @param items       data items for each view
     */
    protected GenericRecyclerAdapter(Context context, List<T> items) {
        this.inflater = LayoutInflater.from(context);
        // The list passed here is kept as it is, not copied, so it must support add, set, remove
        // and clear, and later changes by the caller reach the adapter.
        this.items = ObjectUtil.requireNonNull(items, "items cannot be null");
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // The position comes from RecyclerView and is expected to be within 0 and getItemCount() -
        // 1; getItem does no range check of its own.
        onBind(holder, getItem(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Sets the given items to this adapter where only data changed, no items changed
     * 
     * @param items non-nullable list of items to be inserted to adapter's items list
     */
    public void setItems(@NonNull List<T> items) {
        setItems(items, false);
    }
    
    /**
     * Sets the given items to this adapter optionally notifying any changes
     *
     * @param items non-nullable list of items to be inserted to adapter's items list
     * @param notifyChanges <code>true</code> if notifying changes needed
     */
    public void setItems(@NonNull List<T> items, boolean notifyChanges) {
        // The null check runs before the identity test, so a null list fails even when
        // notifyChanges is false.
        items = ObjectUtil.requireNonNull(items, "items cannot be null");
        // the adapter's own list must not be cleared before copying from it
        if (items != this.items) {
            this.items.clear();
            this.items.addAll(items);
        }
        if (notifyChanges) {
            this.notifyDataSetChanged();
        }
    }

    /**
     * Replaces the current items with the given items without notifying any changes.
     *
     * @param newItems non-nullable list of new items
     */
    public void updateItems(@NonNull List<T> newItems) {
        // Nothing is notified here, so the caller must notify the adapter itself or the
        // RecyclerView shows stale rows.
        setItems(newItems, false);
    }

    /**
     * Optimal method for updating items with animated changes. This method compares current items and new items
     * and applies only updated items with animation. It uses the given callback to determine the updated
     * items and uses {@link DiffUtil} utility to apply the animated changes.
     *
     * @param newItems      non-nullable list of new items to be compared with current items
     * @param callback      {@link DiffUtil.Callback} object (e.g. a {@link GenericDiffCallback} subclass) that
     *                      will perform the animated updates of current items to new items
     */
    public void updateItems(@NonNull List<T> newItems, DiffUtil.Callback callback) {
        // The diff is calculated before the items are replaced, because the callback may read the
        // adapter's current list, which is the old state.
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(callback);
        // This one-argument setItems does not notify, so the only change events come from the diff
        // dispatched on the next line.
        setItems(newItems);
        // Dispatch must come after the swap: RecyclerView rebinds affected rows right away and
        // reads the new items.
        diffResult.dispatchUpdatesTo(this);
    }

    /**
     * Replaces item with the new item at position <code>pos</code>
     * 
     * @param item the new item to replace
     * @param pos the index of current item
     */
    public void replaceItem(@NonNull T item, int pos) {
        // Valid range is 0 to size - 1; replacing the item one past the end is rejected.
        if (pos >= 0 && pos < getItemCount()) {
            items.set(pos, ObjectUtil.requireNonNull(item, "item cannot be null"));
            notifyItemChanged(pos);
        } else {
            throw new IndexOutOfBoundsException("position must be less than items size");
        }
    }

    /**
     * Gets current items of adapter
     * 
     * @return list of items
     */
    public List<T> getItems() {
        // This returns the live backing list, not a copy. Changing it directly skips every
        // notification.
        return this.items;
    }


    /**
     * Gets item at the specified position
     * 
     * @param pos the position of the item
     * @return the item at given position
     */
    public T getItem(int pos) {
        return items.get(pos);
    }

    /**
     * Adds new item to the beginning of the list
     * 
     * @param item the new item to be added
     */
    public void addToBeginning(@NonNull T item) {
        add(item, 0);
    }
    
    /**
     * Adds new item to the end of the list
     *
     * @param item the new item to be added
     */
    public void add(@NonNull T item) {
        add(item, getItemCount());
    }

    /**
     * Adds new item to the specified position index
     *
     * @param item the new item to be added
     * @param pos the index of the position where the item should be added
     */
    public void add(@NonNull T item, int pos) {
        // Unlike replace and remove, pos == size is allowed here, which appends; e.g. with 3
        // items, pos 3 adds at the end.
        if (pos >= 0 && pos <= getItemCount()) {
            items.add(pos, ObjectUtil.requireNonNull(item, "item cannot be null"));
            notifyItemInserted(pos);
        } else {
            throw new IndexOutOfBoundsException("position must be less than items size");
        }
    }

    /**
     * Adds new items to the end of the list
     *
     * @param items n-nullable list of new items to be added
     */
    public void addAll(@NonNull List<T> items) {
        // A single dataset-changed event is sent instead of a range insert, so inserts are not
        // animated.
        this.items.addAll(ObjectUtil.requireNonNull(items, "items cannot be null"));
        this.notifyDataSetChanged();
    }

    /**
     * Removes the specified item from current items at it index
     *
     * @param item the item to be deleted
     */
    public void remove(@NonNull T item) {
        // If the item is absent, indexOf returns -1 and remove(int) throws
        // IndexOutOfBoundsException. Only the first equal item is removed.
        remove (items.indexOf(ObjectUtil.requireNonNull(item, "item cannot be null")));
    }

    /**
     * Removes item at the specified position index
     *
     * @param pos the index of position to delete at
     */
    public void remove(int pos) {
        // The check comes before the list change, so an invalid position leaves items and
        // notifications untouched.
        if (pos >= 0 && pos < getItemCount()) {
            this.items.remove(pos);
            notifyItemRemoved(pos);
        } else {
            throw new IndexOutOfBoundsException("position must be less than items size");
        }
    }

    /**
     * Checks whether this adapter's items list is empty
     *
     * @return <code>true</code> if no items with this adapter and <code>false</code> otherwise
     */
    public boolean isEmpty() {
        return this.getItemCount() == 0;
    }

    /**
     * Deletes all the items of current adapter and notifies subscribers about the changes
     */
    public void clear() {
        this.items.clear();
        this.notifyDataSetChanged();
    }

    /**
     * Bind the given data to the Views of the specified view holder
     * 
     * @param holder view holders of the adapter that will be bound to given type of data
     * @param item item of that will be bound
     * @param pos position of item inside the holder
     */
    protected abstract void onBind(VH holder, T item, int pos);

    /**
     * Inflates a new view and returns it.
     *
     * @param layout an XML layout resource ID
     * @param parent optional view to be the parent of the generated hierarchy
     *
     * @return The root View of the inflated hierarchy.
     */
    protected View inflate (@LayoutRes int layout, @Nullable ViewGroup parent) {
        // By default the view is not attached to the parent, which RecyclerView requires for item
        // views it attaches itself.
        return inflate(layout, parent, false);
    }

    /**
     * Inflates a new view and returns it.
     *
     * @param layout an XML layout resource ID
     * @param parent optional view to be the parent of the generated hierarchy
     * @param addToRoot whether the inflated hierarchy should be attached to the
     *        given <code>parent</code> root
     *
     * @return The root View of the inflated hierarchy.
     */
    protected View inflate (@LayoutRes int layout, @Nullable ViewGroup parent, boolean addToRoot) {
        return inflater.inflate(layout, parent, addToRoot);
    }
}
