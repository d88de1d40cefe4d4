/*
 * Declares injection for CarWashRecordWebViewActivity; its builder receives the
 * CarWashRecordWebViewContract view and the AppComponent, and build() yields the component.
 */
package unnamed;

import com.alletor.mvp.ui.activity.bill.CarWashRecordWebViewActivity;

public interface CarWashRecordWebViewComponent {

    void inject(CarWashRecordWebViewActivity activity);

    interface Builder {

        Builder setCarWashRecordWebView(CarWashRecordWebViewContract.CarWashRecordWebView view);

        Builder setAppComponent(AppComponent component);

        CarWashRecordWebViewComponent build();

    }
}
