// Stand-in for Minecraft 1.20.1: TagKey; its members come from the data packs on the class path, read as the game reads them.
package net.minecraft.tags;

import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;

import com.google.gson.*;

import net.minecraft.resources.ResourceLocation;

public final class TagKey<T> {
	private final String folder;
	private final ResourceLocation location;
	private Set<ResourceLocation> values;

	TagKey(String folder, ResourceLocation location) {
		this.folder = folder;
		this.location = location;
	}

	/** Whether the data packs put this id in the tag; `replace: true` drops what earlier packs added. */
	public synchronized boolean contains(ResourceLocation id) {
		if (values == null) {
			values = new HashSet<>();
			String file = "data/" + location.m_135827_() + "/tags/" + folder + "/" + location.m_135815_() + ".json";
			try {
				for (URL url : Collections.list(TagKey.class.getClassLoader().getResources(file))) {
					try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
						JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
						if (json.has("replace") && json.get("replace").getAsBoolean()) {
							values.clear();
						}
						for (JsonElement value : json.getAsJsonArray("values")) {
							values.add(new ResourceLocation(value.getAsString()));
						}
					}
				}
			} catch (IOException e) { throw new UncheckedIOException(e); }
		}
		return values.contains(id);
	}
}
