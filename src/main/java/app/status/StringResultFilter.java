/*
 * Accepts an item by passing its id to the handler if any of three state flags is set.
 */
package app.status;

import results.ResultItem;
import tasks.ResultHandler;

public class StringResultFilter implements ResultFilter {
    public final ResultHandler<String> resultHandler;

    public StringResultFilter(ResultHandler<String> resultHandler) {
        this.resultHandler = resultHandler;
    }

    @Override
    public boolean accept(ResultItem resultItem) {
        // Example: an item with only isErrored true still sends its id, but one with no flags set
        // returns false.
        if(!resultItem.isUnregistered() && !resultItem.isRegistered() && !resultItem.isErrored()) {
            return false;
        } else {
            this.resultHandler.setResult(resultItem.getId());
            return true;
        }
    }

    @Override
    public boolean handleException(Exception value) {
        return false;
    }
}
