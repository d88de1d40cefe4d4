/*
 * Converts a Retrofit response body by first reading it as the BaseBean envelope and then, only on
 * success, parsing the same JSON into the requested type. A failed envelope becomes a thrown
 * ResultException with the code and message, plus the count read from the data object for codes
 * 320 and 323. ErrorHandlerListener turns that exception into text for the user.
 */
package unnamed;

import com.google.gson.Gson;
import com.alletor.app.ResultException;
import com.alletor.mvp.model.entity.BaseBean;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

public class GsonResponseConverter<T> implements Converter<ResponseBody,T>{

    private final Gson gson;
    /**
     * The full target type Retrofit asked for, such as a BaseBean with a typed payload.
     */
    private final Type type;

    @Override
    public T convert(ResponseBody value) throws IOException {
        return parseBody(value);
    }

    public GsonResponseConverter(Gson gson, Type type){
        this.gson=gson;
        this.type=type;
    }



    public T parseBody(ResponseBody responseBody) throws IOException {
        // The body can be read only once, so it is kept as a string and parsed twice.
        String response=responseBody.string();
        // This raw BaseBean.class parse only serves to read the success flag, code and message.
        BaseBean baseBean=gson.fromJson(response,BaseBean.class);
        if(baseBean.isSuccess()){
            return gson.fromJson(response,type);
        }else {
            //处理自己的业务异常，跟接口定义有关
            int errorCount = -1;
            // Only these two codes carry data.count and all other failures keep -1. For example,
            // code 320 with data {count: 2} throws with errorCount 2.
            if (baseBean.getCode() == 320 || baseBean.getCode() == 323) {
                try {
                    JSONObject jsonObj = new JSONObject(response);   //前面的外层JSON
                    JSONObject jsonObject = jsonObj.getJSONObject("data");
                    errorCount = jsonObject.getInt("count");

                } catch (JSONException e) {
                    // A missing data object or count keeps errorCount at -1, and the exception is
                    // still thrown.
                    e.printStackTrace();
                }
            }
                throw new ResultException(baseBean.getCode(),baseBean.getMessage(),errorCount);

        }
    }

}
