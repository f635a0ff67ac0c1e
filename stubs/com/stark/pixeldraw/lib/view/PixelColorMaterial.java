// Stand-in for the maker's pixel drawing library (not served): a colour of a drawing, its number and its cell count.
package com.stark.pixeldraw.lib.view;

public class PixelColorMaterial {
    public final int color;
    public final int num;
    public int count;

    public PixelColorMaterial(int color, int num) {
        this.color = color;
        this.num = num;
    }
}
