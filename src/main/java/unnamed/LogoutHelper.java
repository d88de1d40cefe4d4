/*
 * Logs the user out: it asks the server to unbind this device's saved push token, clears the
 * stored login fields at once, opens the login screen and closes every other activity. The unbind
 * request is asynchronous and the local clearing does not wait for it, so a failed unbind only
 * shows a toast. ErrorHandlerListener calls this for codes 210 to 212.
 */
package unnamed;

import android.content.Context;

import com.alletor.R;
import com.alletor.app.GlobalConfiguration;
import com.alletor.mvp.ui.activity.login.LoginActivity;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class LogoutHelper {

    public static void logout(Context context) {
        // A separate Retrofit with the plain Gson converter is built per call, so this response
        // skips the BaseBean check that JsonConverterFactory adds.
        new Retrofit.Builder()
                .baseUrl(GlobalConfiguration.baseUrl(context))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(WalletApi.class)
                .unbindPushDevice(SpUtils.getString(context,"t_push_token",""))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        UiUtils.showToast(context,context.getString(R.string.log_out_fail));
                    }
                });


        // The keys are emptied rather than removed, so reads that default to an empty string see
        // the same value either way. TokenInterceptor then stops adding its header.
        SpUtils.putString(context, "access_token", "");
        SpUtils.putString(context, "token", "");
        SpUtils.putString(context, "nickName", "");
        SpUtils.putString(context, "user_name", "");
        SpUtils.putString(context, "mobile", "");
        SpUtils.putString(context,"user_id","");
        SpUtils.putString(context,"password","");
        UiUtils.startActivity(LoginActivity.class);
        // LoginActivity is excluded, so the screen just opened is not closed with the others.
        ActivityFinisher.finishActivities(LoginActivity.class);
    }
}
