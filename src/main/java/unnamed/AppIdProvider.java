/*
 * Supplies the app id as a fixed string literal, identical on every call.
 */
package unnamed;

public class AppIdProvider {

    public static String getAppId() {
        return "YOUR_APP_ID";
    }

}
