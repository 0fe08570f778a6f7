/*
 * Stand-in for the club's backend (JDK only), keeping the registered users in memory (README).
 * Run from the project's root: java stubs/backend/Backend.java [port, 18080 by default]
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Backend {
    private static final Map<String, String> USERS = new ConcurrentHashMap<>();
    private static final Pattern EMAIL = Pattern.compile("\"email\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
    }

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/users/register", exchange -> {
            Map<String, String> form = decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            StringBuilder user = new StringBuilder();
            for (String field : new String[] {"name", "email", "dob", "interest"}) {
                String value = form.getOrDefault(field, "").replace("\\", "\\\\").replace("\"", "\\\"");
                user.append(user.length() == 0 ? "{" : ",").append('"').append(field).append("\":\"").append(value).append('"');
            }
            USERS.put(form.getOrDefault("email", ""), user.append('}').toString());
            answer(exchange, 200, user.toString());
        });
        server.createContext("/users/get", exchange -> {
            Matcher email = EMAIL.matcher(decode(exchange.getRequestURI().getRawQuery()).getOrDefault("json", ""));
            String user = email.find() ? USERS.get(email.group(1).replaceAll("\\\\(.)", "$1")) : null;
            answer(exchange, user == null ? 404 : 200, user == null ? "{\"error\":\"not registered\"}" : user);
        });
        server.start();
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + port);
        return server;
    }

    /** A form body or query string's fields. */
    private static Map<String, String> decode(String form) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : form == null ? new String[0] : form.split("&")) {
            String[] field = (pair + "=").split("=", 3);
            fields.put(URLDecoder.decode(field[0], StandardCharsets.UTF_8), URLDecoder.decode(field[1], StandardCharsets.UTF_8));
        }
        return fields;
    }

    private static void answer(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
