package unnamed;

/**
 * Empty model and view; all behaviour comes from the base interfaces.
 */
public interface ShowDetailsContract {

    interface HelpModel extends BaseModel2 {

    }

    interface HelpView extends BaseView {

    }


}
