package transit;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's transit server (https://transit-api.example/, a placeholder that can't be
 * had): a small HTTP server on 127.0.0.1 that serves exactly the calls of api/TrainApi.kt and
 * api/FindPathApi.kt from a data file of stations, lines, cities and trains with their stops
 * (stubs/transit/transit-data.json), computing routes and filters itself. It reads no auth header.
 * Start: java -cp target/classes:target/test-classes transit.TransitServer PORT DATA_FILE
 */
public final class TransitServer {
    static final class Station { int stationId; String name; }
    static final class Line { String carId; String name; String type; List<Integer> stations; }
    static final class City { int cityId; String name; }
    static final class StopTime { int cityId; String arrivalTime; String departureTime; }
    static final class TrainData { String trainId; String trainType; List<StopTime> stops; }
    static final class Data { List<Station> stations; List<Line> lines; List<City> cities; List<TrainData> trains; }

    private final Data data;
    private final Gson gson = new Gson();
    public final HttpServer server;

    public TransitServer(int port, String dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            data = gson.fromJson(reader, Data.class);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base URL to give the app through the transit.api.url property. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public static void main(String[] args) throws IOException {
        TransitServer server = new TransitServer(Integer.parseInt(args[0]), args[1]);
        System.out.println("transit server at " + server.baseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        Map<String, String> query = new HashMap<>();
        if (uri.getRawQuery() != null) {
            for (String pair : uri.getRawQuery().split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(kv[0], kv.length > 1 ? kv[1] : "");
            }
        }
        String[] parts = uri.getPath().replaceAll("^/|/$", "").split("/");
        Object body;
        try {
            body = answer(parts, query);
        } catch (NumberFormatException e) {
            body = null;
        }
        byte[] bytes = gson.toJson(body != null ? body : error(uri.getPath())).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(body != null ? 200 : 404, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject error(String path) {
        JsonObject error = new JsonObject();
        error.addProperty("error", "nothing found for " + path);
        return error;
    }

    /** The answer to one call, or null when the call names nothing known (404). */
    private Object answer(String[] parts, Map<String, String> query) {
        String first = parts[0];
        if (first.equals("trains") && parts.length == 1) {
            List<Object> trains = new ArrayList<>();
            boolean between = query.containsKey("startCityId");
            for (TrainData train : data.trains) {
                int[] range = between ? range(train, query) : new int[] {0, train.stops.size() - 1};
                if (range != null) {
                    trains.add(trainRow(train, range));
                }
            }
            return trains;
        }
        if (first.equals("trains") && parts.length == 3 && parts[2].equals("stops")) {
            TrainData train = train(parts[1]);
            if (train == null) {
                return null;
            }
            int[] range = query.containsKey("startCityId") ? range(train, query) : new int[] {0, train.stops.size() - 1};
            List<Object> stops = new ArrayList<>();
            for (int i = range == null ? 0 : range[0]; range != null && i <= range[1]; i++) {
                StopTime stop = train.stops.get(i);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("cityName", city(stop.cityId).name);
                row.put("arrivalTime", stop.arrivalTime);
                row.put("departureTime", stop.departureTime);
                stops.add(row);
            }
            return stops;
        }
        if (first.equals("train-stations")) {
            List<Object> cities = new ArrayList<>();
            for (City city : data.cities) {
                cities.add(Map.of("Code", String.valueOf(city.cityId), "Name", city.name));
            }
            return cities;
        }
        if (first.equals("stations")) {
            return data.stations;
        }
        if (first.equals("transport-lines")) {
            List<Object> lines = new ArrayList<>();
            for (Line line : data.lines) {
                lines.add(Map.of("carId", line.carId, "lineEnName", line.name));
            }
            return lines;
        }
        if (first.equals("paths")) {
            return paths(Integer.parseInt(query.get("startStationId")), Integer.parseInt(query.get("endStationId")));
        }
        return null;
    }

    private TrainData train(String trainId) {
        for (TrainData train : data.trains) {
            if (train.trainId.equals(trainId)) {
                return train;
            }
        }
        return null;
    }

    private City city(int cityId) {
        for (City city : data.cities) {
            if (city.cityId == cityId) {
                return city;
            }
        }
        throw new IllegalArgumentException("unknown city " + cityId);
    }

    /** Indexes of the two cities in the train's stops, when it stops at both in that order. */
    private static int[] range(TrainData train, Map<String, String> query) {
        int from = Integer.parseInt(query.get("startCityId"));
        int to = Integer.parseInt(query.get("endCityId"));
        int start = -1;
        for (int i = 0; i < train.stops.size(); i++) {
            int cityId = train.stops.get(i).cityId;
            if (cityId == from && start < 0) {
                start = i;
            } else if (cityId == to && start >= 0) {
                return new int[] {start, i};
            }
        }
        return null;
    }

    /** The train as the app lists it, over the part of its run between two of its stops. */
    private Map<String, Object> trainRow(TrainData train, int[] range) {
        StopTime start = train.stops.get(range[0]);
        StopTime end = train.stops.get(range[1]);
        String startAt = start.departureTime;
        String endAt = end.arrivalTime;
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("trainId", train.trainId);
        row.put("trainType", train.trainType);
        row.put("stops", range[1] - range[0] + 1);
        row.put("startCityName", city(start.cityId).name);
        row.put("endCityName", city(end.cityId).name);
        row.put("startAt", startAt);
        row.put("endAt", endAt);
        row.put("expectedTime", (minutes(endAt) - minutes(startAt) + 1440) % 1440);
        return row;
    }

    private static int minutes(String time) {
        String[] hm = time.split(":");
        return Integer.parseInt(hm[0]) * 60 + Integer.parseInt(hm[1]);
    }

    /**
     * Route suggestions from one station to another: the way with the fewest stations and the way
     * with the fewest line changes (one suggestion when they are the same), or null (404) when no
     * line joins them.
     */
    private List<Object> paths(int from, int to) {
        List<Object> suggestions = new ArrayList<>();
        List<int[]> fewestStops = search(from, to, false);
        List<int[]> fewestChanges = search(from, to, true);
        if (fewestStops == null) {
            return null;
        }
        suggestions.add(suggestion(fewestStops));
        if (!sameSteps(fewestStops, fewestChanges)) {
            suggestions.add(suggestion(fewestChanges));
        }
        return suggestions;
    }

    /**
     * Dijkstra over (station, line) states: riding to the next station costs one stop, changing
     * line costs one change; the weights order stops first or changes first. Steps are
     * {stationId, lineIndex}.
     */
    private List<int[]> search(int from, int to, boolean changesFirst) {
        long stopCost = changesFirst ? 1 : 1000;
        long changeCost = changesFirst ? 1000 : 1;
        Map<String, Long> best = new HashMap<>();
        Map<String, int[]> previous = new HashMap<>();
        ArrayDeque<int[]> open = new ArrayDeque<>();
        for (int l = 0; l < data.lines.size(); l++) {
            if (data.lines.get(l).stations.contains(from)) {
                best.put(from + "/" + l, 0L);
                open.add(new int[] {from, l});
            }
        }
        while (!open.isEmpty()) {
            int[] state = open.poll();
            long cost = best.get(state[0] + "/" + state[1]);
            List<int[]> next = new ArrayList<>();
            List<Integer> stations = data.lines.get(state[1]).stations;
            int index = stations.indexOf(state[0]);
            for (int step : new int[] {-1, 1}) {
                if (index + step >= 0 && index + step < stations.size()) {
                    next.add(new int[] {stations.get(index + step), state[1], 0});
                }
            }
            for (int l = 0; l < data.lines.size(); l++) {
                if (l != state[1] && data.lines.get(l).stations.contains(state[0])) {
                    next.add(new int[] {state[0], l, 1});
                }
            }
            for (int[] n : next) {
                long c = cost + (n[2] == 1 ? changeCost : stopCost);
                String key = n[0] + "/" + n[1];
                if (c < best.getOrDefault(key, Long.MAX_VALUE)) {
                    best.put(key, c);
                    previous.put(key, state);
                    open.add(new int[] {n[0], n[1]});
                }
            }
        }
        String end = null;
        for (int l = 0; l < data.lines.size(); l++) {
            String key = to + "/" + l;
            if (best.containsKey(key) && (end == null || best.get(key) < best.get(end))) {
                end = key;
            }
        }
        if (end == null) {
            return null;
        }
        ArrayList<int[]> steps = new ArrayList<>();
        for (String key = end; key != null; ) {
            String[] s = key.split("/");
            int[] state = {Integer.parseInt(s[0]), Integer.parseInt(s[1])};
            steps.add(0, state);
            int[] prev = previous.get(key);
            key = prev == null ? null : prev[0] + "/" + prev[1];
        }
        // A change of line at a station is one step on the new line.
        for (int i = steps.size() - 1; i > 0; i--) {
            if (steps.get(i)[0] == steps.get(i - 1)[0]) {
                steps.remove(i - 1);
            }
        }
        return steps;
    }

    private static boolean sameSteps(List<int[]> a, List<int[]> b) {
        if (a.size() != b.size()) {
            return false;
        }
        for (int i = 0; i < a.size(); i++) {
            if (a.get(i)[0] != b.get(i)[0] || a.get(i)[1] != b.get(i)[1]) {
                return false;
            }
        }
        return true;
    }

    private Map<String, Object> suggestion(List<int[]> steps) {
        List<Object> path = new ArrayList<>();
        int switches = 0;
        for (int i = 0; i < steps.size(); i++) {
            int[] step = steps.get(i);
            Line line = data.lines.get(step[1]);
            String description;
            if (i == 0 || step[1] != steps.get(i - 1)[1]) {
                int next = i + 1 < steps.size() ? steps.get(i + 1)[0] : step[0];
                boolean forward = line.stations.indexOf(next) >= line.stations.indexOf(step[0]);
                int terminus = forward ? line.stations.get(line.stations.size() - 1) : line.stations.get(0);
                description = (i == 0 ? "Take " : "Change to ") + line.name + " towards " + station(terminus);
                switches += i == 0 ? 0 : 1;
            } else {
                description = i == steps.size() - 1 ? "Arrive" : "Pass";
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("stationName", station(step[0]));
            row.put("lineName", line.name);
            row.put("lineType", line.type);
            row.put("stepDescription", description);
            path.add(row);
        }
        Map<String, Object> suggestion = new LinkedHashMap<>();
        suggestion.put("lineSwitches", switches);
        suggestion.put("path", path);
        return suggestion;
    }

    private String station(int stationId) {
        for (Station station : data.stations) {
            if (station.stationId == stationId) {
                return station.name;
            }
        }
        throw new IllegalArgumentException("unknown station " + stationId);
    }
}
