/*
 * A single-instance encoder: encode casts value to RolloutAssignment, throwing ClassCastException
 * for anything else, and puts its five fields into out under fixed keys, replacing any entries
 * already there.
 */
package rollout;

import java.util.Map;

import registry.TypeRegistryBuilder;

/** Writes a rollout assignment's fields under their JSON names. */
public enum RolloutAssignmentEncoder implements TypeRegistryBuilder.Encoder {
    INSTANCE;

    @Override
    public void encode(Object value, Map<String, Object> out) {
        RolloutAssignment assignment = (RolloutAssignment) value;
        out.put("rolloutId", assignment.rolloutId);
        out.put("variantId", assignment.variantId);
        out.put("parameterKey", assignment.parameterKey);
        out.put("parameterValue", assignment.parameterValue);
        out.put("templateVersion", assignment.templateVersion);
    }
}
