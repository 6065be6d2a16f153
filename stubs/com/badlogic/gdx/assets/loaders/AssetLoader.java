// Stand-in for libGDX's assets.loaders.AssetLoader (old API), written from this project's callers.
package com.badlogic.gdx.assets.loaders;

/** Loads one kind of asset from a file name, through its resolver. */
public abstract class AssetLoader<T> {
	private final FileHandleResolver resolver;

	protected AssetLoader(FileHandleResolver resolver) {
		this.resolver = resolver;
	}

	public FileHandleResolver getResolver() {
		return resolver;
	}

	public abstract T load(String fileName);

	/** The files this asset needs loaded first, as paths for the Texture loader. */
	public java.util.List<String> getDependencies(String fileName) {
		return java.util.Collections.emptyList();
	}
}
