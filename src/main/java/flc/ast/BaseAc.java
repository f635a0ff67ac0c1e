package flc.ast;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;

/**
 * The app's base screen: hands the containers of its layout to the event service.
 */
public abstract class BaseAc<T extends ViewDataBinding> extends BaseNoModelActivity<T> {

    protected void getStartEvent1(View container) {
        EventStatProxy.getInstance().statEvent1(this, (ViewGroup) container);
    }

    protected void getStartEvent5(View container) {
        EventStatProxy.getInstance().statEvent5(this, (ViewGroup) container);
    }
}
