// Stand-in for Firebase's encoder registry (com.google.firebase.encoders.config.EncoderConfig):
// keeps the encoder registered for each type.
package registry;

import java.util.HashMap;
import java.util.Map;

public final class TypeRegistryBuilder {
    public interface Encoder {
        void encode(Object value, Map<String, Object> out);
    }

    private final Map<Class<?>, Encoder> encoders = new HashMap<>();

    public TypeRegistryBuilder register(Class<?> type, Encoder encoder) {
        encoders.put(type, encoder);
        return this;
    }

    public Encoder get(Class<?> type) {
        return encoders.get(type);
    }
}
