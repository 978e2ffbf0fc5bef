// Stand-in for the two recipe web services: listBill.do on port 8095, xzc/api on port 9001.
package recipeservice;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.util.*;

public final class RecipeServer {
    private static final Gson G = new Gson();
    private static final List<HttpServer> servers = new ArrayList<>();
    private static JsonArray data;
    private static byte[] png;

    public static synchronized void start() {
        if (!servers.isEmpty()) return;
        try (InputStream j = RecipeServer.class.getResourceAsStream("recipes.json");
                InputStream i = RecipeServer.class.getResourceAsStream("food.png")) {
            data = JsonParser.parseReader(new InputStreamReader(j, UTF_8)).getAsJsonArray();
            png = i.readAllBytes();
            bind(8095, "/juhe/");
            bind(9001, "/xzc/api/");
        } catch (IOException e) {
            stop();
            throw new UncheckedIOException(e);
        }
    }

    public static synchronized void stop() { servers.forEach(s -> s.stop(0)); servers.clear(); }

    public static void main(String[] args) throws InterruptedException { start(); Thread.currentThread().join(); }

    private static void bind(int port, String api) throws IOException {
        HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        servers.add(s);
        s.createContext("/img/food.png", x -> send(x, 200, "image/png", png));
        s.createContext(api, x -> {
            int code = 404;
            JsonElement e = null;
            try { e = answer(x); } catch (RuntimeException ex) { code = 400; }
            send(x, e == null ? code : 200, "application/json; charset=utf-8", String.valueOf(e == null ? "{}" : e).getBytes(UTF_8));
        });
        s.start();
    }

    private static JsonElement answer(HttpExchange x) throws IOException {
        Map<String, String> p = params(x.getRequestURI().getRawQuery());
        p.putAll(params(new String(x.getRequestBody().readAllBytes(), UTF_8)));
        String path = x.getRequestURI().getPath(), m = x.getRequestMethod();
        // the placeholder photo, on the address the client reached
        String img = "http://" + x.getRequestHeaders().getFirst("Host") + "/img/food.png";
        JsonArray out = new JsonArray();
        if (path.equals("/juhe/food/listBill.do") && m.equals("POST")) {
            String name = p.getOrDefault("name", "");
            int size = Integer.parseInt(p.getOrDefault("pageSize", "10"));
            int skip = Integer.parseInt(p.getOrDefault("page", "0")) * size;
            for (JsonElement e : data) {
                JsonObject r = e.getAsJsonObject();
                if ((r.get("title").getAsString().contains(name) || r.get("category").getAsString().contains(name))
                        && skip-- <= 0 && out.size() < size)
                    out.add(obj("title", r.get("title"), "imgurl", img, "detailId", r.get("id")));
            }
            return obj("info", obj("listItems", out));
        }
        if (!m.equals("GET") || !path.startsWith("/xzc/api/query")) return null;
        String op = path.substring(14);
        String id = p.get(op.equals("RecipesDetails") ? "cookId" : "detailid");
        for (JsonElement e : data) {
            JsonObject r = e.getAsJsonObject();
            if (!r.get("id").getAsString().equals(id)) continue;
            switch (op) {
                case "RecipesDetails":
                    return obj("originalPhotoPath", img, "title", r.get("title"), "cookstory", r.get("story"));
                case "RecipesMajors":
                    for (JsonElement n : r.getAsJsonArray("majors"))
                        out.add(obj("title", n.getAsJsonArray().get(0), "note", n.getAsJsonArray().get(1)));
                    return out;
                case "RecipesCooksteps":
                    for (JsonElement s : r.getAsJsonArray("steps"))
                        out.add(obj("position", out.size() + 1, "content", s, "image", img));
                    return out;
            }
        }
        return null;
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], G.toJsonTree(kv[i + 1]));
        return o;
    }

    private static Map<String, String> params(String s) {
        Map<String, String> m = new HashMap<>();
        if (s != null) for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) m.put(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
        return m;
    }

    private static void send(HttpExchange x, int code, String type, byte[] b) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(code, b.length);
        try (OutputStream o = x.getResponseBody()) { o.write(b); }
    }
}
