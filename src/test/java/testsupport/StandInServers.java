package testsupport;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

import server.StandInServer;

/**
 * One stand-in weather and city server for the whole test run, on a free local port. The app reads
 * its base URLs once (system properties weather.api.url and city.api.url), so every test shares it;
 * the run listener (named in pom.xml) starts it before the first test touches app code.
 */
public final class StandInServers extends RunListener {

    @Override
    public void testRunStarted(Description description) throws Exception {
        baseUrl();
    }

    public static synchronized String baseUrl() throws Exception {
        String url = System.getProperty("weather.api.url");
        if (url == null) {
            url = StandInServer.start(0).baseUrl();
            System.setProperty("weather.api.url", url);
            System.setProperty("city.api.url", url);
        }
        return url;
    }
}
