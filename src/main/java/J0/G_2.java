/*
 * Builds Room's open helper from an i_2 by taking back the full DatabaseConfiguration it keeps;
 * the delegate and both hashes pass to Room unchanged.
 */
package J0;

import androidx.room.RoomOpenHelper;

/** androidx.room.RoomOpenHelper built from the generated database's view of the configuration. */
public class G_2 extends RoomOpenHelper {
    public G_2(i_2 config, RoomOpenHelper.Delegate delegate, String identityHash, String legacyHash) {
        super(config.configuration, delegate, identityHash, legacyHash);
    }
}
