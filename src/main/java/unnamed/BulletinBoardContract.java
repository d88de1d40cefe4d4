package unnamed;

/**
 * Has no page-specific calls; both sides use only BaseView and BaseModel2.
 */
public interface BulletinBoardContract {

    interface BulletinBoardView extends BaseView {

    }

    interface BulletinBoardModel extends BaseModel2 {

    }
}
