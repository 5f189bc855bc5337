// Stand-in for Minecraft's ServerWorld: a world run by the server, with its saved states.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final class_26 persistentStates;

    public class_3218(MinecraftServer server, class_5321<class_1937> key, java.util.Map<String, class_2487> disk) {
        super(server, key);
        this.persistentStates = new class_26(disk);
    }

    public class_26 method_17983() { return persistentStates; }
}
