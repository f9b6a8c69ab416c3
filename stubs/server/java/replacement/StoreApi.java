// Part of the replacement server (stand-in, see ReplacementServer): the app lists of api.example that
// the store screens read through com.caldatra.base.api.AppApi.
package replacement;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class StoreApi {
    private StoreApi() {
    }

    static void register() {
        for (String list : new String[] {"list", "store"}) {
            ReplacementServer.route("api.example/api/app/" + list, r -> {
                // The apps of that list, in their set order.
                List<JsonElement> apps = new ArrayList<>();
                ReplacementServer.json("apps.json").getAsJsonObject().getAsJsonArray(list).forEach(apps::add);
                apps.sort(Comparator.comparingInt(app -> app.getAsJsonObject().get("order").getAsInt()));
                JsonArray data = new JsonArray();
                apps.forEach(data::add);
                JsonObject answer = new JsonObject();
                answer.add("data", data);
                return answer;
            });
        }
    }
}
