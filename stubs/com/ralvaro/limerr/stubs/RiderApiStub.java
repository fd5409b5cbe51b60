/*
 * Stand-in for the rider API (api/APIConstants.BASE_URL), which this machine cannot reach.
 * A small HTTP server (the JDK's com.sun.net.httpserver) that serves the five endpoints of
 * api/ApiInterface under /api/mobile/v1/ from the data file stubs/riders.json: it checks the
 * password at login and hands out a Bearer token, checks that token on every other call, pages
 * the rider's pending or delivered orders, gives one order's detail, marks an order delivered,
 * and ends the token at logout. State lives in memory; each start reads the data file afresh.
 *
 * Run: java -cp <gson jar> stubs/com/ralvaro/limerr/stubs/RiderApiStub.java [port] [data file]
 */
package com.ralvaro.limerr.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class RiderApiStub {
    public static final String PATH = "/api/mobile/v1/";
    static final int PAGE_SIZE = 5;
    static final String DELIVERED = "1";

    private final HttpServer server;
    private final JsonArray riders;
    private final Map<String, JsonObject> riderByToken = new HashMap<>();

    public RiderApiStub(int port, Path dataFile) throws IOException {
        riders = JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonArray("riders");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(PATH, this::handle);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> form = parseForm(body);
        String endpoint = exchange.getRequestURI().getPath().substring(PATH.length());
        String token = bearerToken(exchange.getRequestHeaders().getFirst("Authorization"));
        JsonObject rider = token == null ? null : riderByToken.get(token);

        int code = 200;
        JsonObject answer;
        if (!"POST".equals(exchange.getRequestMethod())) {
            code = 405;
            answer = reply(0, "Method not allowed");
        } else if (endpoint.equals("riderlogin")) {
            answer = login(form);
        } else if (!isEndpoint(endpoint)) {
            code = 404;
            answer = reply(0, "Not found");
        } else if (rider == null) {
            code = 401;
            answer = reply(0, "Unauthenticated.");
        } else if (endpoint.equals("rider-order-list")) {
            answer = orderList(rider, form);
        } else if (endpoint.equals("rider-order-detail")) {
            answer = orderDetail(rider, form);
        } else if (endpoint.equals("rider-order-status-update")) {
            answer = statusUpdate(rider, form);
        } else {
            riderByToken.remove(token);
            answer = reply(1, "Logged out successfully");
        }

        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static boolean isEndpoint(String endpoint) {
        return endpoint.equals("rider-order-list") || endpoint.equals("rider-order-detail")
                || endpoint.equals("rider-order-status-update") || endpoint.equals("logout");
    }

    private JsonObject login(Map<String, String> form) {
        for (JsonElement element : riders) {
            JsonObject rider = element.getAsJsonObject();
            JsonObject user = rider.getAsJsonObject("user");
            if (user.get("username").getAsString().equals(form.get("username"))
                    && rider.get("password").getAsString().equals(form.get("password"))) {
                String token = UUID.randomUUID().toString();
                riderByToken.put(token, rider);
                user.addProperty("device_type", form.getOrDefault("device_type", ""));
                user.addProperty("device_token", form.getOrDefault("device_token", ""));
                JsonObject data = user.deepCopy();
                data.addProperty("user_token", token);
                JsonObject answer = reply(1, "Login successfully");
                answer.add("data", data);
                return answer;
            }
        }
        return reply(0, "Invalid username or password");
    }

    /** Pending orders when order_status is not sent, delivered ones for order_status=1. */
    private JsonObject orderList(JsonObject rider, Map<String, String> form) {
        boolean delivered = DELIVERED.equals(form.get("order_status"));
        JsonArray matching = new JsonArray();
        for (JsonElement order : rider.getAsJsonArray("orders")) {
            if (DELIVERED.equals(order.getAsJsonObject().get("order_status").getAsString()) == delivered) {
                matching.add(order);
            }
        }
        int pages = Math.max(1, (matching.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        int page;
        try {
            page = Integer.parseInt(form.getOrDefault("page_no", "1"));
        } catch (NumberFormatException e) {
            page = 0;
        }
        JsonObject answer;
        if (page < 1 || page > pages) {
            answer = reply(0, "No orders found");
        } else {
            JsonArray data = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(matching.size(), page * PAGE_SIZE); i++) {
                data.add(matching.get(i));
            }
            answer = reply(1, "Orders found");
            answer.add("data", data);
        }
        answer.addProperty("pagelimit", pages);
        return answer;
    }

    private JsonObject orderDetail(JsonObject rider, Map<String, String> form) {
        JsonObject order = findOrder(rider, form.get("order_id"));
        if (order == null) {
            return reply(0, "Order not found");
        }
        JsonObject answer = reply(1, "Order found");
        answer.add("data", order);
        return answer;
    }

    private JsonObject statusUpdate(JsonObject rider, Map<String, String> form) {
        JsonObject order = findOrder(rider, form.get("order_id"));
        if (order == null) {
            return reply(0, "Order not found");
        }
        if (!DELIVERED.equals(form.get("order_status"))) {
            return reply(0, "Unknown order status");
        }
        order.addProperty("order_status", DELIVERED);
        return reply(1, "Order delivered successfully");
    }

    private static JsonObject findOrder(JsonObject rider, String orderId) {
        for (JsonElement order : rider.getAsJsonArray("orders")) {
            if (order.getAsJsonObject().get("id").getAsString().equals(orderId)) {
                return order.getAsJsonObject();
            }
        }
        return null;
    }

    private static String bearerToken(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            return null;
        }
        return authorization.substring("Bearer ".length());
    }

    private static JsonObject reply(int status, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        answer.addProperty("message", message);
        return answer;
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int equals = pair.indexOf('=');
            String key = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/riders.json");
        RiderApiStub stub = new RiderApiStub(port, data);
        System.out.println("Rider API stand-in at " + stub.baseUrl());
    }
}
