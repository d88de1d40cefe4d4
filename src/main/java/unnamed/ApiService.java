/*
 * Each call to obtainRetrofitService creates a new proxy for the given interface type.
 */
package unnamed;

import retrofit2.Retrofit;

/**
 * 所有 *Api 接口的来源, 全部由同一个 Retrofit 创建
 */
public class ApiService {
    private final Retrofit retrofit;

    public ApiService(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <T> T obtainRetrofitService(Class<T> service) {
        return retrofit.create(service);
    }
}
