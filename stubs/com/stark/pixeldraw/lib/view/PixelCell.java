// Stand-in for the maker's pixel drawing library (not served): one cell of a drawing and its colour (0: empty).
package com.stark.pixeldraw.lib.view;

public class PixelCell {
    public int color;

    public PixelCell(int color) {
        this.color = color;
    }

    public PixelCell copy() {
        return new PixelCell(color);
    }
}
