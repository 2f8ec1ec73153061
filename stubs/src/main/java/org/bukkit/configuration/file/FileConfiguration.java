// Stand-in for the server's API (org.bukkit.configuration.file.FileConfiguration): a YAML file's
// top-level values, read with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final Map<String, Object> values;

    private FileConfiguration(Map<String, Object> values) {
        this.values = values;
    }

    public static FileConfiguration load(File file) {
        try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            Map<String, Object> values = new Yaml().load(reader);
            return new FileConfiguration(values == null ? new HashMap<>() : values);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The value at a top-level key as text; null when the key is missing. */
    public String getString(String path) {
        Object value = values.get(path);
        return value == null ? null : value.toString();
    }
}
