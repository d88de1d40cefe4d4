/*
 * Generic P makes the presenter type match the activity's own type parameter.
 */
package unnamed;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.BasePresenter;

/**
 * 为 Activity 注入 mPresenter
 */
public final class BaseActivity_MembersInjector {

    public static <P extends BasePresenter> void injectMPresenter(BaseActivity<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
