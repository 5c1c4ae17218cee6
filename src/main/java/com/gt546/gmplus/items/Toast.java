/*
 * Creates a food item in GMPLUS.FTAB2 with 3 and 3.5f, calling func_221455_b but not
 * func_221457_c.
 */
package com.gt546.gmplus.items;

import com.gt546.gmplus.GMPLUS;

import net.minecraft.item.Food;
import net.minecraft.item.Item;

public class Toast extends Item {
    public Toast() {
        super(new Properties().func_200916_a(GMPLUS.FTAB2).func_221540_a(new Food.Builder().func_221456_a(3).
                func_221454_a(3.5f).func_221455_b().func_221453_d()));
    }
}
