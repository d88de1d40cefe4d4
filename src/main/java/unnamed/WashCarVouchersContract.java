/*
 * Declares a model call returning every ticket as a BaseBean-wrapped list, and a view callback
 * that takes the list.
 */
package unnamed;

import com.alletor.mvp.model.entity.BaseBean;
import com.alletor.mvp.model.entity.MyTicketBean;

import io.reactivex.Observable;

import java.util.List;

public interface WashCarVouchersContract {


    interface WashCarVouchersModel extends IModel {

        /**
         * Fetches every ticket at once; there is no page argument.
         */
        Observable<BaseBean<List<MyTicketBean>>> fetchTickets();
    }

    interface WashCarVouchersView extends BaseView {

        /**
         * Receives the list itself, without the BaseBean wrapper.
         */
        void showTickets(List<MyTicketBean> tickets);

    }


}
