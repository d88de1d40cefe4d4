package unnamed;

import com.alletor.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

/**
 * ================================================
 * 余额页面 MVP 契约类
 * ================================================
 */
public interface BalanceContract {

    interface BalanceView extends BaseView {

    }

    interface BalanceModel extends BaseModel2 {
        /**
         * The response is an untyped BaseBean, so the balance shape is not fixed here.
         */
        Observable<BaseBean> getBalance();
    }
}
