/*
 * Logs each OkHttp request, its round-trip time and the response headers and body. When the body's
 * code is 1, it sends the user to the login screen. Reading the body consumes it, so the
 * interceptor returns a rebuilt response around the buffered text for later readers.
 */
package com.renlara.family.net.Utils;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.renlara.family.base.BaseBean;
import com.renlara.family.base.utils.ActivityCollector;
import com.renlara.family.net.L;
import com.renlara.family.ui.login.activity.LoginActivity;
import com.renlara.family.utils.UserInFo;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class LogInterceptor implements Interceptor {

    private String TAG = "okhttp";
    private Context context;

    public LogInterceptor(Context context) {
        this.context=context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        L.i("request:" + chain.request().toString());
        long t1 = System.nanoTime();
        Response response = chain.proceed(chain.request());
        long t2 = System.nanoTime();
        // The nanosecond difference divided by 1e6 gives milliseconds, so 12,345,678 ns prints as
        // 12.3ms.
        L.i(String.format(Locale.getDefault(), "Received response for %s in %.1fms%n%s",
                response.request().url(), (t2 - t1) / 1e6d, response.headers()));
        // The content type is read before string() consumes the body, so the rebuilt body keeps
        // it.
        final MediaType mediaType = response.body().contentType();
        String content = response.body().string();
        L.i("response body:" + content);
        // code 1: session expired, send the user back to login
        BaseBean baseBean=JSON.parseObject(content,BaseBean.class);
        if(baseBean.getCode()==1)
        {
            Intent intent=new Intent(context, LoginActivity.class);
            // This flag is required when starting an activity from a context that is not an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            UserInFo.chear(context);
            ActivityCollector.finishOtherActivity("LoginActivity");
        }
        return response.newBuilder()
                .body(ResponseBody.create(mediaType, content))
                .build();
    }
}
