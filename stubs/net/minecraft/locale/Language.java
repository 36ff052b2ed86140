// Stand-in for Minecraft 1.20.1: the language table, read from assets/<namespace>/lang/en_us.json.
package net.minecraft.locale;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Language {
    private static final Map<String, String> TABLE = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static void load(String namespace) throws Exception {
        try (Reader reader = new InputStreamReader(
                Language.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json"),
                StandardCharsets.UTF_8)) {
            TABLE.putAll(new Gson().fromJson(reader, Map.class));
        }
    }

    /** The text of the key, or the key itself where the table has none. */
    public static String get(String key) {
        return TABLE.getOrDefault(key, key);
    }
}
