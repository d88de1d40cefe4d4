/*
 * Declares the home page's view and model. The model fetches banners for a position id and the
 * bulletin list. The view shows a Baidu location result, the banners and the bulletins.
 */
package unnamed;

import com.baidu.location.BDLocation;
import com.alletor.mvp.model.entity.BannerBeans;
import com.alletor.mvp.model.entity.BaseBean;
import com.alletor.mvp.model.entity.BulletinBoardBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * ================================================
 * App 首页 MVP 契约类
 * ================================================
 */
public interface HomeContract {

    interface View extends BaseView {
        void showLocation(BDLocation data);

        /**
         * Unlike showBulletinBoard, this receives the whole BaseBean envelope rather than the
         * unwrapped list.
         */
        void showBanners(BaseBean<List<BannerBeans>> data);

        void showBulletinBoard(List<BulletinBoardBean> data);
    }

    interface Model extends IModel {
        /**
         * positionId is passed through unchanged to the banner request.
         */
        Observable<BaseBean<List<BannerBeans>>> getBanners(String positionId);
        Observable<BaseBean<List<BulletinBoardBean>>> getBulletins();
    }
}
