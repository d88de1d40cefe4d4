package unnamed;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 全局 OkHttp 拦截器在每次请求前后调用的钩子
 */
public interface HttpHandler {
    /**
     * 请求发出前, 可返回修改后的请求
     */
    Request applyRequest(Interceptor.Chain chain, Request request);

    /**
     * 收到响应后, method 为请求方法
     */
    Response applyResponse(String method, Interceptor.Chain chain, Response response);
}
