// Part of the replacement server (stand-in, see ReplacementServer): the music lists, hot comments and QuanMing K-song search of api.vvhan.com.
package replacement;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Each route reads music.json again on every request and wraps its result with VvhanApi.answer.
 * The reply route picks a comment at random, so its answer can change from call to call. A list
 * name matches the first of the four charts it contains.
 */
final class MusicApi {
    private static final String HOST = "api.vvhan.com";
    private static final Random RANDOM = new Random();

    private MusicApi() {
    }

    static void register() {
        // A NetEase chart by name ("网易热歌榜", "新歌榜", ...): the songs that list it.
        ReplacementServer.route(HOST + "/api/music/list", r -> {
            String name = r.param("name", "");
            for (String list : new String[] {"热歌榜", "新歌榜", "飙升榜", "原创榜"}) {
                if (name.contains(list)) {
                    JsonArray songs = new JsonArray();
                    for (JsonElement song : data().getAsJsonArray("songs")) {
                        if (song.getAsJsonObject().getAsJsonArray("lists").toString().contains("\"" + list + "\"")) {
                            songs.add(song);
                        }
                    }
                    return VvhanApi.answer("success", true, "title", "网易" + list, "data", songs);
                }
            }
            return VvhanApi.answer("success", false);
        });
        // A random hot comment with its song.
        ReplacementServer.route(HOST + "/api/music/reply", r -> {
            JsonArray comments = data().getAsJsonArray("comments");
            JsonObject comment = comments.get(RANDOM.nextInt(comments.size())).getAsJsonObject();
            for (JsonElement song : data().getAsJsonArray("songs")) {
                if (song.getAsJsonObject().get("id").equals(comment.get("id"))) {
                    JsonObject answer = song.getAsJsonObject().deepCopy();
                    answer.add("nickname", comment.get("nickname"));
                    answer.add("content", comment.get("content"));
                    return VvhanApi.answer("success", true, "data", answer);
                }
            }
            return VvhanApi.answer("success", false);
        });
        // QuanMing recordings by share link (…?s=<share>) or by a part of the song or singer name.
        ReplacementServer.route(HOST + "/api/music/quanming", r -> {
            String name = r.param("name", "");
            Matcher share = Pattern.compile("[?&]s=([^&]+)").matcher(name);
            JsonArray found = new JsonArray();
            for (JsonElement song : data().getAsJsonArray("quanming")) {
                JsonObject s = song.getAsJsonObject();
                boolean match = share.find(0) ? s.get("share").getAsString().equals(share.group(1))
                        : !name.isEmpty() && (s.get("name").getAsString().contains(name) || s.get("auther").getAsString().contains(name));
                if (match) {
                    found.add(s);
                }
            }
            return VvhanApi.answer("success", found.size() > 0, "data", found);
        });
    }

    private static JsonObject data() throws IOException {
        return ReplacementServer.json("music.json").getAsJsonObject();
    }
}
