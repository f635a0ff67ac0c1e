/*
 * List adapter for PlanBean items whose single PlanItemProvider receives this adapter itself,
 * along with 3.
 */
package flc.ast.adapter;

import flc.ast.bean.PlanBean;

import planprovider.PlanItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class PlanAdapter extends StkProviderMultiAdapter<PlanBean> {
    /**
     * Starts false in the constructor and is public, so code outside this class can switch it.
     */
    public boolean selectMode;

    public PlanAdapter() {
        selectMode = false;
        addItemProvider(new PlanItemProvider(this, 3));
    }
}
