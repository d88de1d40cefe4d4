/*
 * Turns a failed request's Throwable into a Chinese toast message. Network failures, HTTP errors,
 * the app's ResultException and JSON parsing errors each get their own text, and anything else
 * keeps the generic unknown-error text. HTTP and ResultException codes go through
 * resolveHttpMessage, which can also log the user out or store a password error count in
 * preferences as a side effect. An empty message means no toast is shown.
 */
package unnamed;

import android.content.Context;
import android.net.ParseException;
import android.text.TextUtils;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.alletor.app.ResultException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

public class ErrorHandlerListener implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {
        Logger.tag("Catch-Error").error(t.getMessage());
        String text= "未知错误";
        //这里不光只能打印错误,还可以根据不同的错误作出不同的逻辑处理
        if(t instanceof UnknownHostException){
            text="网络不可用";

        }  else if(t instanceof SocketTimeoutException){
            text="请求网络超时";

        } else if(t instanceof HttpException){
            HttpException httpException=(HttpException)t;
            // A plain HTTP error carries no password error count, so -1 is passed in its place.
            text=resolveHttpMessage(context,httpException.code(),httpException.message(),-1);
        }
        else if(t instanceof ResultException){
            ResultException resultException=(ResultException)t;
            // ResultException carries the server's code and message, along with the count that
            // GsonResponseConverter read from data.count.
            text=resolveHttpMessage(context,resultException.getCode(),resultException.getMessage(),resultException.getErrorCount());
        }else if(t instanceof JsonParseException || t instanceof ParseException
                || t instanceof JSONException || t instanceof JsonIOException){
            text= "数据解析错误";

        }
        // Codes 370 and 1 resolve to an empty string, and codes 210 to 212, 320 and 323 pass on
        // the server message, which may itself be empty or null. In each of these cases the toast
        // is skipped.
        if (!TextUtils.isEmpty(text)) {
            UiUtils.showToast(context, text);
        }
    }

    /**
     * Maps a status or business code to display text. Common HTTP codes get fixed wording, and a
     * few business codes reuse the server message with a side effect. All other codes fall back to
     * defaultMsg, or to the unknown-error text when defaultMsg is empty.
     */
    private String resolveHttpMessage(Context context, int code,String defaultMsg,int errorCount){
        String message="";
        switch (code){
            case 500:
                message="服务器发生错误";
                break;
            case 404:
                message="请求地址不存在";
                break;
            case 403:
                message="请求被服务器拒绝";
                break;
            case 405:
                message="操作失败，请求操作的资源不存在";
                break;
            case 408:
                message="请求超时";
                break;
            // These codes show the server message and also run LogoutHelper.logout, which clears
            // the saved login and opens the login screen.
            case 210:
            case 211:
            case 212:
                message=defaultMsg;
                LogoutHelper.logout(context);
                break;
            case 320:
            case 323:
                message=defaultMsg;
                // The count is stored under a key suffixed with the user id; for example, user id
                // 42 gives error_pwd_number42, and with no saved id the key is just
                // error_pwd_number. An HttpException with one of these codes stores -1.
                String userId=SpUtils.getString(context,"user_id","");
                SpUtils.putInt(context,"error_pwd_number"+userId,errorCount);
                break;
            // An empty result makes handleResponseError show nothing for 370 and 1.
            case 370:
                message="";
                break;
            case  1:
                message="";
                break;
            default:
                if(TextUtils.isEmpty(defaultMsg)){
                    message="未知错误";
                }else {
                    message=defaultMsg;
                }
                break;
        }
        return message;
    }
}
