// Stand-in for the maker's pixel drawing library (not served): a saved drawing, its cells' colours row by row.
package com.stark.pixeldraw.lib.db;

import com.stark.pixeldraw.lib.view.PixelCell;
import com.stark.pixeldraw.lib.view.PixelDrawRetInfo;

public class PdRecord {
    /** 0 until the record is first saved. */
    public long id;
    public long time;
    public int[] colors;
    public int pixelCountOneRow;

    public PdRecord(int[] colors, int pixelCountOneRow) {
        this.colors = colors;
        this.pixelCountOneRow = pixelCountOneRow;
    }

    public PixelDrawRetInfo getRetInfo() {
        PixelCell[] cells = new PixelCell[colors.length];
        for (int i = 0; i < cells.length; i++) {
            cells[i] = new PixelCell(colors[i]);
        }
        return new PixelDrawRetInfo(cells, pixelCountOneRow);
    }
}
