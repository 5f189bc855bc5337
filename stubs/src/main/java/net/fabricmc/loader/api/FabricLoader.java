// Stand-in for Fabric Loader's FabricLoader: the config folder and the side the game runs on.
package net.fabricmc.loader.api;

import java.nio.file.Path;

import net.fabricmc.api.EnvType;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    private Path configDir = Path.of(System.getProperty("fabric.configDir", "config"));
    private EnvType environment = EnvType.CLIENT;

    public static FabricLoader getInstance() { return INSTANCE; }

    public Path getConfigDir() { return configDir; }

    public void setConfigDir(Path dir) { configDir = dir; }

    public EnvType getEnvironmentType() { return environment; }

    public void setEnvironmentType(EnvType type) { environment = type; }
}
