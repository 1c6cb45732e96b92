/*
 * Deprecated read-only view of request targeting: gender, child-directed flags, birthday, location
 * and a keyword set.
 */
package app.mediation;

import android.location.Location;

import androidx.annotation.NonNull;

import java.util.Date;
import java.util.Set;

@Deprecated
public interface AdTargeting {

    int getGender();

    boolean isDesignedForChildren();

    @NonNull
    @Deprecated
    Date getBirthday();

    @Deprecated
    boolean isFlagged();

    /**
     * These are interface fields, so they are implicitly public static final: enabled is 1,
     * default is -1 and disabled is 0.
     */
    int TAG_ENABLED = 1;
    int TAG_DEFAULT = -1;
    int TAG_DISABLED = 0;

    @Deprecated
    int getTagForChild();

    @NonNull
    Location getLocation();

    @NonNull
    Set<String> getKeywords();
}
