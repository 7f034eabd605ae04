/*
 * Supplies a transformer for compose that subscribes upstream on the RxJava IO scheduler and
 * delivers results on the Android main thread, so observers such as MyObserver can touch views.
 */
package com.renlara.family.net.Utils;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 线程切换：请求在 IO 线程执行，结果回到主线程。
 */
public class RxHelper {

    /**
     * The context argument is not used by the transformer.
     */
    public static <T> ObservableTransformer<T, T> observableIO2Main(final Context context) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
