/*
 * Reads a point either from an array [x, y, ...] or from an object with x and y keys, then
 * multiplies both coordinates by the scale.
 */
package json.point;

import android.graphics.PointF;

import reader.JsonReader;

/** Lottie's JsonUtils: a point as [x, y] or {"x": .., "y": ..}, scaled. */
public final class JsonUtils {
    private JsonUtils() {
    }

    public static PointF readPoint(JsonReader reader, float scale) throws androidx.datastore.preferences.protobuf.p_2 {
        float x = 0f;
        float y = 0f;
        // Peek kind 1 takes the array branch; any other token is treated as the start of an
        // object.
        if (reader.peek() == 1) {
            reader.beginArray();
            x = (float) reader.nextDouble();
            y = (float) reader.nextDouble();
            // Any values after the first two are skipped until peek reports kind 2, and then
            // endArray closes the array.
            while (reader.peek() != 2) {
                reader.skipValue();
            }
            reader.endArray();
        } else {
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("x")) {
                    x = (float) reader.nextDouble();
                } else if (name.equals("y")) {
                    y = (float) reader.nextDouble();
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
        }
        // Missing keys leave a coordinate at 0: for {"x": 2} at scale 1.5, the point is (3, 0).
        return new PointF(x * scale, y * scale);
    }
}
