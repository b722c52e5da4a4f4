/*
 * Loads a theme by reading a named raw resource as JSON and converting it with Gson into a
 * StructThem. If that resource cannot be opened, the public_layout raw resource is used instead,
 * and if that also fails the exception leaves the constructor.
 */
package unnamed;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.prilavel.applytheme.model.StructThem;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

public class ThemeParser {
    public static Gson gson;
    public final StructThem theme;

    public ThemeParser(ResourceResolver resourceResolver, String name) {
        Resources resources = resourceResolver.resources;
        String packageName = resourceResolver.packageName;
        Scanner scanner;
        InputStream stream;
        int raw = -1;
        try {
            raw = resources.getIdentifier(name, "raw", packageName);
        } catch (Exception e) {
        }
        try {
            stream = resources.openRawResource(raw);
        } catch (Exception e) {
            // Fall back to the "public_layout" raw resource
            raw = -1;
            try {
                raw = resourceResolver.resources.getIdentifier("public_layout", "raw", packageName);
            } catch (Exception e1) {
            }
            stream = resources.openRawResource(raw);
        }
        // The \A delimiter matches only at input start, so one token is the whole stream; an empty
        // stream gives an empty string, which Gson turns into a null theme.
        scanner = new Scanner(stream).useDelimiter("\\A");
        String json = scanner.hasNext() ? scanner.next() : "";
        try {
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // One Gson instance is created on first use and kept for later parsers.
        if (gson == null) {
            gson = new Gson();
        }
        this.theme = gson.fromJson(json, StructThem.class);
    }
}
