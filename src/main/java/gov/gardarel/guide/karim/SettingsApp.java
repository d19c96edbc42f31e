/*
 * Holds app-wide settings as public static, mutable fields: a right-to-left layout flag, a contact
 * address, three ad unit identifiers and two link strings. Any code can read or reassign them at
 * runtime.
 */
package gov.gardarel.guide.karim;

@SuppressWarnings("ALL")
public class SettingsApp {
    public static boolean supportRTL = false;
    public static String contactMail = "";
    public static String admBanner = "ca-app-pub-0000000000000000/1111111111";
    public static String Interstitial = "ca-app-pub-0000000000000000/2222222222";
    public static String NativeMedium = "ca-app-pub-0000000000000000/1111111111";
    public static String privacy_policy_url = "";
    public static String more_apps_link = "";
}
