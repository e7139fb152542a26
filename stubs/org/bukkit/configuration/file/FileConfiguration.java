// Stand-in for the Bukkit API: a configuration of nested sections read and written by dotted paths,
// falling back to its defaults for what it lacks.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class FileConfiguration {

	protected Map<String, Object> raiz = new LinkedHashMap<>();
	private FileConfiguration padroes;

	public Object get(String caminho) {
		Object valor = raiz;
		for (String parte : caminho.split("\\.")) {
			valor = valor instanceof Map ? ((Map<?, ?>) valor).get(parte) : null;
		}
		return valor == null && padroes != null ? padroes.get(caminho) : valor;
	}

	/** A null value removes the path. */
	@SuppressWarnings("unchecked")
	public void set(String caminho, Object valor) {
		String[] partes = caminho.split("\\.");
		Map<String, Object> secao = raiz;
		for (int i = 0; i < partes.length - 1; i++) {
			Object filha = secao.get(partes[i]);
			if (!(filha instanceof Map)) {
				if (valor == null) {
					return;
				}
				filha = new LinkedHashMap<String, Object>();
				secao.put(partes[i], filha);
			}
			secao = (Map<String, Object>) filha;
		}
		if (valor == null) {
			secao.remove(partes[partes.length - 1]);
		} else {
			secao.put(partes[partes.length - 1], valor);
		}
	}

	public boolean getBoolean(String caminho) {
		return Boolean.TRUE.equals(get(caminho));
	}

	public String getString(String caminho) {
		Object valor = get(caminho);
		return valor == null ? null : valor.toString();
	}

	public double getDouble(String caminho) {
		Object valor = get(caminho);
		return valor instanceof Number ? ((Number) valor).doubleValue() : 0;
	}

	public void setDefaults(FileConfiguration padroes) {
		this.padroes = padroes;
	}

	public abstract String saveToString();

	/** Creates the missing parent folders, then writes the file. */
	public void save(File file) throws IOException {
		file.getAbsoluteFile().getParentFile().mkdirs();
		Files.write(file.toPath(), saveToString().getBytes(StandardCharsets.UTF_8));
	}
}
