// Part of the replacement server (stand-in, see ReplacementServer): the HTML list pages (paged) and detail
// pages of m.woyaogexing.com that the avatar, picture and phone-wallpaper tabs (photo/personality) scrape,
// built from data/woyaogexing.json, with one-colour pictures.
package replacement;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;

/**
 * Registers routes that build m.woyaogexing.com pages from woyaogexing.json rather than fetching
 * the site. Each category gets index.html, plus index_N.html up to the rounded-up page count (25
 * records at pageSize 10 give pages 2 and 3), and one page per record. Every picture route answers
 * with GtimgApi.png keyed on the path's hash instead of a real image. Pages hold only titles,
 * links and lazy image tags.
 */
final class WoyaogexingApi {
    private static final String HOST = "m.woyaogexing.com";

    private WoyaogexingApi() {
    }

    static void register() {
        JsonObject data;
        try {
            data = data();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        int pageSize = data.get("pageSize").getAsInt();
        for (Map.Entry<String, JsonElement> category : data.getAsJsonObject("categories").entrySet()) {
            String base = HOST + "/" + category.getKey() + "/";
            JsonArray records = category.getValue().getAsJsonArray();
            ReplacementServer.route(base + "index.html", r -> listPage(r.path));
            for (int page = 2; page <= (records.size() + pageSize - 1) / pageSize; page++) {
                ReplacementServer.route(base + "index_" + page + ".html", r -> listPage(r.path));
            }
            for (JsonElement record : records) {
                int id = record.getAsJsonObject().get("id").getAsInt();
                ReplacementServer.route(base + id + ".html", r -> detailPage(r.path));
                for (int n = 1; n <= record.getAsJsonObject().get("pictures").getAsInt(); n++) {
                    ReplacementServer.route(HOST + picture(id, n), r -> GtimgApi.png(r.path.hashCode()));
                }
            }
        }
    }

    private static JsonObject data() throws IOException {
        return ReplacementServer.json("woyaogexing.json").getAsJsonObject();
    }

    private static String picture(int id, int n) {
        return "/img/" + id + "/" + n + ".png";
    }

    /** /<section>/<category>/index.html or index_<page>.html: that page's records, each linked to its detail page. */
    private static String listPage(String path) throws IOException {
        String category = path.substring(1, path.lastIndexOf('/'));
        String file = path.substring(path.lastIndexOf('/') + 1);
        int page = file.equals("index.html") ? 1 : Integer.parseInt(file.substring("index_".length(), file.length() - ".html".length()));
        JsonObject data = data();
        int pageSize = data.get("pageSize").getAsInt();
        JsonArray records = data.getAsJsonObject("categories").getAsJsonArray(category);
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(category).append("</title></head><body>\n<ul class=\"list\">\n");
        for (int i = (page - 1) * pageSize; i < Math.min(records.size(), page * pageSize); i++) {
            JsonObject record = records.get(i).getAsJsonObject();
            int id = record.get("id").getAsInt();
            String title = record.get("title").getAsString();
            html.append("<div class=\"m-pic-list\"><a href=\"/").append(category).append('/').append(id).append(".html\" title=\"")
                    .append(title).append("\"><img class=\"lazy\" data-src=\"//").append(HOST).append(picture(id, 1))
                    .append("\" alt=\"").append(title).append("\"></a></div>\n");
        }
        html.append("</ul>\n<div class=\"page\">");
        if (page * pageSize < records.size()) {
            html.append("<a href=\"index_").append(page + 1).append(".html\">下一页</a>");
        }
        return html.append("</div></body></html>\n").toString();
    }

    /** /<section>/<category>/<id>.html: the record's title and its pictures. */
    private static String detailPage(String path) throws IOException {
        String category = path.substring(1, path.lastIndexOf('/'));
        int id = Integer.parseInt(path.substring(path.lastIndexOf('/') + 1, path.length() - ".html".length()));
        for (JsonElement element : data().getAsJsonObject("categories").getAsJsonArray(category)) {
            JsonObject record = element.getAsJsonObject();
            if (record.get("id").getAsInt() == id) {
                StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                        .append(record.get("title").getAsString()).append("</title></head><body>\n<h1>")
                        .append(record.get("title").getAsString()).append("</h1>\n<ul class=\"artCont\">\n");
                for (int n = 1; n <= record.get("pictures").getAsInt(); n++) {
                    html.append("<li class=\"tx-box size big\"><img class=\"lazy\" data-src=\"//").append(HOST)
                            .append(picture(id, n)).append("\"></li>\n");
                }
                return html.append("</ul>\n</body></html>\n").toString();
            }
        }
        return null;
    }
}
