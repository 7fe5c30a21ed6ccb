/*
 * Matches by plain substrings from a local file rather than TomTom's fuzzy index: a place is
 * returned when its first four columns, lowercased, contain every lowercased query word.
 */
package tomtom;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the TomTom Search API (api/LocationApi: GET search/2/search/{query}.json?key=...),
 * which can't be reached here. It serves on 127.0.0.1 the places of a small data file of Cairo
 * (stubs/tomtom/cairo_places.tsv) whose name, street or district holds every word of the query, in
 * the TomTomResponse form (results with address and position, and a summary). Point the app at it
 * with the system property tomtom.api.url=http://127.0.0.1:PORT/ (see README).
 * Run alone: java -cp target/classes tomtom.TomTomServer [port] [data file]
 */
public final class TomTomServer {
    public static final String DATA = "stubs/tomtom/cairo_places.tsv";

    private final HttpServer server;

    public TomTomServer(int port, String dataFile) throws IOException {
        List<String[]> places = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            if (!line.startsWith("#") && !line.isBlank()) {
                places.add(line.split("\t"));
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/search/2/search/", exchange -> {
            String path = exchange.getRequestURI().getRawPath();
            // The key and all query parameters are ignored and the reply is always 200, whereas
            // TomTom rejects a request without a valid key.
            String query = URLDecoder.decode(path.substring(path.lastIndexOf('/') + 1).replaceFirst("\\.json$", ""),
                    StandardCharsets.UTF_8);
            byte[] body = new Gson().toJson(answer(places, query)).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    static Map<String, Object> answer(List<String[]> places, String query) {
        String[] words = query.toLowerCase(Locale.ROOT).trim().split("\\s+");
        List<Object> results = new ArrayList<>();
        for (String[] p : places) {
            String text = (p[0] + " " + p[1] + " " + p[2] + " " + p[3]).toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String word : words) {
                all &= text.contains(word);
            }
            if (all) {
                Map<String, Object> address = new LinkedHashMap<>();
                address.put("freeformAddress", p[0] + ", " + p[1] + ", " + p[2]);
                address.put("streetName", p[1]);
                address.put("municipalitySubdivision", p[2]);
                address.put("municipalitySecondarySubdivision", p[3]);
                results.add(Map.of("address", address,
                        "position", Map.of("lat", Double.parseDouble(p[4]), "lon", Double.parseDouble(p[5]))));
            }
        }
        Map<String, Object> summary = new LinkedHashMap<>();
        summary.put("query", query);
        summary.put("queryType", "NON_NEAR");
        summary.put("numResults", results.size());
        summary.put("totalResults", results.size());
        summary.put("offset", 0);
        summary.put("fuzzyLevel", 1);
        summary.put("queryTime", 1);
        return Map.of("summary", summary, "results", results);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        TomTomServer server = new TomTomServer(args.length > 0 ? Integer.parseInt(args[0]) : 8089,
                args.length > 1 ? args[1] : DATA);
        System.out.println("TomTom stand-in on http://127.0.0.1:" + server.port() + "/");
    }
}
