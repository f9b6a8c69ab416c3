// Part of the replacement server (stand-in, see ReplacementServer): the image, text and music API of
// api.vvhan.com that app.api.ApiHttpUtils2 calls through com.caldatra.base.api.VvhanApis.
package replacement;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Locale;
import java.util.Random;

/**
 * Registers vvhan.com routes on ReplacementServer that answer from the local vvhan.json rather
 * than live content. Most endpoints wrap a random element of a stored list in a small JSON object,
 * lolskin returns the bytes of a randomly chosen local file, the movie list comes back whole, and
 * music search returns the first stored song whose name contains the query, ignoring case.
 */
final class VvhanApi {
    private static final String HOST = "api.vvhan.com";
    private static final Random RANDOM = new Random();

    private VvhanApi() {
    }

    static void register() {
        for (String kind : new String[] {"scene", "mobile", "pc", "katong"}) {
            ReplacementServer.route(HOST + "/api/image/" + kind, r -> answer("success", true, "imgurl", pick("images", kind)));
        }
        ReplacementServer.route(HOST + "/api/image/bing", r -> answer("success", true, "data", pick("bing")));
        ReplacementServer.route(HOST + "/api/image/acg", r -> answer("imgurl", pick("images", "acg")));
        ReplacementServer.route(HOST + "/api/image/xjh", r -> answer("img", pick("images", "xjh")));
        ReplacementServer.route(HOST + "/api/lolskin", r -> java.nio.file.Files.readAllBytes(ReplacementServer.data(HOST).resolve(pick("images", "lol").getAsString())));
        ReplacementServer.route(HOST + "/api/image/moyu", r -> answer("success", true, "url", pick("images", "moyu")));
        ReplacementServer.route(HOST + "/api/words/good", r -> answer("success", true, "data", answer("vhan", pick("good"))));
        ReplacementServer.route(HOST + "/api/words/love", r -> answer("success", true, "ishan", pick("love")));
        ReplacementServer.route(HOST + "/api/douban/movie", r -> answer("success", true, "data", data().get("movies")));
        ReplacementServer.route(HOST + "/api/music/search", r -> {
            String name = r.param("name", "").toLowerCase(Locale.ROOT);
            for (JsonElement song : data().getAsJsonArray("songs")) {
                if (song.getAsJsonObject().get("name").getAsString().toLowerCase(Locale.ROOT).contains(name)) {
                    JsonObject answer = song.getAsJsonObject().deepCopy();
                    answer.addProperty("success", true);
                    return answer;
                }
            }
            return answer("success", false);
        });
    }

    static JsonObject data() throws IOException {
        return ReplacementServer.json("vvhan.json").getAsJsonObject();
    }

    /** A random element of the list data[path...]. */
    static JsonElement pick(String... path) throws IOException {
        JsonObject object = data();
        for (int i = 0; i < path.length - 1; i++) {
            object = object.getAsJsonObject(path[i]);
        }
        JsonArray list = object.getAsJsonArray(path[path.length - 1]);
        return list.get(RANDOM.nextInt(list.size()));
    }

    /** A JSON object of the given names and values. */
    static JsonObject answer(Object... namesAndValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            Object value = namesAndValues[i + 1];
            object.add((String) namesAndValues[i], value instanceof JsonElement ? (JsonElement) value : new Gson().toJsonTree(value));
        }
        return object;
    }
}
