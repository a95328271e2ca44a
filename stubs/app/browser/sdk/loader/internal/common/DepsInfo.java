/*
 * Stand-in for the loader SDK (app.browser.sdk.loader), which no registry serves: called members
 * only. The DEPS: the list's version and, for each component, its name, version and the address of
 * its file, read from JSON: {"version": 1, "components": [{"name": "x", "version": 2, "url": "..."}]}.
 */
package app.browser.sdk.loader.internal.common;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.List;

public final class DepsInfo {
    public int version;
    public List<ComponentSpec> components;

    public static DepsInfo read(File file) throws IOException {
        try (Reader reader = new FileReader(file)) {
            return new Gson().fromJson(reader, DepsInfo.class);
        }
    }

    /** The named component's entry, null when the list has none. */
    public ComponentSpec getComponent(String name) {
        for (ComponentSpec spec : components) {
            if (spec.name.equals(name)) {
                return spec;
            }
        }
        return null;
    }

    public static final class ComponentSpec {
        public String name;
        public int version;
        public String url;
    }
}
