// Part of the replacement server (stand-in, see ReplacementServer): the wallpaper categories and pages of
// service.picasso.adesk.com that app.network.WallpaperApi asks for, with their pictures.
package replacement;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Answers are built from adesk.json, which is read again on each request, but the picture routes
 * are fixed when register runs: cover, album and wallpaper picture paths come from the ids in that
 * file at that moment, so ids added later get no picture route. Lists are sorted by atime, largest
 * first, and cut by skip and limit. Each picture is GtimgApi.png of the request path's hash, so
 * the same path always leads to the same call.
 */
final class AdeskApi {
    private static final String HOST = "service.picasso.adesk.com";

    private AdeskApi() {
    }

    static void register() {
        ReplacementServer.route(HOST + "/v1/lightwp/category", r -> res("category", categories()));
        ReplacementServer.route(HOST + "/v1/vertical/category", r -> res("category", categories()));
        ReplacementServer.route(HOST + "/v1/vertical/vertical", r -> res("vertical", page(null, r)));
        ReplacementServer.route(HOST + "/v1/wallpaper/album", r -> res("album", albums(r)));
        JsonObject data;
        try {
            data = data();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (JsonElement category : data.getAsJsonArray("categories")) {
            String id = category.getAsJsonObject().get("id").getAsString();
            ReplacementServer.route(HOST + "/v1/lightwp/category/" + id + "/vertical", r -> res("vertical", page(id, r)));
            ReplacementServer.route(HOST + "/v1/vertical/category/" + id + "/vertical", r -> res("vertical", page(id, r)));
            ReplacementServer.route(HOST + "/img/cover/" + id + ".png", r -> GtimgApi.png(r.path.hashCode()));
        }
        for (JsonElement album : data.getAsJsonArray("albums")) {
            String id = album.getAsJsonObject().get("id").getAsString();
            ReplacementServer.route(HOST + "/img/album/" + id + ".png", r -> GtimgApi.png(r.path.hashCode()));
        }
        for (JsonElement wallpaper : data.getAsJsonArray("wallpapers")) {
            String id = wallpaper.getAsJsonObject().get("id").getAsString();
            ReplacementServer.route(HOST + "/img/" + id + ".png", r -> GtimgApi.png(r.path.hashCode()));
            ReplacementServer.route(HOST + "/img/" + id + "_thumb.png", r -> GtimgApi.png(r.path.hashCode()));
        }
    }

    private static JsonObject data() throws IOException {
        return ReplacementServer.json("adesk.json").getAsJsonObject();
    }

    /** The categories, each with its cover picture. */
    private static JsonArray categories() throws IOException {
        JsonArray answer = new JsonArray();
        for (JsonElement category : data().getAsJsonArray("categories")) {
            JsonObject item = category.getAsJsonObject().deepCopy();
            item.addProperty("cover", "http://" + HOST + "/img/cover/" + item.get("id").getAsString() + ".png");
            answer.add(item);
        }
        return answer;
    }

    /** The albums, newest first, from skip, limit many, each with its cover picture. */
    private static JsonArray albums(ReplacementServer.Request r) throws IOException {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement album : data().getAsJsonArray("albums")) {
            list.add(album.getAsJsonObject());
        }
        list.sort(Comparator.comparingLong((JsonObject a) -> a.get("atime").getAsLong()).reversed());
        int skip = Math.max(0, r.intParam("skip", 0));
        int limit = Math.max(0, r.intParam("limit", 30));
        JsonArray answer = new JsonArray();
        for (int i = skip; i < Math.min(list.size(), skip + limit); i++) {
            JsonObject item = list.get(i).deepCopy();
            item.addProperty("cover", "http://" + HOST + "/img/album/" + item.get("id").getAsString() + ".png");
            answer.add(item);
        }
        return answer;
    }

    /** The wallpapers of category id (all of them for null), newest first (or by views for order=hot), from skip, limit many. */
    private static JsonArray page(String id, ReplacementServer.Request r) throws IOException {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement wallpaper : data().getAsJsonArray("wallpapers")) {
            JsonObject item = wallpaper.getAsJsonObject();
            if (id == null || id.equals(item.get("cid").getAsString())) {
                list.add(item);
            }
        }
        list.sort(Comparator.comparingLong((JsonObject w) -> w.get("atime").getAsLong()).reversed());
        int skip = Math.max(0, Integer.parseInt(r.param("skip", "0")));
        int limit = Math.max(0, Integer.parseInt(r.param("limit", "30")));
        JsonArray answer = new JsonArray();
        for (int i = skip; i < Math.min(list.size(), skip + limit); i++) {
            JsonObject item = list.get(i).deepCopy();
            String base = "http://" + HOST + "/img/" + item.get("id").getAsString();
            item.addProperty("thumb", base + "_thumb.png");
            item.addProperty("img", base + ".png");
            item.addProperty("preview", base + ".png");
            JsonArray cid = new JsonArray();
            cid.add(item.remove("cid"));
            item.add("cid", cid);
            answer.add(item);
        }
        return answer;
    }

    /** The service's envelope: {"msg": "success", "code": 0, "res": {name: value}}. */
    static JsonObject res(String name, JsonElement value) {
        JsonObject res = new JsonObject();
        res.add(name, value);
        JsonObject answer = new JsonObject();
        answer.addProperty("msg", "success");
        answer.addProperty("code", 0);
        answer.add("res", res);
        return answer;
    }
}
