/*
 * Item provider for plan rows inside a PlanAdapter. It answers the view type it was given and
 * binds a plan's name, time and check state. It reads the adapter's selectMode on every bind.
 */
package planprovider;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.adapter.PlanAdapter;
import flc.ast.bean.PlanBean;

/** A plan row; its delete button shows in the adapter's select mode. */
public class PlanItemProvider extends BaseItemProvider<PlanBean> {
    private final PlanAdapter mAdapter;
    /**
     * Returned as this provider's view type, so the adapter sends rows of that type here.
     */
    private final int mItemViewType;

    public PlanItemProvider(PlanAdapter adapter, int itemViewType) {
        mAdapter = adapter;
        mItemViewType = itemViewType;
    }

    @Override
    public int getItemViewType() {
        return mItemViewType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_plan;
    }

    @Override
    public void convert(BaseViewHolder helper, PlanBean item) {
        helper.setText(R.id.tvPlanName, item.getName());
        helper.setText(R.id.tvPlanTime, item.getTime());
        // The check icon's selected state mirrors the plan's isSelected flag.
        helper.getView(R.id.ivPlanCheck).setSelected(item.isSelected());
        // Read only when a row binds, so a change to selectMode shows once the rows are bound
        // again.
        helper.setGone(R.id.ivPlanDel, !mAdapter.selectMode);
    }
}
