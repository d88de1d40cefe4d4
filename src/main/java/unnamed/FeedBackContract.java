/*
 * Pairs a feedback view that adds nothing to BaseView with a model that submits feedback text.
 */
package unnamed;

import com.alletor.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

/**
 * ================================================
 * 意见反馈页面 MVP 契约类
 * ================================================
 */
public interface FeedBackContract {

    interface FeedBackView extends BaseView {

    }

    interface FeedBackModel extends IModel {
        /**
         * Returns an Observable of the untyped BaseBean response for the given text.
         */
        Observable<BaseBean> submitFeedback(String feedback);
    }
}
