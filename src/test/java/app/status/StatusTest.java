/*
 * Tests StringResultFilter. Entries in an answered state pass their id to the given consumer, and
 * accept returns true. A NOT_GENERATED entry returns false without calling the consumer.
 */
package app.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import results.ResultItem;

public class StatusTest {

    @Test
    public void filterHandsOnTheIdOfAnEntryThatGotAnAnswer() {
        List<String> results = new ArrayList<>();
        StringResultFilter filter = new StringResultFilter(results::add);

        assertFalse(filter.accept(new ResultItem("a", ResultItem.State.NOT_GENERATED)));
        assertTrue(results.isEmpty());
        assertTrue(filter.accept(new ResultItem("b", ResultItem.State.REGISTERED)));
        // ERRORED also counts as an answer, so its id is handed on just like a registered one.
        assertTrue(filter.accept(new ResultItem("c", ResultItem.State.ERRORED)));
        assertEquals(List.of("b", "c"), results);
        // The filter does not handle exceptions, so handleException returns false.
        assertFalse(filter.handleException(new IllegalStateException()));
    }
}
