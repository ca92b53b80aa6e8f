/*
 * Drives the app under Robolectric for start and job tests. startBackend runs first, loginAs
 * stores a token, startProcess empties the app's singletons and the default EventBus and runs the
 * Application, and launch or open then follow each screen the app starts. Two static fields carry
 * state across calls: services holds one controller per service class name, and startedServices
 * marks how far Robolectric's list of started-service intents has been handled. idle, await and
 * the screen waits all run pending services, so starts made from looper tasks are honoured.
 */
package vc.thinker.creeper_srv;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import backend.Backend;
import vc.thinker.creeper_srv.audio.SensorSoundPlayer;
import vc.thinker.creeper_srv.audio.VoiceRecorder;
import vc.thinker.creeper_srv.lbs.LocationServiceManager;
import vc.thinker.creeper_srv.service.MessageService;
import vc.thinker.creeper_srv.service.MessageTranslator;
import vc.thinker.creeper_srv.service.NotificationHelper;

/**
 * Robolectric as the app's device, for the start and the job tests: the stand-in backend and broker run,
 * the app starts as a fresh process through the manifest's Application, the services it starts run and
 * its binds reach them, and the screens it opens are started in turn.
 */
public final class AppHost {

    /**
     * Keyed by the service class name the manifest resolves to, so a second start of the same
     * service reuses the instance and its bind target; emptied by startProcess.
     */
    private static final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    /**
     * Index into Robolectric's started-service list: intents before it have been handled, and
     * startProcess moves it to the current end so a new process never replays the old one's
     * starts.
     */
    private static int startedServices;

    private AppHost() {
    }

    public static void startBackend() throws Exception {
        // binding creates the bound service from the manifest, as a device does
        System.setProperty("robolectric.bindRealServices", "true");
        Backend.start();
    }

    /** A later launch of a staff member who logged in before: the welcome pages seen, a token stored. */
    public static String loginAs(String phone) {
        Application app = RuntimeEnvironment.getApplication();
        AppPrefs.consumeWelcomeFlag(app);
        String token = Backend.state().loginElsewhere(phone);
        AppPrefs.saveAccessToken(app, token);
        return token;
    }

    /** Starts the app as a new process would: its singletons and the default EventBus empty, then the Application. */
    public static Application startProcess() {
        Application app = RuntimeEnvironment.getApplication();
        // the previous process's message service stops listening, and ends what it was handling, before the new EventBus
        for (ServiceController<? extends Service> service : services.values()) {
            if (service.get() instanceof MessageService) {
                // Private fields are read by name, so renaming mqttClient or executor in
                // MessageService breaks this with a reflection error.
                MqttClient client = ReflectionHelpers.getField(service.get(), "mqttClient");
                ExecutorService handling = ReflectionHelpers.getField(service.get(), "executor");
                try {
                    if (client != null && client.isConnected()) {
                        client.disconnect();
                    }
                    // Stops new work and waits up to 10 s for running tasks; the wait's result is
                    // not checked, so a task still running after that goes on in the background.
                    handling.shutdown();
                    handling.awaitTermination(10, TimeUnit.SECONDS);
                } catch (Exception e) {
                    // Any failure while stopping fails the test at once.
                    throw new AssertionError(e);
                }
            }
        }
        // The app's ServiceController is named in full because Robolectric's class of that simple
        // name is imported. Each listed class must have a static field named instance, or
        // ReflectionHelpers throws.
        for (Class<?> type : new Class<?>[] {vc.thinker.creeper_srv.service.ServiceController.class,
                NotificationHelper.class, MessageTranslator.class, LocationServiceManager.class,
                VoiceRecorder.class, SensorSoundPlayer.class}) {
            ReflectionHelpers.setStaticField(type, "instance", null);
        }
        // EventBus.getDefault creates a fresh bus once defaultInstance is null, so subscribers
        // registered by the old process are gone.
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        // Every media source reports a default MediaInfo, so MediaPlayer calls in the app do not
        // fail for sources the shadow does not know.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        services.clear();
        // Taken before onCreate, so only services started from this onCreate onward are run.
        startedServices = shadowOf(app).getAllStartedServices().size();
        app.onCreate();
        runStartedServices();
        return app;
    }

    /** Opens the launcher activity and every screen it leads to; returns the last one. */
    public static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Opens the screen of this intent and every screen it leads to; returns the last one. */
    public static Activity open(Intent intent) throws Exception {
        Activity screen = null;
        // the launcher leads on to another screen always, after the backend's answer when a token is stored
        for (; intent != null; intent = screen instanceof MainActivity ? nextStarted() : nextStartedIfAny()) {
            // The intent must name its component; the class is loaded by that name and must be an
            // Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup drives the activity through create, start and resume and makes it visible, as
            // a real launch does.
            screen = Robolectric.buildActivity(type, intent).setup().get();
        }
        return screen;
    }

    /** The next screen the app starts, waited for as anything asynchronous is. */
    public static Intent nextStarted() {
        // A one-element array lets the lambda hand the found intent out.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = startedScreen()) != null);
        return next[0];
    }

    /** The next screen the app starts, waiting a little for it; null when none comes. */
    public static Intent nextStartedIfAny() throws InterruptedException {
        // 30 tries with 50 ms pauses: about 1.5 s plus the idle time.
        for (int i = 0; i < 30; i++) {
            idle();
            Intent next = startedScreen();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    private static Intent startedScreen() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // getNextStartedActivity removes the intent from the queue, so an intent without a
        // component, such as an implicit one, is dropped and never returned.
        return next != null && next.getComponent() != null ? next : null;
    }

    /**
     * Runs the services the app started since the last call, as Android would; later binds reach the same
     * instance. Robolectric lists binds among the started services too: the app starts its services by
     * action and binds them by class, so an intent without an action is a bind, which Robolectric runs.
     */
    public static void runStartedServices() {
        Application app = RuntimeEnvironment.getApplication();
        List<Intent> started = shadowOf(app).getAllStartedServices();
        for (; startedServices < started.size(); startedServices++) {
            Intent intent = started.get(startedServices);
            if (intent.getAction() == null) {
                continue;
            }
            String name = app.getPackageManager().resolveService(intent, 0).serviceInfo.name;
            ServiceController<? extends Service> service = services.get(name);
            if (service == null) {
                try {
                    // create runs onCreate once for this service name; later starts reuse the
                    // controller.
                    service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create();
                } catch (ClassNotFoundException e) {
                    throw new AssertionError(e);
                }
                services.put(name, service);
                // Registers the binder for an intent naming the service class, so the app's binds
                // by class get this instance's onBind result; onBind runs once, with the first
                // start intent.
                shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, service.get().getClass()),
                        new ComponentName(app, name), service.get().onBind(intent));
            }
            // Start ids run one above the list position, so the intent at index 2 gets start id 3
            // and ids rise as on a device.
            service.withIntent(intent).startCommand(0, startedServices + 1);
        }
    }

    /** Idles the main looper and runs what it started, until done holds (30 s at most). */
    public static void await(BooleanSupplier done) {
        // Wall-clock deadline of 30 s; each round idles the looper and services, checks done and
        // sleeps 20 ms, and on timeout fail throws AssertionError.
        for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end; ) {
            idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    /** As await, the device's clock running 100 ms a try: for what is handed on after a delay on it (Picasso's results). */
    public static void awaitOnClock(BooleanSupplier done) {
        await(() -> {
            // Advancing the looper clock 100 ms per try makes delayed posts due; the 30 s
            // wall-clock limit of await still applies.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return done.getAsBoolean();
        });
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        // Services are run after the looper, so starts made by the tasks it ran are handled in the
        // same call.
        runStartedServices();
    }
}
