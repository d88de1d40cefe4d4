/*
 * Declares injection for CaptureActivity; the builder takes the CaptureContract view and the
 * AppComponent before build() is called.
 */
package unnamed;

import com.alletor.mvp.ui.activity.home.CaptureActivity;

public interface CaptureComponent {

    void inject(CaptureActivity activity);

    interface Builder {

        Builder setCaptureView(CaptureContract.CaptureView view);

        Builder setAppComponent(AppComponent component);

        CaptureComponent build();

    }
}
