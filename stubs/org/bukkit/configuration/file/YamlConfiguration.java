// Stand-in for the Bukkit API: a FileConfiguration read and written as YAML by SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	/** A missing or unreadable file gives an empty configuration. */
	public static YamlConfiguration loadConfiguration(File file) {
		try (Reader leitor = new InputStreamReader(Files.newInputStream(file.toPath()), StandardCharsets.UTF_8)) {
			return loadConfiguration(leitor);
		} catch (IOException e) {
			return new YamlConfiguration();
		}
	}

	public static YamlConfiguration loadConfiguration(Reader leitor) {
		YamlConfiguration config = new YamlConfiguration();
		Map<String, Object> lido = new Yaml().load(leitor);
		if (lido != null) {
			config.raiz = lido;
		}
		return config;
	}

	@Override
	public String saveToString() {
		DumperOptions opcoes = new DumperOptions();
		opcoes.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		return new Yaml(opcoes).dump(raiz);
	}
}
