package device;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.URLStreamHandlerFactory;
import java.security.cert.Certificate;
import java.util.List;
import java.util.Map;
import javax.net.ssl.HttpsURLConnection;

/**
 * Stands in for the phone's route to the internet for a library that opens java.net connections
 * itself rather than through the app's OkHttp clients: the MSAL SDK's HTTP client
 * (UrlConnectionHttpClient, which insists on an HttpsURLConnection for https). While the app's setting
 * {@code stubs.server} is set, an https connection goes to that server over plain HTTP, path and query
 * kept and the original host in X-Original-Host, as BaseUrlOverrideInterceptor sends the app's own
 * requests; unset, it is the JDK's https connection. Phone.setUp() (src/test) installs it once per JVM.
 */
public final class NetworkRoute implements URLStreamHandlerFactory {
    private static boolean installed;
    /** Made before the factory was set, so it keeps the JDK's https handler for derived URLs. */
    private final URL jdkHttps;

    private NetworkRoute(URL jdkHttps) {
        this.jdkHttps = jdkHttps;
    }

    public static synchronized void install() {
        if (installed) return;
        installed = true;
        try {
            URL.setURLStreamHandlerFactory(new NetworkRoute(new URL("https://localhost/")));
        } catch (Error | MalformedURLException alreadySet) {
            // a factory from an earlier sandbox of this JVM is in place and does the same
        }
    }

    @Override
    public URLStreamHandler createURLStreamHandler(String protocol) {
        if (!"https".equals(protocol)) return null;
        return new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL u) throws IOException {
                String server = System.getProperty("stubs.server", "").trim();
                if (server.isEmpty()) return new URL(jdkHttps, u.toExternalForm()).openConnection();
                URL to = new URL(server.replaceFirst("/+$", "") + u.getFile());
                HttpURLConnection c = (HttpURLConnection) to.openConnection();
                c.setRequestProperty("X-Original-Host", u.getHost());
                return new Routed(u, c);
            }
        };
    }

    /** The https connection the caller asked for, carried by a plain HTTP one to the stand-in server. */
    private static final class Routed extends HttpsURLConnection {
        private final HttpURLConnection c;

        Routed(URL url, HttpURLConnection c) {
            super(url);
            this.c = c;
        }

        @Override public void setRequestProperty(String k, String v) { c.setRequestProperty(k, v); }
        @Override public void addRequestProperty(String k, String v) { c.addRequestProperty(k, v); }
        @Override public String getRequestProperty(String k) { return c.getRequestProperty(k); }
        @Override public Map<String, List<String>> getRequestProperties() { return c.getRequestProperties(); }
        @Override public void setRequestMethod(String m) throws java.net.ProtocolException { c.setRequestMethod(m); }
        @Override public String getRequestMethod() { return c.getRequestMethod(); }
        @Override public void setConnectTimeout(int t) { c.setConnectTimeout(t); }
        @Override public void setReadTimeout(int t) { c.setReadTimeout(t); }
        @Override public void setInstanceFollowRedirects(boolean f) { c.setInstanceFollowRedirects(f); }
        @Override public void setUseCaches(boolean u) { c.setUseCaches(u); }
        @Override public void setDoInput(boolean d) { c.setDoInput(d); }
        @Override public void setDoOutput(boolean d) { c.setDoOutput(d); }
        @Override public void connect() throws IOException { c.connect(); }
        @Override public void disconnect() { c.disconnect(); }
        @Override public boolean usingProxy() { return false; }
        @Override public OutputStream getOutputStream() throws IOException { return c.getOutputStream(); }
        @Override public InputStream getInputStream() throws IOException { return c.getInputStream(); }
        @Override public InputStream getErrorStream() { return c.getErrorStream(); }
        @Override public int getResponseCode() throws IOException { return c.getResponseCode(); }
        @Override public String getResponseMessage() throws IOException { return c.getResponseMessage(); }
        @Override public Map<String, List<String>> getHeaderFields() { return c.getHeaderFields(); }
        @Override public String getHeaderField(String name) { return c.getHeaderField(name); }
        @Override public String getHeaderField(int n) { return c.getHeaderField(n); }
        @Override public String getHeaderFieldKey(int n) { return c.getHeaderFieldKey(n); }
        @Override public long getDate() { return c.getDate(); }
        @Override public String getContentType() { return c.getContentType(); }
        @Override public int getContentLength() { return c.getContentLength(); }
        // no TLS session: the stand-in server speaks plain HTTP on the loopback
        @Override public String getCipherSuite() { throw new IllegalStateException("no TLS session"); }
        @Override public Certificate[] getLocalCertificates() { throw new IllegalStateException("no TLS session"); }
        @Override public Certificate[] getServerCertificates() { throw new IllegalStateException("no TLS session"); }
    }
}
