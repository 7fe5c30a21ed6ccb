/*
 * Abstract Room open-helper delegate whose constructor hands only version on to
 * RoomOpenHelper.Delegate.
 */
package room;

import androidx.room.RoomOpenHelper;

/**
 * androidx.room.RoomOpenHelper.Delegate as R8 left it: the constructor takes the schema version and
 * a second int that the delegate does not use.
 */
public abstract class Delegate extends RoomOpenHelper.Delegate {
    public Delegate(int version, int unused) {
        super(version);
    }
}
