/*
 * Stand-in for Minecraft 1.16.5: the sounds of a block. Only the sound types the mod names.
 */
package net.minecraft.block;

public final class SoundType {
    public static final SoundType field_185848_a = new SoundType();
    public static final SoundType field_185851_d = new SoundType();
    public static final SoundType field_185852_e = new SoundType();
    public static final SoundType field_185854_g = new SoundType();
    public static final SoundType field_185858_k = new SoundType();

    private SoundType() {
    }
}
