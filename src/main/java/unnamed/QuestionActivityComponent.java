/*
 * Declares injection into QuestionActivity; its Builder takes a QuestionContract view and the
 * AppComponent before build().
 */
package unnamed;

import com.alletor.mvp.ui.activity.asset.QuestionActivity;

public interface QuestionActivityComponent {
  void inject(QuestionActivity questionActivity);

  public interface Builder {
    Builder setQuestionView(QuestionContract.QuestionView questionView);
    Builder setAppComponent(AppComponent appComponent);
    QuestionActivityComponent build();
  }
}
