/*
 * Serves canned JSON from a JDK HttpServer on a free loopback port and points
 * ClientConfig.BASE_URL at it, so repository and auth calls go through their real HTTP stack. Each
 * handler records what the request carried in sent, so a test can check both the outgoing query or
 * form and how the reply was mapped. Setup starts the server, initialises EnvConfig and DaoHolder,
 * and only then builds the base URL from the port the server was given. Answers are registered per
 * test before the call that uses them.
 */
package vc.thinker.creeper_srv.model.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Pair;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vc.thinker.creeper_srv.api.EnvConfig;
import vc.thinker.creeper_srv.api.auth.AuthServiceImpl;
import vc.thinker.creeper_srv.api.auth.LoginRequest;
import vc.thinker.creeper_srv.loading.Direction;
import vc.thinker.creeper_srv.model.db.dao.TaskRecord;
import vc.thinker.creeper_srv.model.db.manager.DaoHolder;
import vc.thinker.creeper_srv.model.entity.OperationResult;
import vc.thinker.creeper_srv.model.repository2.RepositoryFactory;
import vc.thinker.weme.client.ClientConfig;

/**
 * Repository and sign-in calls through ApiProvider against answers served here.
 */
@RunWith(RobolectricTestRunner.class)
public class RepositoryTest {

    private HttpServer server;
    private Context context;
    /** What each path was sent: its query, or the form for a POST. */
    private final Map<String, String> sent = new HashMap<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the OS choose a free port; it is read back when the base URL is built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.start();
        context = RuntimeEnvironment.getApplication();
        EnvConfig.init(context);
        DaoHolder.init(context);
        // BASE_URL is static, so every test resets it to its own server's port.
        ClientConfig.BASE_URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stopServer() {
        // stop(0) closes the server at once without waiting for open exchanges.
        server.stop(0);
    }

    private void answer(String path, int status, String json) {
        // Handlers are registered per path; a request to a path with no answer gets the server's
        // default 404.
        server.createContext(path, exchange -> {
            String query = exchange.getRequestURI().getRawQuery();
            // A GET records its raw query; a request with no query records its body decoded as
            // UTF-8, which for the token call is the form.
            sent.put(path, query != null ? query : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            // The exact byte length is sent so the client reads a fixed-length body; the status is
            // sent as given, so a 400 still carries its JSON.
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    @Test
    public void taskPageBecomesTheRecordsTheHomeListReads() {
        answer("/api/task/todo_list", 200, "{\"success\":true,\"last\":false,\"content\":["
                + "{\"id\":1,\"channelId\":5,\"status\":10,\"lastStartWaitTime\":1700000000000,\"goodsSkuInfo\":{\"goodsTitle\":\"保洁\"},"
                + "\"member\":{\"uid\":2001,\"nickname\":\"李女士\"}},"
                + "{\"id\":2,\"channelId\":6,\"status\":30,\"scsInvalid\":false,\"totalOrderNumber\":2,"
                + "\"lastOperation\":{\"operationType\":\"accept\"},\"lastStartWaitTime\":1700000000000}]}");

        // Page index 0 goes out as pageNumber=1, and Direction.back sends the cursor as ltTime.
        Pair<List<TaskRecord>, Boolean> page = RepositoryFactory.createTaskRepository(context)
                .loadTaskPage(1700000009000L, Direction.back, 0, null).toBlocking().single();

        // going back asks for what is older than the cursor
        assertEquals("ltTime=1700000009000&pageNumber=1", sent.get("/api/task/todo_list"));
        // The reply says last false and the pair's second is true, so that flag means more pages
        // remain.
        assertTrue(page.second);
        TaskRecord offered = page.first.get(0);
        assertEquals(Long.valueOf(1), offered.getTaskId());
        // The channelId, 5, becomes the title as a string; status 10 gives priority 1; the goods
        // title becomes the address, and lastStartWaitTime becomes the deadline.
        assertEquals("5", offered.getTitle());
        assertEquals(Integer.valueOf(1), offered.getPriority());
        assertEquals("保洁", offered.getAddress());
        assertEquals(Long.valueOf(1700000000000L), offered.getDeadline());
        // the customer: ordering, history and chat look them up by createTime
        assertEquals(Long.valueOf(2001), offered.getCreateTime());
        TaskRecord accepted = page.first.get(1);
        // Status 30 with an accept as the last operation gives priority 3 and status 2; with no
        // goodsSkuInfo, the address reads 咨询.
        assertEquals(Integer.valueOf(3), accepted.getPriority());
        assertEquals(Integer.valueOf(2), accepted.getStatus());
        assertEquals("咨询", accepted.getAddress());
    }

    @Test
    public void loginPostsThePhoneAndCodeAndReturnsTheToken() {
        answer("/oauth/token", 200, "{\"access_token\":\"token-9\",\"token_type\":\"bearer\"}");

        String token = new AuthServiceImpl().login(new LoginRequest("13912345678", "123456")).toBlocking().single();

        assertEquals("token-9", token);
        // The phone and the code go out as a password-grant form, with the code in the password
        // field.
        assertEquals("grant_type=password&username=13912345678&password=123456", sent.get("/oauth/token"));
    }

    @Test
    public void refusalsCarryTheServersText() {
        // Two refusal shapes: a 200 whose body has success false and errorDescription, and an
        // OAuth 400 carrying error_description.
        answer("/api/login_verifycode", 200, "{\"success\":false,\"errorDescription\":\"发送过于频繁\"}");
        answer("/oauth/token", 400, "{\"error\":\"invalid_grant\",\"error_description\":\"验证码错误\"}");
        AuthServiceImpl auth = new AuthServiceImpl();

        OperationResult code = auth.loginVerifyCode("13912345678").toBlocking().single();
        assertFalse(code.isSuccess());
        assertEquals("发送过于频繁", code.getMessage());
        try {
            auth.login(new LoginRequest("13912345678", "000000")).toBlocking().single();
            // AssertionError is an Error, not a RuntimeException, so the catch below cannot
            // swallow this failure.
            throw new AssertionError("a refused login gave a token");
        } catch (RuntimeException e) {
            // toBlocking wraps checked errors in a RuntimeException
            assertEquals("验证码错误", e.getCause().getMessage());
        }
    }
}
