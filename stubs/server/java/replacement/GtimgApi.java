// Part of the replacement server (stand-in, see ReplacementServer): the hero list and the hero and skin
// pictures of game.gtimg.cn that SgameActivity (through app.api.ApiHttpUtils) shows.
package replacement;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

final class GtimgApi {
    private static final String HOST = "game.gtimg.cn";
    private static final String IMG = "/images/yxzj/img201606/";

    private GtimgApi() {
    }

    static void register() {
        ReplacementServer.route(HOST + "/images/yxzj/web201605/js/herolist.json", r -> heroes());
        // One picture per hero and per skin, its colour worked out from its address.
        com.google.gson.JsonArray heroes;
        try {
            heroes = heroes();
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        for (JsonElement hero : heroes) {
            String ename = hero.getAsJsonObject().get("ename").getAsString();
            String heroImage = IMG + "heroimg/" + ename + "/" + ename + ".jpg";
            // The real game.gtimg.cn sends the hero's JPEG picture at this address; this stub
            // sends a 16 by 16 PNG of one colour, taken from the hash code of the path, so every
            // hero gets a fixed colour of its own.
            ReplacementServer.route(HOST + heroImage, r -> png(r.path.hashCode()));
            int skins = hero.getAsJsonObject().get("skin_name").getAsString().split("\\|").length;
            for (int i = 1; i <= skins; i++) {
                String skin = IMG + "skin/hero-info/" + ename + "/" + ename + "-bigskin-" + i + ".jpg";
                // Skin pictures differ from the real ones in the same way: one 16 by 16
                // single-colour PNG per skin number from 1 to the count of names in skin_name,
                // instead of the skin's JPEG.
                ReplacementServer.route(HOST + skin, r -> png(r.path.hashCode()));
            }
        }
    }

    private static com.google.gson.JsonArray heroes() throws IOException {
        JsonObject data = ReplacementServer.json("gtimg.json").getAsJsonObject();
        return data.getAsJsonArray("heroes");
    }

    /** A small one-colour PNG of the colour rgb. */
    static byte[] png(int rgb) throws IOException {
        int w = 16, h = 16;
        byte[] raw = new byte[h * (1 + 3 * w)];
        for (int y = 0, k = 0; y < h; y++) {
            raw[k++] = 0;
            for (int x = 0; x < w; x++) {
                raw[k++] = (byte) (rgb >> 16);
                raw[k++] = (byte) (rgb >> 8);
                raw[k++] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        byte[] buffer = new byte[raw.length + 64];
        byte[] idat = java.util.Arrays.copyOf(buffer, deflater.deflate(buffer));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", idat);
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes());
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(type.getBytes());
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
