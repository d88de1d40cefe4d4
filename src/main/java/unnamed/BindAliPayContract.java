/*
 * Declares the view and model for binding an AliPay account. The model lists the user's AliPay
 * accounts and unbinds one by card id. The view shows the bound account, the unbound state, bind
 * success or loading.
 */
package unnamed;

import com.alletor.mvp.model.entity.BaseBean;
import com.alletor.mvp.model.entity.BinDingAliPayBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * ================================================
 * App 绑定支付宝账号页面 MVP 契约类
 * ================================================
 */
public interface BindAliPayContract {

    interface BindAliPayView extends BaseView {
        void showBindingInfo(BinDingAliPayBean aliPayAccount);

        void showNoBindingState();

        void showBindSuccess();

        void showLoading();
    }

    interface BindAliPayModel extends IModel {
        Observable<BaseBean> unbindAccount(int cardId);

        Observable<BaseBean<List<BinDingAliPayBean>>> getAliAccounts();
    }
}
