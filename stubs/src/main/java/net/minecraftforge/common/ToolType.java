/*
 * Stand-in for Forge 1.16.5: a kind of tool that blocks may call for.
 */
package net.minecraftforge.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ToolType {
    private static final Map<String, ToolType> VALUES = new ConcurrentHashMap<>();

    public static final ToolType AXE = get("axe");
    public static final ToolType PICKAXE = get("pickaxe");

    private final String name;

    private ToolType(String name) {
        this.name = name;
    }

    /**
     * The one tool type of that name.
     */
    public static ToolType get(String name) {
        return VALUES.computeIfAbsent(name, ToolType::new);
    }

    @Override
    public String toString() {
        return name;
    }
}
