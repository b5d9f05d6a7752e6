/*
 * Checks that AdapterManagerPosition calls its listener only when the first or last visible
 * position differs from the pair it last reported, reading both edges from the layout manager on
 * each scroll event whatever the scroll offsets are.
 */
package com.telvivel.modaddon.morph.adapter;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.LinearLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdapterManagerPositionTest {

    /**
     * Edges returned by the stubbed layout manager, changed between scroll events to move the
     * visible window; both start at -1.
     */
    private int first = -1, last = -1;

    @Test
    public void reportsOnlyWhenAnEdgeChanges() {
        LinearLayoutManager layout = new LinearLayoutManager(RuntimeEnvironment.getApplication()) {
            @Override
            public int findFirstVisibleItemPosition() {
                return first;
            }

            @Override
            public int findLastVisibleItemPosition() {
                return last;
            }
        };
        List<String> changes = new ArrayList<>();
        AdapterManagerPosition positions = new AdapterManagerPosition(layout, (f, l) -> changes.add(f + "-" + l));
        // Nothing is expected from this call, so edges of -1 and -1 count as unchanged from the
        // start.
        positions.onScrollChange(null, 0, 0, 0, 0);
        first = 0;
        last = 4;
        positions.onScrollChange(null, 0, 5, 0, 0);
        // Same edges with different scroll offsets: no new entry is expected, so only the
        // positions decide.
        positions.onScrollChange(null, 0, 9, 0, 5);
        last = 5;
        positions.onScrollChange(null, 0, 20, 0, 9);
        first = 1;
        positions.onScrollChange(null, 0, 40, 0, 20);
        // Trace: 0-4 on the first move, nothing on the repeat, 0-5 when last grows, 1-5 when first
        // grows.
        assertEquals(List.of("0-4", "0-5", "1-5"), changes);
        assertEquals(1, positions.getFirst());
        assertEquals(5, positions.getLast());
    }
}
