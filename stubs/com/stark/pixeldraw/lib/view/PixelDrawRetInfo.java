// Stand-in for the maker's pixel drawing library (not served): a drawing, its cells row by row.
package com.stark.pixeldraw.lib.view;

import android.graphics.Bitmap;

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

    /**
     * The colours of the non-empty cells, numbered from 1 in the order they first appear, with their
     * cell counts.
     */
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

    /**
     * The bitmap as size x size cells, bright and saturation as factors, contrast from -100 to 100;
     * with maxColors > 0, colours past the maxColors commonest become the nearest of those.
     */
    public static PixelDrawRetInfo fromBitmap(Bitmap bmp, int size, int maxColors, float bright,
            float saturation, float contrast) {
        PixelCell[] cells = new PixelCell[size * size];
        Map<Integer, Integer> counts = new LinkedHashMap<>();
        for (int i = 0; i < cells.length; i++) {
            int c = bmp.getPixel((2 * (i % size) + 1) * bmp.getWidth() / (2 * size),
                    (2 * (i / size) + 1) * bmp.getHeight() / (2 * size));
            cells[i] = new PixelCell(c >>> 24 == 0 ? 0 : adjust(c, bright, saturation, contrast));
            counts.merge(cells[i].color, 1, Integer::sum);
        }
        counts.remove(0);
        List<Integer> kept = new ArrayList<>(counts.keySet());
        kept.sort((x, y) -> counts.get(y) - counts.get(x));
        for (PixelCell cell : cells) {
            int c = cell.color;
            if (c != 0 && maxColors > 0 && kept.indexOf(c) >= maxColors) {
                cell.color = kept.get(0);
                for (int k : kept.subList(0, maxColors)) {
                    cell.color = distance(k, c) < distance(cell.color, c) ? k : cell.color;
                }
            }
        }
        return new PixelDrawRetInfo(cells, size);
    }

    private static int adjust(int c, float bright, float saturation, float contrast) {
        float gray = 0.299f * (c >> 16 & 0xFF) + 0.587f * (c >> 8 & 0xFF) + 0.114f * (c & 0xFF);
        int out = c & 0xFF000000;
        for (int shift = 0; shift < 24; shift += 8) {
            float v = ((gray + ((c >> shift & 0xFF) - gray) * saturation) * bright - 128) * (100 + contrast) / 100 + 128;
            out |= Math.max(0, Math.min(255, Math.round(v))) << shift;
        }
        return out;
    }

    private static int distance(int a, int b) {
        int d = 0;
        for (int shift = 0; shift < 24; shift += 8) {
            d += Math.abs((a >> shift & 0xFF) - (b >> shift & 0xFF));
        }
        return d;
    }
}
