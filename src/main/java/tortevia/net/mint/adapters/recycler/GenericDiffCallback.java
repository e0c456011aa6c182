package tortevia.net.mint.adapters.recycler;

import android.support.v7.util.DiffUtil;

import tortevia.net.mint.utils.ObjectUtil;

import java.util.List;

/**
 * Provides a pre-defined DiffUtil.Callback that may be used when there is a need of DiffUtil Callback
 * or data list is not passed into adapter
 *
 * @param <T> type of item to be used in diffing process
 *
 * see {@link #GenericRecyclerAdapter}
 */
public abstract class GenericDiffCallback<T> extends DiffUtil.Callback{

    /*####################
    #      FIELDS        #
    ####################*/

    private List<T> oldItems;
    /**
     * Both lists are held by reference, so a caller that later changes either list changes what
     * this callback reports.
     */
    private List<T> newItems;

    /*##############################
    #             METHODS          #
    #############################*/

    /**
     * Initializes a new object with the specified items
     *
     * @param oldItems non-nullable list of old items to be compared on
     * @param newItems non-nullable list of new items to be compared with old items
     */
    public GenericDiffCallback(List<T> oldItems, List<T> newItems) {
        // A null list fails here at construction instead of later, when DiffUtil asks for a size.
        this.oldItems = ObjectUtil.requireNonNull(oldItems, "old items cannot be null");
        this.newItems = ObjectUtil.requireNonNull(newItems, "new items cannot be null");
    }

    @Override
    public int getOldListSize() {
        // DiffUtil reads sizes from these stored lists, not from the adapter, so they must
        // describe the state before and after the update.
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    /**
     * Gets old items
     *
     * @return list of old items
     */
    public List<T> getOldItems() {
        return oldItems;
    }

    /**
     * Gets new items
     *
     * @return list of new items
     */
    public List<T> getNewItems() {
        return newItems;
    }
}
