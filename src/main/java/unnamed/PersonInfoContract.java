/*
 * Pairs a personal-info model that uploads a file, submits identity and work details, and fetches
 * the user id and amount, with a view for the user id, messages, loading and a callback once the
 * pay password is set. uploadFile and submitInfo return BaseBean with no type argument, while the
 * two fetches carry typed beans.
 */
package unnamed;

import com.alletor.mvp.model.entity.AmountMoneyBean;
import com.alletor.mvp.model.entity.BaseBean;
import com.alletor.mvp.model.entity.UserIDBean;

import io.reactivex.Observable;

import java.io.File;

public interface PersonInfoContract {

    interface PersonInfoModel extends IModel {

        Observable<BaseBean> uploadFile(File file);

        /**
         * Takes twelve positional values, two ints (type and sex) among ten strings; swapping
         * same-typed neighbours such as the three photo strings still compiles without any
         * warning.
         */
        Observable<BaseBean> submitInfo(
                                        int type, String name,
                                        String idCard, String idPhotoPositive,
                                        String idPhotoOtherside, String idPhotoHand,
                                        String frimName, int sex,
                                        String frimProvinceName, String frimInfo,
                                        String postName, String workingLife);

        Observable<BaseBean<UserIDBean>> fetchUserId();

        Observable<BaseBean<AmountMoneyBean>> fetchAmount();
    }

    interface PersonInfoView extends BaseView {

        void showUserId(UserIDBean userIDBean);

        void showMessage(String message);

        void hideLoading();

        void showToast(String message);

        void onPayPasswordSet();

    }

}
