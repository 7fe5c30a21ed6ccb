/*
 * Immutable record of one rollout assignment: a rollout and variant with one parameter key and
 * value at a template version. equals compares all five fields, hashCode mixes them in declaration
 * order, and toString lists them by name.
 */
package rollout;

import util.Helpers;

public final class RolloutAssignment extends RolloutRegistry {
    public final String rolloutId;
    public final String variantId;
    public final String parameterKey;
    public final String parameterValue;
    public final long templateVersion;

    public RolloutAssignment(String rolloutId, String variantId, String parameterKey, String parameterValue, long templateVersion) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RolloutRegistry)) {
            return false;
        }
        RolloutAssignment other = (RolloutAssignment) obj;
        // Strings are compared with equals, and hashCode calls hashCode on them, so all four
        // string fields are expected to be non-null.
        return this.rolloutId.equals(other.rolloutId) && this.variantId.equals(other.variantId) && this.parameterKey.equals(other.parameterKey) && this.parameterValue.equals(other.parameterValue) && this.templateVersion == other.templateVersion;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Each field's hash is XORed in and then multiplied by the constant in turn, so field
        // order matters; for example, swapping the values of variantId and parameterKey changes
        // the hash.
        int hashCode = (((((((this.rolloutId.hashCode() ^ 1000003) * 1000003) ^ this.variantId.hashCode()) * 1000003) ^ this.parameterKey.hashCode()) * 1000003) ^ this.parameterValue.hashCode()) * 1000003;
        long version = this.templateVersion;
        // The version's two 32-bit halves are XORed, as Long.hashCode does; for example,
        // 0x100000005 folds to 5 ^ 1 = 4.
        return hashCode ^ ((int) (version ^ (version >>> 32)));
    }

    @Override // java.lang.Object
    public final String toString() {
        // The text names every field in declaration order and ends with templateVersion and a
        // closing brace.
        StringBuilder sb = new StringBuilder("RolloutAssignment{rolloutId=");
        sb.append(this.rolloutId);
        sb.append(", variantId=");
        sb.append(this.variantId);
        sb.append(", parameterKey=");
        sb.append(this.parameterKey);
        sb.append(", parameterValue=");
        sb.append(this.parameterValue);
        sb.append(", templateVersion=");
        return Helpers.appendLongAndBuild(sb, this.templateVersion, "}");
    }
}
