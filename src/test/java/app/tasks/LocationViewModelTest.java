package app.tasks;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.function.BooleanSupplier;

import kotlin.Unit;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import testsupport.StandInServers;

/**
 * A saved city's page through the first-commit ResultCallback: a place the stand-in server has no
 * data for runs the page's error action and leaves the page's data empty. (A saved city's answer
 * arriving in its page is ForecastPageTest's, from the app's start.)
 */
@RunWith(RobolectricTestRunner.class)
public class LocationViewModelTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServers.baseUrl();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long deadline = System.nanoTime() + 10_000_000_000L;
        while (!done.getAsBoolean() && System.nanoTime() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void placeWithoutDataRunsThePageErrorAction() throws Exception {
        LocationViewModel viewModel = new LocationViewModel(RuntimeEnvironment.getApplication());
        boolean[] failed = {false};
        viewModel.loadThirdCity(0.0, 0.0, () -> {
            failed[0] = true;
            return Unit.INSTANCE;
        });
        await(() -> failed[0]);

        assertTrue(failed[0]);
        assertNull(viewModel.settingsData.getValue());
    }
}
