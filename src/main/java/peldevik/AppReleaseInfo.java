/*
 * Supplies fixed build and vendor metadata to the ReleaseInfo base type by overriding each getter
 * to return a private static constant. The main method opens a JReleaseInfoViewer on this class
 * and uses the first command-line argument to choose between its showInfo and showText output.
 */
package peldevik;

import com.spirit.releaseinfo.ReleaseInfo;

import java.util.Date;

public class AppReleaseInfo extends ReleaseInfo {
    /**
     * getBuildDate returns this same shared instance on every call rather than creating a new
     * Date.
     */
    private static Date buildDate = new Date(1600333183803L);

    @Override
    public Date getBuildDate() {
        return buildDate;
    }

    private static String project = "PeldeVik";

    @Override
    public String getProject() {
        return project;
    }

    /**
     * Kept as a separate preformatted string; it is not derived from buildDate at runtime.
     */
    private static String buildTimeStamp = "20200917-1059";

    @Override
    public String getBuildTimeStamp() {
        return buildTimeStamp;
    }

    private static String copyright = "Example Vendor GmbH.";

    @Override
    public String getCopyright() {
        return copyright;
    }

    private static String mail = "office@vendor.example";

    @Override
    public String getMail() {
        return mail;
    }

    private static String version = "TS-3.3.0-SNAPSHOT";

    @Override
    public String getVersion() {
        return version;
    }

    private static String buildRevision = "0";

    @Override
    public String getBuildRevision() {
        return buildRevision;
    }

    private static String company = "Example Vendor GmbH.";

    @Override
    public String getCompany() {
        return company;
    }

    private static String buildHost = "jenkins 10.10.8.68";

    @Override
    public String getBuildHost() {
        return buildHost;
    }

    private static String buildNumber = "1109";

    @Override
    public String getBuildNumber() {
        return buildNumber;
    }

    private static String home = "http://www.vendor.example";

    @Override
    public String getHome() {
        return home;
    }

    public static void main(String[] args) throws Exception {
        // Only an exact first argument of "-t" selects text output; no argument or any other
        // value, such as "-T", calls showInfo instead.
        if (args.length == 0 || !args[0].equals("-t")) {
            JReleaseInfoViewer view = new JReleaseInfoViewer(AppReleaseInfo.class);
            view.showInfo();
        } else {
            JReleaseInfoViewer view = new JReleaseInfoViewer(AppReleaseInfo.class);
            view.showText();
        }
    }
}
