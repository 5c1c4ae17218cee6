/*
 * Stand-in for Minecraft 1.16.5: what eating a food gives.
 */
package net.minecraft.item;

public class Food {
    private final int hunger;
    private final float saturation;
    private final boolean fastToEat;
    private final boolean alwaysEdible;

    /**
     * This stub's Food keeps only hunger, saturation and the two eating flags, while Minecraft's
     * Food also keeps a meat flag and potion effects.
     */
    private Food(Builder builder) {
        this.hunger = builder.hunger;
        this.saturation = builder.saturation;
        this.fastToEat = builder.fastToEat;
        this.alwaysEdible = builder.alwaysEdible;
    }

    public int getHunger() {
        return hunger;
    }

    public float getSaturation() {
        return saturation;
    }

    public boolean isFastToEat() {
        return fastToEat;
    }

    public boolean isAlwaysEdible() {
        return alwaysEdible;
    }

    public static class Builder {
        private int hunger;
        private float saturation;
        private boolean fastToEat;
        private boolean alwaysEdible;

        public Builder func_221456_a(int hunger) {
            this.hunger = hunger;
            return this;
        }

        public Builder func_221454_a(float saturation) {
            this.saturation = saturation;
            return this;
        }

        /**
         * Eaten faster than other food.
         */
        public Builder func_221457_c() {
            this.fastToEat = true;
            return this;
        }

        /**
         * Eaten even when the player is not hungry.
         */
        public Builder func_221455_b() {
            this.alwaysEdible = true;
            return this;
        }

        public Food func_221453_d() {
            return new Food(this);
        }
    }
}
