/*
 * Two Retrofit GETs returning lists wrapped in BaseBean: bulletin board entries with no arguments,
 * and banners filtered by a positionId query parameter.
 */
package unnamed;

import com.alletor.mvp.model.entity.BannerBeans;
import com.alletor.mvp.model.entity.BaseBean;
import com.alletor.mvp.model.entity.BulletinBoardBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 布告通知，广告
 */
public interface BulletinAdApi {

    @GET("bulletinBoard/list")
    Observable<BaseBean<List<BulletinBoardBean>>> getBulletins();

    /**
     * A null positionId is omitted from the query.
     */
    @GET("ad/list")
    Observable<BaseBean<List<BannerBeans>>> getBanners(@Query("positionId") String positionId);
}
