package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Starts a server on a free loopback port, talks to it as the app does, and reads its console. */
final class StubClient implements AutoCloseable {
    static final String API = "api.travelapp.example";
    final ByteArrayOutputStream console = new ByteArrayOutputStream();
    final StubServer server;
    private final HttpClient http = HttpClient.newHttpClient();

    static final class Answer {
        final int status;
        final String body;

        Answer(int status, String body) {
            this.status = status;
            this.body = body;
        }

        JsonElement json() {
            return JsonParser.parseString(body);
        }
    }

    StubClient() throws IOException {
        server = new StubServer(0, Clock.systemUTC(), new PrintStream(console, true, StandardCharsets.UTF_8), true).start();
    }

    Answer call(String method, String host, String path, String body, String token) throws IOException, InterruptedException {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + server.port() + "/" + path))
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body))
                .header("Content-Type", "application/json");
        // A single loopback server answers for every imitated host, and this header tells it which
        // service is meant, whereas the real services are each reached at their own hostname.
        if (host != null) b.header("X-Original-Host", host);
        if (token != null) b.header("Authorization", "Alfred Token=" + token);
        HttpResponse<String> r = http.send(b.build(), HttpResponse.BodyHandlers.ofString());
        return new Answer(r.statusCode(), r.body());
    }

    /** The last code mailed to this address, as the person reads it on the console. */
    String mailedCode(String email) {
        Matcher m = Pattern.compile("To:\\s+" + Pattern.quote(email) + "[\\s\\S]*?sign-in code is:\\s+(\\d{4})").matcher(console.toString(StandardCharsets.UTF_8));
        String code = null;
        while (m.find()) code = m.group(1);
        return code;
    }

    String signIn(String email) throws IOException, InterruptedException {
        call("POST", API, "4/Authentication/m1/Devices/dev-1/EmailAddressCodeRequest", "{\"emailAddress\":\"" + email + "\"}", null);
        Answer a = call("POST", API, "4/Authentication/m1/Devices/dev-1/EmailAddressVerification",
                "{\"emailAddress\":\"" + email + "\",\"verificationCode\":\"" + mailedCode(email) + "\"}", null);
        return a.json().getAsJsonObject().get("token").getAsString();
    }

    @Override
    public void close() {
        server.stop();
    }
}
