/*
 * Base type whose static initializer builds a TypeRegistryBuilder that maps both RolloutRegistry
 * and RolloutAssignment to the single RolloutAssignmentEncoder instance, shared as ENCODERS.
 */
package rollout;

import registry.TypeRegistryBuilder;

public abstract class RolloutRegistry {
    public static final int UNSET_VERSION;
    public static final TypeRegistryBuilder ENCODERS;

    static {
        UNSET_VERSION = 0;
        TypeRegistryBuilder typeRegistryBuilder = new TypeRegistryBuilder();
        Class<RolloutRegistry> registryClass = RolloutRegistry.class;
        RolloutAssignmentEncoder encoder = RolloutAssignmentEncoder.INSTANCE;
        typeRegistryBuilder.register(registryClass, encoder);
        typeRegistryBuilder.register(RolloutAssignment.class, encoder);
        ENCODERS = typeRegistryBuilder;
    }
}
