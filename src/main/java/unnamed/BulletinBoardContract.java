package unnamed;

/**
 * Has no page-specific calls; both sides use only BaseView and IModel.
 */
public interface BulletinBoardContract {

    interface BulletinBoardView extends BaseView {

    }

    interface BulletinBoardModel extends IModel {

    }
}
