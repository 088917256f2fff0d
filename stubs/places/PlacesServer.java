// Stand-in for the Places API nearby search: a small HTTP server answering from a local JSON file of places.
package places;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public final class PlacesServer {
    private static final String DEFAULT_DATA = "stubs/places/places.json";
    public final String baseUrl;
    private final HttpServer http;

    private PlacesServer(HttpServer http) {
        this.http = http;
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public static void main(String[] args) throws IOException {
        PlacesServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090, args.length > 1 ? args[1] : DEFAULT_DATA);
        System.out.println(server.baseUrl);
    }

    public static PlacesServer start(int port) throws IOException {
        return start(port, DEFAULT_DATA);
    }

    public static PlacesServer start(int port, String dataFile) throws IOException {
        JsonArray places = JsonParser.parseString(Files.readString(Path.of(dataFile))).getAsJsonArray();
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", exchange -> {
            // Any key parameter is ignored; the real API answers REQUEST_DENIED without a valid
            // key.
            boolean found = exchange.getRequestURI().getPath().equals("/api/place/nearbysearch/json");
            byte[] body = (found ? search(places, query(exchange.getRequestURI().getRawQuery())) : "Not Found").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", found ? "application/json; charset=UTF-8" : "text/plain");
            exchange.sendResponseHeaders(found ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        http.start();
        return new PlacesServer(http);
    }

    public void stop() {
        http.stop(0);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) for (String pair : raw.split("&")) {
            String[] parts = pair.split("=", 2);
            query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8), parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
        }
        return query;
    }

    private static String search(JsonArray places, Map<String, String> query) {
        JsonObject answer = new JsonObject();
        JsonArray results = new JsonArray();
        answer.add("results", results);
        try {
            String[] at = query.get("location").split(",");
            double lat = Double.parseDouble(at[0].trim()), lng = Double.parseDouble(at[1].trim());
            // A missing radius becomes 50000 metres with no cap; the real API requires a radius
            // unless ranking by distance, and caps it at 50000.
            double radius = Double.parseDouble(query.getOrDefault("radius", "50000"));
            String type = query.get("type");
            for (JsonElement place : places) {
                JsonObject location = place.getAsJsonObject().getAsJsonObject("geometry").getAsJsonObject("location");
                boolean ofType = type == null || place.getAsJsonObject().getAsJsonArray("types").contains(new JsonPrimitive(type));
                // All matches come back in file order, without the real API's 20-result pages and
                // next_page_token.
                if (ofType && distance(lat, lng, location.get("lat").getAsDouble(), location.get("lng").getAsDouble()) <= radius) results.add(place);
            }
        } catch (RuntimeException badRequest) {
            answer.addProperty("status", "INVALID_REQUEST");
            return answer.toString();
        }
        answer.addProperty("status", results.isEmpty() ? "ZERO_RESULTS" : "OK");
        return answer.toString();
    }

    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371008.8 * Math.asin(Math.sqrt(a));
    }
}
