package storage;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class AssetReader {
    private AssetReader() {
    }

    /**
     * The in-app product list, a JSON array of {"id", "type"} objects, from assets/iap_id.json.
     * A missing file throws; App keeps the list empty then.
     */
    public static String readIapJson(Context context) throws IOException {
        try (InputStream in = context.getAssets().open("iap_id.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }
}
