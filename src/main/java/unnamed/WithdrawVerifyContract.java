/*
 * Declares two model calls, both Observables of BaseBean-wrapped WithdrawVerifyBean lists, and a
 * single view callback that takes such a list. The record activity's component builder takes this
 * view.
 */
package unnamed;

import com.alletor.mvp.model.entity.BaseBean;
import com.alletor.mvp.model.entity.WithdrawVerifyBean;

import io.reactivex.Observable;

import java.util.List;

public interface WithdrawVerifyContract {


    /**
     * Both calls return WithdrawVerifyBean lists, so showVerify accepts the result of either.
     */
    interface WithdrawVerifyModel extends IModel {

        Observable<BaseBean<List<WithdrawVerifyBean>>> fetchWithdrawVerify();

        Observable<BaseBean<List<WithdrawVerifyBean>>> fetchWithdrawHistory();
    }

    interface WithdrawVerifyView extends BaseView {

        void showVerify(List<WithdrawVerifyBean> data);

    }


}
