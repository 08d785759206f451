// Stand-in for the Bukkit API's JavaPlugin: a plugin's description and its config.yml.
package org.bukkit.plugin.java;

import java.io.File;

import tools.jackson.databind.JsonNode;
import tools.jackson.dataformat.yaml.YAMLMapper;

public abstract class JavaPlugin
{
    private static final YAMLMapper YAML = new YAMLMapper();
    private final FileConfiguration description = new FileConfiguration(read("plugin.yml"));
    private final File dataFile = new File("plugins/" + this.description.getString("name") + "/config.yml");
    private FileConfiguration config;

    public abstract void onEnable();

    public static JsonNode read(final String resource)
    {
        return YAML.readTree(JavaPlugin.class.getResourceAsStream("/" + resource));
    }

    public FileConfiguration getDescription() { return this.description; }

    public FileConfiguration getConfig()
    {
        if (this.config == null)
        {
            this.config = new FileConfiguration(this.dataFile.exists() ? YAML.readTree(this.dataFile) : read("config.yml"));
        }
        return this.config;
    }

    public void saveDefaultConfig()
    {
        if (!this.dataFile.exists())
        {
            this.dataFile.getParentFile().mkdirs();
            YAML.writeValue(this.dataFile, read("config.yml"));
        }
    }

    public static class FileConfiguration
    {
        private final JsonNode node;

        FileConfiguration(final JsonNode node) { this.node = node; }

        public String getString(final String path) { return this.node.at("/" + path.replace('.', '/')).asString(); }

        /**
         * Throws on a non-numeric value, where Bukkit returns 0.
         */
        public int getInt(final String path) { return Integer.parseInt(this.getString(path)); }

        public String getVersion() { return this.getString("version"); }

        public FileConfiguration options() { return this; }

        /**
         * Ignores its argument, while Bukkit's copyDefaults(true) fills missing keys from the
         * jar's defaults.
         */
        public FileConfiguration copyDefaults(final boolean copy) { return this; }
    }
}
