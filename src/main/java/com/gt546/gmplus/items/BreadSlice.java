/*
 * Creates a food item in the GMPLUS.FTAB2 tab, its food built from 1, 1.5f and the func_221457_c
 * and func_221455_b calls.
 */
package com.gt546.gmplus.items;

import com.gt546.gmplus.GMPLUS;

import net.minecraft.item.Food;
import net.minecraft.item.Item;

public class BreadSlice extends Item {
    public BreadSlice() {
        super(new Properties().func_200916_a(GMPLUS.FTAB2).func_221540_a(new Food.Builder().func_221456_a(1).
                func_221454_a(1.5f).func_221457_c().func_221455_b().func_221453_d()));
    }
}
