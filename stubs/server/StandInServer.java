/*
 * Stand-in for the weather forecast API and the city-search API (neither is reachable here): one
 * small HTTP server (JDK com.sun.net.httpserver) on 127.0.0.1 that computes its answers from two
 * data files of its data folder (default stubs/server, or the system property standin.data):
 *   GET /locationForecast?lon=&lat=&time=&...  WeatherResponse JSON (status, update, cc, fch, fcd)
 *       for the place of places.json nearest to lat/lon, if it lies within maxDistanceKm; else 404
 *       with status "error". A place records one day of 24 hours and ten days (rows under the
 *       file's hourKeys and dayKeys; texts names each sky code). The recorded hours are moved to
 *       the day of `time` (ms; now when absent) in the place's time zone and repeated for the next
 *       day: cc is the hour of that time, fch starts one hour before it (24 entries); each hour
 *       takes the first day's pressure and a dew point from its temperature and humidity. fcd holds
 *       the ten days from that day on, each with the place's sun and moon times.
 *   GET /cities?namePrefix=&limit=&languageCode=  CityResponse JSON ({"data": [...]}): the cities
 *       of cities.json whose name starts with namePrefix (case-insensitive), at most limit (10
 *       when absent), in file order. languageCode is accepted and ignored (one name per city).
 * Start: java -cp <classes>:<gson jar> server.StandInServer [PORT [DATA_DIR]]  (PORT 0 = any free
 * port); it prints its base URL, which the app reads from -Dweather.api.url / -Dcity.api.url.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public final class StandInServer {

    private static final DateTimeFormatter HOUR = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm");
    /** The keys of the current conditions (weather/CurrentWeather.java) taken from the hour. */
    private static final String[] CURRENT_KEYS = {"txt", "s", "rh", "td", "uv", "ws", "t", "tf", "p", "wn"};
    /** The keys of a day (weather/DailyForecast.java) that a place records once for all its days. */
    private static final String[] SUN_KEYS = {"rise", "set", "mrise", "mset", "dl"};

    private final HttpServer http;
    private final JsonArray places;
    private final double maxDistanceKm;
    private final JsonArray hourKeys;
    private final JsonArray dayKeys;
    private final JsonObject texts;
    private final JsonArray cities;
    private final Gson gson = new Gson();

    public StandInServer(int port, Path dataDir) throws IOException {
        JsonObject placesFile = read(dataDir.resolve("places.json")).getAsJsonObject();
        places = placesFile.getAsJsonArray("places");
        maxDistanceKm = placesFile.get("maxDistanceKm").getAsDouble();
        hourKeys = placesFile.getAsJsonArray("hourKeys");
        dayKeys = placesFile.getAsJsonArray("dayKeys");
        texts = placesFile.getAsJsonObject("texts");
        cities = read(dataDir.resolve("cities.json")).getAsJsonArray();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    /** Starts a server on port (0 = a free one) with the data folder of standin.data or stubs/server. */
    public static StandInServer start(int port) throws IOException {
        return start(port, Paths.get(System.getProperty("standin.data", "stubs/server")));
    }

    public static StandInServer start(int port, Path dataDir) throws IOException {
        StandInServer server = new StandInServer(port, dataDir);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL both APIs take, e.g. http://127.0.0.1:8080/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StandInServer server = args.length > 1 ? start(port, Paths.get(args[1])) : start(port);
        System.out.println("Stand-in weather and city server at " + server.baseUrl());
    }

    private static JsonElement read(Path file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        int code;
        JsonObject body;
        try {
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            String path = exchange.getRequestURI().getPath();
            if (!"GET".equals(exchange.getRequestMethod())) {
                code = 405;
                body = error("only GET is served");
            } else if (path.equals("/locationForecast")) {
                body = forecast(query);
                code = body.has("cc") ? 200 : 404;
            } else if (path.equals("/cities")) {
                body = cities(query);
                code = 200;
            } else {
                code = 404;
                body = error("unknown path " + path);
            }
        } catch (IllegalArgumentException e) {
            code = 400;
            body = error(e.getMessage());
        }
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject error(String message) {
        JsonObject body = new JsonObject();
        body.addProperty("status", "error");
        body.addProperty("message", message);
        return body;
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return query;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    private static double number(Map<String, String> query, String key) {
        String value = query.get(key);
        try {
            return Double.parseDouble(value);
        } catch (NullPointerException | NumberFormatException e) {
            throw new IllegalArgumentException("query parameter " + key + " must be a number, was " + value);
        }
    }

    /** Great-circle distance in km. */
    private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private JsonObject forecast(Map<String, String> query) {
        double lat = number(query, "lat");
        double lon = number(query, "lon");
        long time = query.containsKey("time") ? (long) number(query, "time") : System.currentTimeMillis();
        JsonObject place = null;
        double nearest = Double.MAX_VALUE;
        for (JsonElement element : places) {
            JsonObject candidate = element.getAsJsonObject();
            double distance = distanceKm(lat, lon, candidate.get("latitude").getAsDouble(),
                    candidate.get("longitude").getAsDouble());
            if (distance < nearest) {
                nearest = distance;
                place = candidate;
            }
        }
        if (place == null || nearest > maxDistanceKm) {
            return error("no forecast data within " + maxDistanceKm + " km of " + lat + "," + lon);
        }

        LocalDateTime now = Instant.ofEpochMilli(time).atZone(ZoneId.of(place.get("timezone").getAsString()))
                .toLocalDateTime().truncatedTo(ChronoUnit.HOURS);
        JsonArray hours = place.getAsJsonArray("hours");
        JsonArray days = place.getAsJsonArray("days");
        JsonElement pressure = record(dayKeys, days.get(0)).get("p");

        // The recorded day's hours, moved to the request's day and repeated for the next one.
        JsonArray fch = new JsonArray();
        for (int i = -1; i < 23; i++) {
            LocalDateTime at = now.plusHours(i);
            JsonObject hour = record(hourKeys, hours.get(at.getHour()));
            hour.addProperty("dt", at.format(HOUR));
            hour.addProperty("td", dewPoint(hour.get("t").getAsDouble(), hour.get("rh").getAsDouble()));
            hour.add("p", pressure);
            fch.add(hour);
        }

        JsonObject hour = fch.get(1).getAsJsonObject();
        JsonObject cc = new JsonObject();
        for (String key : CURRENT_KEYS) {
            cc.add(key, hour.get(key));
        }
        cc.addProperty("dt", hour.get("dt").getAsString());
        cc.addProperty("v", hour.get("v").getAsDouble());
        cc.addProperty("station", place.get("station").getAsString());

        // The recorded days from the request's day on, each with the place's recorded sun and moon times.
        JsonArray fcd = new JsonArray();
        for (int i = 0; i < days.size(); i++) {
            JsonObject day = record(dayKeys, days.get(i));
            day.addProperty("dt", now.toLocalDate().plusDays(i).toString());
            for (String key : SUN_KEYS) {
                day.add(key, place.get(key));
            }
            day.addProperty("upt", now.format(HOUR));
            fcd.add(day);
        }

        JsonObject body = new JsonObject();
        body.addProperty("status", "ok");
        body.addProperty("update", time / 1000.0);
        body.add("cc", cc);
        body.add("fch", fch);
        body.add("fcd", fcd);
        return body;
    }

    /** A recorded row as an object under the file's keys, with the text of its sky code ("d420" = "Overcast, rain"). */
    private JsonObject record(JsonArray keys, JsonElement row) {
        JsonArray values = row.getAsJsonArray();
        JsonObject record = new JsonObject();
        for (int i = 0; i < keys.size(); i++) {
            record.add(keys.get(i).getAsString(), values.get(i));
        }
        JsonElement text = texts.get(record.get("s").getAsString().substring(1));
        record.add("txt", text);
        record.add("wn", text);
        return record;
    }

    /** Dew point (Celsius) from temperature (Celsius) and relative humidity (%), Magnus formula, one decimal. */
    private static double dewPoint(double temperature, double humidity) {
        double alpha = Math.log(humidity / 100) + 17.62 * temperature / (243.12 + temperature);
        return Math.round(10 * 243.12 * alpha / (17.62 - alpha)) / 10.0;
    }

    private JsonObject cities(Map<String, String> query) {
        String prefix = query.getOrDefault("namePrefix", "").toLowerCase(Locale.ROOT);
        int limit = query.containsKey("limit") ? (int) number(query, "limit") : 10;
        JsonArray data = new JsonArray();
        for (JsonElement element : cities) {
            if (data.size() >= limit) {
                break;
            }
            String name = element.getAsJsonObject().get("name").getAsString();
            if (name.toLowerCase(Locale.ROOT).startsWith(prefix)) {
                data.add(element);
            }
        }
        JsonObject body = new JsonObject();
        body.add("data", data);
        return body;
    }
}
