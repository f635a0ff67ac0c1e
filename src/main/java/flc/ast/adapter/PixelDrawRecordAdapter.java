/*
 * List adapter for PdRecord items that draws every row through one RecordItemProvider built with
 * the argument 2.
 */
package flc.ast.adapter;

import com.stark.pixeldraw.lib.db.PdRecord;

import recordprovider.RecordItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class PixelDrawRecordAdapter extends StkProviderMultiAdapter<PdRecord> {
    public PixelDrawRecordAdapter() {
        addItemProvider(new RecordItemProvider(2));
    }
}
