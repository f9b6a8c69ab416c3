// Part of the replacement server (stand-in, see ReplacementServer): the daily-information services of
// api.vvhan.com that app.api.ApiHttpUtils2 calls (IP location, waste sorting, "tiangou" texts, city weather, hot lists, the day's news picture).
package replacement;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

final class DailyApi {
    private static final String HOST = "api.vvhan.com";
    private static final ZoneId CHINA = ZoneId.of("GMT+08:00");

    private DailyApi() {
    }

    static void register() {
        ReplacementServer.route(HOST + "/api/ipInfo", r -> ip(r.param("ip", "")));
        ReplacementServer.route(HOST + "/api/la.garbage", r -> rubbish(r.param("name", "")));
        ReplacementServer.route(HOST + "/api/text/dog", r -> VvhanApi.answer("success", true, "data",
                VvhanApi.answer("content", pick("tiangou"))));
        ReplacementServer.route(HOST + "/api/english", r -> VvhanApi.answer("success", true, "data", pick("english")));
        ReplacementServer.route(HOST + "/api/joke", r -> VvhanApi.answer("success", true, "data", pick("jokes")));
        ReplacementServer.route(HOST + "/api/hotlist/weibo", r -> VvhanApi.answer("success", true, "data", hot(data().getAsJsonArray("weibo"))));
        ReplacementServer.route(HOST + "/api/hotlist", r -> {
            JsonElement titles = data().getAsJsonObject("hotlists").get(r.param("type", ""));
            return titles == null ? VvhanApi.answer("success", false, "message", "榜单类型错误")
                    : VvhanApi.answer("success", true, "title", r.param("type", ""), "data", hot(titles.getAsJsonArray()));
        });
        ReplacementServer.route(HOST + "/api/60s", r -> newsPicture(r.param("date", LocalDate.now(CHINA).toString())));
        ReplacementServer.route(HOST + "/api/weather", r -> {
            // Reads no city parameter and always answers with the forecast stored under 110100,
            // while api.vvhan.com reports the city it is given.
            JsonObject forecast = weather("110100", "all").getAsJsonArray("forecasts").get(0).getAsJsonObject();
            JsonArray days = forecast.getAsJsonArray("casts");
            String tip = days.get(0).getAsJsonObject().get("dayweather").getAsString().contains("雪") ? "今天有雪，出行注意防滑。" : "今天天气不错，注意保暖。";
            return VvhanApi.answer("success", true, "city", forecast.get("city"), "tip", tip, "data", days);
        });
        ReplacementServer.route(HOST + "/api/horoscope", r -> horoscope(r.param("type", ""), r.param("time", "today")));
        ReplacementServer.route(HOST + "/api/news", r -> news(r.param("day", LocalDate.now(CHINA).toString())));
        ReplacementServer.route(HOST + "/api/phone", r -> phone(r.param("tel", "")));
        ReplacementServer.route(HOST + "/api/weather/info", r -> weather(r.param("city", ""), r.param("extensions", "base")));
    }

    static JsonObject data() throws IOException {
        return ReplacementServer.json("daily.json").getAsJsonObject();
    }

    private static JsonElement pick(String name) throws IOException {
        JsonArray list = data().getAsJsonArray(name);
        return list.get((int) (Math.random() * list.size()));
    }

    /** The record of the address's first number; private and loopback addresses are the local network. */
    private static JsonObject ip(String ip) throws IOException {
        if (!ip.matches("((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)")) {
            return VvhanApi.answer("success", false, "message", "IP地址格式错误");
        }
        String[] parts = ip.split("\\.");
        int first = Integer.parseInt(parts[0]);
        int second = Integer.parseInt(parts[1]);
        if (first == 10 || first == 127 || (first == 192 && second == 168) || (first == 172 && second >= 16 && second < 32)) {
            return VvhanApi.answer("success", true, "ip", ip, "info",
                    VvhanApi.answer("country", "局域网", "prov", "-", "city", "-", "lsp", "-"));
        }
        for (JsonElement record : data().getAsJsonArray("ips")) {
            JsonObject info = record.getAsJsonObject().deepCopy();
            if (info.remove("first").getAsInt() == first) {
                return VvhanApi.answer("success", true, "ip", ip, "info", info);
            }
        }
        return VvhanApi.answer("success", false, "message", "未找到该IP的归属地");
    }

    /** A hot list of these titles, hottest first; each heat drifts a little with every request. */
    private static JsonArray hot(JsonArray titles) {
        JsonArray list = new JsonArray();
        int heat = 3000000;
        for (JsonElement title : titles) {
            heat -= 200000 + (int) (Math.random() * 100000);
            list.add(VvhanApi.answer("title", title, "hot", String.valueOf(heat)));
        }
        return list;
    }

    /** The sign's fortune of today (or tomorrow), picked by a hash of sign and date, so it holds for the day. */
    private static JsonObject horoscope(String type, String time) throws IOException {
        JsonObject horoscope = data().getAsJsonObject("horoscope");
        JsonElement title = horoscope.getAsJsonObject("signs").get(type);
        if (title == null) {
            return VvhanApi.answer("success", false, "message", "星座类型错误");
        }
        LocalDate day = LocalDate.now(CHINA).plusDays(time.equals("nextday") ? 1 : 0);
        int seed = Math.abs((type + day).hashCode());
        JsonArray comments = horoscope.getAsJsonArray("comments");
        JsonArray colors = horoscope.getAsJsonArray("colors");
        String[] signs = horoscope.getAsJsonObject("signs").keySet().toArray(new String[0]);
        return VvhanApi.answer("success", true, "data", VvhanApi.answer("title", title, "time", day.toString(),
                "shortcomment", comments.get(seed % comments.size()), "luckynumber", String.valueOf(seed % 9 + 1),
                "luckycolor", colors.get(seed / 7 % colors.size()),
                "luckyconstellation", horoscope.getAsJsonObject("signs").get(signs[seed / 13 % signs.length])));
    }

    /** The briefing of a day up to today: the news records from a place that the date decides. */
    /** The refusal for a day that is no date, or still to come (what: the paper asked for); null for a day up to today. */
    private static JsonObject refused(String day, String what) {
        try {
            if (!LocalDate.parse(day).isAfter(LocalDate.now(CHINA))) {
                return null;
            }
        } catch (java.time.format.DateTimeParseException e) {
            return VvhanApi.answer("success", false, "message", "日期格式错误");
        }
        return VvhanApi.answer("success", false, "message", "还没有这一天的" + what);
    }

    private static JsonObject news(String day) throws IOException {
        JsonObject refused = refused(day, "早报");
        if (refused != null) {
            return refused;
        }
        LocalDate date = LocalDate.parse(day);
        JsonArray all = data().getAsJsonArray("news");
        JsonArray news = new JsonArray();
        for (int i = 0; i < 4; i++) {
            news.add(all.get((int) ((date.toEpochDay() + i) % all.size())));
        }
        return VvhanApi.answer("success", true, "date", date.toString(), "news", news);
    }

    /** The news picture of a day up to today, one of the pictures in turn by the date. */
    private static Object newsPicture(String day) throws IOException {
        JsonObject refused = refused(day, "图报");
        if (refused != null) {
            return refused;
        }
        LocalDate date = LocalDate.parse(day);
        JsonArray pictures = data().getAsJsonArray("newspics");
        String picture = pictures.get((int) (date.toEpochDay() % pictures.size())).getAsString();
        return java.nio.file.Files.readAllBytes(ReplacementServer.data(HOST).resolve(picture));
    }

    /** A mainland mobile number's carrier by its first three digits. */
    private static JsonObject phone(String tel) throws IOException {
        JsonElement carrier = tel.matches("1[3-9]\\d{9}") ? data().getAsJsonObject("carriers").get(tel.substring(0, 3)) : null;
        if (carrier == null) {
            return VvhanApi.answer("success", false, "message", "号码错误");
        }
        return VvhanApi.answer("success", true, "tel", tel, "info", VvhanApi.answer("duan", tel.substring(0, 7), "type", carrier));
    }

    /** The category whose item list names the item or contains it. */
    private static JsonObject rubbish(String name) throws IOException {
        for (JsonElement record : data().getAsJsonArray("rubbish")) {
            JsonObject category = record.getAsJsonObject();
            for (JsonElement item : category.getAsJsonArray("items")) {
                String known = item.getAsString();
                if (!name.isEmpty() && (name.contains(known) || known.contains(name))) {
                    return VvhanApi.answer("success", true, "name", name, "data", VvhanApi.answer(
                            "type", category.get("type"), "description", category.get("description").getAsString()
                                    + "\n常见：" + String.join("、", new com.google.gson.Gson().fromJson(category.get("items"), String[].class))));
                }
            }
        }
        return VvhanApi.answer("success", false, "message", "没有找到“" + name + "”的分类");
    }

    /** extensions=base: the live weather, reported now; all: the forecast of today and the next three days. */
    private static JsonObject weather(String adcode, String extensions) throws IOException {
        JsonObject city = data().getAsJsonObject("weather").getAsJsonObject(adcode);
        if (city == null) {
            return VvhanApi.answer("status", "0", "info", "INVALID_PARAMS");
        }
        ZonedDateTime now = ZonedDateTime.now(CHINA);
        if (extensions.equals("base")) {
            JsonArray lives = city.getAsJsonArray("lives");
            JsonObject live = lives.get(now.getHour() % lives.size()).getAsJsonObject().deepCopy();
            live.addProperty("city", city.get("city").getAsString());
            live.addProperty("adcode", adcode);
            live.addProperty("reporttime", now.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            JsonArray answer = new JsonArray();
            answer.add(live);
            return VvhanApi.answer("status", "1", "lives", answer);
        }
        JsonArray casts = new JsonArray();
        LocalDate day = now.toLocalDate();
        for (JsonElement record : city.getAsJsonArray("days")) {
            JsonArray d = record.getAsJsonArray();
            casts.add(VvhanApi.answer("date", day.toString(), "week", String.valueOf(day.getDayOfWeek().getValue()),
                    "dayweather", d.get(0), "nightweather", d.get(1), "daytemp", d.get(2), "nighttemp", d.get(3),
                    "daywind", d.get(4), "nightwind", d.get(5), "daypower", d.get(6), "nightpower", d.get(7)));
            day = day.plusDays(1);
        }
        JsonArray forecasts = new JsonArray();
        forecasts.add(VvhanApi.answer("city", city.get("city"), "adcode", adcode, "casts", casts));
        return VvhanApi.answer("status", "1", "forecasts", forecasts);
    }
}
