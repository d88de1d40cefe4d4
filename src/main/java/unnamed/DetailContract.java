package unnamed;

import com.alletor.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

import retrofit2.http.Path;

public interface DetailContract {

    interface DetailModel extends BaseModel2 {

        Observable<BaseBean> fetchDetail(@Path("code") String code);
    }

    interface DetailView extends BaseView {

    }


}
