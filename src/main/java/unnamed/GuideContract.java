/*
 * Declares a guide view with nothing beyond BaseView, and a model whose only call, verifyAuth,
 * returns an Observable of BaseBean.
 */
package unnamed;

import com.alletor.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

/**
 * ================================================
 * 引导页 MVP 契约类
 * ================================================
 */
public interface GuideContract {

    interface GuideView extends BaseView {

    }

    interface GuideModel extends IModel {
        /**
         * The response is an untyped BaseBean; only success or failure matters.
         */
        Observable<BaseBean> verifyAuth();
    }
}
