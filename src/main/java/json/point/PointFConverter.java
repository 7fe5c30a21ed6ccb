package json.point;

import android.graphics.PointF;

import reader.JsonReader;
import util.JsonToken;

/** Util class to convert a JSON value to a point. */
public final class PointFConverter implements JsonConverter {
	public static final PointFConverter INSTANCE = new PointFConverter();

	/**
	 * Returns a point for the next JSON value: either an array or object
	 * read as a point, or two numbers whose remaining siblings are skipped.
	 */
	@Override
	public Object parse(JsonReader reader, float scale) throws androidx.datastore.preferences.protobuf.p_2 {
		// Only arrays and objects go to readPoint; a bare number sequence is read here as x then
		// y, each multiplied by scale, e.g. 2 and 3 at scale 1.5 give (3.0, 4.5).
		PointF point;
		int token = reader.peek();
		// Token codes as returned by JsonReader.peek()
		switch (token) {
			case 1:
			case 3:
				point = JsonUtils.readPoint(reader, scale);
				break;

			case 7:
				float x = (float) reader.nextDouble() * scale;
				float y = (float) reader.nextDouble() * scale;
				// Values after the first two are skipped so the reader ends after this point's
				// values.
				while (reader.hasNext()) {
					reader.skipValue();
				}
				point = new PointF(x, y);
				break;

			// Any other token is rejected rather than defaulted to a zero point.
			default:
				throw new IllegalArgumentException("Cannot convert json to point. Next token is "
						+ JsonToken.name(token));
		}

		return point;
	}
}
