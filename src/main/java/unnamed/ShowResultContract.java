/*
 * Pairs a model and view type; implementers owe only inherited members.
 */
package unnamed;

/**
 * Neither interface adds methods to IModel or BaseView.
 */
public interface ShowResultContract {
    interface ShowResultModel extends IModel {
        
    }

    interface ShowResultView extends BaseView {
        
    }
}
