/*
 * Reads one value from the JSON reader, using the scale factor the caller passes to the parser.
 */
package json.point;

import reader.JsonReader;

/** Lottie's ValueParser: reads one value from JSON, scaled by scale. */
public interface JsonConverter {
    Object parse(JsonReader reader, float scale) throws androidx.datastore.preferences.protobuf.p_2;
}
