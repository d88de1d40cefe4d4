package unnamed;

/**
 * The model and view only inherit; nothing is declared here.
 */
public interface SpecialBalanceContract {
    interface SpecialBalanceModel2 extends BaseModel2 {
        
    }

    interface SpecialBalanceView extends BaseView {
        
    }
}
