// Part of the replacement server (stand-in, see ReplacementServer): the video wallpaper categories and pages
// of service.videowp.adesk.com that app.network.AibizhiApi asks for, with their preview pictures and videos.
package replacement;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class VideowpApi {
    private static final String HOST = "service.videowp.adesk.com";

    private VideowpApi() {
    }

    static void register() {
        ReplacementServer.route(HOST + "/v1/aibizhi/category", r -> AdeskApi.res("category", categories()));
        JsonObject data;
        try {
            data = ReplacementServer.json("videowp.json").getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (JsonElement category : data.getAsJsonArray("categories")) {
            String id = category.getAsJsonObject().get("id").getAsString();
            ReplacementServer.route(HOST + "/v1/aibizhi/category/" + id, r -> AdeskApi.res("videowp", page(id, r)));
            ReplacementServer.route(HOST + "/img/cover/" + id + ".png", r -> GtimgApi.png(r.path.hashCode()));
        }
        for (JsonElement video : data.getAsJsonArray("videos")) {
            String id = video.getAsJsonObject().get("id").getAsString();
            // Preview pictures here are 16 by 16 single-colour PNGs made from the path's hash
            // code, not the real wallpaper previews.
            ReplacementServer.route(HOST + "/img/" + id + ".png", r -> GtimgApi.png(r.path.hashCode()));
            // The real service sends a playable video here; this stub sends only an ftyp box and a
            // free box that holds the id, with no movie or media data, for both the play and the
            // download address.
            ReplacementServer.route(HOST + "/video/" + id + ".mp4", r -> mp4(id));
            ReplacementServer.route(HOST + "/download/" + id + ".mp4", r -> mp4(id));
        }
    }

    /** The categories, each with its cover picture and the number of its videos. */
    private static JsonArray categories() throws IOException {
        JsonObject data = ReplacementServer.json("videowp.json").getAsJsonObject();
        JsonArray answer = new JsonArray();
        for (JsonElement category : data.getAsJsonArray("categories")) {
            JsonObject item = category.getAsJsonObject().deepCopy();
            String id = item.get("id").getAsString();
            int count = 0;
            for (JsonElement video : data.getAsJsonArray("videos")) {
                count += id.equals(video.getAsJsonObject().get("cid").getAsString()) ? 1 : 0;
            }
            item.addProperty("count", count);
            item.addProperty("cover", "http://" + HOST + "/img/cover/" + id + ".png");
            answer.add(item);
        }
        return answer;
    }

    /** The videos of category id, newest first, adult ones only if adult=true, from skip, limit many. */
    private static JsonArray page(String id, ReplacementServer.Request r) throws IOException {
        boolean adult = Boolean.parseBoolean(r.param("adult", "false"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement video : ReplacementServer.json("videowp.json").getAsJsonObject().getAsJsonArray("videos")) {
            JsonObject item = video.getAsJsonObject();
            boolean isAdult = item.has("adult") && item.get("adult").getAsBoolean();
            if (id.equals(item.get("cid").getAsString()) && (adult || !isAdult)) {
                list.add(item);
            }
        }
        list.sort(Comparator.comparingLong((JsonObject v) -> v.get("atime").getAsLong()).reversed());
        int skip = Math.max(0, r.intParam("skip", 0));
        int limit = Math.max(0, r.intParam("limit", 30));
        JsonArray answer = new JsonArray();
        for (int i = skip; i < Math.min(list.size(), skip + limit); i++) {
            JsonObject item = list.get(i).deepCopy();
            String videoId = item.get("id").getAsString();
            String video = "http://" + HOST + "/video/" + videoId + ".mp4";
            item.add("category", item.remove("cid"));
            item.addProperty("adult", item.has("adult") && item.get("adult").getAsBoolean());
            item.addProperty("img", "http://" + HOST + "/img/" + videoId + ".png");
            item.addProperty("video", video);
            item.addProperty("view_video", video);
            item.addProperty("playurl", video);
            item.addProperty("downloadurl", "http://" + HOST + "/download/" + videoId + ".mp4");
            item.addProperty("width", 720);
            item.addProperty("height", 1280);
            answer.add(item);
        }
        return answer;
    }

    /** A small placeholder MP4 of this video: its file-type box and a free box holding the id. */
    static byte[] mp4(String id) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] brands = "isom\0\0\2\0isomiso2mp41".getBytes(StandardCharsets.ISO_8859_1);
        out.write(ByteBuffer.allocate(8).putInt(8 + brands.length).put("ftyp".getBytes(StandardCharsets.ISO_8859_1)).array());
        out.write(brands);
        byte[] name = id.getBytes(StandardCharsets.ISO_8859_1);
        out.write(ByteBuffer.allocate(8).putInt(8 + name.length).put("free".getBytes(StandardCharsets.ISO_8859_1)).array());
        out.write(name);
        return out.toByteArray();
    }
}
