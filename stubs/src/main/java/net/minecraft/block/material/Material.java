/*
 * Stand-in for Minecraft 1.16.5: what a block is made of. Only the materials the mod names.
 */
package net.minecraft.block.material;

public final class Material {
    public static final Material field_151573_f = new Material();
    public static final Material field_151575_d = new Material();
    public static final Material field_151580_n = new Material();
    public static final Material field_151591_t = new Material();
    public static final Material field_151594_q = new Material();

    private Material() {
    }
}
