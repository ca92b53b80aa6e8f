/*
 * Runs a local HTTP server that answers the task profile path, points the generated client's
 * BASE_URL at it, and calls ApiProvider's task API. It checks that the saved access token goes out
 * as a Bearer Authorization header, and that a date sent as epoch milliseconds parses to a Date
 * with that exact millisecond value.
 */
package vc.thinker.creeper_srv.api;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vc.thinker.weme.client.ClientConfig;
import vc.thinker.weme.client.model.SingleResponseOfTaskBO;

@RunWith(RobolectricTestRunner.class)
public class ApiProviderTest {

    @Test
    public void sendsSavedTokenAndReadsEpochMillisDates() throws Exception {
        // A one-element array lets the handler lambda, which runs on the server's thread, hand the
        // header back to the test; a plain local could not be assigned inside it.
        String[] authorization = new String[1];
        // Port 0 lets the OS choose a free port, which is read back when BASE_URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/task/scs/profile", exchange -> {
            authorization[0] = exchange.getRequestHeaders().getFirst("Authorization");
            byte[] body = "{\"success\":true,\"item\":{\"id\":7,\"status\":10,\"lastStartWaitTime\":1700000000123}}"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            Context context = RuntimeEnvironment.getApplication();
            EnvConfig.init(context);
            ClientConfig.BASE_URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            // where AppPrefs.saveAccessToken keeps it
            context.getSharedPreferences("user2", Context.MODE_PRIVATE).edit()
                    .putString("access_token", "token-1").commit();

            SingleResponseOfTaskBO response = ApiProvider.getInstance().getTaskApi(context)
                    .scsProfileUsingGET(7L).toBlocking().single();

            assertEquals("Bearer token-1", authorization[0]);
            assertEquals(Long.valueOf(7), response.getItem().getId());
            // 1700000000123 keeps a nonzero millisecond part (123), so a parse that dropped
            // milliseconds would not match.
            assertEquals(1700000000123L, response.getItem().getLastStartWaitTime().getTime());
        } finally {
            // stop(0) shuts the server down without waiting for exchanges in progress, and finally
            // runs it even when an assertion fails.
            server.stop(0);
        }
    }
}
