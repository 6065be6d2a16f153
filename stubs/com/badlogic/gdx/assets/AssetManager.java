// Stand-in for libGDX's assets.AssetManager (old API), written from this project's callers.
package com.badlogic.gdx.assets;

import com.badlogic.gdx.assets.loaders.AssetLoader;
import com.badlogic.gdx.assets.loaders.TextureAtlasLoader;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** Loads queued assets one per update() call and keeps them by file name. */
public class AssetManager {
	private final Map<Class<?>, AssetLoader<?>> loaders = new HashMap<Class<?>, AssetLoader<?>>();
	private final Map<String, Class<?>> queue = new LinkedHashMap<String, Class<?>>();
	private final Map<String, Object> assets = new LinkedHashMap<String, Object>();

	public AssetManager() {
		loaders.put(Texture.class, new TextureLoader(new InternalFileHandleResolver()));
		loaders.put(TextureAtlas.class, new TextureAtlasLoader(new InternalFileHandleResolver()));
	}

	public <T> void setLoader(Class<T> type, AssetLoader<T> loader) {
		loaders.put(type, loader);
	}

	/** Queues the asset after the files it depends on, which load one per update() too. */
	public synchronized <T> void load(String fileName, Class<T> type) {
		// An asset already loaded is neither queued nor counted again; libGDX's AssetManager
		// raises its reference count instead.
		if (assets.containsKey(fileName))
			return;
		AssetLoader<?> loader = loaders.get(type);
		if (loader != null)
			for (String dependency : loader.getDependencies(fileName))
				load(dependency, Texture.class);
		queue.put(fileName, type);
	}

	/** Loads the next queued asset; true once nothing is left to load. */
	public synchronized boolean update() {
		if (!queue.isEmpty()) {
			String fileName = queue.keySet().iterator().next();
			Class<?> type = queue.get(fileName);
			AssetLoader<?> loader = loaders.get(type);
			if (loader == null)
				throw new RuntimeException("No loader for " + type.getName());
			assets.put(fileName, loader.load(fileName));
			queue.remove(fileName);
		}
		return queue.isEmpty();
	}

	/** Share of the requested assets already loaded, 1 when nothing is pending. */
	public synchronized float getProgress() {
		int total = assets.size() + queue.size();
		return total == 0 ? 1 : assets.size() / (float) total;
	}

	public synchronized boolean isLoaded(String fileName) {
		return assets.containsKey(fileName);
	}

	public synchronized <T> T get(String fileName, Class<T> type) {
		Object asset = assets.get(fileName);
		if (asset == null)
			throw new RuntimeException("Asset not loaded: " + fileName);
		return type.cast(asset);
	}

	/**
	 * Disposes the asset at once and leaves its dependencies loaded; libGDX's AssetManager lowers
	 * a reference count and unloads dependencies with it.
	 */
	public synchronized void unload(String fileName) {
		queue.remove(fileName);
		dispose(assets.remove(fileName));
	}

	public synchronized void clear() {
		queue.clear();
		for (Object asset : assets.values())
			dispose(asset);
		assets.clear();
	}

	private static void dispose(Object asset) {
		if (asset instanceof TextureAtlas)
			((TextureAtlas) asset).dispose();
		else if (asset instanceof Texture)
			((Texture) asset).dispose();
	}
}
