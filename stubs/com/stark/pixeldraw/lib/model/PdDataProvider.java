// Stand-in for the maker's pixel drawing library (not served): the drawing sizes offered, in cells a side.
package com.stark.pixeldraw.lib.model;

import java.util.Arrays;
import java.util.List;

public class PdDataProvider {

    public static List<Integer> getSizeList() {
        return Arrays.asList(16, 32, 48, 64);
    }
}
