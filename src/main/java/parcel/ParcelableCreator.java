/*
 * Rebuilds parcelled objects for the kind fixed at construction: kind 7 yields PathStep objects
 * and PathStep arrays, and both methods throw IllegalStateException for any other kind.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.metro.PathStep;

/**
 * R8's merge of the app's Parcelable creators, picked by kind. Only kind 7 (PathStep) is used by the
 * files in the build; it reads the five ints in the order PathStep.writeToParcel writes them.
 */
public final class ParcelableCreator implements Parcelable.Creator {

    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        switch (kind) {
            case 7:
                // Java evaluates arguments left to right, so the five readInt calls take the
                // parcel's ints in constructor-parameter order, which the writer must match.
                return new PathStep(source.readInt(), source.readInt(), source.readInt(), source.readInt(), source.readInt());
            default:
                throw new IllegalStateException("no creator for kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 7:
                return new PathStep[size];
            default:
                throw new IllegalStateException("no creator for kind " + kind);
        }
    }
}
