package unnamed;

/**
 * Neither interface adds methods to BaseModel2 or BaseView.
 */
public interface ShowResultContract {
    interface ShowResultModel2 extends BaseModel2 {
        
    }

    interface ShowResultView extends BaseView {
        
    }
}
