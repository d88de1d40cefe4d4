/*
 * Assigns a presenter directly to a BaseFragment's mPresenter field. The generic bound keeps the
 * types matched.
 */
package unnamed;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.BasePresenter;

/**
 * 为 Fragment 注入 mPresenter
 */
public final class FragmentMembersInjector {

    public static <P extends BasePresenter> void injectMembers(BaseFragment<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
