// Stand-in for the maker's pixel drawing library (not served): a drawing, its cells row by row.
package com.stark.pixeldraw.lib.view;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PixelDrawRetInfo {
    public PixelCell[] pixelCells;
    public int pixelCountOneRow;

    public PixelDrawRetInfo(PixelCell[] pixelCells, int pixelCountOneRow) {
        this.pixelCells = pixelCells;
        this.pixelCountOneRow = pixelCountOneRow;
    }

    /** The colours of the non-empty cells, numbered from 1 in the order they first appear, with their cell counts. */
    public List<PixelColorMaterial> getColorMaterialList() {
        Map<Integer, PixelColorMaterial> materials = new LinkedHashMap<>();
        for (PixelCell cell : pixelCells) {
            if (cell.color >>> 24 == 0) {
                continue;
            }
            PixelColorMaterial material = materials.get(cell.color);
            if (material == null) {
                material = new PixelColorMaterial(cell.color, materials.size() + 1);
                materials.put(cell.color, material);
            }
            material.count++;
        }
        return new ArrayList<>(materials.values());
    }
}
