/*
 * Callback that receives the StatusHolder when its statuses are reported changed.
 */
package bridavik;

import androidx.annotation.NonNull;

public interface StatusListener {
	
	void onStatusesChanged(@NonNull StatusHolder holder);
}
