/*
 * Robolectric tests of the generic list adapter, checking both what the RecyclerView shows and
 * which change notifications the adapter sends. setUp builds a RecyclerView with a linear layout
 * and no item animator, attaches a fresh adapter, and registers an observer that writes each
 * notification into events as text. rows() forces a layout and reads back each visible row, and
 * each test compares rows and events with hand-traced expectations.
 */
package tortevia.net.mint.adapters.recycler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GenericRecyclerAdapterTest {

    private static final int TEXT_ID = 7;

    static class Holder extends GenericViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }

    static class Adapter extends GenericRecyclerAdapter<String, Holder> {
        Adapter(Context context) {
            super(context);
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView text = new TextView(parent.getContext());
            text.setId(TEXT_ID);
            return new Holder(text);
        }

        @Override
        protected void onBind(Holder holder, String item, int pos) {
            // Row text carries the bind position, e.g. "1:C", so a row bound at a wrong position
            // shows up in the assertion.
            holder.<TextView>findView(TEXT_ID).setText(pos + ":" + item);
        }
    }

    static class Callback extends GenericDiffCallback<String> {
        Callback(List<String> oldItems, List<String> newItems) {
            super(oldItems, newItems);
        }

        /**
         * Items count as the same when their strings are equal, and their contents always match,
         * so the diff yields only inserts and removes.
         */
        @Override
        public boolean areItemsTheSame(int oldPos, int newPos) {
            return getOldItems().get(oldPos).equals(getNewItems().get(newPos));
        }

        @Override
        public boolean areContentsTheSame(int oldPos, int newPos) {
            return true;
        }
    }

    private RecyclerView recyclerView;
    private Adapter adapter;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // With no animator, removed rows leave the RecyclerView at once instead of lingering as
        // animating children that rows() would count.
        recyclerView.setItemAnimator(null);
        adapter = new Adapter(context);
        recyclerView.setAdapter(adapter);
        // Registered after setAdapter, so only notifications from the test bodies land in events.
        // The payload variant forwards to the plain one, so both are recorded as "changed
        // <start>".
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                events.add("changed");
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                events.add("changed " + start);
            }

            @Override
            public void onItemRangeChanged(int start, int count, Object payload) {
                onItemRangeChanged(start, count);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                events.add("inserted " + start + "+" + count);
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                events.add("removed " + start + "+" + count);
            }
        });
    }

    private List<String> rows() {
        // Measuring and laying out at 480 by 800 makes the RecyclerView create and bind its child
        // rows; without this, getChildCount stays 0.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 480, 800);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            rows.add(((TextView) recyclerView.getChildAt(i)).getText().toString());
        }
        return rows;
    }

    @Test
    public void changesReachTheRowsWithTheirNotifications() {
        adapter.setItems(Arrays.asList("b", "c"), true);
        adapter.add("d");
        adapter.addToBeginning("a");
        adapter.addAll(Arrays.asList("e", "f"));
        adapter.replaceItem("C", 2);
        adapter.remove("e");
        adapter.remove(0);

        assertEquals(Arrays.asList("0:b", "1:C", "2:d", "3:f"), rows());
        // Trace: setItems with true sends changed (b,c); add d inserts at 2 (b,c,d);
        // addToBeginning a inserts at 0 (a,b,c,d); addAll sends changed (a to f); replaceItem C at
        // 2 changes 2; removing e removes at 4; remove(0) drops a, leaving b,C,d,f.
        assertEquals(Arrays.asList("changed", "inserted 2+1", "inserted 0+1", "changed", "changed 2",
                "removed 4+1", "removed 0+1"), events);

        adapter.clear();
        assertTrue(adapter.isEmpty());
        assertEquals(0, rows().size());
    }

    @Test
    public void positionsOutsideTheItemsAreRefused() {
        adapter.setItems(Arrays.asList("a", "b"));

        // With two items, positions 3 and -1 are out of range for add, and 2 is out of range for
        // replace and remove; an absent item is refused the same way.
        assertThrows(IndexOutOfBoundsException.class, () -> adapter.add("c", 3));
        assertThrows(IndexOutOfBoundsException.class, () -> adapter.add("c", -1));
        assertThrows(IndexOutOfBoundsException.class, () -> adapter.replaceItem("c", 2));
        assertThrows(IndexOutOfBoundsException.class, () -> adapter.remove(2));
        assertThrows(IndexOutOfBoundsException.class, () -> adapter.remove("absent"));

        assertEquals(Arrays.asList("a", "b"), adapter.getItems());
        // Failed calls must leave the items unchanged and notify nothing; setItems without the
        // flag sends no notification either, since events stays empty.
        assertTrue(events.isEmpty());
    }

    @Test
    public void updateItemsDispatchesTheDiff() {
        adapter.setItems(Arrays.asList("a", "b", "c"));
        List<String> newItems = Arrays.asList("a", "c", "d");

        adapter.updateItems(newItems, new Callback(adapter.getItems(), newItems));

        assertEquals(newItems, adapter.getItems());
        assertEquals(Arrays.asList("0:a", "1:c", "2:d"), rows());
        // Old a,b,c against new a,c,d: d is inserted after c at 3 and b is removed at 1. DiffUtil
        // dispatches from the end of the list first, so the insertion is reported before the
        // removal.
        assertEquals(Arrays.asList("inserted 3+1", "removed 1+1"), events);
    }
}
