/*
 * Pairs a model and view type under one contract for MVP wiring.
 */
package unnamed;

/**
 * The model and view only inherit; nothing is declared here.
 */
public interface SpecialBalanceContract {
    interface SpecialBalanceModel extends IModel {
        
    }

    interface SpecialBalanceView extends BaseView {
        
    }
}
