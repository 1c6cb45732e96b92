/*
 * Reports a readiness state, ready or not, with a description and a numeric code.
 */
package bridavik;

import androidx.annotation.NonNull;

public interface ReadinessStatus {
	
	@NonNull
	State getState();
	
	@NonNull
	String getDescription();
	
	int getCode();
	
	enum State {
		@NonNull NOT_READY, @NonNull READY
	}
}
