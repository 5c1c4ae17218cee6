/*
 * Stand-in for Minecraft 1.16.5: the states an owner such as a block can take.
 */
package net.minecraft.state;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StateContainer<O, S> {

    /**
     * Collects the properties an owner of type O declares for its states of type S.
     */
    public static class Builder<O, S> {
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder<O, S> func_206894_a(Property<?>... added) {
            for (Property<?> property : added) {
                if (properties.contains(property)) {
                    throw new IllegalArgumentException("Duplicate property " + property);
                }
                properties.add(property);
            }
            return this;
        }

        public List<Property<?>> getProperties() {
            return Collections.unmodifiableList(properties);
        }
    }
}
