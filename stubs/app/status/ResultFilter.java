// Stand-in for Firebase installations' state listener, served only as an AAR. Own code written from
// its implementation (app.status.StringResultFilter): hears each installation entry, or the exception
// that stopped one; true when it has taken what it waited for.
package app.status;

import results.ResultItem;

public interface ResultFilter {

    boolean accept(ResultItem resultItem);

    boolean handleException(Exception exception);
}
