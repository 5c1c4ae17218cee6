/*
 * Stand-in for Forge 1.16.5: a registry entry named before it exists.
 */
package net.minecraftforge.fml;

import java.util.function.Supplier;

import net.minecraftforge.registries.ForgeRegistry;

public final class RegistryObject<T> implements Supplier<T> {
    private final String id;
    private final ForgeRegistry<? super T> registry;

    public RegistryObject(String id, ForgeRegistry<? super T> registry) {
        this.id = id;
        this.registry = registry;
    }

    /**
     * The entry, once its registry event has made it.
     */
    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object value = registry.getValue(id);
        if (value == null) {
            throw new NullPointerException("Registry Object not present: " + id);
        }
        return (T) value;
    }
}
