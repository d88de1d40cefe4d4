/*
 * Closes every open activity except those of the given classes, through AppManager.
 */
package unnamed;

public class ActivityFinisher {

    public static void finishActivities(Class<?>... classes) {
        AppManager.getInstance().finishAllExcept(classes);
    }

}
