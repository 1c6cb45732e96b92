/*
 * Exposes the current readiness statuses as a map keyed by string.
 */
package bridavik;

import androidx.annotation.NonNull;

import java.util.Map;

public interface StatusHolder {
	
	@NonNull
	Map<String, ReadinessStatus> getStatuses();
	
}
