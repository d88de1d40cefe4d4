/*
 * Declares injection for BulletinBoardWebViewActivity; its builder takes a BulletinBoardContract
 * view plus the AppComponent, and build() returns the configured component.
 */
package unnamed;

import com.alletor.mvp.ui.activity.home.BulletinBoardWebViewActivity;

public interface BulletinBoardWebViewComponent {

    void inject(BulletinBoardWebViewActivity activity);

    interface Builder {

        Builder setBulletinBoardView(BulletinBoardContract.BulletinBoardView view);

        Builder setAppComponent(AppComponent component);

        BulletinBoardWebViewComponent build();

    }
}
