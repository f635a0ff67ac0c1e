/*
 * List adapter for PdRecord items that draws rows through a RecordItemProvider built with 3 and
 * caps how many rows appear.
 */
package flc.ast.adapter;

import com.stark.pixeldraw.lib.db.PdRecord;

import recordprovider.RecordItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class PixelDrawRecordAdapter2 extends StkProviderMultiAdapter<PdRecord> {
    public PixelDrawRecordAdapter2() {
        addItemProvider(new RecordItemProvider(3));
    }

    // Shows at most three records
    @Override
    public final int getDefItemCount() {
        // Five records give min(5, 3) = 3 rows, and two records give 2.
        return Math.min(getData().size(), 3);
    }
}
