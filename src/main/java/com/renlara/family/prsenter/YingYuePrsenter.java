/*
 * Presenter that loads a music list through RequestUtils.indexmusic and reports it to
 * YingYueCallBack. The pos and position arguments are not sent with the request; both are captured
 * and passed back to indexmusicSuccess with the list. ConnectException and UnknownHostException go
 * to unknownFalie, and every other failure goes to indexmusicFiale.
 */
package com.renlara.family.prsenter;

import com.alibaba.fastjson.JSON;
import com.renlara.family.base.BasePresenter;
import com.renlara.family.callback.YingYueCallBack;
import com.renlara.family.net.RequestUtils;
import com.renlara.family.net.Utils.MyObserver;
import com.renlara.family.oink.model.Song;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Map;

public class YingYuePrsenter extends BasePresenter<YingYueCallBack> {

    public void indexmusic(Map<String, Object> Params, int pos, int position) {

        RequestUtils.indexmusic(context, Params, new MyObserver<String>(context, false) {
            @Override
            public void onSuccess(String response) {

                ArrayList<Song> arr;

                // Only pos == 1 parses the response into Song objects. Any other pos discards the
                // response and delivers an empty list; for example, pos 2 gives a list of size 0.
                if (pos == 1) {

                    arr = (ArrayList<Song>) JSON.parseArray(response, Song.class);

                } else {
                    arr = new ArrayList<>();
                }

                mView.indexmusicSuccess(arr, pos, position);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                if (e instanceof ConnectException || e instanceof UnknownHostException) {
                    mView.unknownFalie();
                } else {
                    mView.indexmusicFiale(errorMsg);
                }
            }
        });
    }


}
