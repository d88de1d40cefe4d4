/*
 * Cuts an Observable short when its view's lifecycle reaches ON_DESTROY. Views that are not
 * LifecycleOwners get the stream unchanged.
 */
package unnamed;

import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

/**
 * 把请求绑定到 View (Activity/Fragment) 的生命周期: View 销毁时取消订阅
 */
public class RxLifecycleTransformer {

    public static <T> ObservableTransformer<T, T> bindToLifecycle(BaseView view) {
        return upstream -> view instanceof LifecycleOwner
                ? upstream.takeUntil(destroyed((LifecycleOwner) view)) : upstream;
    }

    /**
     * 在 owner 收到 ON_DESTROY 时发出一项
     */
    private static Observable<Lifecycle.Event> destroyed(LifecycleOwner owner) {
        // Each subscription registers its own observer. When takeUntil disposes this source, on
        // the first event or when upstream terminates, the cancellable removes that observer
        // again.
        return Observable.create(emitter -> {
            GenericLifecycleObserver observer = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // This source never completes: one item is enough for takeUntil to end the
                    // stream.
                    emitter.onNext(event);
                }
            };
            owner.getLifecycle().addObserver(observer);
            emitter.setCancellable(() -> owner.getLifecycle().removeObserver(observer));
        });
    }
}
