package app.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import errors.BaseException;
import results.ResultItem;

public class StatusTest {

    @Test
    public void filterHandsOnTheIdOfAnEntryThatGotAnAnswer() {
        List<String> results = new ArrayList<>();
        StringResultFilter filter = new StringResultFilter(results::add);

        assertFalse(filter.accept(new ResultItem("a", ResultItem.State.NOT_GENERATED)));
        assertTrue(results.isEmpty());
        assertTrue(filter.accept(new ResultItem("b", ResultItem.State.REGISTERED)));
        assertTrue(filter.accept(new ResultItem("c", ResultItem.State.ERRORED)));
        assertEquals(List.of("b", "c"), results);
        assertFalse(filter.handleException(new IllegalStateException()));
    }

    @Test
    public void statusSurvivesBeingThrownAsTheBaseException() {
        Throwable cause = new RuntimeException("429");
        try {
            throw new StatusException("slow down", StatusException.StatusCode.TOO_MANY_REQUESTS, cause);
        } catch (BaseException e) {
            assertEquals(StatusException.StatusCode.TOO_MANY_REQUESTS, ((StatusException) e).getStatus());
            assertEquals("slow down", e.getMessage());
            assertSame(cause, e.getCause());
        }
    }
}
